/*
 * Shows one exchange order passed as the "OrderListBean" parcelable extra. The layout depends on
 * the product's objectType. Type 1 shows the recipient, address, delivery type and an optional
 * tracking row. Other types show only the phone. The delivery time row is hidden for type 3.
 * Tapping the tracking row copies the tracking number to the clipboard and opens a web page for
 * tracking it.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.mvp.ui.BaseWebViewAct;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.PHOrderListEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.ToastUtil;

public class PHOrderDetailAct extends MBaseActivity {


    @BindView(R2.id.image_address)
    ImageView image_address;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.address)
    TextView address;
    @BindView(R2.id.order_no)
    TextView order_no;
    @BindView(R2.id.order_time)
    TextView order_time;
    @BindView(R2.id.title)
    TextView titleTextview;
    @BindView(R2.id.image)
    ImageView image;
    @BindView(R2.id.score)
    TextView score;


    @BindView(R2.id.order_express_time) TextView tvExpressTime;
    @BindView(R2.id.tv_score_express) TextView tvExpress;
    @BindView(R2.id.relayout_score_express) RelativeLayout layoutExpress;
    @BindView(R2.id.order_express_type) TextView orderExpressType;

    /**
     * Read from the intent in initData. When it is null, initAct fills in no view at all.
     */
    PHOrderListEntity.OrderListBean orderListBean;
    /**
     * Set to this activity at the start of initAct. getLogisticeState depends on initAct having
     * run first.
     */
    private Context mContext;

    @Override
    public int getLayoutById() {
        return R.layout.act_ph_order_detail;
    }

    @Override
    public void initData() {
        orderListBean = intent.getParcelableExtra("OrderListBean");
    }


    @Override
    public void initView() {
        initAct();
    }



    void initAct() {
        mContext = this;
        setWhiteToolbar("订单详情");

        if(orderListBean!=null){
            // For any objectType except 3: if status is 0 and an estimate exists, the estimate
            // text is shown. Otherwise a non-empty deliveryTime is shown with a prefix. If neither
            // applies, the row stays as the layout set it.
            if (orderListBean.getCoinMallProduct().getObjectType() != 3) {
                if (orderListBean.getStatus() == 0 && !TextUtils.isEmpty(orderListBean.getEstimateDeliver())) {
                    tvExpressTime.setVisibility(View.VISIBLE);
                    tvExpressTime.setText(orderListBean.getEstimateDeliver());
                }else if(!TextUtils.isEmpty(orderListBean.getDeliveryTime())){
                    tvExpressTime.setVisibility(View.VISIBLE);
                    tvExpressTime.setText("发货时间：" + orderListBean.getDeliveryTime());
                }
            }

            // Only objectType 1 shows the name with the phone, the address and the delivery type.
            if(orderListBean.getCoinMallProduct().getObjectType() == 1){
                image_address.setImageResource(R.mipmap.map_jf_30);

                name.setText(orderListBean.getName()+" "+orderListBean.getPhone());
                address.setVisibility(View.VISIBLE);
                address.setText(orderListBean.getAddress());

                orderExpressType.setVisibility(View.VISIBLE);
                if (orderListBean.getCoinMallProduct().getDeliverType() == 1) {  // 1包邮, 0 到付
                    orderExpressType.setText("配送方式：包邮");
                } else {
                    orderExpressType.setText("配送方式：到付");
                }

                // The tracking row shows only when a tracking number exists. Its click passes that
                // number and expressUrl to getLogisticeState.
                if(!TextUtils.isEmpty(orderListBean.getLogisticsNo())){
                    layoutExpress.setVisibility(View.VISIBLE);
                    tvExpress.setText("物流单号：" + orderListBean.getLogisticsNo());
                    layoutExpress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            getLogisticeState(orderListBean.getLogisticsNo(), orderListBean.getExpressUrl());
                        }
                    });
                }






            }
            // Every objectType other than 1 shows only the phone and hides the address.
            if(orderListBean.getCoinMallProduct().getObjectType() != 1){
                image_address.setImageResource(R.mipmap.phone_jf_30);
                name.setText(orderListBean.getPhone());
                address.setVisibility(View.GONE);

            }

            order_no.setText("订单号："+orderListBean.getOrderNo());
            order_time.setText("兑换时间："+orderListBean.getCreateTime());

            titleTextview.setText(orderListBean.getCoinMallProduct().getName());
            // The cost number is followed by the coin label, for example a cost of 500 shows as
            // "500金币".
            score.setText(orderListBean.getCoinMallProduct().getCost()+"金币");

            // Only the first image is loaded, with def_pic_list as the placeholder. A null or
            // empty list leaves the image view unchanged.
            if(orderListBean.getCoinMallProduct().getImages() != null && orderListBean.getCoinMallProduct().getImages().size()>0){
                ImageLoader.loadImage(mContext, orderListBean.getCoinMallProduct().getImages().get(0), R.mipmap.def_pic_list, image);

            }
        }
    }


    /**
     * Copies logisticsNo to the clipboard and shows a toast. It then opens BaseWebViewAct with a
     * fixed title, the given url and a true "BOOLEAN" extra.
     */
    private void getLogisticeState(String logisticsNo, String url) {
        ClipboardManager cmb = (ClipboardManager) mContext. getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(logisticsNo);
        ToastUtil.showCenterToast("快递单号已复制");
        StartActUtils.startAct(mContext, BaseWebViewAct.class,
                StartActUtils.getIntent(Param.TITLE, "物流查询").
                        putExtra(Param.URL, url).
                        putExtra("BOOLEAN", true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's views through the generated
        // PHOrderDetailAct_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    public void initListener() {

    }
}

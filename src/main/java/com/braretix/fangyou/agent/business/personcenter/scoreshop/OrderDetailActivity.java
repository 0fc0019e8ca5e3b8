/*
 * Shows one points-shop order. The static launcher toDetailActivity packs a list row and a title
 * into the intent, and initData reads them back. initAct then sets the toolbar, requests the order
 * detail by that row's order number and wires the express row. The detail response fills the goods
 * image, name, points, contact and order lines, while the express number and delivery dates come
 * from the list row passed in. Tapping the express row opens an H5 logistics page for that row's
 * express URL.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.H5WhiteActivity;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.entity.score.OrderInfoEntity;
import com.braretix.fangyou.agent.entity.score.OrderListEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.event.BusFactory;

public class OrderDetailActivity extends MBaseActivity {
    /**
     * List row received through the intent under Param.PARCELABLE. Its order number keys the
     * detail request, and its express fields fill the express row.
     */
    OrderListEntity.OrderListBean orderListBean;
    @BindView(R.id.image_address)
    ImageView image_address;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.order_no)
    TextView order_no;
    @BindView(R.id.order_time)
    TextView order_time;

    @BindView(R.id.title)
    public TextView titleTextview;//商品名称
    @BindView(R.id.image)
    public ImageView image;//商品图片
    @BindView(R.id.score)
    public TextView score;//分数

    @BindView(R.id.order_express_time)
    TextView tvExpressTime;
    @BindView(R.id.tv_score_express)
    TextView tvExpress;
    @BindView(R.id.relayout_score_express)
    RelativeLayout layoutExpress;

    /**
     * Toolbar title read from the intent under Param.TITLE.
     */
    String title;
    /**
     * Assigned in initAct and used as the context for image loading in getOrderInfo.
     */
    private Context mContext;

    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);
        orderListBean = intent.getParcelableExtra(Param.PARCELABLE);

    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_score_order_detail;
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {

    }

    /**
     * Relies on initData having already read title and orderListBean, since both are used here and
     * in the click handler.
     */
    void initAct() {
        mContext = this;
        setWhiteToolbar(title);
        getOrderInfo();
        layoutExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                getLogisticeState(orderListBean.getExpressUrl());
            }
        });
    }

    /**
     * The extra keys must match the ones initData reads. The title is fixed to the order-detail
     * label.
     */
    public static void toDetailActivity(Context context, OrderListEntity.OrderListBean orderListBean) {
        Intent intent = new Intent();
        intent.putExtra(Param.PARCELABLE, orderListBean);
        intent.putExtra(Param.TITLE, "订单详情");
        StartActUtils.startAct(context, OrderDetailActivity.class, intent);
    }

    /**
     * Posts the URL and the logistics title as a sticky event before starting the H5 screen, so a
     * subscriber that registers after the post can still receive them.
     */
    void getLogisticeState(String url) {
        BaseEvent.H5Bean event = new BaseEvent.H5Bean();

        event.url = url;
        event.title = "物流查询";
        BusFactory.getBus().postSticky(event);
        StartActUtils.startAct(OrderDetailActivity.this, H5WhiteActivity.class);
    }

    public void getOrderInfo() {
        HttpCall.getApiService().orderDetail(orderListBean.getOrderno())
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<OrderInfoEntity>(this, true) {
                    @Override
                    public void onSuccess(OrderInfoEntity orderInfoEntity) {
                        // A null response returns early and leaves every view as laid out.
                        if (orderInfoEntity == null)
                            return;


                        //商品图标
                        ImageLoader.loadImage(mContext, orderInfoEntity.getImg(), R.mipmap.def_pic_list, image);
                        //商品名
                        titleTextview.setText(orderInfoEntity.getName());
                        //分值
                        score.setText(orderInfoEntity.getPoint() + "分");

                        // Type "1" shows a phone icon with only the phone number and hides the
                        // address. Any other type shows a map icon, the user and phone joined by a
                        // space (user "A" and tel "123" give "A 123"), and the address.
                        if ("1".equals(orderInfoEntity.getType())) {
                            image_address.setImageResource(R.mipmap.phone_jf_30);
                            name.setText(orderInfoEntity.getTel());
                            address.setVisibility(View.GONE);
                        } else {
                            image_address.setImageResource(R.mipmap.map_jf_30);
                            name.setText(orderInfoEntity.getUser()+" "+orderInfoEntity.getTel());
                            address.setVisibility(View.VISIBLE);
                            address.setText(orderInfoEntity.getAddress());
                        }

                        order_no.setText("订单号：" + orderInfoEntity.getOrderno());
                        order_time.setText("兑换时间：" + orderInfoEntity.getTime());

                        //物流
                        if (orderListBean.getExpressNo() != null) {
                            layoutExpress.setVisibility(View.VISIBLE);
                            tvExpress.setText("物流单号：" + orderListBean.getExpressNo()+ "（顺丰物流）");
                        }

                        // With a delivery date, the line reads as a prefixed delivery time.
                        // Otherwise the planned date text is shown as is, with no prefix.
                        if (orderListBean.getDeliverDate() != null)
                            tvExpressTime.setText("发货时间：" + orderListBean.getDeliverDate());
                        else
                            tvExpressTime.setText(orderListBean.getPlanDeliverDate());
                    }

                });
    }


}

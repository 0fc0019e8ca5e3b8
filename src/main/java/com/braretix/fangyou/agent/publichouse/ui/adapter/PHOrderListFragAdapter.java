/*
 * Binds coin-mall exchange order rows: order number, first product image, product name, coin cost
 * and exchange time. It then decides the delivery and logistics views from the product objectType
 * and the order status. objectType 3 hides both. For other types, status 0 shows the estimated
 * delivery text if any, and other statuses show the delivery time. objectType 1 also shows a
 * logistics button that copies the tracking number and opens the express URL in a web view. A tap
 * on the row opens order details, with the bean passed through the router.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prinolia.basemode.mvp.ui.BaseWebViewAct;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHOrderListEntity;
import com.braretix.fangyou.agent.publichouse.ui.holder.PHOrderListHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.ToastUtil;

public class PHOrderListFragAdapter extends BaseRecyclerPlusAdapter<PHOrderListEntity.OrderListBean> {

    private Context mContext;

    public PHOrderListFragAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_ph_score_order_list;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Wraps the base holder on every bind to reach the row's views by field.
        PHOrderListHolder pHOrderListHolder = new PHOrderListHolder(holder);
        final PHOrderListEntity.OrderListBean bean = mList.get(position);
        pHOrderListHolder.orderNo.setText("订单号：" + bean.getOrderNo());

        // With a null or empty image list, no load is made.
        if (bean.getCoinMallProduct().getImages() != null && bean.getCoinMallProduct().getImages().size() > 0) {
            ImageLoader.loadImage(mContext, bean.getCoinMallProduct().getImages().get(0), R.mipmap.def_pic_list, pHOrderListHolder.image);
        }
        pHOrderListHolder.title.setText(bean.getCoinMallProduct().getName());
        // Cost is shown as the number followed by "金币", e.g. 200 becomes "200金币".
        pHOrderListHolder.score.setText(bean.getCost() + "金币");
        pHOrderListHolder.time.setText("兑换时间：" + bean.getCreateTime());

        if (bean.getCoinMallProduct().getObjectType() != 3) {
            // Both views are hidden first and shown again only when data is present, so a recycled
            // row keeps no stale delivery or logistics state.
            pHOrderListHolder.deliverTime.setVisibility(View.GONE);
            pHOrderListHolder.reLayoutLogistics.setVisibility(View.GONE);
            if (bean.getStatus() == 0) {
                // Status 0 shows the estimate text as given, without the "发货时间：" prefix used for
                // other statuses.
                if (!TextUtils.isEmpty(bean.getEstimateDeliver())) {
                    pHOrderListHolder.deliverTime.setVisibility(View.VISIBLE);
                    pHOrderListHolder.deliverTime.setText(bean.getEstimateDeliver());
                }

            } else {
                if (!TextUtils.isEmpty(bean.getDeliveryTime())) {
                    pHOrderListHolder.deliverTime.setVisibility(View.VISIBLE);
                    pHOrderListHolder.deliverTime.setText("发货时间：" + bean.getDeliveryTime());
                }

                // Only objectType 1 gets the logistics button, and only when status is not 0.
                if (bean.getCoinMallProduct().getObjectType() == 1) {
                    pHOrderListHolder.reLayoutLogistics.setVisibility(View.VISIBLE);
                    // The tracking number and URL are captured at bind time, so the click uses
                    // this row's values even after the holder is reused.
                    final String expressNo = bean.getLogisticsNo();
                    final String expressUrl = bean.getExpressUrl();
                    pHOrderListHolder.btnLogistics.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            //将快递单号复制到剪贴板
                            cm.setText(expressNo);
                            ToastUtil.showCenterToast("快递单号已复制");
                            //使用跳转网页跳转刚刚的物流信息查询的网页
                            StartActUtils.startAct(mContext, BaseWebViewAct.class, StartActUtils.getIntent(Param.TITLE, "物流查询").putExtra(Param.URL, expressUrl).putExtra("BOOLEAN", true));
                        }
                    });
                } else {
                    pHOrderListHolder.reLayoutLogistics.setVisibility(View.GONE);
                }
            }
        } else {
            pHOrderListHolder.deliverTime.setVisibility(View.GONE);
            pHOrderListHolder.reLayoutLogistics.setVisibility(View.GONE);
        }

        pHOrderListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //订单详情
                ArouterUtils.getInstance().build("/publichouse/activity_public_house_order_details")
                        .withParcelable("OrderListBean", bean).navigation(mContext);
            }
        });
    }
}

/*
 * Binds points-shop order records to list rows. Each bind wraps the row's view holder in an
 * OrderListHolder and fills the image, name, points, order number and time from the bean. It then
 * switches the delivery area on whether the order has an express number. A tap on the logistics
 * button goes to the IOrderListHolderCallBack given through setCallBack, so that callback must be
 * set before rows are bound, or those rows get no listener.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.score.OrderListEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderListEntity.OrderListBean> {
    /**
     * Receives logistics button taps; it stays null until setCallBack runs.
     */
    private IOrderListHolderCallBack mCallBack;

    public void setCallBack(IOrderListHolderCallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface IOrderListHolderCallBack {
        /**
         * Receives the row's express number and express URL, as read from the bean at bind time.
         */
        void onClickLogistics(String num, String url);
    }

    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.layout_list_item_score_order_list;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        OrderListHolder mHolder = new OrderListHolder(holder);

        final OrderListEntity.OrderListBean bean = mList.get(position);

        ImageLoader.loadImage(mContext, bean.getImg(), R.mipmap.def_pic_list, mHolder.image);

        mHolder.title.setText(bean.getName());
        // Points are shown with the 分 suffix; for example, a point value of 300 displays as 300分.
        mHolder.score.setText(bean.getPoint() + "分");
        mHolder.orderNo.setText(mContext.getResources().getString(R.string.order_no) + bean.getOrderno());
        mHolder.time.setText(mContext.getResources().getString(R.string.order_time) + bean.getTime());

        // With no express number, only the planned delivery date is shown and the logistics row is
        // hidden. Otherwise the actual ship date is shown with its label and the row is made
        // visible.
        if (TextUtils.isEmpty(bean.getExpressNo())) {
            mHolder.deliverTime.setText(bean.getPlanDeliverDate());
            mHolder.reLayoutLogistics.setVisibility(View.GONE);
        } else {
            mHolder.deliverTime.setText("发货时间：" + bean.getDeliverDate());
            mHolder.reLayoutLogistics.setVisibility(View.VISIBLE);

            // Copied into final locals so the anonymous click listener can capture them.
            final String expressNo = bean.getExpressNo();
            final String expressUrl = bean.getExpressUrl();

            if (mCallBack != null) {
                mHolder.btnLogistics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mCallBack.onClickLogistics(expressNo, expressUrl);
                    }
                });
            }

        }
    }

}

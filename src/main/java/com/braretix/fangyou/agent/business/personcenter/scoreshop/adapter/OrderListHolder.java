/*
 * Looks up the order row's child views from a BaseViewHolder and exposes them as public fields for
 * OrderListAdapter to fill.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;

public class OrderListHolder {
    public ImageView image;

    //商品标题
    public TextView title;

    //订单编号
    public TextView orderNo;

    //下单时间
    public TextView time;

    //花费的积分
    public TextView score;

    //预计发货时间
    public TextView deliverTime;

    //物流
    public Button btnLogistics;

    /**
     * Container for the logistics button; OrderListAdapter hides it when an order has no express
     * number.
     */
    public RelativeLayout reLayoutLogistics;

    public OrderListHolder(BaseViewHolder holder){
        image = (ImageView) holder.get(R.id.image);
        title = (TextView) holder.get(R.id.title);
        orderNo = (TextView) holder.get(R.id.order_no);
        time = (TextView) holder.get(R.id.time);
        score = (TextView) holder.get(R.id.score);
        // deliverTime is bound to the predict_time view, which shows either the planned or the
        // actual ship date.
        deliverTime = (TextView) holder.get(R.id.predict_time);
        btnLogistics = (Button) holder.get(R.id.btn_item_score_logistics);
        reLayoutLogistics = (RelativeLayout) holder.get(R.id.relayout_item_score_logistics);
    }
}

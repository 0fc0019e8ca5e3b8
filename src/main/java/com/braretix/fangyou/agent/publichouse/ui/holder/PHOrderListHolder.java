/*
 * Looks up the views of one order row once from a BaseViewHolder and keeps them in public fields
 * for the adapter to fill. It binds no data and sets no listeners. Each lookup is cast to the
 * expected widget type, so a layout whose view under a given id is a different type fails with
 * ClassCastException.
 */
package com.braretix.fangyou.agent.publichouse.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;

public class PHOrderListHolder {
    public ImageView image;
    public TextView title;
    public TextView orderNo;
    public TextView time;
    public TextView score;
    public TextView deliverTime;
    public Button btnLogistics;
    public RelativeLayout reLayoutLogistics;
    public View itemView;

    public PHOrderListHolder(BaseViewHolder holder) {
        this.image = (ImageView) holder.get(R.id.image);

        this.title = (TextView) holder.get(R.id.title);

        this.orderNo = (TextView) holder.get(R.id.order_no);

        this.time = (TextView) holder.get(R.id.time);

        this.score = (TextView) holder.get(R.id.score);

        this.deliverTime = (TextView) holder.get(R.id.predict_time);

        this.btnLogistics = (Button) holder.get(R.id.btn_item_score_logistics);

        this.reLayoutLogistics = (RelativeLayout) holder.get(R.id.relayout_item_score_logistics);

        // Holds the view with id ll_item, which may not be the row's root view.
        this.itemView = holder.get(R.id.ll_item);
    }
}

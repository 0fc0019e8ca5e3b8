/*
 * Looks up a goods row's image, title and points views from a BaseViewHolder for StoreListAdapter.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;

public class StoreListHolder {
    public ImageView image;

    //商品标题
    public TextView title;

    //花费的积分
    public TextView score;

    public StoreListHolder(BaseViewHolder holder){
        image = (ImageView) holder.get(R.id.image);
        title = (TextView) holder.get(R.id.title);
        score = (TextView) holder.get(R.id.score);
    }
}

/*
 * Looks up a history row's time, title, points and divider views from a BaseViewHolder for
 * StoreDetailListAdapter.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop.adapter;

import android.view.View;
import android.widget.TextView;

import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;

public class StoreDetailListHolder {
    //时间
    public TextView time;

    //标题
    public TextView title;

    //列表项积分数目
    public TextView score;

    /**
     * Divider below the row; it is kept as a plain View because only its visibility changes.
     */
    public View line;

    public StoreDetailListHolder(BaseViewHolder holder){
        time = (TextView) holder.get(R.id.time);
        title = (TextView) holder.get(R.id.title);
        score = (TextView) holder.get(R.id.score);
        line = holder.get(R.id.line);
    }
}

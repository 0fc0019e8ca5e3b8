/*
 * Holder for the recommendation heading row. setItem takes no data and always writes the fixed
 * text "新盘推荐" into titleLable, so every bind shows the same heading.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braretix.fangyou.agent.R;

/**
 * 新房首页推荐标题的holder
 */
public class NewLpHomeTitleHolder extends RecyclerView.ViewHolder {

    private Context act;

    @BindView(R.id.titleLable)
    TextView titleLable;

    public NewLpHomeTitleHolder(View itemView) {
        super(itemView);
        act = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void setItem( ) {

        titleLable.setText("新盘推荐");
    }
}

/*
 * Shows one news entry for a new-home project. It writes the bean's content into newsDes and its
 * creation date string into newsDate exactly as given, with no formatting or null handling. Each
 * bind overwrites both texts, so a reused row never shows the previous entry.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpNewsBean;

/**
 * 新盘动态列表条目
 */
public class NewLpNewsHolder extends RecyclerView.ViewHolder {

    private Context act;

    @BindView(R.id.newsDate)
    TextView newsDate;
    @BindView(R.id.newsDes)
    TextView newsDes;

    public NewLpNewsHolder(View itemView) {
        super(itemView);
        act = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void setItem(NewLpNewsBean.ResultBean info) {
        newsDes.setText(info.getContent());
        newsDate.setText(info.getCrtDt());
    }
}

/*
 * Lists news entries (NewLpNewsBean.ResultBean) in a RecyclerView. onCreateViewHolder inflates
 * item_new_lp_news into a NewLpNewsHolder for every view type, and onBindViewHolder passes the
 * item at each position to that holder's setItem for display.
 */
package com.braretix.fangyou.agent.business.newlp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpNewsBean;
import com.braretix.fangyou.agent.business.newlp.holder.NewLpNewsHolder;
import com.melbetor.library.base.adapter.RecyclerBaseAdapter;

public class NewLpNewsListAdapter extends RecyclerBaseAdapter<NewLpNewsBean.ResultBean, RecyclerView.ViewHolder> {
    public NewLpNewsListAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {


        return new NewLpNewsHolder(inflater.inflate(R.layout.item_new_lp_news, parent, false));

    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, NewLpNewsBean.ResultBean obj) {

        // The cast holds because onCreateViewHolder only ever returns NewLpNewsHolder.
        NewLpNewsHolder newLpNewsHolder = (NewLpNewsHolder) holder;
        newLpNewsHolder.setItem(obj);
    }


}

/*
 * Shows the RoomsBean entries of NewLpDetailBean as RecyclerView rows. The base adapter calls
 * onCreateViewHolder to inflate layout_new_lp_hx_item into a NewLpHxHolder, then calls
 * onBindViewHolder with each position's item, and the holder's setItem renders it.
 */
package com.braretix.fangyou.agent.business.newlp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDetailBean;
import com.braretix.fangyou.agent.business.newlp.holder.NewLpHxHolder;
import com.melbetor.library.base.adapter.RecyclerBaseAdapter;

public class NewLpHxListAdapter extends RecyclerBaseAdapter<NewLpDetailBean.RoomsBean, RecyclerView.ViewHolder> {
    public NewLpHxListAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {


        return new NewLpHxHolder(inflater.inflate(R.layout.layout_new_lp_hx_item, parent, false));

    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, NewLpDetailBean.RoomsBean obj) {

        // The cast holds because onCreateViewHolder returns a NewLpHxHolder for every view type.
        NewLpHxHolder newLpHxHolder = (NewLpHxHolder) holder;
        newLpHxHolder.setItem(obj);
    }


}

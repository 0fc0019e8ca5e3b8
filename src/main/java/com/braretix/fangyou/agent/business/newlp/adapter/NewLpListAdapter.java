/*
 * Renders search-result estates (NewLpSearchBean.ResultBean) as RecyclerView rows, using
 * NewLpHolder over layout_list_item_new_lp. When the adapter is built with a click listener, each
 * holder it creates receives that listener. Binding passes each row's item to the holder's
 * setItem.
 */
package com.braretix.fangyou.agent.business.newlp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpSearchBean;
import com.braretix.fangyou.agent.business.newlp.holder.NewLpHolder;
import com.melbetor.library.base.adapter.RecyclerBaseAdapter;

/**
 * 新房楼盘列表适配器
 */
public class NewLpListAdapter extends RecyclerBaseAdapter<NewLpSearchBean.ResultBean, RecyclerView.ViewHolder> {
    View.OnClickListener listener;
    /**
     * Only the holder created most recently is kept, so getHolder returns whichever row was
     * inflated last, or null before any row exists.
     */
    private NewLpHolder holder;

public NewLpHolder getHolder(){return holder;}
    public NewLpListAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    public NewLpListAdapter(LayoutInflater inflater, View.OnClickListener listener) {
        super(inflater);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        holder = new NewLpHolder(inflater.inflate(R.layout.layout_list_item_new_lp, parent, false));
        // The one-argument constructor leaves listener null, and rows then get no item listener.
        if (listener != null) {
            holder.setItemListener(listener);
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, NewLpSearchBean.ResultBean obj) {

        // Every holder comes from onCreateViewHolder above, which makes this cast hold.
        NewLpHolder newLpHolder = (NewLpHolder) holder;
        newLpHolder.setItem(obj);
    }


}

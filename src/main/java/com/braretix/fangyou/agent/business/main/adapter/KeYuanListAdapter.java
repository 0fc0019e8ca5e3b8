/*
 * Shows CateBean items as KeYuanItemHd rows inflated from one layout, and passes the constructor's
 * type string and callbacks unchanged to every holder it creates.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.main.viewholder.KeYuanItemHd;
import com.braretix.library.api.entity.demo.CateBean;
import com.melbetor.library.base.adapter.RecyclerBaseAdapter;

public class KeYuanListAdapter extends RecyclerBaseAdapter<CateBean, RecyclerView.ViewHolder> {

    private KeYuanItemHd.Callbacks callbacks;
    private String type;

    public KeYuanListAdapter(LayoutInflater inflater, String type, KeYuanItemHd.Callbacks callbacks) {
        super(inflater);
        this.callbacks = callbacks;
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new KeYuanItemHd(inflater.inflate(R.layout.layout_list_item_ke_yuan, parent, false), type, callbacks);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, final CateBean item) {
        // The cast holds because onCreateViewHolder creates a KeYuanItemHd for every viewType.
        KeYuanItemHd hd = (KeYuanItemHd) holder;
        hd.setItem(item, position);
    }
}

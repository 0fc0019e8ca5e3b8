/*
 * RecyclerView adapter that shows each CateBean as a FangYuanItemHd row inflated from
 * layout_list_item_fang_yuan. The type string and callbacks given to the constructor are passed to
 * every holder it creates. Binding hands the row's item and its adapter position to the holder's
 * setItem.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.main.viewholder.FangYuanItemHd;
import com.braretix.library.api.entity.demo.CateBean;
import com.melbetor.library.base.adapter.RecyclerBaseAdapter;

public class FangYuanListAdapter extends RecyclerBaseAdapter<CateBean, RecyclerView.ViewHolder> {

    private FangYuanItemHd.Callbacks callbacks;
    private String type;

    public FangYuanListAdapter(LayoutInflater inflater, String type, FangYuanItemHd.Callbacks callbacks) {
        super(inflater);
        this.callbacks = callbacks;
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new FangYuanItemHd(inflater.inflate(R.layout.layout_list_item_fang_yuan, parent, false), type, callbacks);
    }

    /**
     * The cast holds because onCreateViewHolder creates only FangYuanItemHd holders, whatever the
     * viewType.
     */
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, CateBean item) {
        ((FangYuanItemHd) viewHolder).setItem(item, position);
    }
}

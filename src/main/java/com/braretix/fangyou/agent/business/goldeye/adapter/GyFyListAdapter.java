/*
 * Shows a flat list of listings, one item_gy_fy_list row each. It reuses GlodEyeItemHolder, so
 * rows look the same as in the grouped search results. The base adapter supplies each item, and
 * binding passes it to setItem.
 */
package com.braretix.fangyou.agent.business.goldeye.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFyBean;
import com.braretix.fangyou.agent.business.goldeye.holder.GlodEyeItemHolder;
import com.melbetor.library.base.adapter.RecyclerBaseAdapter;

/**
 * 挂牌秘书-房源列表适配器，每行点击打开房源的 H5 详情（见 GlodEyeItemHolder）
 */
public class GyFyListAdapter extends RecyclerBaseAdapter<GyFyBean.ResultBean, GlodEyeItemHolder> {

    public GyFyListAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected GlodEyeItemHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new GlodEyeItemHolder(inflater.inflate(R.layout.item_gy_fy_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(GlodEyeItemHolder holder, int position, GyFyBean.ResultBean item) {
        holder.setItem(item);
    }
}

package com.braretix.fangyou.agent.business.addhouse.holder;

import android.view.View;

import com.melbetor.library.widget.freerecycleview.RecycleControl;

/**
 * 新增房源各列表的 holder 基类：freerecycleview 的 BaseHolder（绑定时由 adapter 调 initView(itemView, 位置, 数据)，
 * getItemView() 取 itemView），再加上条目点击监听，子类点击时调 listener.onItemClick(位置, 数据)。
 */
public class BaseHolder<T> extends com.melbetor.library.widget.freerecycleview.holder.BaseHolder<T> {

    protected RecycleControl.OnItemClickListener<T> listener;

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public void setListener(RecycleControl.OnItemClickListener<T> listener) {
        this.listener = listener;
    }
}

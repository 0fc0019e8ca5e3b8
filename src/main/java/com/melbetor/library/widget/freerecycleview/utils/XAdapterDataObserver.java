/*
 * Funnels every specific adapter change notification into onChanged. A subclass that overrides
 * only onChanged, as EmptyRecycleView does, then reacts to inserts, removes, moves and range
 * updates as well as full refreshes.
 */
package com.melbetor.library.widget.freerecycleview.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据观察者：任何一种数据变化都回调 onChanged
 */
public class XAdapterDataObserver extends RecyclerView.AdapterDataObserver {

    @Override
    public void onChanged() {
        // The base AdapterDataObserver.onChanged does nothing, so all behaviour comes from
        // subclasses.
        super.onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // The payload variant is overridden as well, so partial-update notifications also reach
        // onChanged.
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}

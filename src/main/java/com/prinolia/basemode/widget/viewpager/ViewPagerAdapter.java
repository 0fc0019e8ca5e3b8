/*
 * RecyclerView adapter whose item count is either the list size or, with recycling on,
 * Integer.MAX_VALUE, mapping each position onto the list by modulo so pages repeat endlessly.
 * Subclasses create holders through initHolder; binding passes the holder's item view, the raw
 * position and the matching item.
 */
package com.prinolia.basemode.widget.viewpager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public abstract class ViewPagerAdapter<T> extends RecyclerView.Adapter {

    private List<T> datas;
    private boolean recycle;
    public ViewPagerAdapter(List<T> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        // The size check keeps an empty list from causing a division by zero.
        return super.getItemViewType(position % (datas.size() == 0 ? 1 : datas.size()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return initHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        BaseHolder mHolder = (BaseHolder) holder;
        // The position is passed on unreduced, so with recycling on it can be far larger than the
        // list.
        mHolder.initView(mHolder.getItemView(), position, getItemData(position));
    }

    private T getItemData(int position) {
        T model = null;
        if (datas != null && datas.size() != 0) {
            // Example: with 3 items, position 7 maps to 7 % 3 = 1.
            model = datas.get(position % datas.size());
        }
        return model;
    }

    @Override
    public int getItemCount() {
        if (datas == null || datas.size() == 0) {
            return 0;
        }
        // An empty list always reports zero items, even with recycling on.
        return recycle ? Integer.MAX_VALUE : datas.size();
    }

    /**
     * Only changes the reported count; the caller must refresh the adapter for the pager to see
     * it.
     */
    public void setRecycle(boolean recycle) {
        this.recycle = recycle;
    }

    protected abstract BaseHolder<T> initHolder(ViewGroup parent, int viewType);

}

/*
 * RecyclerView adapter base that owns its item list. The framework callbacks forward to the
 * abstract overloads, passing the stored inflater to holder creation and the item at the position
 * to binding. The list changes only through swapData, which replaces it and refreshes everything,
 * and append, which adds to the end with a range-insert notification.
 */
package com.melbetor.library.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over one list of items. Subclasses create the holder with the inflater given
 * to the constructor and bind one item at a time.
 */
public abstract class RecyclerBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final LayoutInflater mInflater;
    /**
     * Caller lists are copied in, so changing them later does not reach the adapter without
     * another call.
     */
    protected final List<T> mData = new ArrayList<>();

    public RecyclerBaseAdapter(LayoutInflater inflater) {
        this.mInflater = inflater;
    }

    protected abstract VH onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater);

    protected abstract void onBindViewHolder(VH holder, int position, T item);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType, mInflater);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return mData.get(position);
    }

    /**
     * 替换全部数据，null 清空列表
     */
    public void swapData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加数据
     */
    public void append(List<T> data) {
        // Null or empty input returns before any notification.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Example: 10 existing items plus 5 new ones notify an insert of 5 starting at position
        // 10.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }
}

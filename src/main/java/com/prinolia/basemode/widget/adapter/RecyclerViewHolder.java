/*
 * RecyclerView holder that wraps an item view and keeps the BaseViewHolder that
 * BaseViewHolder.getViewHolder returns for it, used for binding.
 */
package com.prinolia.basemode.widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecycleView适配器Holder
 *
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private BaseViewHolder baseViewHolder;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        baseViewHolder = BaseViewHolder.getViewHolder(itemView);
    }

    public BaseViewHolder getViewHolder() {
        return baseViewHolder;
    }

}

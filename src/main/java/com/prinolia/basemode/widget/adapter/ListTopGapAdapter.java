/*
 * A PeakHolder of String items for a list's top spacer or gap row, inflating item_list_top_gap by
 * default or a layout resource the caller supplies.
 */
package com.prinolia.basemode.widget.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.prinolia.basemode.R;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

/**
 * list列表头部占位ViewHolder 或间距ViewHolder
 *
 */
public class ListTopGapAdapter extends PeakHolder<String> {
    public ListTopGapAdapter(Context context, ViewGroup group) {
        super(context, group, R.layout.item_list_top_gap);
    }

    public ListTopGapAdapter(Context context, ViewGroup group, int layoutResId) {
        super(context, group, layoutResId);
    }
}

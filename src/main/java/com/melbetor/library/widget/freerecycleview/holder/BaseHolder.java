/*
 * Item view holder for XAdapter data rows. Every constructor ends in the View constructor, which
 * caches the item's Context in mContext for subclasses. Subclasses override initView to fill each
 * row with its data.
 */
package com.melbetor.library.widget.freerecycleview.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * XAdapter 的数据项 holder，绑定时 XAdapter 调用 initView(itemView, 数据位置, 数据)
 */
public class BaseHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;

    public BaseHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public BaseHolder(Context context, int layoutId) {
        this(LayoutInflater.from(context).inflate(layoutId, null));
    }

    public BaseHolder(Context context, ViewGroup parent, int layoutId) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // RecyclerView without adding the view; RecyclerView attaches the view itself.
        this(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /**
     * @param view     itemView
     * @param position 数据在列表中的位置（不含头部）
     * @param data     该位置的数据
     */
    public void initView(View view, int position, T data) {
    }

    public View getItemView() {
        return itemView;
    }
}

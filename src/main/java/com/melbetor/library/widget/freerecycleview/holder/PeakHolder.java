/*
 * Holder for a header or footer view in XAdapter. Each instance takes its own viewType from one
 * class-wide counter when it is constructed, so no two holders in the process share a type.
 * XAdapter can use getPeakType to tell the holders apart from data rows.
 */
package com.melbetor.library.widget.freerecycleview.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * XAdapter 的头部/尾部 holder。每个实例只对应一个 view，作为独立的 viewType 显示一次
 */
public class PeakHolder<T> extends RecyclerView.ViewHolder {

    /**
     * 头尾 viewType 从这里开始递增，避开数据项的 viewType
     */
    private static final int TYPE_BASE = 100000;
    /**
     * Shared by all PeakHolder instances and never reset. Pre-increment means the first holder
     * gets 100001, the next 100002, and so on.
     */
    private static int typeCounter = TYPE_BASE;

    protected Context context;
    private final int peakType;

    public PeakHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // The lock keeps two holders built on different threads from reading the same counter
        // value and getting the same viewType.
        synchronized (PeakHolder.class) {
            peakType = ++typeCounter;
        }
    }

    public PeakHolder(Context context, int layoutId) {
        this(LayoutInflater.from(context).inflate(layoutId, null));
    }

    public PeakHolder(Context context, ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /**
     * 在 adapter 中的 viewType
     */
    public int getPeakType() {
        return peakType;
    }

    /**
     * @param position 在 adapter 中的位置
     */
    public void initView(int position) {
    }

    public View getItemView() {
        return itemView;
    }
}

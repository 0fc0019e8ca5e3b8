/*
 * Base holder for house detail sections. It adds to PeakHolder a typed data slot that subclasses
 * bind from, and an index used for ordering.
 */
package com.prinolia.basemode.widget.house.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

/**
 * 房屋的基础布局
 */
public class HouseDetailBaseHolder<T> extends PeakHolder<T> {
    protected T infor;//数据结构
    /**
     * HouseAdapter.addHeard sets this to the holder's insertion position and uses it as the sort
     * key. It stays 0 until set.
     */
    protected int index;//当前index

    public HouseDetailBaseHolder(Context context, ViewGroup parent, int resId) {
        super(context, parent, resId);
    }

    public HouseDetailBaseHolder(Context context, int resId) {
        super(context, resId);
    }

    public HouseDetailBaseHolder(View itemView) {
        super(itemView);
    }


    public void setInfor(T infor) {
        this.infor = infor;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

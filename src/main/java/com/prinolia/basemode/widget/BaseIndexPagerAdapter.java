/*
 * Holds the page data list and the layout id that subclasses build each page from. getItemSize
 * reports the real number of items, and 0 when the list is null, separately from the PagerAdapter
 * page count.
 */
package com.prinolia.basemode.widget;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * IndexViewPager的适配器基类：保存数据和每页的布局，getItemSize是实际数据条数（指示点数量）
 */
public abstract class BaseIndexPagerAdapter<T> extends PagerAdapter {
    protected List<T> list;
    protected int childViewID;

    public BaseIndexPagerAdapter(List<T> list, int childViewID) {
        this.list = list;
        this.childViewID = childViewID;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * 替换数据，调用方再notifyDataSetChanged
     */
    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * 实际数据条数；getCount可以更大以便循环
     */
    public int getItemSize() {
        return list == null ? 0 : list.size();
    }
}

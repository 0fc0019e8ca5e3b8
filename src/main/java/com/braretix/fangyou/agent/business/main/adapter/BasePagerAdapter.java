/*
 * Base ViewPager adapter that inflates one childViewID layout per page, lets subclasses fill it in
 * initView, and stores an item click listener for them to call. Each page object is its inflated
 * view, so isViewFromObject compares by identity. instantiateItem maps the page position onto the
 * list with a modulo, so a subclass can report a larger count and the pages repeat over the items.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.widget.BaseIndexPagerAdapter;

import java.util.List;

public abstract class BasePagerAdapter<T> extends BaseIndexPagerAdapter<T> {
    OnItemClickListener<T> listener;

    public BasePagerAdapter(List<T> list, int childViewID) {
        super(list, childViewID);
    }


    public void setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
            return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(container.getContext()).inflate(childViewID, container, false);

        // If getItemSize() is zero the page is added empty, which also avoids a modulo by zero.
        // Example: with getItemSize() of 3, page 7 binds item 7 % 3 = 1.
        if (getItemSize() > 0)
            initView(view, position % getItemSize(), list.get(position % getItemSize()));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed pages are not reused; every instantiateItem inflates a new view.
        container.removeView((View) object);
    }

    public abstract void initView(View view, int position, T item);


    public interface OnItemClickListener<T> {
        void onItemClick(int position, T t);
    }
}

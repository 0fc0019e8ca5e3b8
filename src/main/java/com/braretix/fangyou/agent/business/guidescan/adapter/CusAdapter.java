/*
 * Adapts XAdapter so a subclass only supplies a layout resource and an initView callback.
 * initHolder builds an anonymous BaseHolder for that layout. Its initView first runs the base
 * binding, then passes the view, position and item to the subclass's initView.
 */
package com.braretix.fangyou.agent.business.guidescan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public abstract class CusAdapter<T> extends XAdapter<T> {

    /**
     * Layout resource handed to every holder; the two-argument constructor leaves it at 0.
     */
    private int layoutID;

    public CusAdapter(Context context, List<T> list) {
        super(context, list);
    }

    public CusAdapter(Context context, List<T> list,int layoutID) {
        super(context, list);
        this.layoutID = layoutID;
    }

    @Override
    public BaseHolder<T> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<T>(context, parent, layoutID) {
            @Override
            public void initView(View view, int position, T content) {
                super.initView(view, position, content);
                CusAdapter.this.initView(view, position, content);
            }
        };
    }
    public abstract void initView(View view, int position, T content);
}

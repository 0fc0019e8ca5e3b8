/*
 * RecyclerView that shows a given PeakHolder as an XAdapter footer while the adapter has no data
 * items and removes it once there are some. checkEmpty makes that decision. It runs when the
 * adapter or the empty holder is set, and on every data change through an XAdapterDataObserver
 * registered on the current adapter. Adapters that are not an XAdapter are shown unchanged.
 */
package com.melbetor.library.widget.freerecycleview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;
import com.melbetor.library.widget.freerecycleview.utils.XAdapterDataObserver;

/**
 * 数据为空时显示空页面的 RecyclerView：adapter 为 XAdapter 且没有数据项时，把空页面 holder 作为尾部加入
 */
public class EmptyRecycleView extends RecyclerView {

    /**
     * Null means the empty-state behaviour is off.
     */
    private PeakHolder emptyHolder;

    /**
     * Subclassing XAdapterDataObserver means every kind of change notification, not only full
     * refreshes, triggers checkEmpty.
     */
    private final AdapterDataObserver observer = new XAdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }
    };

    public EmptyRecycleView(Context context) {
        super(context);
    }

    public EmptyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEmptyHolder(PeakHolder holder) {
        // Setting the same holder again changes nothing. In particular, it does not remove the
        // holder and add it back.
        if (emptyHolder == holder) {
            return;
        }
        Adapter adapter = getAdapter();
        // The previous holder is removed from the footers first, so swapping holders never leaves
        // two empty views in the list.
        if (emptyHolder != null && adapter instanceof XAdapter) {
            ((XAdapter) adapter).removeFoot(emptyHolder);
        }
        emptyHolder = holder;
        checkEmpty();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering from the old adapter stops its later changes from running checkEmpty
        // against the new one.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // This runs after super.setAdapter, so checkEmpty sees the new adapter.
        checkEmpty();
    }

    private void checkEmpty() {
        Adapter adapter = getAdapter();
        if (emptyHolder == null || !(adapter instanceof XAdapter)) {
            return;
        }
        XAdapter xAdapter = (XAdapter) adapter;
        // Checking the footer list first makes the method idempotent, so repeated change callbacks
        // never add the holder twice.
        boolean shown = xAdapter.getFoots().contains(emptyHolder);
        if (xAdapter.getItemSize() == 0) {
            if (!shown) {
                xAdapter.addFoot(emptyHolder);
            }
        } else if (shown) {
            xAdapter.removeFoot(emptyHolder);
        }
    }
}

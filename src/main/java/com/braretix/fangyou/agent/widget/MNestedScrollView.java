/*
 * A NestedScrollView that passes every scroll-position change, together with the view itself and
 * the old and new positions, to one listener of its own type.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 回调滚动位置的NestedScrollView，回调里带着本控件
 */
public class MNestedScrollView extends NestedScrollView {

    private OnScrollChangeListener onScrollChangeListener;

    public MNestedScrollView(Context context) {
        super(context);
    }

    public MNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overloads NestedScrollView's own setter with this class's interface; the two listeners are
     * kept separately and both are called.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Calling super first means NestedScrollView's own listener hears of the change before
        // this one.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChange(MNestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}

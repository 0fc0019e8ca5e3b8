/*
 * Turns vertical scroll position into a progress ratio against flagY and passes it to a listener.
 * This happens on every scroll change, and also when flagY is set, so the listener starts with the
 * current state. Nothing is reported while no listener is set or flagY is not positive.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.prinolia.basemode.widget.control.ScrollPercentChangeListener;

/**
 * 按滚动距离回调进度的NestedScrollView：滚到flagY时进度为1（如标题栏渐变）
 */
public class XNestedScrollView extends NestedScrollView {

    private int flagY;
    private ScrollPercentChangeListener percentChangeListener;

    public XNestedScrollView(Context context) {
        super(context);
    }

    public XNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 进度为1时的滚动距离(px)
     */
    public void setFlagY(int flagY) {
        this.flagY = flagY;
        // Reports at once, so a view that is already scrolled gets a matching ratio without
        // waiting for the next scroll.
        notifyPercent(getScrollX(), getScrollY());
    }

    public void setPercentChangeListener(ScrollPercentChangeListener listener) {
        this.percentChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        notifyPercent(l, t);
    }

    private void notifyPercent(int x, int y) {
        // Skipping flagY of 0 or less also avoids dividing by zero below.
        if (percentChangeListener == null || flagY <= 0) {
            return;
        }
        // Not clamped. With flagY 300, scrollY 150 gives 0.5 and scrollY 600 gives 2.0.
        float percent = y * 1f / flagY;
        percentChangeListener.onScrollPercentChange(y, 0, x, flagY / 100f, flagY, percent);
    }
}

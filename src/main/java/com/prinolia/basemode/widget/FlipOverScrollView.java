/*
 * A NestedScrollView that forwards every scroll position change to one optional listener.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 可监听滚动位置的ScrollView（用于标题栏随滚动渐变）
 */
public class FlipOverScrollView extends NestedScrollView {

    private ScrollViewListener scrollViewListener;

    public FlipOverScrollView(Context context) {
        super(context);
    }

    public FlipOverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlipOverScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, and then the listener gets the new offsets (l, t) and the
        // previous ones (oldl, oldt).
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(View view, int l, int t, int oldl, int oldt);
    }
}

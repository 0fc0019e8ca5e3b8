/*
 * A RecyclerView that reports its vertical scroll offset to one optional listener on every scroll
 * step.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页列表：滚动时回调离顶部的距离
 */
public class HomeRecycleView extends RecyclerView {

    private OnScrollDisChangeListener listener;

    public HomeRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public HomeRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setListener(OnScrollDisChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Called for each scroll step, so one gesture can produce many callbacks; only the total
        // offset is passed on, not dx or dy.
        if (listener != null) {
            // 0 exactly when the list is back at its top.
            listener.onDisChange(computeVerticalScrollOffset());
        }
    }

    public interface OnScrollDisChangeListener {
        /**
         * @param dis 列表顶部已滚过的距离(px)
         */
        void onDisChange(int dis);
    }
}

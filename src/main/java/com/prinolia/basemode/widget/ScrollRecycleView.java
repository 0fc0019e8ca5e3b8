/*
 * A RecyclerView that reports how far the content has scrolled, and that distance as a fraction of
 * scrllHeight, after every scroll and whenever the peak is set. The distance comes from
 * computeVerticalScrollOffset, so it is whatever the layout manager computes for the offset.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 回调滚动进度的列表：滚动距离达到scrllHeight时进度为1（如标题栏渐变）
 */
public class ScrollRecycleView extends RecyclerView {

    private float scrllHeight;
    private OnScrollProgerssListener listener;

    public ScrollRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 进度为1时的滚动距离(px)
     */
    public void setScrllHeight(float scrllHeight) {
        this.scrllHeight = scrllHeight;
        // Reports once right away with dy 0, so the listener can set its starting state.
        notifyProgress(0);
    }

    public void setListener(OnScrollProgerssListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        notifyProgress(dy);
    }

    private void notifyProgress(int dy) {
        if (listener == null) {
            return;
        }
        float distance = computeVerticalScrollOffset();
        // The fraction is not clamped: a peak of 200 and an offset of 300 give 1.5, and a peak of
        // 0 or below gives 1.
        float target = scrllHeight > 0 ? distance / scrllHeight : 1;
        listener.onScrollInfor(scrllHeight, distance, dy, target);
    }

    public interface OnScrollProgerssListener {
        /**
         * @param scrollPeak         进度为1时的滚动距离
         * @param layoutTopDistance 当前滚动距离
         * @param dy                 本次滚动量
         * @param target             进度 layoutTopDistance / scrollPeak
         */
        void onScrollInfor(float scrollPeak, float layoutTopDistance, float dy, float target);
    }
}

/*
 * A RecyclerView paged like a ViewPager. It uses a horizontal LinearLayoutManager and a
 * PagerSnapHelper, so each scroll settles on one page. The page the snap helper picks is read
 * whenever scrolling goes idle and after each scrollToPosition. It is reported to the listener
 * only when it differs from the last page reported. setRecycle switches a ViewPagerAdapter into
 * looping mode and jumps to the middle of the int range.
 */
package com.prinolia.basemode.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 用RecyclerView做的整页翻页控件：每次停在一页上，翻页后回调当前页
 */
public class XViewPager extends RecyclerView {

    /**
     * Kept so that the orientation can change later and snapped views can be mapped back to
     * adapter positions.
     */
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PagerScrollChangeListener pagerScrollChangeListener;
    /**
     * -1 until a page has been seen. updateCurrent compares against it so that each page change is
     * reported once.
     */
    private int currentItem = -1;

    public XViewPager(@NonNull Context context) {
        this(context, null);
    }

    public XViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Acts only once scrolling has settled, so pages passed during a fling are not
                // reported.
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrent();
                }
            }
        });
    }

    /**
     * @param orientation LinearLayout.HORIZONTAL 或 VERTICAL
     */
    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation);
    }

    /**
     * 是否循环翻页；循环时从中间开始，可以一直往两边翻
     */
    public void setRecycle(boolean recycle) {
        Adapter adapter = getAdapter();
        // Any other adapter is left unchanged.
        if (adapter instanceof ViewPagerAdapter) {
            ((ViewPagerAdapter) adapter).setRecycle(recycle);
            adapter.notifyDataSetChanged();
            if (recycle && adapter.getItemCount() > 0) {
                // Integer.MAX_VALUE / 2 is 1073741823, which leaves room to scroll a long way in
                // either direction.
                scrollToPosition(Integer.MAX_VALUE / 2);
            }
        }
    }

    public void setPagerScrollChangeListener(PagerScrollChangeListener listener) {
        this.pagerScrollChangeListener = listener;
    }

    /**
     * 当前页，还没有页时为-1
     */
    public int getCurrentItems() {
        // findSnapView returns the laid-out child the snap helper would settle on, or null when
        // nothing is laid out. In that case the last known page is returned.
        View snap = snapHelper.findSnapView(layoutManager);
        return snap == null ? currentItem : layoutManager.getPosition(snap);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // Posted so that the check runs after the jump has been laid out; checking right away
        // would still see the old children.
        post(new Runnable() {
            @Override
            public void run() {
                updateCurrent();
            }
        });
    }

    private void updateCurrent() {
        int position = getCurrentItems();
        // NO_POSITION is skipped, and a repeat of the current page is not reported again.
        if (position != NO_POSITION && position != currentItem) {
            currentItem = position;
            if (pagerScrollChangeListener != null) {
                pagerScrollChangeListener.onPageSelect(position);
            }
        }
    }

    public interface PagerScrollChangeListener {
        void onPageSelect(int position);
    }
}

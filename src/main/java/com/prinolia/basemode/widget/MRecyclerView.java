/*
 * Extends RecyclerView with two ways of bringing an item to the top, and with start and stop
 * callbacks. A scroll listener added in the constructor reports the first non-idle state and the
 * return to idle to BackListener once each. At idle it also finishes a two-step
 * smoothMoveToPosition. smoothMoveToPosition shares needMove and movePosition with that listener:
 * a target below the screen is first scrolled into view, and then, when that scroll settles,
 * scrolled again to the top.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表控件：可把指定条目滚到顶部，并在开始/停止滚动时回调
 */
public class MRecyclerView extends RecyclerView {

    private BackListener backListener;
    /**
     * Set by smoothMoveToPosition when the target is still below the screen; the scroll
     * listener finishes the move once that scroll has settled.
     */
    private boolean needMove;
    /**
     * Adapter position to finish moving to; it is read only while needMove is true.
     */
    private int movePosition;
    /**
     * True from the first non-idle state until the next idle state, so a drag followed by settling
     * reports one start and one stop.
     */
    private boolean scrolling;

    public MRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 默认竖向列表（布局里没有指定 layoutManager 时）
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == SCROLL_STATE_IDLE) {
                    if (needMove) {
                        // Cleared before the call, because the call sets it again if the item is
                        // still below the last visible child.
                        needMove = false;
                        smoothMoveToPosition(movePosition);
                    }
                    if (scrolling) {
                        scrolling = false;
                        if (backListener != null) backListener.scrollStop();
                    }
                } else if (!scrolling) {
                    scrolling = true;
                    if (backListener != null) backListener.scrollStart();
                }
            }
        });
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public void setNestedEnable(boolean isEnable) {
        setNestedScrollingEnabled(isEnable);
    }

    /**
     * 直接把第position条移到顶部
     */
    public void moveToPosition(int position) {
        LayoutManager manager = getLayoutManager();
        // Offset 0 pins the item's top to the list's top; other layout managers only make the item
        // visible.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }

    /**
     * 平滑地把第position条滚到顶部
     */
    public void smoothMoveToPosition(int position) {
        // With no children there are no positions to compare, so it jumps without animation.
        if (getChildCount() == 0) {
            scrollToPosition(position);
            return;
        }
        int firstItem = getChildLayoutPosition(getChildAt(0));
        int lastItem = getChildLayoutPosition(getChildAt(getChildCount() - 1));
        if (position < firstItem) {
            // Above the screen: scrolling to it brings it to the top.
            smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // On screen: scroll by the distance between its top and ours.
            int top = getChildAt(position - firstItem).getTop();
            // The child at index position minus firstItem is taken as the target. For example,
            // with first visible 10 and target 12, child 2 is used, and scrolling by its top of
            // 300 px moves it to the top.
            smoothScrollBy(0, top);
        } else {
            // Below the screen: first scroll it into view, then finish when the scroll stops.
            smoothScrollToPosition(position);
            movePosition = position;
            needMove = true;
        }
    }

    /**
     * 列表滚动开始/停止的回调
     */
    public interface BackListener {
        void scrollStart();

        void scrollStop();
    }
}

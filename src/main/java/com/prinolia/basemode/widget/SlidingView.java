/*
 * Makes a swipeable row that slides left to reveal the view with id tvDel, then settles fully open
 * or fully closed when the finger lifts. onLayout measures how far the row can open, and
 * onTouchEvent reports every press or drag to the listener before handing it to the scroll view.
 * On release, changeScrollx picks open or closed, and closeMenu lets a caller snap an open row
 * shut. isOpen is the only record of the row's state.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.prinolia.basemode.R;

/**
 * 左滑显示删除按钮的条目：布局里内容在左、id为tvDel的删除按钮在右；
 * 松手时滑过按钮一半宽度就展开，否则收回。
 */
public class SlidingView extends HorizontalScrollView {

    private View tvDel;
    /**
     * How far the row scrolls when open, in px. It equals the width of tvDel, and is 0 until a
     * layout finds that view.
     */
    private int mScrollWidth;
    private boolean isOpen;
    private IonSlidingButtonListener mIonSlidingButtonListener;

    public SlidingView(Context context) {
        this(context, null);
    }

    public SlidingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvDel = findViewById(R.id.tvDel);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only a layout that changed size or position resets the row. A plain re-layout keeps an
        // open row open.
        if (changed) {
            // A freshly laid-out (or recycled) row starts closed.
            scrollTo(0, 0);
            isOpen = false;
            if (tvDel == null) {
                tvDel = findViewById(R.id.tvDel);
            }
            // The width is read after super.onLayout, so it is the button's laid-out width rather
            // than a stale or zero value.
            mScrollWidth = tvDel == null ? 0 : tvDel.getWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // DOWN and MOVE still go on to super below, so the scroll view keeps tracking the
                // finger while the listener reacts.
                if (mIonSlidingButtonListener != null) {
                    mIonSlidingButtonListener.onDownOrMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release is consumed here and never reaches super. The row therefore settles
                // only through changeScrollx, not through a fling of the scroll view.
                changeScrollx();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 按滑动距离决定展开或收回
     */
    private void changeScrollx() {
        // Half the button width is the threshold. For a 200px button, scrolling 100px opens the
        // row to 200, while 99px closes it to 0.
        if (getScrollX() >= mScrollWidth / 2) {
            smoothScrollTo(mScrollWidth, 0);
            isOpen = true;
            if (mIonSlidingButtonListener != null) {
                // The listener hears only about opening. Closing, here or through closeMenu, sends
                // no callback.
                mIonSlidingButtonListener.onMenuIsOpen(this);
            }
        } else {
            smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    public void closeMenu() {
        if (!isOpen) {
            return;
        }
        smoothScrollTo(0, 0);
        isOpen = false;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mIonSlidingButtonListener = listener;
    }

    public interface IonSlidingButtonListener {
        /**
         * 菜单已展开
         */
        void onMenuIsOpen(View view);

        /**
         * 按下或滑动
         */
        void onDownOrMove(SlidingView slidingView);
    }
}

/*
 * A vertical LinearLayout that never scrolls its own content. It turns finger drags and the fling
 * after release into nested-scroll events for a NestedScrollingParent2 ancestor.
 * onInterceptTouchEvent lets child clicks through until a vertical move passes the touch slop, and
 * from then on onTouchEvent receives the gesture. Each move is offered to the parent first through
 * dispatchNestedPreScroll, and whatever the parent leaves is reported back as unconsumed scroll.
 * On ACTION_UP a fast enough velocity starts an OverScroller fling, which computeScroll replays
 * frame by frame as TYPE_NON_TOUCH nested scroll until the scroller finishes. cancleFling ends
 * that fling and runs on every down event and on detach.
 */
package com.braretix.fangyou.agent.publichouse.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * 可作为 NestedScrollingParent2Layout 顶部 view（头部+tab）的布局：自己不滚动，
 * 手指在它上面的竖直拖动和抬手后的惯性都通过嵌套滑动交给父布局（先让父布局收起/展开头部）。
 * 父布局开始新的嵌套滑动时调用 cancleFling() 停掉还在进行的惯性。
 */
public class NestedScrollingChild2View extends LinearLayout implements NestedScrollingChild2 {

    /**
     * Finds the nested-scrolling parent and carries every start, stop and dispatch call; each
     * NestedScrollingChild2 method below forwards to it.
     */
    private final NestedScrollingChildHelper mScrollingChildHelper;
    /**
     * Used only to compute fling positions; its values never move this view and are turned into
     * per-frame deltas in computeScroll.
     */
    private final OverScroller mScroller;
    /**
     * Thresholds from ViewConfiguration, scaled for the display: the slop decides when a move
     * becomes a drag, and the two fling values gate and cap the release velocity.
     */
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    /**
     * Obtained lazily on the first touch event and recycled on up or cancel, so it exists only
     * during a gesture.
     */
    private VelocityTracker mVelocityTracker;

    /**
     * Reused output arrays. Index 1 of mScrollConsumed holds how much of dy the parent took in
     * pre-scroll, and index 1 of mScrollOffset holds how far this view moved in the window.
     */
    private final int[] mScrollConsumed = new int[2];
    private final int[] mScrollOffset = new int[2];
    /**
     * Last finger y in view coordinates, written by both touch methods so that the first move
     * after interception is measured from where dragging began.
     */
    private int mLastTouchY;
    /**
     * Becomes true once the vertical move passes the slop; returning it from onInterceptTouchEvent
     * takes the gesture away from child views.
     */
    private boolean mIsBeingDragged;
    /**
     * 惯性滑动时上一帧 scroller 的位置
     */
    private int mLastFlingY;

    public NestedScrollingChild2View(Context context) {
        this(context, null);
    }

    public NestedScrollingChild2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollingChild2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        mScrollingChildHelper = new NestedScrollingChildHelper(this);
        // Enabled at construction so that startNestedScroll actually looks for a cooperating
        // parent.
        mScrollingChildHelper.setNestedScrollingEnabled(true);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * 停止惯性滑动
     */
    public void cancleFling() {
        // After abortAnimation the scroller is finished, so computeScrollOffset returns false and
        // computeScroll dispatches no further fling deltas.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        // Called whether or not a fling was running, so a non-touch session left open by the
        // scroller finishing on its own is also ended.
        stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 子 view 的点击照常处理，竖直拖动超过 touchSlop 后由本 view 接管
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down passes through here first and, when no child takes it, also reaches
                // onTouchEvent, which repeats the same setup.
                mLastTouchY = (int) ev.getY();
                mIsBeingDragged = false;
                // A new touch stops any running fling, so the finger catches the content
                // immediately.
                cancleFling();
                // Opening the touch session at down means moves dispatched after interception
                // already have a parent to go to.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical distance counts, so horizontal moves never intercept. Example:
                // with a slop of 24 px, a down at y=100 followed by a move to y=130 gives 30 > 24,
                // so dragging starts and mLastTouchY becomes 130.
                if (Math.abs((int) ev.getY() - mLastTouchY) > mTouchSlop) {
                    mIsBeingDragged = true;
                    // Resetting to the current y keeps the slop distance itself from being sent as
                    // a scroll.
                    mLastTouchY = (int) ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                stopNestedScroll(ViewCompat.TYPE_TOUCH);
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent and the child that
        // had it receives ACTION_CANCEL.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchY = (int) event.getY();
                cancleFling();
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) event.getY();
                // dy is positive when the finger moves up, which is the sign the nested-scrolling
                // calls expect. Example: last y 300, current y 280 gives dy = 20.
                int dy = mLastTouchY - y;
                mLastTouchY = y;
                // 父布局先消费，剩下的本 view 不滚动，再作为未消费部分交回父布局
                if (dispatchNestedPreScroll(0, dy, mScrollConsumed, mScrollOffset, ViewCompat.TYPE_TOUCH)) {
                    // Example: with dy 20 and the parent collapsing the header by 15, 5 remains.
                    // Subtracting the window offset corrects mLastTouchY, because event y is
                    // relative to this view and the view itself just moved.
                    dy -= mScrollConsumed[1];
                    mLastTouchY -= mScrollOffset[1];
                }
                if (dy != 0) {
                    // This view consumes nothing, so the whole remainder goes back to the parent
                    // as dyUnconsumed.
                    dispatchNestedScroll(0, 0, 0, dy, mScrollOffset, ViewCompat.TYPE_TOUCH);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second (the 1000 ms unit), capped at the maximum fling
                // velocity.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                // Negated so that an upward finger movement, which has negative velocity, gives a
                // positive fling with the same sign as dy.
                int velocityY = (int) -mVelocityTracker.getYVelocity();
                // The touch session ends before fling() opens a separate non-touch session.
                stopNestedScroll(ViewCompat.TYPE_TOUCH);
                // Releases at or below the minimum fling velocity end the gesture with no fling.
                if (Math.abs(velocityY) > mMinFlingVelocity) {
                    fling(velocityY);
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll(ViewCompat.TYPE_TOUCH);
                recycleVelocityTracker();
                break;
        }
        // Returning true for every event, including a down that no child took, keeps the rest of
        // the gesture coming here.
        return true;
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * 抬手后的惯性也按 TYPE_NON_TOUCH 分发给父布局
     */
    private void fling(int velocityY) {
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        // The scroller starts from 0, so the previous frame position is reset; this lets
        // computeScroll turn absolute positions into deltas.
        mLastFlingY = 0;
        // Unbounded min and max y let the fling run its full decay distance; how much of it is
        // actually used depends only on what the parent consumes.
        mScroller.fling(0, 0, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Schedules the first computeScroll frame.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        // Returns true while the fling is active and advances getCurrY to the current frame.
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            // Example: scroller positions 0, 40, 70 give deltas 40 and then 30.
            int dy = y - mLastFlingY;
            mLastFlingY = y;
            if (dy != 0) {
                // Same order as a touch move, parent first and then the remainder, but with no
                // window offset because there is no finger position to correct.
                if (dispatchNestedPreScroll(0, dy, mScrollConsumed, null, ViewCompat.TYPE_NON_TOUCH)) {
                    dy -= mScrollConsumed[1];
                }
                if (dy != 0) {
                    dispatchNestedScroll(0, 0, 0, dy, null, ViewCompat.TYPE_NON_TOUCH);
                }
            }
            // Requests the next frame so the fling keeps being replayed.
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // When the scroller is finished, or no fling was running, the non-touch session is
            // ended.
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
    }

    // ---------------- NestedScrollingChild2 ----------------

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // 构造时 helper 尚未创建
        if (mScrollingChildHelper != null) {
            mScrollingChildHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mScrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return mScrollingChildHelper.startNestedScroll(axes, type);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // The legacy overloads without a type argument all default to TYPE_TOUCH.
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll(int type) {
        mScrollingChildHelper.stopNestedScroll(type);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return mScrollingChildHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow, int type) {
        return mScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow,
                ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return mScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping the fling before detaching leaves no non-touch nested scroll open after the
        // view leaves the window.
        cancleFling();
        super.onDetachedFromWindow();
    }
}

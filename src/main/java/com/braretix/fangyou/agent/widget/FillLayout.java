/*
 * Acts as a nested-scrolling parent that claims only scrolls involving the vertical axis and then
 * stays passive. NestedScrollingParentHelper records the accepted axes from onNestedScrollAccepted
 * until onStopNestedScroll, and getNestedScrollAxes reads them back. The scroll and fling
 * callbacks consume nothing and only log, so the child keeps all motion.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import com.melbetor.library.util.JLog;

public class FillLayout extends FrameLayout implements NestedScrollingParent {


    /**
     * Created by initView in all three constructors, so it exists before any nested-scroll
     * callback arrives.
     */
    private NestedScrollingParentHelper mParentHelper;
    public FillLayout(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public FillLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public FillLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context){
        mParentHelper = new NestedScrollingParentHelper(this);
    }




    /**
     * Tests only the vertical bit. A scroll flagged vertical plus horizontal is still accepted,
     * while a purely horizontal one returns false, so this layout takes no further part in that
     * scroll.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {

        JLog.d("child==target:"+(child==target));
        JLog.d("----父布局onStartNestedScroll----------------target:"+target+",----+++this:"+this);
        //通过nestedScrollAxes的值判断你所需要的滚动状态，比如是否为垂直方向，比如是否为横向滚动
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        JLog.d("----父布局onNestedScrollAccepted---------------");
        mParentHelper.onNestedScrollAccepted(child,target,axes);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        JLog.d("----父布局onStopNestedScroll----------------");
        mParentHelper.onStopNestedScroll(target);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        JLog.d("----父布局onNestedScroll----------------");

    }

    /**
     * consumed is left untouched, so the child scrolls the full dx and dy itself.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {

        JLog.d("----父布局onNestedPreScroll----------------");


    }

    /**
     * Returning false here and in onNestedPreFling leaves every fling to the child.
     */
    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {

        JLog.d("----父布局onNestedFling----------------"+velocityY+"");

        return false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {

        JLog.d("----父布局onNestedPreFling----------------"+velocityY+"");


        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        JLog.d("----父布局getNestedScrollAxes----------------");
        return mParentHelper.getNestedScrollAxes();
    }
}

/*
 * Vertical LinearLayout that coordinates nested scrolling between a header (its first child) and a
 * scrolling list inside the child with id content. Upward drags first scroll this layout until the
 * header is hidden, and the clamp in scrollTo keeps the offset within 0 to mTopViewHeight - mGap.
 * Downward drags bring the header back once the inner list cannot absorb them. onFinishInflate
 * must find R.id.content and R.id.rv. onMeasure then sizes the content child to this layout's full
 * height, so the list fills the view when the header is scrolled away. A ScrollListener receives
 * the offset, the maximum offset and their ratio on every scroll.
 */
package com.braretix.fangyou.agent.publichouse.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.publichouse.R;

public class NestedScrollingParent2Layout extends LinearLayout implements NestedScrollingParent2 {
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // The first child is treated as the header, whose height sets how far this layout can
            // scroll.
            mTopView = getChildAt(0);

        }
        // root is used without a null check in onMeasure, so the inflated layout must contain a
        // view with this id.
        root = findViewById(R.id.content);
        mContentView = root.findViewById(R.id.rv);
    }

    private NestedScrollingParentHelper mNestedScrollingParentHelper;

    /**
     * 顶部view（头部+tab）的高度
     */
    private int mTopViewHeight;

    private View mTopView;
    /**
     * 底部RecyclerView
     */
    private View mContentView;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mTopView != null) {
            // Both onSizeChanged and onMeasure refresh the header height, keeping the scroll limit
            // current if the header resizes.
            mTopViewHeight = mTopView.getMeasuredHeight();
        }
    }

    /**
     * View.scrollBy calls scrollTo, so this clamp applies to every scroll this class makes.
     */
    @Override
    public void scrollTo(int x, int y) {
        if (y < 0) {
            y = 0;
        }
        if (y > mTopViewHeight-mGap) {
            y = mTopViewHeight-mGap;
        }
        if (scrollListener!=null) {
            // e.g. header 600, mGap 0, y 700 is clamped to 600 and reports (600, 600, 1.0). If the
            // range is 0, the float division gives NaN instead of throwing.
            scrollListener.onScroll(y,mTopViewHeight-mGap,y *1.0f/(mTopViewHeight-mGap ));
        }
        super.scrollTo(x, y);
    }

    private View root;
    private int mGap;

    public NestedScrollingParent2Layout(Context context) {
        this(context, null);
    }

    public NestedScrollingParent2Layout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollingParent2Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * @param child      包含target的直接子view
     * @param target     实现NestedScrollingChild接口的view
     * @param axes       滑动的方向，支持垂直和水平
     * @param type       触摸反馈，有TYPE_TOUCH和TYPE_NON_TOUCH两类，要根据反馈的类型来选择相应的机制
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        //判断是否需要配合 子view一起滑动
        if (mContentView !=null && mContentView instanceof RecyclerView) {
            //主要处理惯性滑动，recyclerView想停止就停止
            ((RecyclerView) mContentView).stopScroll();
        }
        // cancleFling is called on the header when it is a NestedScrollingChild2View, so a new
        // gesture stops its fling too.
        if(mTopView!=null && mTopView instanceof NestedScrollingChild2View){
            ((NestedScrollingChild2View) mTopView).cancleFling();
        }
        //这里我们只处理垂直方向
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    /**
     * @param target   实现NestedScrollingChild接口的view
     * @param dx       target在本次触摸事件 拖到 X方向的距离
     * @param dy       target在本次触摸事件 拖到 Y方向的距离
     * @param consumed 你需要让target回滚的距离
     * @param type     触摸反馈，有TYPE_TOUCH和TYPE_NON_TOUCH两类，要根据反馈的类型来选择相应的机制
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        //dy: > 0 上滑 ，  < 0下滑
        //1.要分清楚是NestedScrollingParent2Layout在滑，还是NestedScrollingChild2View在滑
        //2.父子View要配合起来， 保证挺顺畅
        //3.分清 这是一个什么样的滑动(向下，还是向上)


        boolean hideTop = dy > 0 && getScrollY() < mTopViewHeight ;//背景滑动要滑
        // showTop needs a downward drag with the target at its top and the content view unable to
        // scroll further toward its end.
        boolean showTop = dy < 0 && getScrollY() >= 0 &&
                !target.canScrollVertically(-1) &&
                mContentView !=null &&!mContentView.canScrollVertically(1);
        //想让谁滑，（分清 是 NestedScrollingParent2Layout滑，还是NestedScrollingChild2View滑）
        if (hideTop || showTop) {
                // Reports all of dy as consumed even when clamping moves less. With scrollY 550,
                // header 600 and dy 80, the layout moves 50 and the target receives nothing.
                scrollBy(0, dy);//让NestedScrollingParent2Layout 滑动
                consumed[1] = dy;
        }
    }


    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

        //dyUnconsumed<0 ，在向下滑动
        if (dyUnconsumed < 0) {
            //向下滑动
            scrollBy(0, dyUnconsumed);
        } else if(dyUnconsumed > 0){
            //手指先向上滑动，有时手不抬起，接着向下滑动，NestedScrollingParent2Layout先向上滑，直至NestedScrollingParent2Layout滑到自己的极限
            if(target == mTopView && mContentView!=null) {//topView有别的view处理
                // Upward scroll that the header leaves over is passed to the content view, so the
                // list continues the motion.
                mContentView.scrollBy(0, dyUnconsumed);
            }

        }
    }


    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        // Type 1 is ViewCompat.TYPE_NON_TOUCH, i.e. the end of a fling; here it only prints a log.
        if (type == 1) {
            //手抬起了,需要根据上下滚动的距离，判断最终停留位置（头部还是顶部），不然只能悬浮在中间
            System.out.println("onStopNestedScroll");
        }
        mNestedScrollingParentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public int getNestedScrollAxes() {
        return mNestedScrollingParentHelper.getNestedScrollAxes();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTopView != null) {
            mTopViewHeight = mTopView.getMeasuredHeight();
        }
        // First pass measures the header and this layout. The content child's height is then set
        // to the measured height, and the layout is measured again with the new params.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        if(layoutParams==null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        }
        layoutParams.height = getMeasuredHeight();//rootView高度与本布局一致
        root.setLayoutParams(layoutParams);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Replaces the view whose fling is stopped and which receives leftover upward scroll. The
     * setter does not check its type.
     */
    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }



    ScrollListener scrollListener;

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
    /**
     * Called from scrollTo with the clamped offset, the maximum offset and offset / maximum.
     */
    public interface ScrollListener{
        void onScroll(int dy,int totalHeight,float percent);
    }
}

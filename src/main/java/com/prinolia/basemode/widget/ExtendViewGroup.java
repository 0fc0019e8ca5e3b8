/*
 * A vertical LinearLayout with a header view on top and a child container below it, which starts
 * GONE with height 0. Clicking the header first notifies listener and then, when there are child
 * rows, animates the container's height between 0 and its measured full height over 250 ms. Each
 * step reports progress to openListener. percent holds the current progress, so reversing halfway
 * starts from where the last animation stopped.
 */
package com.prinolia.basemode.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 可展开的菜单项：一级条目在上，子条目默认收起，点一级条目时展开/收起子条目
 */
public class ExtendViewGroup extends LinearLayout {

    private static final long DURATION = 250;
    private View level1View;
    private final LinearLayout llChild;
    private boolean isOpen;
    private float percent;
    private ValueAnimator animator;
    private OnExtendViewClickListener listener;
    private onExtendViewOpenListener openListener;

    public ExtendViewGroup(Context context) {
        this(context, null);
    }

    public ExtendViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        llChild = new LinearLayout(context);
        llChild.setOrientation(VERTICAL);
        llChild.setVisibility(GONE);
        // The height starts at 0 so the first opening animates up from nothing.
        addView(llChild, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    /**
     * 设置一级条目（放在最上面）
     */
    public void addLevel1View(View view) {
        if (level1View != null) {
            // Only one header exists: an earlier one is removed before the new one is inserted at
            // index 0, above the container.
            removeView(level1View);
        }
        level1View = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onLevel1ViewClick(ExtendViewGroup.this, v);
                }
                // With no child rows, a header click only notifies the listener.
                if (llChild.getChildCount() > 0) {
                    toggle();
                }
            }
        });
    }

    public View getLevel1View() {
        return level1View;
    }

    /**
     * 添加子条目，点击时回调它的序号
     */
    public void addChildView(final View view) {
        // The index is the child count before adding, so the first row reports 0, the second 1,
        // and so on.
        final int position = llChild.getChildCount();
        llChild.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onChildViewClick(ExtendViewGroup.this, v, position);
                }
            }
        });
    }

    public void setListener(OnExtendViewClickListener listener) {
        this.listener = listener;
    }

    public void setOpenListener(onExtendViewOpenListener openListener) {
        this.openListener = openListener;
    }

    private void toggle() {
        isOpen = !isOpen;
        if (animator != null) {
            // Cancelling keeps percent at its last value, so the new animator continues from that
            // point.
            animator.cancel();
        }
        llChild.setVisibility(VISIBLE);
        // The container is measured at this group's exact width and with unlimited height, so its
        // full height is known even while it is GONE or 0 high.
        llChild.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final int fullHeight = llChild.getMeasuredHeight();
        animator = ValueAnimator.ofFloat(percent, isOpen ? 1f : 0f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                percent = (float) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = llChild.getLayoutParams();
                // For example, fullHeight 300 and percent 0.5 give a height of 150 px.
                lp.height = (int) (fullHeight * percent);
                llChild.setLayoutParams(lp);
                // The container is hidden again only when a closing animation reaches 0.
                if (percent == 0f && !isOpen) {
                    llChild.setVisibility(GONE);
                }
                if (openListener != null) {
                    openListener.onOpenUpData(ExtendViewGroup.this, percent, isOpen);
                }
            }
        });
        animator.start();
    }

    public interface OnExtendViewClickListener {
        void onLevel1ViewClick(View extendView, View level1View);

        void onChildViewClick(View extendView, View childView, int position);
    }

    /**
     * 展开进度：percent 0 收起 ~ 1 展开
     */
    public interface onExtendViewOpenListener {
        /**
         * isOpen is the direction being animated towards, not a sign that the container is fully
         * open.
         */
        void onOpenUpData(ExtendViewGroup view, float percent, boolean isOpen);
    }
}

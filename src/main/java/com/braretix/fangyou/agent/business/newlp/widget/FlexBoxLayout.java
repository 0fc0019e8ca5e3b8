/*
 * Lays out its children left to right in rows, starting a new row when the next child is wider
 * than the space left in the current row. onMeasure first measures every child against the
 * parent's own specs. When the height is not fixed, it sums the row heights through
 * getDesiredHeight and measures itself to exactly that. onLayout then walks the children again
 * with the same wrapping rule to place them. Each row is as tall as its tallest child, rows stack
 * with no gap, and child margins are not applied anywhere.
 */
package com.braretix.fangyou.agent.business.newlp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlexBoxLayout extends ViewGroup {

    public FlexBoxLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FlexBoxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexBoxLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutHorizontal();
    }

    /**
     * line_width tracks the space still free in the current row; a child wider than that moves to
     * the left padding edge, below the previous row's tallest child. A child wider than the whole
     * content width still lands at the start of a row and overflows the right edge, and the child
     * after it wraps again.
     */
    private void layoutHorizontal() {

        int count = getChildCount();

        int maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int childTop = getPaddingTop();
        int childLeft = getPaddingLeft();
        int line_height = 0;
        int line_width = maxWidth;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child != null && child.getVisibility() != GONE) {
                int childW = child.getMeasuredWidth();
                int childH = child.getMeasuredHeight();

                // Wrapping resets the free width and adds the finished row's height to childTop
                // before this child is placed.
                if (line_width < childW) {
                    line_width = maxWidth;
                    childTop += line_height;
                    childLeft = getPaddingLeft();
                    line_height = 0;
                }

                setChildFrame(child, childLeft, childTop, childW, childH);

                childLeft += childW;
                line_width -= childW;
                line_height = Math.max(line_height, childH);
            }
        }
    }

    private void setChildFrame(View child, int left, int top, int width, int height) {
        child.layout(left, top, left + width, top + height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }

        // UNSPECIFIED or AT_MOST take the height from the wrapped rows, while EXACTLY keeps the
        // given height. Example: width 300, no padding, children 120, 120 and 100 wide and 40 tall
        // give rows [120, 120] and [100], so the height is 80.
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            int desiredHeight = getDesiredHeight(MeasureSpec.getSize(widthMeasureSpec));
            int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec2);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Repeats the wrapping rule of layoutHorizontal over the measured child sizes. Each finished
     * row's height is added once a child no longer fits, the last row after the loop, then the
     * vertical padding. maxWidth is the full spec width, so horizontal padding is subtracted here.
     */
    private int getDesiredHeight(int maxWidth) {

        int contentHeight = 0;
        int leftPadding = getPaddingLeft();
        int topPadding = getPaddingTop();
        int rightPadding = getPaddingRight();
        int bottomPadding = getPaddingBottom();
        int paddingH = leftPadding + rightPadding;
        int paddingV = topPadding + bottomPadding;
        int line_height = 0;
        int line_width = maxWidth - paddingH;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();

            if (line_width < childW) {
                line_width = maxWidth - paddingH;
                contentHeight += line_height;
                line_height = 0;
            }

            line_width -= childW;
            line_height = Math.max(childH, line_height);
        }

        contentHeight += line_height;
        contentHeight += paddingV;
        return contentHeight;
    }



}

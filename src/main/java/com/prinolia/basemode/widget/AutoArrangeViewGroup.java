/*
 * Places children in a grid of row by column cells, with each cell an equal share of the space
 * inside padding. Children fill left to right and wrap every column children. Each child is
 * measured at its own size, then clamped to one cell. addChildViewIndex refuses children past
 * row*column and routes each added child's clicks to ChildClickListener with its current index.
 * setRow and setColumn change the grid and request a new layout.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 按 row * column 网格排列子view
 */

public class AutoArrangeViewGroup extends ViewGroup {
    /**
     * The defaults give a 2 by 4 grid of eight cells. With a row or column of 0 or less, measure
     * and layout skip all children.
     */
    private int row = 2;
    private int column = 4;

    private ChildClickListener childClickListener;

    public AutoArrangeViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public AutoArrangeViewGroup(Context context) {
        this(context, null);
    }

    public AutoArrangeViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (row > 0 && column > 0) {
            // Cell sizes are float shares. Example: a width of 400, no padding and 4 columns give
            // 100 per cell.
            float width = 1.0f * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / (column);
            float height = 1.0f * (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / (row);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The first pass gives the child this group's own specs; the second fixes it at
                // that size clamped to one cell. Example: a child wanting 150x60 in a 100x120 cell
                // ends at exactly 100x60.
                child.measure(widthMeasureSpec, heightMeasureSpec);
                float nowWidth = child.getMeasuredWidth() > width ? width : child.getMeasuredWidth();
                float nowHeight = child.getMeasuredHeight() > height ? height : child.getMeasuredHeight();
                child.measure(MeasureSpec.makeMeasureSpec((int) nowWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) nowHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (row > 0 && column > 0) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            for (int i = 0; i < getChildCount(); i++) {
                // Each time a new row starts, the cursor returns to the left padding and, after
                // the first row, moves down one cell height in integer division. Example: height
                // 300, no padding and 2 rows put child 4 of a 4-column grid at top 150.
                if ((i % column == 0)) {
                    if (i > 0) {
                        top += (getHeight() - getPaddingTop() - getPaddingBottom()) / (row);
                    }
                    left = getPaddingLeft();
                }
                View child = getChildAt(i);
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                // getWidth now equals the measured width just laid out, so columns line up only
                // when every child fills its cell width.
                left += child.getWidth();
            }
        }
    }

    public void addChildView(View view) {
        addChildViewIndex(view, -1);
    }

    public void addChildViewIndex(View view, int index) {
        // Throws when the child count already equals row*column.
        if (getChildCount() == row * column) {
            throw new RuntimeException("子控件数量已经超过最大个数 row*column ,将无法完全显示");
        }
        // An index of -1 appends at the end, which is how addChildView adds.
        addView(view, index);
        view.setClickable(true);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (childClickListener != null) {
                    // The index is looked up at click time, so it reflects the child's position
                    // after later inserts or removals.
                    childClickListener.onChildClick(v, indexOfChild(v));
                }
            }
        });
    }

    public void setRow(int row) {
        this.row = row;
        // requestLayout makes measure and layout run again with the new grid.
        requestLayout();
    }

    public void setColumn(int column) {
        this.column = column;
        requestLayout();
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public interface ChildClickListener {
        void onChildClick(View view, int toVisit);
    }

}

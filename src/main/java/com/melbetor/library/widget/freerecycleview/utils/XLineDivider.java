/*
 * Vertical-list ItemDecoration configured by chained setters that each return this. For every
 * child, isHidden decides from the child's adapter position whether it gets a line: getItemOffsets
 * reserves mDividerHeight below a visible line, and onDraw paints the bar inside the horizontal
 * insets. Both methods use the same check, so an item with a hidden line gets neither the gap nor
 * the bar.
 */
package com.melbetor.library.widget.freerecycleview.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * 纵向列表的分割线：画在每一项下方，可设置高度、颜色、左右留白，
 * 可隐藏指定位置（adapter 位置）下方的线和最后一项下方的线
 */
public class XLineDivider extends RecyclerView.ItemDecoration {

    /**
     * The default thickness is 1 pixel when setmDividerHeight is never called.
     */
    private int mDividerHeight = 1;
    private int paddingLeft;
    private int paddingRight;
    private boolean hideLast;
    /**
     * These are adapter positions, so headers count. Adding the same position twice has no further
     * effect.
     */
    private final Set<Integer> hidePositions = new HashSet<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XLineDivider() {
        paint.setStyle(Paint.Style.FILL);
    }

    public XLineDivider setmDividerHeight(int height) {
        this.mDividerHeight = height;
        return this;
    }

    public XLineDivider setDividerColor(int color) {
        paint.setColor(color);
        return this;
    }

    public XLineDivider setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public XLineDivider setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    public XLineDivider addHidePosition(int position) {
        hidePositions.add(position);
        return this;
    }

    public XLineDivider hideLast(boolean hideLast) {
        this.hideLast = hideLast;
        return this;
    }

    private boolean isHidden(int position, RecyclerView parent) {
        // NO_POSITION is returned for a view that is no longer bound, for example one being
        // removed. Treating it as hidden keeps a line from being drawn under it.
        if (position == RecyclerView.NO_POSITION || hidePositions.contains(position)) {
            return true;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The last item is found from the adapter's total count, not from the visible children.
        // With no adapter, only the explicit set can hide a line.
        return hideLast && adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isHidden(position, parent)) {
            // A zero rect means the item sits directly on the next one, with no gap.
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both ends move inwards by the parent padding plus the divider's own padding.
        int left = parent.getPaddingLeft() + paddingLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isHidden(parent.getChildAdapterPosition(child), parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps the line attached to an item while it moves during
            // animations. For example, a bottom of 300 with a translation of -12.4 gives top 288.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mDividerHeight, paint);
        }
    }
}

/*
 * A divider decoration for linear lists. getItemOffsets reserves a gap below each item in a
 * vertical list, or to its right in a horizontal one, equal to the drawable's intrinsic height or
 * width. onDraw paints the drawable into that same gap, inset by leftMargin from the start edge.
 * When hasHeader is set, the row at adapter position 0 gets neither a gap nor a line. If the
 * drawable cannot be loaded, nothing is reserved or drawn.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：用drawable画线，线的起点留出缩进
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;
    /**
     * Inset in px before the line starts: from the left for a vertical list, from the top for a
     * horizontal one.
     */
    private final int leftMargin;
    /**
     * true when the first row is a header, which then gets no line under it.
     */
    private final boolean hasHeader;

    /**
     * @param orientation LinearLayoutManager.VERTICAL(1) 或 HORIZONTAL(0)
     * @param drawableId  分割线drawable，它的高度(宽度)即线宽
     * @param leftMargin  线的缩进(px)
     */
    public CustomDecoration(Context context, int orientation, int drawableId, int leftMargin) {
        this(context, orientation, drawableId, leftMargin, false);
    }

    public CustomDecoration(Context context, int orientation, int drawableId, int leftMargin, boolean hasHeader) {
        this.mDivider = ContextCompat.getDrawable(context, drawableId);
        this.mOrientation = orientation;
        this.leftMargin = leftMargin;
        this.hasHeader = hasHeader;
    }

    private boolean skip(View child, RecyclerView parent) {
        // A view being removed reports NO_POSITION (-1), which is not 0, so it still gets its
        // line.
        int position = parent.getChildAdapterPosition(child);
        return hasHeader && position == 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        // Any orientation value other than VERTICAL is handled as horizontal.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // The line runs from the padded left edge plus the inset to the padded right edge of
            // the list.
            int left = parent.getPaddingLeft() + leftMargin;
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (skip(child, parent)) continue;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Adding translationY makes the line follow its item while item animations move
                // it.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        } else {
            // In a horizontal list the inset is applied from the top.
            int top = parent.getPaddingTop() + leftMargin;
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (skip(child, parent)) continue;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Adding translationX makes the line follow its item during animations, as in the
                // vertical case.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                int right = left + mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || skip(view, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // With a drawable 1 px tall, each item gets a 1 px bottom offset, which is the strip
            // onDraw fills.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}

/*
 * Adds a 10dp gap under each data row. getItemOffsets reserves the space and onDraw fills it with
 * #f5f5f5 across the padded width. Both ask isDataItem, so the last data row also gets a gap, and
 * heads and footers of an XAdapter do not.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.utils.DimenUtils;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;

/**
 * 悬赏房源列表的分隔：每条悬赏卡片下方留 10dp 的浅灰间隔。
 * 列表头（XAdapter 的 heads，例如悬赏页顶部的头图）和列表尾不加间隔。
 */
public class DividerRewardItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel height from 10dp, used for both the offset and the painted strip.
     */
    private final int mDividerHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerRewardItemDecoration(Context context) {
        mDividerHeight = DimenUtils.dip2px(context, 10);
        mPaint.setColor(Color.parseColor("#f5f5f5"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 只有数据项才有间隔
     */
    private boolean isDataItem(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, get no gap.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof XAdapter) {
            XAdapter xAdapter = (XAdapter) adapter;
            int headSize = xAdapter.getHeads().size();
            // With 1 head and 3 items, positions 1 to 3 get a gap; position 0 and anything from 4
            // on do not.
            return position >= headSize && position < headSize + xAdapter.getItemSize();
        }
        // Any other adapter gets a gap under every row.
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isDataItem(view, parent)) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // No extra inset: the strip spans the full width inside the RecyclerView's padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!isDataItem(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margin and translationY are included so the strip moves with animating rows.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mDividerHeight, mPaint);
        }
    }
}

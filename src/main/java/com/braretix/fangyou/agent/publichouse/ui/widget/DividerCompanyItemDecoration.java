/*
 * Draws a 1px divider under data rows. getItemOffsets reserves the space and onDraw paints a
 * #eeeeee strip there, inset 15dp from each side. Both ask hasDivider, so the reserved gaps and
 * the painted lines always match.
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
 * 公司主页成交 / 违规记录列表的分割线：每条记录下方一条 1px 的细线，左右各缩进 15dp。
 * 列表头（XAdapter 的 heads，例如公司信息头部、空数据提示）和列表尾不画线，最后一条记录下也不画。
 */
public class DividerCompanyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Measured in pixels, not dp, so the line stays one pixel on every screen.
     */
    private final int mDividerHeight = 1;
    private final int mPadding;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerCompanyItemDecoration(Context context) {
        // The dp inset is converted once for this context's density.
        mPadding = DimenUtils.dip2px(context, 15);
        mPaint.setColor(Color.parseColor("#eeeeee"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 数据项中除最后一条外都有分割线
     */
    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, get no gap and no line.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof XAdapter) {
            XAdapter xAdapter = (XAdapter) adapter;
            int headSize = xAdapter.getHeads().size();
            // With 2 heads and 5 items, positions 2 to 5 get a line; position 6, the last item,
            // and any footer after it do not.
            return position >= headSize && position < headSize + xAdapter.getItemSize() - 1;
        }
        // For other adapters every row but the last gets a line, and a null adapter gives none.
        return adapter != null && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mPadding;
        // The 15dp inset is taken from the inner edges after the RecyclerView's own padding.
        int right = parent.getWidth() - parent.getPaddingRight() - mPadding;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds the bottom margin and the current translationY so the line follows a row while
            // it animates.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mDividerHeight, mPaint);
        }
    }
}

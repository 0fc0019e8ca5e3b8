/*
 * Draws timeline-style section headers for a vertical list in a RecyclerView. keys maps each
 * adapter position that starts a section to its title. getItemOffsets reserves mTitleHeight above
 * those rows and a divider gap above the others. onDraw fills those gaps with a header band
 * (background, text, vertical line and dot) or with the divider. onDrawOver pins the current
 * section's header at the top and pushes it up as the next section arrives. setKeys and
 * setmTitleHeight must be called before layout: mTitleHeight starts at 0, and an empty map yields
 * dividers only.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.UIUtil;

import java.util.HashMap;
import java.util.Map;

public class FloatingItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "FloatingItemDecoration";
    // key是title对应的position, value是title
    private  Map<Integer, String> keys = new HashMap<>();
    private Drawable mDivider;
    private  int dividerHeight;
    private  int dividerWidth;
    /**
     * X of the header's vertical line and dot, 26dp from the canvas edge, ignoring the list's left
     * padding.
     */
    private  int lineX;
    private int mTitleHeight;
    private Paint mTextPaint,mTextLint,mTextCricle;
    /**
     * Full glyph height, bottom minus top. mTextBaselineOffset is the drop below the baseline;
     * together they centre the text box in the band.
     */
    private float mTextHeight;
    private float mTextBaselineOffset;
    private Context mContext;
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Paint mBackgroundPaint;
    /**
     * When false, onDrawOver draws nothing, but the in-list headers from onDraw still appear.
     */
    private boolean showFloatingHeaderOnScrolling=true;


    /**
     * Takes the theme's listDivider; its intrinsic height becomes the gap above non-header rows.
     */
    public FloatingItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        dividerHeight = mDivider.getIntrinsicHeight();
        dividerWidth = mDivider.getIntrinsicWidth();
        init(context);
    }

    public FloatingItemDecoration(Context context, @DrawableRes int resId) {
        mDivider = ContextCompat.getDrawable(context, resId);
        dividerHeight = mDivider.getIntrinsicHeight();
        dividerWidth = mDivider.getIntrinsicWidth();
        init(context);
    }

    /**
     * The gap above rows comes from the dividerWidth argument converted from dp, while the
     * dividerHeight argument is stored in dividerWidth.
     */
    public FloatingItemDecoration(Context context, @ColorInt int color, float dividerHeight, float dividerWidth) {
        mDivider = new ColorDrawable(color);
        this.dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeight, context.getResources().getDisplayMetrics());
        this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, context.getResources().getDisplayMetrics());
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        lineX = UIUtil.dip2px(context,26);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.getResources().getDisplayMetrics()));
        mTextPaint.setColor(ContextCompat.getColor(context,R.color.color_of_333333));

        mTextLint= new Paint();
        mTextLint.setStrokeWidth(UIUtil.dip2px(context,1));
        mTextLint.setAntiAlias(true);
        mTextLint.setColor(ContextCompat.getColor(context,R.color.color_of_e5e5e5));

        mTextCricle= new Paint();
        mTextCricle.setAntiAlias(true);
        mTextCricle.setColor(ContextCompat.getColor(context,R.color.color_of_ea4c40));

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        mTextHeight = fontMetrics.bottom - fontMetrics.top;
        mTextBaselineOffset = fontMetrics.bottom;

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(ContextCompat.getColor(context,R.color.color_of_f5f5f5));
    }


    /**
     * Runs under the children, painting into the gaps that getItemOffsets reserved.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawVertical(c, parent);
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if(!showFloatingHeaderOnScrolling){
            return ;
        }

        // The cast requires a LinearLayoutManager. The method returns early when nothing is
        // visible or the first visible row precedes every key.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) parent.getLayoutManager());
        //当前屏幕上显示的第一个item的position
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == -1) {
            return;
        }
        String title = getTitle(firstVisibleItemPosition);

        if(TextUtils.isEmpty(title)){
            return ;
        }

        // 要吸附的item的下一个位置
        int nextPosition = firstVisibleItemPosition + 1;
        boolean needRestore = false;
        // 截取当前title的下一个不为空的title与当前title进行比较
        String next = getTitle(nextPosition);
        if(next!=null&&!title.equals(next)){
            RecyclerView.ViewHolder viewHolder = parent.findViewHolderForAdapterPosition(firstVisibleItemPosition);
            View itemView = viewHolder == null ? null : viewHolder.itemView;
            // Example: mTitleHeight 100 and an item at top -30 with height 80 gives a bottom of
            // 50. That is under 100, so the canvas shifts by -50 and the pinned band ends exactly
            // where the next section's header begins.
            if (itemView != null && itemView.getTop()+itemView.getMeasuredHeight() < mTitleHeight) {
                // 保存画布当前的状态
                c.save();
                needRestore = true;
                // 当item的下边框小于title的高度时，我们要做迁移动画，将title的高度逐渐抵消，从而将title顶上去
                //在当前屏幕上的，下一个不为空的title与当前title从有到无相等距离移动
                c.translate(0, itemView.getTop() +
                        itemView.getMeasuredHeight() - mTitleHeight);
            }
        }

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        int letterBottom = top + mTitleHeight;

        c.drawRect(left, top, right, letterBottom, mBackgroundPaint);
        // Example: font top -30 and bottom 10 give mTextHeight 40 and offset 10. With mTitleHeight
        // 100 the baseline is 100-30-10 = 60, so the glyph box spans 30 to 70, centred in 0 to
        // 100.
        float y = letterBottom - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset;
        float x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, mContext.getResources().getDisplayMetrics());
        c.drawText(title, x, y, mTextPaint);
        //画title左边的竖线
        c.drawLine(lineX,top,lineX,letterBottom,  mTextLint);

        //画title左边的锚点
        c.drawCircle(lineX,letterBottom-(mTitleHeight-10)/2, UIUtil.dip2px(mContext,6),  mTextCricle);

        if(needRestore){
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Keys are matched against the adapter position. Header rows get the title band above
        // them; all others get the divider gap that drawVertical fills.
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        if (keys.containsKey(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }


    /**
     * Walks back to the nearest section start at or before position. With keys {0:A, 5:B},
     * position 7 returns B. A position before the first key, or a negative one, returns null.
     */
    private String getTitle(int position) {
        while (position >= 0) {
            if (keys.containsKey(position)) {
                return keys.get(position);
            }
            position--;
        }
        return null;
    }


    /**
     * Paints, for each attached child, the space just above its top margin. It uses the layout
     * position, whereas getItemOffsets uses the adapter position.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (keys.containsKey(params.getViewLayoutPosition())) {
                // 当前child是title
                int bottom = child.getTop() - params.topMargin;
                int top = bottom - mTitleHeight;
                c.drawRect(left, top, right, bottom, mBackgroundPaint);
                c.drawText(keys.get(params.getViewLayoutPosition()),TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, mContext.getResources().getDisplayMetrics()), top + mTitleHeight - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset, mTextPaint);

                c.drawLine(lineX,top,lineX,bottom,  mTextLint);

                c.drawCircle(lineX,bottom-(mTitleHeight-10)/2, UIUtil.dip2px(mContext,6),  mTextCricle);
            } else {
                // The divider fills the dividerHeight pixels above the child's margin and spans
                // the full padded width.
                int top = child.getTop() - params.topMargin - dividerHeight;
                int bottom = top + dividerHeight;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }


    public void setShowFloatingHeaderOnScrolling(boolean showFloatingHeaderOnScrolling) {
        this.showFloatingHeaderOnScrolling = showFloatingHeaderOnScrolling;
    }

    /**
     * Entries are copied, so later changes to the caller's map do not reach this decoration.
     */
    public void setKeys(Map<Integer, String> keys) {
        FloatingItemDecoration.this.keys.clear();
        FloatingItemDecoration.this.keys.putAll(keys);
    }

    public void setmTitleHeight(int mTitleHeight) {
        this.mTitleHeight = mTitleHeight;
    }
}

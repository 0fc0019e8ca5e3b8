/*
 * Draws sticky city-list section headers in a RecyclerView: a grey band with 14dp text indented
 * 15dp and horizontal rules above and below. keys maps the adapter positions that start sections
 * to their titles. getItemOffsets reserves a title band or divider gap per row, onDraw paints
 * those bands and dividers, and onDrawOver pins the current section's header at the top, pushing
 * it up as the next one arrives. A section titled with the hot_city string gets no offsets, no
 * pinned header, and its own header row is not painted.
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

public class FloatingItemDecorationCity extends RecyclerView.ItemDecoration {
    private static final String TAG = "FloatingItemDecoration";
    // key是title对应的position, value是title
    private  Map<Integer, String> keys = new HashMap<>();
    private Drawable mDivider;
    private  int dividerHeight;
    private  int dividerWidth;
    private  int lineX;
    private int mTitleHeight;
    /**
     * mlinePaint draws at twice dividerHeight and mlinePaint2 at dividerHeight. Each constructor
     * sets dividerHeight before calling init, which is why those strokes are not zero.
     */
    private Paint mTextPaint,mTextLint,mTextCricle,mlinePaint,mlinePaint2;
    private float mTextHeight;
    private float mTextBaselineOffset;
    private Context mContext;
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Paint mBackgroundPaint;
    private boolean showFloatingHeaderOnScrolling=true;


    public FloatingItemDecorationCity(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        dividerHeight = mDivider.getIntrinsicHeight();
        dividerWidth = mDivider.getIntrinsicWidth();
        init(context);
    }

    public FloatingItemDecorationCity(Context context, @DrawableRes int resId) {
        mDivider = ContextCompat.getDrawable(context, resId);
        dividerHeight = mDivider.getIntrinsicHeight();
        dividerWidth = mDivider.getIntrinsicWidth();
        init(context);
    }

    public FloatingItemDecorationCity(Context context, @ColorInt int color, float dividerHeight, float dividerWidth) {
        mDivider = new ColorDrawable(color);
        // The gap comes from the dividerWidth argument converted from dp; the dividerHeight
        // argument lands in dividerWidth.
        this.dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeight, context.getResources().getDisplayMetrics());
        this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, context.getResources().getDisplayMetrics());
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        lineX = UIUtil.dip2px(context,26);

        // The stroke width is read once here, so later divider changes would not resize these
        // lines.
        mlinePaint= new Paint();
        mlinePaint.setStrokeWidth(dividerHeight*2);
        mlinePaint.setAntiAlias(true);
        mlinePaint.setColor(ContextCompat.getColor(context,R.color.color_of_e5e5e5));

        mlinePaint2= new Paint();
        mlinePaint2.setStrokeWidth(dividerHeight);
        mlinePaint2.setAntiAlias(true);
        mlinePaint2.setColor(ContextCompat.getColor(context,R.color.color_of_e5e5e5));

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, context.getResources().getDisplayMetrics()));
        mTextPaint.setColor(ContextCompat.getColor(context,R.color.color_of_999999));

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

        // Needs a LinearLayoutManager. The method returns when nothing is visible, when no key
        // precedes the first visible row, or when that row's section is the hot city one.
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
        // The title is compared with the localized string resource, so the check follows the
        // current locale's text.
        if(TextUtils.equals(title,mContext.getResources().getString(R.string.hot_city))){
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
            // Example: mTitleHeight 90 and an item at top -20 with height 60 gives a bottom of 40,
            // under 90. The canvas shifts by -50, so the band's lower rule lands at 40, where the
            // next header begins.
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
        // Centres the text box vertically. Font top -24 and bottom 6 give a height of 30; with
        // mTitleHeight 90 the baseline is 90-30-6 = 54.
        float y = letterBottom - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset;
        float x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, mContext.getResources().getDisplayMetrics());
        c.drawText(title, x, y, mTextPaint);
        //画标题上下的分割线
        c.drawLine(left,top,right,top,  mlinePaint);

        c.drawLine(left,letterBottom,right,letterBottom,  mlinePaint2);

        if(needRestore){
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Rows with no section above them, or in the hot city section, return with outRect
        // untouched. They get neither a title band nor a divider gap.
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        String title = getTitle(position);
        if(TextUtils.isEmpty(title)){
            return ;
        }
        if(TextUtils.equals(title,mContext.getResources().getString(R.string.hot_city))){
            return ;
        }
        // Only rows that start a section get mTitleHeight; other rows get a dividerHeight gap.
        if (keys.containsKey(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, dividerHeight, 0, 0);
        }


    }


    /**
     * Returns the title of the nearest key at or before position. With keys {0:A, 4:B}, position 6
     * gives B. A negative position, or one before every key, gives null.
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


    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // s is non-null only for rows that start a section. TextUtils.equals treats a null s
            // as unequal, so only the hot city header row itself is skipped here.
            String s=keys.get(params.getViewLayoutPosition());
            if(TextUtils.equals(s,mContext.getResources().getString(R.string.hot_city))){
                continue;
            }

            if (keys.containsKey(params.getViewLayoutPosition())) {
                // 当前child是title
                int bottom = child.getTop() - params.topMargin;
                int top = bottom - mTitleHeight;
                c.drawRect(left, top, right, bottom, mBackgroundPaint);
                c.drawText(s,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, mContext.getResources().getDisplayMetrics()), top + mTitleHeight - (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset, mTextPaint);

                //画标题上下的分割线
                c.drawLine(left,top,right,top,  mlinePaint);
                // In the list, both rules use the double-width paint, unlike the pinned header.
                c.drawLine(left,bottom,right,bottom,  mlinePaint);
            } else {
                int top = child.getTop() - params.topMargin - dividerHeight;
                int bottom = top + dividerHeight;
                // The divider starts 15dp in, at the same x as the header text, leaving the left
                // part of the row gap blank.
                int dividerLeft= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, mContext.getResources().getDisplayMetrics());
                mDivider.setBounds(dividerLeft, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }


    public void setShowFloatingHeaderOnScrolling(boolean showFloatingHeaderOnScrolling) {
        this.showFloatingHeaderOnScrolling = showFloatingHeaderOnScrolling;
    }

    /**
     * Copies the entries into the existing map, so the caller's map can change afterwards without
     * effect here.
     */
    public void setKeys(Map<Integer, String> keys) {
        FloatingItemDecorationCity.this.keys.clear();
        FloatingItemDecorationCity.this.keys.putAll(keys);
    }

    public void setmTitleHeight(int mTitleHeight) {
        this.mTitleHeight = mTitleHeight;
    }
}

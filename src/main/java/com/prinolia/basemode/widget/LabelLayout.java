/*
 * Lays children out in rows, left to right, and starts a new row when the next child plus its
 * horizontal margins would pass the width. onMeasure and onLayout each apply this wrap rule.
 * onMeasure sums the row heights and takes the widest row as the size when the parent does not fix
 * it. onLayout rebuilds the rows into mAllViews and mLineHeight and then places each child row by
 * row. Every child must carry MarginLayoutParams, and the generateLayoutParams overrides supply
 * them.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 多行显示布局
 */
public class LabelLayout extends ViewGroup {
    private boolean right = true;
    //所有的子组件view
    private List<List<View>> mAllViews = new ArrayList<List<View>>();
    //每一行的高度
    private List<Integer> mLineHeight = new ArrayList<Integer>();

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Wraps any incoming params as MarginLayoutParams so the casts in onMeasure and onLayout
        // do not fail.
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure only sets a first dimension; setMeasuredDimension at the end replaces
        // it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //得到super.onMeasure为流失布局测量的宽度和高度 ，
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        //得到父容器为流式布局设置的测量模式（一般都是设置成精确模式）
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //目前为止还是流式布局的所占用的测量宽度和高度设为0
        int lineWidth = 0;//一行的宽度
        int lineHeight = 0;//一行的高度
        int totalWidth = 0;//总共的宽度，即最大一行的宽度
        int totalHeight = 0;//总共的高度，即叠加所有行的高度

        //得到流式布局中子View的个数
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            //遍历每一个子View
            View child = getChildAt(i);
            // A GONE child takes no space, but the last-child step that closes the final row sits
            // after this continue. If the last child is GONE, the open row is added to the totals
            // here instead.
            if (child.getVisibility() == GONE) {
                if (i == (childCount - 1)) {
                    totalWidth = Math.max(totalWidth, lineWidth);
                    totalHeight += lineHeight;
                }
                continue;
            }
            //将每个子View按照父容器测量模式测量一遍
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //得到每个子View的MarginLayoutParms，里面存有子View的上下左右的边距
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //计算出每个子View占用的宽度和高度
            int childWidth = lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            int childHeight = lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            //如果该子View加上之前得到宽度大于约束值，则不能放置在这行，此行就结束了，进行叠加高度和比较宽度的动作
            if (lineWidth + childWidth > sizeWidth) {
                totalWidth = Math.max(totalWidth, lineWidth);
                totalHeight += lineHeight;
                lineHeight = childHeight;
                lineWidth = childWidth;

            } else {
                lineWidth = lineWidth + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);//取较大的作为这一行是高度
            }

            // The last visible child's row never meets the wrap check, so it is closed here.
            if (i == (childCount - 1)) {
                totalWidth = Math.max(totalWidth, lineWidth);
                totalHeight += lineHeight;
            }
        }
        // EXACTLY keeps the parent's size; AT_MOST and UNSPECIFIED use the content size. With no
        // children both totals stay 0.
        sizeWidth = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : totalWidth;
        sizeHeight = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : totalHeight;
        //保存该流式布局的宽度和高度
        setMeasuredDimension(sizeWidth,sizeHeight);

    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // onLayout can run many times, so the rows are rebuilt from scratch each time.
        mAllViews.clear();
        mLineHeight.clear();
        //得到此流式布局的宽度，即设置的精度
        int mWidth = getWidth();
        //这是此流式布局占用的空间
        int lineWidth = 0;//一行的宽度
        int lineHeight = 0;//一行的高度

        //临时每一行的所有的组件
        List<View> lineViews = new ArrayList<View>();

        //得到流式布局中子View的个数
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            //如果要放置的子View的宽度 + 左右边距 超出控件的宽度时，那么此行就可以结束放置了，开始放置下一行
            if (lineWidth + childWidth + lp.leftMargin + lp.rightMargin > mWidth) {
                mLineHeight.add(lineHeight);
                mAllViews.add(lineViews);

                lineWidth = 0;//重置下一行的宽度和高度
                lineHeight = 0;
                lineViews = new ArrayList<View>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);//取较大的作为这一行是高度
            lineViews.add(child);
        }
        //处理最后一行
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);

        int offsetX = 0;
        int offsetY = 0;
        //设置每个孩子的位置
        int lineCount = mAllViews.size();
        for (int i = 0; i < lineCount; i++) {
            lineViews = mAllViews.get(i);
            lineHeight = mLineHeight.get(i);
            offsetX = 0;
            for (int j = 0;j < lineViews.size(); j++) {
                View childView = lineViews.get(j);
                if(childView.getVisibility()==GONE){
                    continue ;
                }
                MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
                int lc = 0, rc = 0, tc = 0, bc = 0;
                // The first child of each row sits at offsetX with its left margin not applied;
                // later children get their left margin added.
                lc = (j != 0) ? lp.leftMargin + offsetX : offsetX;
                rc = lc + childView.getMeasuredWidth();
                // Each child's top starts at the row's top plus its top margin. Rows stack by
                // their full height, margins included.
                tc = lp.topMargin + offsetY;
                bc = tc + childView.getMeasuredHeight();
                childView.layout(lc,tc,rc,bc);
                offsetX += childView.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            offsetY += lineHeight;
        }
    }
}

/*
 * A TextView whose background is set from a plain colour through setBackgroungColor.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带圆角背景色的文字标签
 */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置背景色
     *
     * @param color          背景颜色值
     * @param isChangeRadius true 圆角(2dp)，false 直角
     */
    public void setBackgroungColor(int color, boolean isChangeRadius) {
        // Each call builds a new GradientDrawable that replaces the whole background, including
        // any set in the layout. The radius is 2dp converted to px, and false leaves square
        // corners.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (isChangeRadius) {
            drawable.setCornerRadius(2 * getResources().getDisplayMetrics().density);
        }
        setBackground(drawable);
    }
}

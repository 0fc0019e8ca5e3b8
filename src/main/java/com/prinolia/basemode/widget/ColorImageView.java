/*
 * An AppCompatImageView whose icon colour can be changed at runtime through a colour filter.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图标颜色可变的ImageView，如随滚动渐变的返回按钮
 */
public class ColorImageView extends AppCompatImageView {

    public ColorImageView(Context context) {
        super(context);
    }

    public ColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 把图标染成color（保留图标形状）
     */
    public void setCurrentColor(int color) {
        // SRC_IN takes the drawable's alpha and uses the given colour in its place, so transparent
        // pixels stay transparent and the icon keeps its outline.
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}

/*
 * A ScrollView that, in max-length mode, caps its measured height at maxHeight (155dp by default).
 * Once that cap is reached it can also draw a shadow bitmap, 50dp tall by default, across the
 * bottom of the visible area. Both features stay off until setMaxLength(true), and the shadow also
 * needs setShowShadow(true).
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.DeviceUtils;

public class MaxLengthScrollView extends ScrollView {

    private boolean isMaxLength;
    private boolean isShowShadow;
    private int maxHeight;
    private Paint mPaint;
    private Bitmap shadow;
    private Rect rect;
    private int shadowHeight;

    public MaxLengthScrollView(Context context) {
        this(context, null);
    }

    public MaxLengthScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLengthScrollView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxHeight = DeviceUtils.dip2px(context, 155);
        shadowHeight = DeviceUtils.dip2px(context, 50);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.RED);
        rect = new Rect();
        shadow = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_sd);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only content at least maxHeight tall is clipped to it; shorter content keeps its own
        // measured height.
        if (isMaxLength) {
            if (getMeasuredHeight() >= maxHeight) {
                setMeasuredDimension(getMeasuredWidth(), maxHeight);
            }
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ch = super.drawChild(canvas, child, drawingTime);
        if (isMaxLength && isShowShadow && getMeasuredHeight() >= maxHeight) {
            // Adding getScrollY keeps the shadow at the visible bottom while the content scrolls.
            // With height 465, shadow 150 and scroll 200, the rect spans 515 to 665.
            rect.top = getMeasuredHeight() - shadowHeight + getScrollY();
            rect.left = 0;
            rect.right = getMeasuredWidth();
            rect.bottom = getMeasuredHeight() + getScrollY();
            canvas.drawBitmap(shadow, null, rect, mPaint);
        }
        return ch;
    }

    public void setShowShadow(boolean isShowShadow) {
        this.isShowShadow = isShowShadow;
    }

    /**
     * Values are pixels; nothing requests a new layout, so the change takes effect at the next
     * measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setShadow(Bitmap shadow) {
        this.shadow = shadow;
    }

    public void setShadowHeight(int shadowHeight) {
        this.shadowHeight = shadowHeight;
    }

    public void setMaxLength(boolean maxLength) {
        isMaxLength = maxLength;
    }
}

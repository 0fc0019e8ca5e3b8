/*
 * Draws a span's text on a rounded rectangle in place of the normal glyphs. getSize measures the
 * text with an optional override size and stores the width and padding in fields, and draw reuses
 * those values. Drawing therefore depends on the layout calling getSize first for the same span.
 * The setters return this so they can be chained.
 */
package com.prinolia.basemode.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * spanned的样式：带圆角背景的文字
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    // 背景颜色
    private int bgColor;
    /**
     * Corner radius in pixels. Twice this value is also used as the horizontal padding on each
     * side.
     */
    private int mRadius;
    /**
     * A value of 0 or less keeps the text size of the paint passed in by the layout.
     */
    private int textSize;
    /**
     * A value of 0 keeps the paint's color, so fully transparent text can't be requested.
     */
    private int textColor;
    private boolean alignCenter = true;
    /**
     * Total width in pixels, written by getSize and read by draw for the right edge of the
     * rectangle.
     */
    private int mSize;
    /**
     * Horizontal padding written by getSize, equal to twice mRadius.
     */
    private int gap;

    public RadiusBackgroundSpan setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public RadiusBackgroundSpan setmRadius(int mRadius) {
        this.mRadius = mRadius;
        return this;
    }

    public RadiusBackgroundSpan setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public RadiusBackgroundSpan setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public RadiusBackgroundSpan setAlignCenter(boolean alignCenter) {
        this.alignCenter = alignCenter;
        return this;
    }

    //背景矩形
    RectF oval = new RectF();

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        TextPaint cusPaint = getCustomTextPaint(paint, textSize);
        // Example: with mRadius 4 the padding is 8, and text measuring 40 gives a width of 40 +
        // 2*8 = 56. fontMetricsInt is left unchanged, so the line height is not affected.
        gap = mRadius *2;
        mSize = (int) (cusPaint.measureText(text, start, end) + 2*gap);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //记录画笔原有颜色
        int paintColor = paint.getColor();
        text = text.subSequence(start, end);
        //设置自定义画笔的信息
        TextPaint textPaint = getCustomTextPaint(paint, textSize);
        //获取文本的尺寸信息
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        //行的垂直中心
        int contentHeight = (top + bottom) / 2;
        // This is the offset from the line's middle to the glyphs' middle. Example: with top 0,
        // bottom 40, y 30, ascent -20 and descent 5, the result is (5+30+30-20)/2 - 20 = 2. The
        // text is then drawn at baseline 28.
        int fontBaseline = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 - contentHeight;

        // 设置画笔颜色
        paint.setColor(bgColor);
        // 消除锯齿
        paint.setAntiAlias(true);
        // 给文本片段画一个背景，以text的size和color画一个相应的矩形
        oval.left = x;
        oval.right = mSize +x ;
        // When centered, the rectangle is shifted by the same offset as the text so they stay
        // aligned. Otherwise both sit on the original baseline.
        if(alignCenter){
            oval.top = y + textPaint.ascent() - fontBaseline;
            oval.bottom = y + textPaint.descent() - fontBaseline;
        }else {
            oval.top = y + textPaint.ascent();
            oval.bottom = y + textPaint.descent();
        }

        // The rectangle is drawn with the layout's shared paint. Its color is restored at the end,
        // but anti-aliasing stays on.
        canvas.drawRoundRect(oval, mRadius, mRadius, paint);
        //设置自定义画笔颜色
        if(textColor!=0){
            textPaint.setColor(textColor);
        }

        if(alignCenter){
            canvas.drawText(text.toString(), x + gap, y-fontBaseline, textPaint);
        }else {
            // text 已截取为片段本身，下标从0开始
            canvas.drawText(text, 0, text.length(), x + gap, y, textPaint);
        }

        //还原画笔的颜色
        paint.setColor(paintColor);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint, int textSize) {
        TextPaint textPaint = new TextPaint(srcPaint);
        // A copy of the source paint is used, so the size override never changes the paint the
        // layout keeps using.
        if (textSize > 0) {
            textPaint.setTextSize(textSize);
        }
        return textPaint;
    }
}

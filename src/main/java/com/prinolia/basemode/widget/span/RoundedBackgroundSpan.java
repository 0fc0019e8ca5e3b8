/*
 * A ReplacementSpan that draws its text as a label on a rounded, filled rectangle. getSize
 * reserves the horizontal space: margins, padding and the measured text. draw centres both the box
 * and the label text on the surrounding line's text centre. Colours, padding and margins all
 * default to 0 until their setters are called.
 */
package com.prinolia.basemode.widget.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景的文字标签（如"首次来访"），可设背景色、文字颜色和大小、内边距、外边距
 */
public class RoundedBackgroundSpan extends ReplacementSpan {

    private int backgroundColor;
    private int textColor;
    private float textSize;
    /**
     * Two density-independent pixels in pixels; for example, a density of 3 gives a 6 px corner
     * radius.
     */
    private final float radius;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    /**
     * The left and right margins widen the reserved space. The top margin moves the box's top edge
     * down and the bottom margin moves its bottom edge up, so both shrink the box.
     */
    private int marginLeft, marginTop, marginRight, marginBottom;

    public RoundedBackgroundSpan(Context context) {
        radius = 2 * context.getResources().getDisplayMetrics().density;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * @param textSize 文字大小(px)，0 表示沿用所在文字的大小
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    private Paint labelPaint(Paint paint) {
        // Works on a copy, so changing the size or colour never alters the paint that the
        // surrounding text uses.
        Paint p = new Paint(paint);
        // A size of 0 or less keeps the surrounding paint's text size.
        if (textSize > 0) {
            p.setTextSize(textSize);
        }
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = labelPaint(paint);
        float width = p.measureText(text, start, end);
        // For example, text 40.4 px wide with 2 px margins and 6 px padding on each side gives
        // round(56.4) = 56. fm is left untouched, so the line height stays the same.
        return Math.round(marginLeft + paddingLeft + width + paddingRight + marginRight);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = labelPaint(paint);
        float width = p.measureText(text, start, end);
        Paint.FontMetrics fm = p.getFontMetrics();
        // The label is centred on the line's own text centre.
        float lineCenter = y + (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2f;
        float textHeight = fm.descent - fm.ascent;
        float left = x + marginLeft;
        // For example, with a centre of 89, label height 26, paddingTop 4 and marginTop 0, the top
        // edge is 89 - 13 - 4 = 72.
        RectF rect = new RectF(left, lineCenter - textHeight / 2f - paddingTop + marginTop,
                left + paddingLeft + width + paddingRight, lineCenter + textHeight / 2f + paddingBottom - marginBottom);
        // The background is filled first, so the text drawn next with the same paint copy appears
        // on top of it.
        p.setColor(backgroundColor);
        p.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rect, radius, radius, p);
        p.setColor(textColor);
        // Puts the label's own text centre on lineCenter. With ascent -20 and descent 6, the
        // baseline is 89 + 7 = 96.
        float baseline = lineCenter - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, start, end, left + paddingLeft, baseline, p);
    }
}

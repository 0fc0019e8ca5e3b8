/*
 * Draws a thin horizontal bar split into a reached part, the integer percentage text and an
 * unreached part, sized in dp and sp from the display metrics. onMeasure sets the height to the
 * taller of the text and the bar, plus padding, and onDraw lays the three pieces out left to
 * right. Progress changes only through incrementProgressBy, which also notifies the listener.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向进度条，已完成部分后面跟着百分比数字
 */
public class NumberProgressBar extends View {

    private int max = 100;
    private int progress = 0;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;
    private OnProgressBarListener listener;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        textOffset = 3 * density;
        reachedPaint.setColor(Color.parseColor("#EC4B39"));
        unreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setColor(Color.parseColor("#EC4B39"));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text height runs from ascent to descent, so the view fits the percentage digits even
        // though the bar is only 2dp.
        int textHeight = (int) (textPaint.descent() - textPaint.ascent());
        int height = Math.max(textHeight, (int) barHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = (max > 0 ? progress * 100 / max : 0) + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // Width left for the bar once the text and a gap on each side of it are removed. For
        // example, 300 px wide with no padding, text of 30 px and gaps of 6 px give 258 px.
        // Progress 50 of 100 then ends the reached part at 129 px, puts the text at 135 px, and
        // draws the unreached part from 171 px to 300 px.
        float usable = right - left - textWidth - 2 * textOffset;
        float reachedEnd = left + (max > 0 ? usable * progress / max : 0);
        float centerY = getHeight() / 2f;
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + textOffset;
        // Baseline that centres the text vertically on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }

    /**
     * 进度增加by，不超过最大值，每次变化都回调监听
     */
    public void incrementProgressBy(int by) {
        // A zero or negative increment changes nothing, but the listener is still called.
        if (by > 0) {
            setProgress(progress + by);
        }
        if (listener != null) {
            listener.onProgressChange(progress, max);
        }
    }

    private void setProgress(int value) {
        // Out-of-range values are dropped, not clamped. With max 100 and progress 95, an increment
        // of 10 gives 105, so progress stays 95 and the listener receives 95 and 100.
        if (value <= max && value >= 0) {
            progress = value;
            invalidate();
        }
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        this.listener = listener;
    }
}

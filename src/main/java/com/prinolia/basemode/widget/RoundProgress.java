/*
 * A determinate ProgressBar, 0 to 100 by default, that draws itself as a ring with the percentage
 * in the centre; onDraw never calls super, so the standard bar is not drawn. The ring fits the
 * largest centred square, inset by half the stroke so the 3dp line stays inside the view. A faint
 * full circle lies under the white reached arc.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 圆环进度条，中间显示百分比（如图片上传进度）
 */
public class RoundProgress extends ProgressBar {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RoundProgress(Context context) {
        this(context, null);
    }

    public RoundProgress(Context context, AttributeSet attrs) {
        // The horizontal style gives a determinate ProgressBar, whose progress and max are what
        // onDraw reads.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public RoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setIndeterminate(false);
        setMax(100);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        // For example, a 100x60 view with a 6 px stroke gives size 60 and an oval from (23, 3) to
        // (77, 57).
        oval.set(left, top, left + size - stroke, top + size - stroke);
        // Faint full ring, then the reached arc from 12 o'clock clockwise.
        ringPaint.setColor(0x66FFFFFF);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.WHITE);
        // Progress 25 of 100 sweeps 90 degrees; max 0 draws no arc and shows 0%.
        float sweep = getMax() > 0 ? 360f * getProgress() / getMax() : 0;
        canvas.drawArc(oval, -90, sweep, false, ringPaint);
        int percent = getMax() > 0 ? getProgress() * 100 / getMax() : 0;
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(percent + "%", getWidth() / 2f, baseline, textPaint);
    }
}

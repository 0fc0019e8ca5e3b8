/*
 * Draws a ProgressBar as a ring: a faint full circle under an opaque arc whose sweep is progress
 * over max. onSizeChanged computes the center, radius and rect that onDraw reads, so drawing is
 * only correct after the first size pass.
 */
package com.prinolia.basemode.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.prinolia.basemode.utils.DeviceUtils;

public class CircleProgress extends ProgressBar {
    private Paint mPaint;
    private Point point;
    private int strokWidth;
    private int radius;
    private RectF rectF;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        strokWidth = DeviceUtils.dip2px(context, 6);
        mPaint.setStrokeWidth(strokWidth);
        point = new Point();
        rectF = new RectF();
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        point.x = getMeasuredWidth() / 2;
        point.y = getMeasuredHeight() / 2;
        // Half the stroke is subtracted so the ring stays inside the view; 100x80 px with an 18 px
        // stroke gives center (50,40), radius 31.
        radius = Math.min(point.x, point.y) - strokWidth / 2;
        rectF.left = point.x - radius;
        rectF.top = point.y - radius;
        rectF.right = point.x + radius;
        rectF.bottom = point.y + radius;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int max = getMax();
        int progress = getProgress();
        // Alpha 76 is about 30% of 255 for the background circle; it is restored to 255 for the
        // arc.
        mPaint.setAlpha(76);
        canvas.drawCircle(point.x, point.y, radius, mPaint);
        mPaint.setAlpha(255);
        // Starts at the top (-90°) and sweeps clockwise; 25 of 100 gives 90°, and Math.max stops a
        // max of 0 from dividing by zero.
        canvas.drawArc(rectF, -90, (progress * 1.0f / Math.max(1, max)) * 360, false, mPaint);
    }
}

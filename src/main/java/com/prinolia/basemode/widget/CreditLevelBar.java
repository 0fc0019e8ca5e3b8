/*
 * Draws a row of five filled stars from a score. setScore stores the value, clamped below at 0,
 * and asks for a redraw. onMeasure sizes the view to five 14dp stars with 4dp gaps, plus padding.
 * onDraw rebuilds the one shared starPath for each star, fills it gold or grey, and paints gold
 * over the left half of the star that needs a half.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 信用等级：5颗星，每20分一颗，不足一颗但满半颗(10分)画半颗
 */
public class CreditLevelBar extends View {

    private static final int LEVEL = 5;
    private static final int STEP = 20;
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float starSize;
    private final float starMargin;
    private int score;

    public CreditLevelBar(Context context) {
        this(context, null);
    }

    public CreditLevelBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditLevelBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        starSize = 14 * density;
        starMargin = 4 * density;
        fullPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    /**
     * 设置分数，如85分为4颗星，95分为4颗半
     */
    public void setScore(int score) {
        // Only negative scores are clamped here; scores above 100 are capped in onDraw.
        this.score = Math.max(0, score);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this is 5 × 28 + 4 × 8 = 172 px, plus the left and right padding.
        int width = (int) (LEVEL * starSize + (LEVEL - 1) * starMargin) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a score of 95, full = 4 and 95 % 20 = 15 ≥ 10, so the fifth star (index 4) gets a
        // half. For 120, full = min(5, 6) = 5, and half is false because every star is already
        // full.
        int full = Math.min(LEVEL, score / STEP);
        boolean half = full < LEVEL && score % STEP >= STEP / 2;
        // Centres the star row vertically inside the padded content area.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2f;
        for (int i = 0; i < LEVEL; i++) {
            float left = getPaddingLeft() + i * (starSize + starMargin);
            // starPath is shared, so it must be rebuilt at this star's position before each draw.
            buildStar(left, top);
            canvas.drawPath(starPath, i < full ? fullPaint : emptyPaint);
            if (i == full && half) {
                // Left half filled over the empty star.
                canvas.save();
                // save and restore keep this clip from cutting off the stars drawn after this one.
                canvas.clipRect(left, top, left + starSize / 2f, top + starSize);
                canvas.drawPath(starPath, fullPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top) {
        starPath.reset();
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        // The inner vertices sit at 0.4 of the outer radius, which sets how deep the star's points
        // are cut.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten vertices are placed 36° apart, starting straight up at -90°, and alternate
            // between the outer and inner radius.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}

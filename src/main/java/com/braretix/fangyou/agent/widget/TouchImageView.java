/*
 * Displays its drawable through a Matrix that first fits and centres the image, then applies pinch
 * zoom, double-tap zoom and dragging on top. Every change goes through fixTranslation before
 * setImageMatrix. That keeps the image from leaving a gap at an edge it could cover and centres
 * any side narrower than the view. currentZoom tracks the scale relative to the fitted size and is
 * clamped between 1 and 3. Single taps are passed to performClick, so ordinary click listeners
 * still work even though onTouchEvent consumes every event.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放、拖动、双击放大的图片控件；单击仍触发OnClickListener
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private final Matrix matrix = new Matrix();
    /**
     * Zoom relative to the fit-centre size: 1 means the whole image fits the view.
     */
    private float currentZoom = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type is needed for setImageMatrix to control how the drawable is drawn.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Confirmed single taps wait out the double-tap window, so a double tap is not
                // also counted as a click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between fit and the largest zoom around the tapped point.
                float target = currentZoom > MIN_SCALE ? MIN_SCALE : MAX_SCALE;
                // Passing target divided by currentZoom lets zoomBy land exactly on the target:
                // from zoom 1 the factor is 3, and from 2.4 it is 1/2.4.
                zoomBy(target / currentZoom, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The detector reports distances as previous minus current position, so they are
                // negated to move the image with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                fixTranslation();
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable resets the zoom and position to the fitted view.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Centres the image at the largest size that fits the view.
     */
    private void fitImage() {
        Drawable d = getDrawable();
        // matrix can be null here because the superclass constructor may call setImageDrawable
        // before this class's field initialisers run. Zero view sizes and drawables without an
        // intrinsic size, such as a ColorDrawable, are skipped.
        if (matrix == null || d == null || getWidth() == 0 || getHeight() == 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // Takes the smaller ratio so both sides fit. A 2000x1000 image in a 1000x1000 view gets
        // scale 0.5, becomes 1000x500, and is shifted down by 250.
        float scale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2f, (getHeight() - d.getIntrinsicHeight() * scale) / 2f);
        currentZoom = 1f;
        setImageMatrix(matrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = currentZoom * factor;
        // The factor is reduced so the result lands exactly on the limit: at zoom 2.5 a factor of
        // 1.5 would give 3.75, so it becomes 1.2 and the zoom reaches 3.
        if (target > MAX_SCALE) {
            factor = MAX_SCALE / currentZoom;
        } else if (target < MIN_SCALE) {
            factor = MIN_SCALE / currentZoom;
        }
        currentZoom *= factor;
        // Scaling about the focus point keeps the spot under the fingers still. fixTranslation may
        // then shift the image to close gaps at the edges.
        matrix.postScale(factor, factor, focusX, focusY);
        fixTranslation();
        setImageMatrix(matrix);
    }

    private RectF getImageRect() {
        Drawable d = getDrawable();
        RectF rect = new RectF();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // Maps the drawable's bounds through the matrix to get the image's on-screen
            // rectangle. With no drawable the rectangle stays empty at 0,0.
            matrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * Keeps the image edges from leaving a gap: a side smaller than the view is centred, a larger
     * one may not move past the view's edge.
     */
    private void fixTranslation() {
        RectF rect = getImageRect();
        float dx = fixDelta(rect.left, rect.right, getWidth());
        float dy = fixDelta(rect.top, rect.bottom, getHeight());
        matrix.postTranslate(dx, dy);
    }

    /**
     * Returns the shift for one axis. A 500-wide image starting at 100 in a 1000 view moves by 150
     * to start at 250; a wider image starting at 20 moves by -20.
     */
    private float fixDelta(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed in, the parent pager must not take the drag away.
        if (currentZoom > MIN_SCALE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Always returning true keeps the whole gesture, including the UP event the detectors
        // need.
        return true;
    }

    /**
     * 图片能否朝direction方向继续拖动（direction&lt;0向左看，&gt;0向右看）
     */
    public boolean canScrollHorizontallyFroyo(int direction) {
        RectF rect = getImageRect();
        // One pixel of slack absorbs float rounding, so an edge within a pixel of the view's edge
        // counts as not scrollable.
        if (rect.width() <= getWidth() + 1) {
            return false;
        }
        if (direction < 0) {
            return rect.left < -1;
        } else if (direction > 0) {
            return rect.right > getWidth() + 1;
        }
        return false;
    }
}

package com.prinolia.basemode.widget.ImagePicker.widget.subsamplingview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

/**
 * 大图（如长图）显示控件：按屏幕大小降采样解码，宽度铺满，可上下拖动、惯性滑动、双指缩放(最多3倍)
 */
public class SubsamplingScaleImageView extends View {

    /**
     * Decoded pixels are capped so a very long image still fits in memory and a canvas.
     */
    private static final long MAX_PIXELS = 16L * 1024 * 1024;
    private static final float MAX_ZOOM = 3f;
    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Current scale of the bitmap and its offset on screen.
     */
    private float scale;
    private float transX, transY;
    private int lastFlingX, lastFlingY;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                moveBy(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastFlingX = 0;
                lastFlingY = 0;
                scroller.fling(0, 0, (int) velocityX, (int) velocityY,
                        Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
                postInvalidateOnAnimation();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * 显示图片（后台解码，完成后显示在顶部）
     */
    public void setImage(final ImageSource imageSource) {
        final Resources res = getResources();
        final int screenWidth = res.getDisplayMetrics().widthPixels;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap decoded = decode(res, imageSource.getResource(), screenWidth);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        bitmap = decoded;
                        resetScale();
                        invalidate();
                    }
                });
            }
        }).start();
    }

    private static Bitmap decode(Resources res, int resId, int targetWidth) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, bounds);
        int sample = 1;
        // Halves until the width is near the screen's and the pixel count is within the cap.
        while (bounds.outWidth / (sample * 2) >= targetWidth
                || (long) (bounds.outWidth / sample) * (bounds.outHeight / sample) > MAX_PIXELS) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inScaled = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetScale();
    }

    private float minScale() {
        return bitmap == null || bitmap.getWidth() == 0 ? 1f : (float) getWidth() / bitmap.getWidth();
    }

    private void resetScale() {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        scale = minScale();
        transX = 0;
        transY = 0;
        clamp();
    }

    private void moveBy(float dx, float dy) {
        transX += dx;
        transY += dy;
        clamp();
        invalidate();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (bitmap == null) return;
        float newScale = Math.max(minScale(), Math.min(minScale() * MAX_ZOOM, scale * factor));
        float real = newScale / scale;
        transX = focusX - (focusX - transX) * real;
        transY = focusY - (focusY - transY) * real;
        scale = newScale;
        clamp();
        invalidate();
    }

    /**
     * Keeps the picture on screen: a side shorter than the view is centred, a longer one cannot
     * leave a gap at either edge.
     */
    private void clamp() {
        if (bitmap == null) return;
        transX = clampAxis(transX, bitmap.getWidth() * scale, getWidth());
        transY = clampAxis(transY, bitmap.getHeight() * scale, getHeight());
    }

    private static float clampAxis(float t, float content, float view) {
        if (content <= view) {
            return (view - content) / 2f;
        }
        return Math.max(view - content, Math.min(0, t));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            moveBy(x - lastFlingX, y - lastFlingY);
            lastFlingX = x;
            lastFlingY = y;
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(transX, transY);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}

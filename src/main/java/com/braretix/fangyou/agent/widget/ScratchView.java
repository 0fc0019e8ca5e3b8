/*
 * Covers its area with an offscreen mask bitmap, grey and optionally tiled with a watermark, and
 * draws only that bitmap. Finger strokes are drawn onto the mask with a CLEAR paint, punching
 * transparent holes that show whatever lies beneath the view. When a stroke ends, checkErased
 * samples the mask and reports any change in the percentage. At 70 percent or more it clears the
 * whole mask, marks the view completed and stops taking touches. The mask exists only after the
 * first non-zero size, so touches before that are refused.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刮刮卡的遮盖层：手指划过处被擦掉，擦除超过一定比例后回调完成
 */
public class ScratchView extends View {

    /**
     * Share of the area (percent) that counts as fully scratched.
     */
    private static final int MAX_PERCENT = 70;
    private static final int MASK_COLOR = Color.parseColor("#C0C0C0");
    /**
     * Created in onSizeChanged and drawn to through maskCanvas; it stays null until the view has a
     * non-zero size.
     */
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path erasePath = new Path();
    private float lastX, lastY;
    private Bitmap watermark;
    /**
     * Starts true, so scratching is allowed until setIsOK(false) is called.
     */
    private boolean isOK = true;
    /**
     * Set once the threshold is reached and never reset here, so a finished view ignores all
     * further touches.
     */
    private boolean completed;
    private int percent;
    private EraseStatusListener eraseStatusListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke width is 30 times the display density, about 30dp. Round caps and joins keep
        // stroke ends and corners from looking square.
        erasePaint.setStrokeWidth(30 * getResources().getDisplayMetrics().density);
        // CLEAR mode makes each stroke set mask pixels fully transparent instead of painting a
        // colour. checkErased counts exactly these zero-alpha pixels.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * 遮盖层上平铺的水印图片
     */
    public void setWatermark(int resId) {
        watermark = BitmapFactory.decodeResource(getResources(), resId);
        // Redrawing the mask fills it opaque again, so a watermark set after scratching covers the
        // scratched holes, while percent keeps its old value.
        if (maskBitmap != null) {
            drawMask();
            invalidate();
        }
    }

    /**
     * false 时不能刮
     */
    public void setIsOK(boolean isOK) {
        this.isOK = isOK;
    }

    public void setEraseStatusListener(EraseStatusListener listener) {
        this.eraseStatusListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // A size change replaces the mask with a fresh bitmap, so earlier scratches are lost.
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
            drawMask();
        }
    }

    private void drawMask() {
        // drawColor fills the whole bitmap opaque first. The watermark, if any, is then drawn over
        // it, repeated in tiles from the top-left corner.
        maskCanvas.drawColor(MASK_COLOR);
        if (watermark != null) {
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(watermark, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            maskCanvas.drawRect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight(), paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to other views when scratching is off, already
        // finished, or the mask is not built yet.
        if (!isOK || completed || maskCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The path is reset only on DOWN, so it holds the whole stroke. Redrawing it on
                // each MOVE clears the same pixels again, which changes nothing.
                erasePath.reset();
                erasePath.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The last point becomes the control point and the midpoint to the new point
                // becomes the end, which smooths the stroke between touch samples.
                erasePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                maskCanvas.drawPath(erasePath, erasePaint);
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                erasePath.lineTo(x, y);
                maskCanvas.drawPath(erasePath, erasePaint);
                invalidate();
                // Coverage is measured only when a stroke ends, not on every move.
                checkErased();
                break;
        }
        return true;
    }

    /**
     * Samples the mask on a grid and counts cleared pixels.
     */
    private void checkErased() {
        int w = maskBitmap.getWidth();
        int h = maskBitmap.getHeight();
        // Samples about 50 points along the shorter side. For a 300x200 mask the step is 4, giving
        // 75 by 50, so 3750 samples. Masks under 50 pixels on a side use step 1.
        int step = Math.max(1, Math.min(w, h) / 50);
        int total = 0, cleared = 0;
        for (int x = 0; x < w; x += step) {
            for (int y = 0; y < h; y += step) {
                total++;
                if (Color.alpha(maskBitmap.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        // Integer division rounds the share down: 2624 cleared out of 3750 gives 69, which is
        // below the threshold.
        int newPercent = total == 0 ? 0 : cleared * 100 / total;
        // onProgress is called only when the percentage actually changes.
        if (newPercent != percent) {
            percent = newPercent;
            if (eraseStatusListener != null) {
                eraseStatusListener.onProgress(percent);
            }
        }
        if (percent >= MAX_PERCENT) {
            completed = true;
            // The remaining mask is cleared at once so the whole area shows.
            maskBitmap.eraseColor(Color.TRANSPARENT);
            invalidate();
            if (eraseStatusListener != null) {
                eraseStatusListener.onCompleted(this);
            }
        }
    }

    public interface EraseStatusListener {
        /**
         * @param progress 已擦除的百分比
         */
        void onProgress(int progress);

        /**
         * 擦除完成
         */
        void onCompleted(View view);
    }
}

/*
 * Blurs a snapshot of one activity's window and keeps it for a later activity to use as its window
 * background. execute draws the decor view at reduced size on the calling thread, blurs it on a
 * new thread and stores the result back on the main thread before calling the listener.
 * setBackground uses the stored bitmap once and then drops it. The with methods set options on the
 * single shared instance: the scale is reset by execute, and alpha and filter colour are reset by
 * setBackground.
 */
package com.prinolia.basemode.widget.blurbehind;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * 毛玻璃背景：execute把当前页面截图模糊后暂存，下一个页面在setBackground里把它设为窗口背景。
 */
public class BlurBehind {

    /**
     * Alpha of the background drawable, on a 0 to 255 scale.
     */
    private static final int DEFAULT_ALPHA = 100;
    private static final int DEFAULT_SCALE = 8;
    private static final int BLUR_RADIUS = 6;
    /**
     * One shared instance, so a bitmap stored by one activity can be picked up by another.
     */
    private static BlurBehind mInstance;

    /**
     * At most one pending result. A new execute overwrites it when its blur finishes.
     */
    private Bitmap blurredBitmap;
    private int mAlpha = DEFAULT_ALPHA;
    /**
     * -1 means no filter. Opaque white has the same int value, so it also counts as no filter.
     */
    private int mFilterColor = -1;
    private int mScale = DEFAULT_SCALE;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BlurBehind getInstance() {
        if (mInstance == null) {
            mInstance = new BlurBehind();
        }
        return mInstance;
    }

    /**
     * @param alpha 背景图透明度 0~255
     */
    public BlurBehind withAlpha(int alpha) {
        this.mAlpha = alpha;
        return this;
    }

    /**
     * @param filterColor 叠加在模糊图上的颜色
     */
    public BlurBehind withFilterColor(int filterColor) {
        this.mFilterColor = filterColor;
        return this;
    }

    /**
     * @param scale 截图缩小的倍数，越大越模糊越快
     */
    public BlurBehind withScale(int scale) {
        // Clamped to at least 1, so that the divisions in execute never divide by zero.
        this.mScale = Math.max(1, scale);
        return this;
    }

    /**
     * 截取activity当前画面并在后台模糊，完成后在主线程回调
     */
    public void execute(Activity activity, final OnBlurCompleteListener onBlurCompleteListener) {
        View decorView = activity.getWindow().getDecorView();
        int width = decorView.getWidth();
        int height = decorView.getHeight();
        final int scale = mScale;
        // Captured and then reset, so withScale applies only to this one call.
        mScale = DEFAULT_SCALE;
        // A window that has not been laid out yields no picture. The pending bitmap is cleared and
        // the listener runs at once on the calling thread.
        if (width <= 0 || height <= 0) {
            blurredBitmap = null;
            if (onBlurCompleteListener != null) {
                onBlurCompleteListener.onBlurComplete();
            }
            return;
        }
        // Drawn at reduced size: the downscale already softens the picture.
        final Bitmap small = Bitmap.createBitmap(Math.max(1, width / scale), Math.max(1, height / scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        // Shrinks all drawing by the same factor, so the full-size window fits the small bitmap.
        canvas.scale(1f / scale, 1f / scale);
        decorView.draw(canvas);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap result = boxBlur(small, BLUR_RADIUS);
                // Handing the result to the main looper means blurredBitmap is written on the same
                // thread that reads it in setBackground.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        blurredBitmap = result;
                        if (onBlurCompleteListener != null) {
                            onBlurCompleteListener.onBlurComplete();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 把暂存的模糊图设为activity的窗口背景（用一次后清除），并恢复默认透明度和颜色
     */
    public void setBackground(Activity activity) {
        if (blurredBitmap != null) {
            BitmapDrawable bd = new BitmapDrawable(activity.getResources(), blurredBitmap);
            bd.setAlpha(mAlpha);
            if (mFilterColor != -1) {
                // DST_ATOP keeps the blurred picture on top wherever it is opaque, and the filter
                // colour shows only through its transparent parts.
                bd.setColorFilter(mFilterColor, PorterDuff.Mode.DST_ATOP);
            }
            activity.getWindow().setBackgroundDrawable(bd);
            blurredBitmap = null;
        }
        // Reset even when no bitmap was waiting, so options never carry over to a later use.
        mAlpha = DEFAULT_ALPHA;
        mFilterColor = -1;
    }

    /**
     * Two passes (horizontal then vertical) of a moving average over each colour channel.
     */
    private static Bitmap boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        // Horizontal pass from pixels into temp, then vertical pass from temp back into pixels.
        // The two arrays never read and write the same buffer in one pass.
        blurPass(pixels, temp, w, h, radius, true);
        blurPass(temp, pixels, w, h, radius, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static void blurPass(int[] src, int[] dst, int w, int h, int radius, boolean horizontal) {
        // A horizontal pass walks each row along its width; a vertical pass walks each column
        // along its height.
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges. With radius 6, pixel 0 averages 7 samples (0
                // to 6), while inner pixels average 13.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? src[line * w + k] : src[k * w + line];
                    // The unsigned shift keeps alpha from 0 to 255. A signed shift would make
                    // alpha values of 128 and above negative.
                    a += (p >>> 24);
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    count++;
                }
                // Integer division rounds each channel average down before the channels are packed
                // back into ARGB.
                int value = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                if (horizontal) {
                    dst[line * w + i] = value;
                } else {
                    dst[i * w + line] = value;
                }
            }
        }
    }
}

/*
 * Draws a bitmap that URLImageParser fills in later, at the drawable's top-left corner, and draws
 * nothing while that bitmap is still null.
 */
package com.prinolia.basemode.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class URLDrawable extends BitmapDrawable {
    protected Bitmap bitmap;

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }
}

/*
 * Decodes a drawable resource at reduced size in two passes. The first pass reads only the
 * dimensions; then a power-of-two sample size is chosen, and the second pass decodes the pixels at
 * that size.
 */
package com.braretix.fangyou.agent.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片按需缩小解码，避免大图占用过多内存
 */
public class ImageFactory {

    /**
     * 解码资源图片，按 2 的倍数缩小到不小于 reqWidth x reqHeight
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decoding only fills outWidth and outHeight and allocates no
        // bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Example: a 2000x1500 image requested at 400x300 has halves 1000x750. The size goes 1
            // to 2 (1000 ≥ 400, 750 ≥ 300), then 2 to 4 (500 ≥ 400, 375 ≥ 300), and stops at 4
            // because 250 < 400, giving 500x375.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}

package com.prinolia.basemode.widget.ImagePicker.widget.subsamplingview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * 图片区域解码器
 */
public interface ImageRegionDecoder {

    /**
     * @param context App context
     * @param uri    URI of the image
     * @return Point describing the image
     * @throws Exception If the decoder could not be initialised.
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * @param sRect      Area of source file to decode
     * @param sampleSize Downsampling scale for decoding
     * @return Decoded bitmap region
     */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    /**
     * @return true if the decoder is ready.
     */
    boolean isReady();

    /**
     * Called when the decoder is no longer required.
     */
    void recycle();

}

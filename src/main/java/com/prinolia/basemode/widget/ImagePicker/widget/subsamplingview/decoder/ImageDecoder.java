package com.prinolia.basemode.widget.ImagePicker.widget.subsamplingview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * 图片解码器
 */
public interface ImageDecoder {

    /**
     * @param context App context
     * @param uri     URI of the image
     * @return Decoded bitmap
     * @throws Exception If the image could not be decoded
     */
    Bitmap decode(Context context, Uri uri) throws Exception;

}

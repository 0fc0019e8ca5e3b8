/*
 * Keeps one shared ImageHelper and one static ImageUpHelper. Each creatHelper call replaces the
 * ImageUpHelper and returns this for chaining.
 */
package com.prinolia.basemode.utils.image;

import android.content.Context;

public class ImageHelper {

    private static ImageHelper utils;
    private static ImageUpHelper helper;

    public static ImageHelper getInstance() {
        if (utils == null) {
            synchronized (ImageHelper.class) {
                utils = new ImageHelper();
            }
        }
        return utils;
    }

    public ImageHelper creatHelper(Context context) {
        helper = new ImageUpHelper(context);
        return this;
    }

    /**
     * Returns null until creatHelper has run at least once.
     */
    public ImageUpHelper getHelper() {
        return helper;
    }
}

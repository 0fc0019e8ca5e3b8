/*
 * Loads iconfont typefaces from raw resources and caches them. IconicTypeface.getInstance keeps
 * one holder per resource id in a static SparseArray. On the first getTypeface call, a holder
 * copies its raw resource to a cache file and loads it with Typeface.createFromFile. Both methods
 * are synchronized, so concurrent callers share one holder and one load.
 */
package com.melbetor.library.util.icon;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * iconfont 字体管理：raw 资源中的字体文件复制到缓存目录后加载，每个资源只加载一次
 */
public class TypefaceManager {

    public static class IconicTypeface {

        private static final SparseArray<IconicTypeface> INSTANCES = new SparseArray<>();

        private final int rawResId;
        private Typeface typeface;

        private IconicTypeface(int rawResId) {
            this.rawResId = rawResId;
        }

        public static synchronized IconicTypeface getInstance(int rawResId) {
            IconicTypeface instance = INSTANCES.get(rawResId);
            if (instance == null) {
                instance = new IconicTypeface(rawResId);
                INSTANCES.put(rawResId, instance);
            }
            return instance;
        }

        public synchronized Typeface getTypeface(Context context) {
            // The loaded typeface, or the fallback, is cached in the holder, so later calls never
            // reload.
            if (typeface == null) {
                typeface = loadTypeface(context, rawResId);
            }
            return typeface;
        }
    }

    private static Typeface loadTypeface(Context context, int rawResId) {
        // The resource id in the file name gives each font its own cache file. The copy overwrites
        // any file left from earlier loads.
        File file = new File(context.getCacheDir(), "iconfont_" + rawResId + ".ttf");
        try (InputStream in = context.getResources().openRawResource(rawResId);
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a copy failure Typeface.DEFAULT is returned and cached by the holder, so glyphs
            // render in the default font with no retry.
            return Typeface.DEFAULT;
        }
        return Typeface.createFromFile(file);
    }
}

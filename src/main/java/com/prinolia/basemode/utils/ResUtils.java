/*
 * Keeps the application context in a static field so string resources can be read by id without
 * passing a context. init must run before getString or getStringArray.
 */
package com.prinolia.basemode.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * 资源读取，Application 中 init 后可在任意处按 id 取字符串
 */
public class ResUtils {

    private static Context context;

    public static void init(Context cxt) {
        context = cxt.getApplicationContext();
    }

    public static String getString(int id) {
        return context.getResources().getString(id);
    }

    public static String[] getStringArray(int id) {
        return context.getResources().getStringArray(id);
    }

    public static int getColor(Context cxt, int id) {
        return ContextCompat.getColor(cxt, id);
    }
}

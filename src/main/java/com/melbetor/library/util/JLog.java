/*
 * Thin wrappers over android.util.Log. They use the tag "JLog" unless a tag is passed. Each
 * message goes through String.valueOf, so a null message logs as "null". Nothing here checks the
 * build type, so every call logs.
 */
package com.melbetor.library.util;

import android.util.Log;

/**
 * 日志工具，默认 tag 为 JLog
 */
public class JLog {

    private static final String TAG = "JLog";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * 高亮日志，用于临时调试
     */
    public static void h(String msg) {
        // Logs at warning level under the separate tag "JLog-H", so these lines can be filtered
        // apart from the rest.
        Log.w(TAG + "-H", String.valueOf(msg));
    }
}

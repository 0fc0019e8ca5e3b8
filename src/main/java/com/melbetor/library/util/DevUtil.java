/*
 * Error logging that stays silent until initialize reads the application's FLAG_DEBUGGABLE. Before
 * initialize is called, e() logs nothing.
 */
package com.melbetor.library.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * 开发期日志：只在可调试的包里输出
 */
public class DevUtil {

    private static boolean isDebug = false;

    public static void initialize(Context context) {
        isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            // String.valueOf logs a null msg as "null".
            Log.e(tag, String.valueOf(msg));
        }
    }
}

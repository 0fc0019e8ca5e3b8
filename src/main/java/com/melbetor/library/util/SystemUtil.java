/*
 * Converts between dp and pixels and records the screen size once, when the class loads, from the
 * system display metrics. displaySize keeps those load-time values after rotation.
 */
package com.melbetor.library.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算
 */
public class SystemUtil {

    /**
     * 屏幕宽高（像素）
     */
    public static Point displaySize = new Point();

    static {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        displaySize.x = dm.widthPixels;
        displaySize.y = dm.heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before truncation rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * dp 转 px，按系统屏幕密度
     */
    public static int dp(float value) {
        if (value == 0) {
            return 0;
        }
        // ceil rounds up instead of to nearest: 1dp at density 2.75 gives 3. Zero returns early.
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }
}

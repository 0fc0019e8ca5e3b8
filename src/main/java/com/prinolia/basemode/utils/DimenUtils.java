/*
 * Converts dp to pixels and reads the screen size and system bar heights from the context's
 * resources and display metrics. Bar heights come from framework dimension resources looked up by
 * name.
 */
package com.prinolia.basemode.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算与屏幕尺寸
 */
public class DimenUtils {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBar(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    /**
     * 虚拟导航栏高度（px），取不到时为 0
     */
    public static int getNavigationBar(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the framework has no dimension with that name, so the
        // result falls back to 0.
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}

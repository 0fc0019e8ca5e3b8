/*
 * Returns the system "status_bar_height" dimension in pixels. The result is 0 when getIdentifier
 * finds no such resource and returns 0.
 */
package com.melbetor.library.util;

import android.content.Context;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}

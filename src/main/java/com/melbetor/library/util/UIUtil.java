/*
 * Window size in pixels from the context's display metrics, plus dp-to-pixel conversion rounded to
 * the nearest pixel. The conversion uses the same formula as SystemUtil.dip2px.
 */
package com.melbetor.library.util;

import android.content.Context;

/**
 * 窗口尺寸与单位换算
 */
public class UIUtil {

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which no registry serves: styles the status
// bar of an Activity (colour, dark icons, content fitting the system bars, resize for the keyboard).
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public class ImmersionBar {
    private final Activity activity;
    private int statusBarColorRes;
    private boolean hasStatusBarColor;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean fitsSystemWindows;
    private boolean keyboardEnable;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** @param statusBarColor a colour resource */
    public ImmersionBar statusBarColor(int statusBarColor) {
        this.statusBarColorRes = statusBarColor;
        this.hasStatusBarColor = true;
        return this;
    }

    /**
     * Dark status bar icons. Where the system cannot draw dark icons (below API 23) the bar colour
     * is darkened by statusAlpha instead, so light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.darkFont = isDarkFont;
        this.darkFontAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (hasStatusBarColor) {
            int color = ContextCompat.getColor(activity, statusBarColorRes);
            if (darkFont && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                color = ColorUtils.blendARGB(color, Color.BLACK, darkFontAlpha);
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
        if (fitsSystemWindows) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}

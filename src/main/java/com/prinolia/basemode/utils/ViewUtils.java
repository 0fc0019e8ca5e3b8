/*
 * Null-tolerant helpers that set TextView text with a fallback, dim a button's background and test
 * whether a view is showing.
 */
package com.prinolia.basemode.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * 常用 View 设置
 */
public class ViewUtils {

    /**
     * 设置文字，null 显示为空
     */
    public static void setText(TextView tv, CharSequence text) {
        setText(tv, text, "");
    }

    /**
     * 设置文字，为空时显示默认文字
     */
    public static void setText(TextView tv, CharSequence text, CharSequence def) {
        if (tv == null) {
            return;
        }
        // isEmpty covers both null and "", so either one shows def.
        tv.setText(TextUtils.isEmpty(text) ? def : text);
    }

    /**
     * 按钮背景：可提交时为正常色，不可提交时置灰（半透明），不改变按钮是否可点
     */
    public static void setBtBg(Button bt, boolean enable) {
        if (bt == null) {
            return;
        }
        Drawable bg = bt.getBackground();
        if (bg != null) {
            // mutate gives this button its own drawable state, so the alpha change does not spread
            // to other views that share the same resource. An alpha of 128 is about half opaque.
            bg.mutate().setAlpha(enable ? 255 : 128);
            bt.invalidate();
        }
    }

    /**
     * 控件是否被遮住（不在显示状态）
     */
    public static boolean isCover(View view) {
        return view == null || view.getVisibility() != View.VISIBLE;
    }
}

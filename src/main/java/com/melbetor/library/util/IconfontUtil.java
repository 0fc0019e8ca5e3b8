/*
 * Shows one or more iconfont glyphs in a TextView. The code points are joined into one string, the
 * typeface comes from the first icon only, and then the colour and the size in sp are applied.
 */
package com.melbetor.library.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.melbetor.library.util.icon.Icon;

/**
 * 用 iconfont 字体在 TextView 上显示图标
 */
public class IconfontUtil {

    /**
     * @param color  颜色，如 "#000000"
     * @param sizeSp 字号（sp）
     * @param icons  依次显示的图标，共用第一个图标的字体
     */
    public static void setIcon(Context context, TextView textView, String color, int sizeSp, Icon[] icons) {
        if (textView == null || icons == null || icons.length == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Icon icon : icons) {
            // appendCodePoint writes values above 0xFFFF as surrogate pairs.
            sb.appendCodePoint(icon.getIconUtfValue());
        }
        textView.setTypeface(icons[0].getIconicTypeface().getTypeface(context));
        textView.setText(sb.toString());
        // Color.parseColor throws IllegalArgumentException for an unrecognised string, after the
        // typeface and text are already set.
        textView.setTextColor(Color.parseColor(color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }
}

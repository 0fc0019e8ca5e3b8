/*
 * A glyph described by its typeface holder and its code point.
 */
package com.melbetor.library.util.icon;

/**
 * iconfont 中的一个图标：所在字体和字符码
 */
public interface Icon {

    TypefaceManager.IconicTypeface getIconicTypeface();

    int getIconUtfValue();
}

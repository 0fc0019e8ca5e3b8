/*
 * Wraps android.util.Base64 with DEFAULT flags, converting between strings and bytes with the
 * platform default charset; mDecode also drops the first decoded character.
 */
package com.prinolia.basemode.utils;

import android.util.Base64;

/**
 * Base64工具类
 */

public class Base64Util {
    /**
     * 解码并去掉首字符
     */
    public static String mDecode(String urlParameters) {
        String token = "";
        byte[] testByte = Base64.decode(urlParameters, Base64.DEFAULT);
        token = new  String(testByte);
        // Requires at least one decoded character; empty input makes substring(1, 0) throw.
        return token.substring(1, token.length());
    }

    /**
     * 解码
     *
     * @param str
     * @return
     */
    public static String decode(String str) {
        return new String(Base64.decode(str, Base64.DEFAULT));
    }

    /**
     * 编码
     *
     * @param str
     * @return
     */
    public static String encodeToString(String str) {
        return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
    }
}

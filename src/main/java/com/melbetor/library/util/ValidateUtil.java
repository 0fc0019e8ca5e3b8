/*
 * Accepts exactly 11 digits beginning with 1. Nothing else is validated, and null or empty input
 * is false.
 */
package com.melbetor.library.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class ValidateUtil {

    private static final Pattern CHINESE_PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * 中国大陆手机号：1 开头的 11 位数字
     */
    public static boolean isChinesePhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && CHINESE_PHONE.matcher(phone).matches();
    }
}

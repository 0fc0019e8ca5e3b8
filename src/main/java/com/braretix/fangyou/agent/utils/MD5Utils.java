/*
 * Hashes a string with the library's Md5 helper and upper-cases the result under Locale.US.
 */
package com.braretix.fangyou.agent.utils;

import com.melbetor.library.util.EncryptUtils;

import java.util.Locale;

/**
 * MD5 摘要
 */
public class MD5Utils {

    /**
     * 32 位大写 MD5
     */
    public static String parseStrToMd5U32(String str) {
        return EncryptUtils.Md5(str).toUpperCase(Locale.US);
    }
}

/*
 * Only logs the app's package name through JLog when called; nothing is sent anywhere.
 */
package com.prinolia.basemode.utils;

import android.content.Context;

import com.melbetor.library.util.JLog;

/**
 * Sentry 错误上报平台的接入点。上报服务在此环境不可用，这里只记录初始化（写 JLog），
 * 不向外发送任何数据。
 */
public class SentryUtils {

    public static void init(Context context) {
        JLog.i("SentryUtils init: " + context.getPackageName() + "（上报服务未接入，仅记录日志）");
    }
}

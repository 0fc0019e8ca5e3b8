package com.braretix.fangyou.agent;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the X5 web kernel under Robolectric: the SDK would download the kernel from
 * Tencent's servers, which can't be had here. It answers as a device without the kernel, so the
 * app's web pages use the system WebView, as the app's callback says they then do.
 */
@Implements(QbSdk.class)
public class ShadowQbSdk {

    @Implementation
    protected static void initX5Environment(Context context, QbSdk.PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}

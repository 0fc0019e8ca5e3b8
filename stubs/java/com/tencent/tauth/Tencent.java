// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves. Sharing hands the
// content to the QQ app. Each share is recorded in CALLS; when QQ is not installed (the case on this
// host) the listener gets onError as the SDK gives it, and when it is installed the answer would
// come back from QQ through onActivityResultData.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Tencent {
    /** Request codes of the QQ and QZone share activities. */
    private static final int REQUEST_QQ_SHARE = 10103;
    private static final int REQUEST_QZONE_SHARE = 10104;
    private static final int ERROR_QQ_NOT_INSTALLED = -6;

    /** Every share call, as "method appId bundle". */
    public static final List<String> CALLS = new ArrayList<>();

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share("shareToQQ", activity, params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share("shareToQzone", activity, params, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        share("publishToQzone", activity, params, listener);
    }

    private void share(String method, Activity activity, Bundle params, IUiListener listener) {
        CALLS.add(method + " " + appId + " " + params);
        if (!isQQInstalled(activity) && listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "没有安装手机QQ", null));
        }
    }

    private static boolean isQQInstalled(Context context) {
        for (String pkg : new String[]{"com.tencent.mobileqq", "com.tencent.tim"}) {
            try {
                context.getPackageManager().getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    /**
     * Passes a share result that QQ returned to the listener: RESULT_OK with a "key_response" JSON
     * is onComplete, anything else onCancel. Returns false for other request codes.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        if (listener == null) {
            return true;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
            return true;
        }
        String response = data.getStringExtra("key_response");
        try {
            listener.onComplete(response == null ? new JSONObject() : new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "服务器返回数据格式有误!", response));
        }
        return true;
    }
}

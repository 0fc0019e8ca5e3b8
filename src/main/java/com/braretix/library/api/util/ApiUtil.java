/*
 * Builds shared request data for API calls: a map of app and device parameters read from
 * DeviceInfo, and a url with a time-based signature appended.
 */
package com.braretix.library.api.util;

import com.melbetor.library.DeviceInfo;
import com.melbetor.library.util.EncryptUtils;

import java.util.HashMap;

public class ApiUtil {

    //在接口的get方法参数中设置
    public static HashMap<String, String> getCommonParameters() {
        HashMap<String, String> parameters = new HashMap<>();
        // Throws before any value is read if DeviceInfo.mOutContext is null, so callers get
        // NOT_INITIALIZE_ERROR_STRING instead of a partly filled map.
        if (DeviceInfo.mOutContext == null) {
            throw new RuntimeException(DeviceInfo.NOT_INITIALIZE_ERROR_STRING);
        }
        parameters.put("app-type", "dp");
        parameters.put("app-idfa", DeviceInfo.UniqueId);
        parameters.put("app-v", DeviceInfo.VersionName);
        parameters.put("app-source", "a");
        parameters.put("app-device-model", DeviceInfo.OSModel);
        parameters.put("app-os-version", DeviceInfo.OSVersion);
        parameters.put("app-channel", DeviceInfo.AppCHANNEL);
        return parameters;
    }

    //在url上进行追加参数
    public static String getSignatureUrl(String url) {
        long time = System.currentTimeMillis();
        // The sign is the MD5 of the millisecond timestamp followed by a fixed string, so it
        // changes on every call and pairs with the _time value sent beside it.
        String sign = EncryptUtils.Md5((time + "SIGNATURE_SECRET_PLACEHOLDER"));
        // Joins with '?', so url must not already carry a query string; for example /a becomes
        // /a?isApp=1&_time=<millis>&_sign=<md5>.
        return String.format("%s?isApp=1&_time=%s&_sign=%s", url, time, sign);
    }

}

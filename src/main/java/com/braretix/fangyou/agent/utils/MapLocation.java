/*
 * Builds an AMap location client on the application context with the options from
 * CUtils.resetOption and the given listener; it does not start locating.
 */
package com.braretix.fangyou.agent.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位客户端
 */
public class MapLocation {

    /**
     * 创建定位客户端并设置结果监听与默认定位参数（CUtils.resetOption），由调用方 startLocation
     */
    public static AMapLocationClient initLocation(Context context, AMapLocationListener listener) {
        // Using the application context keeps the client from holding on to the calling Activity.
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationOption(CUtils.resetOption());
        client.setLocationListener(listener);
        return client;
    }
}

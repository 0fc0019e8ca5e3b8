/*
 * Builds the route string handed to a Flutter engine: a routeType plus a flat string map of
 * session, device and environment values, serialised with Gson. createRoute returns that JSON
 * directly. builderRoute returns the object so that a caller can add more entries with addProperty
 * before serialising it. Gson writes the private fields under their own names, so the JSON has the
 * keys "routeType" and "content".
 */
package com.braretix.fangyou.agent.business.newhouse.flutter.modul;

import android.content.Context;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.google.gson.Gson;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class FlutterRouteBean {

    /**
     * The default "/" survives only for an instance made with the plain constructor. builderRoute
     * always overwrites it.
     */
    private String routeType = "/";

    private Map<String, String> content = new HashMap<>();

    public void addProperty(String key, String value) {
        // A key that is already present is overwritten, including any of the defaults set in
        // builderRoute.
        content.put(key, value);
    }

    public static String createRoute(Context context, String routeType) {
        return new Gson().toJson(builderRoute(context, routeType));
    }

    public static FlutterRouteBean builderRoute(Context context, String routeType) {
        FlutterRouteBean routeBean = new FlutterRouteBean();
        routeBean.routeType = routeType;
        routeBean.content.put("accessToken", SharedPreferencesUtil.getString(Param.APP_TOKEN));//用户信息
        routeBean.content.put("appVersion", DeviceUtils.getVersionName(context));
        routeBean.content.put("deviceName", DeviceUtils.getDeviceBrand());
        routeBean.content.put("uniqueKey", SharedPreferencesUtil.getString(Param.UNIQUE_ID));
        // Stores "0" when there is no user info. Otherwise it stores the member flag converted to
        // a string.
        routeBean.content.put("reportManager", BaseUtils.getMyInfo() == null ? "0" : BaseUtils.getMyInfo().getIsNewHouseMember() + "");//用户信息
        routeBean.content.put("specialScreen", "0");//是否刘海屏(1.是，0.否)
        // Stores the saved environment number as text. If nothing is saved, it stores the default,
        // for example "3".
        routeBean.content.put("apiEnvironment", SharedPreferencesUtil.getInteger(Param.URL_TYPE, 3) + "");
        routeBean.content.put("fangyouRelease", "1");//app类型
        return routeBean;
    }
}

/*
 * Holds device and app facts in public static fields that any code can read once initialize has
 * run. getInstance lazily creates the single instance, but initialize writes only static fields,
 * so the values are shared across the process. Before initialize, VersionName, UniqueId and
 * AppCHANNEL are empty strings and getPackageName throws.
 */
package com.melbetor.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备与应用信息，initialize 之后以静态字段读取
 */
public class DeviceInfo {

    public static final String NOT_INITIALIZE_ERROR_STRING = "DeviceInfo is not initialized, call DeviceInfo.getInstance().initialize(context, channel) first";

    private static DeviceInfo instance;

    /**
     * Application context, so keeping it in a static field does not tie it to the lifetime of an
     * Activity passed to initialize.
     */
    public static Context mOutContext;
    /**
     * 设备唯一标识（ANDROID_ID）
     */
    public static String UniqueId = "";
    public static String VersionName = "";
    /**
     * 手机型号
     */
    public static String OSModel = Build.MODEL;
    /**
     * 系统版本
     */
    public static String OSVersion = Build.VERSION.RELEASE;
    /**
     * 设备名
     */
    public static String device = Build.DEVICE;
    public static String AppCHANNEL = "";

    private DeviceInfo() {
    }

    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    @SuppressLint("HardwareIds")
    public void initialize(Context context, String channel) {
        mOutContext = context.getApplicationContext();
        AppCHANNEL = channel;
        OSModel = Build.MODEL;
        OSVersion = Build.VERSION.RELEASE;
        device = Build.DEVICE;
        try {
            PackageInfo info = mOutContext.getPackageManager().getPackageInfo(mOutContext.getPackageName(), 0);
            VersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String androidId = Settings.Secure.getString(mOutContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null, so an empty string is stored instead.
        UniqueId = androidId == null ? "" : androidId;
    }

    public static String getPackageName() {
        // mOutContext is set only by initialize, so this checks that initialize has been called.
        if (mOutContext == null) {
            throw new RuntimeException(NOT_INITIALIZE_ERROR_STRING);
        }
        return mOutContext.getPackageName();
    }
}

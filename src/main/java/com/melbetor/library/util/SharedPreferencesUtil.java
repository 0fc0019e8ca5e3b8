/*
 * Static read and write access to the private "share_data" preferences file. getInstance must run
 * before any static accessor because it sets the shared sp field; otherwise the first access
 * throws NullPointerException. Writes use apply, which updates memory at once and writes to disk
 * in the background. Objects are stored as Gson JSON strings under the same keys as plain strings.
 */
package com.melbetor.library.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * SharedPreferences 存取工具。应用启动时调用一次 getInstance(Context)，之后用静态方法读写
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferencesUtil instance;
    private static SharedPreferences sp;

    private SharedPreferencesUtil() {
    }

    /**
     * 绑定到应用的 SharedPreferences，之后静态方法读写该文件
     */
    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesUtil();
        }
        // sp is rebound on every call, not only the first. The application context is used so no
        // Activity is held by the static field.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return instance;
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * 没有存值时返回空字符串
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putInteger(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static int getInteger(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    /**
     * 对象以 json 保存
     */
    public static void putObject(String key, Object object) {
        // A null object is stored as "", which getObject reads back as null, so null round-trips.
        putString(key, object == null ? "" : new Gson().toJson(object));
    }

    /**
     * 没有存值时返回 null
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        String json = getString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // If the stored string is not JSON matching clazz, for example a plain value written by
        // putString, Gson throws JsonSyntaxException.
        return new Gson().fromJson(json, clazz);
    }

    public static void removeByKey(String key) {
        sp.edit().remove(key).apply();
    }
}

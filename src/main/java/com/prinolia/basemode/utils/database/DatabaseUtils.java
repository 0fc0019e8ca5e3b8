/*
 * Reads JSON-encoded lists of name/value pairs stored under a key and looks up names or values in
 * them. getKeys fetches the raw string from the DbClient singleton, using the app store for APP
 * and the public store otherwise. getZiKeys and getZiString parse that string with Gson into
 * ZiKeys entries, and the lookup methods scan those entries in order. Each instance holds only its
 * store type, and a missing key or a failed read yields an empty list rather than null.
 */
package com.prinolia.basemode.utils.database;

import android.text.TextUtils;

import com.prinolia.basemode.entity.ZiKeys;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：数据库
 **/
public class DatabaseUtils {

    private DataBaseType type;

    protected DatabaseUtils() {
    }

    protected DatabaseUtils(DataBaseType type) {
        this.type = type;
    }

    /**
     * Returns a new instance on every call; no instance is cached.
     */
    public static DatabaseUtils getInstance(DataBaseType type) {
        if (type == null) {
            throw new NullPointerException("type cannot be null");
        }
        return new DatabaseUtils(type);
    }

    /**
     * Same parse as getZiKeys, but keeps only each entry's name, in stored order.
     */
    public List<String> getZiString(String key) {
        String keys = getKeys(key);
        Type type = new TypeToken<List<ZiKeys>>() {}.getType();
        List<ZiKeys> zi = new Gson().fromJson(keys, type);
        List<String> names = new ArrayList<>();
        if (zi == null) {
            zi = new ArrayList<>();
        }
        for (ZiKeys ziKeys : zi) {
            names.add(ziKeys.getName());
        }
        return names;
    }


    public String getValueByName(String key, String name) {
        return getValueByName(key, name, "");
    }

    /**
     * Parses the matching value as an int. A missing entry gives the default "", which fails
     * parsing, so the result is 0; any non-numeric value also gives 0.
     */
    public int getIntValueByName(String key, String name) {
        int result = 0;
        try {
            result = Integer.parseInt(getValueByName(key, name, ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getValueByName(String key, String name, String defName) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(key)) {
            return defName;
        }
        List<ZiKeys> names = getZiKeys(key);
        if (names == null || names.isEmpty()) {
            return defName;
        }

        for (ZiKeys zi : names) {
            // Appending "" makes a null name compare as the text "null". The first match wins, so
            // when names are duplicated, later entries are never returned.
            if (TextUtils.equals(zi.getName() + "", name)) {
                return zi.getValue();
            }
        }
        return defName;
    }

    public String getNameByValue(String key, String value) {
        return getNameByValue(key, value, "");
    }

    public String getNameByValue(String key, String value, String defName) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
            return defName;
        }
        List<ZiKeys> names = getZiKeys(key);
        if (names == null || names.isEmpty()) {
            return defName;
        }

        for (ZiKeys zi : names) {
            if (TextUtils.equals(zi.getValue() + "", value)) {
                return zi.getName();
            }
        }
        return defName;
    }

    /**
     * 获取键值对
     */
    public List<ZiKeys> getZiKeys(String key) {
        String keys = getKeys(key);
        Type type = new TypeToken<List<ZiKeys>>() {}.getType();
        List<ZiKeys> zi = new Gson().fromJson(keys, type);
        if (zi == null) {
            zi = new ArrayList<>();
        }
        return zi;
    }

    public String getKeys(String key) {
        String ret;
        if (type == DataBaseType.APP) {
            ret = DbClient.getClient().getKeyApp(key);
        } else {
            ret = DbClient.getClient().getAppKeyPublic(key);
        }
        if (ret == null) {
            return "";
        }
        return ret;
    }
}

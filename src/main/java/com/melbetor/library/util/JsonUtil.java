/*
 * Wraps fastjson serialisation and JSON-array parsing into typed lists.
 */
package com.melbetor.library.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * json 工具（fastjson）
 */
public class JsonUtil {

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * json 数组转列表，空串返回空列表
     */
    public static <T> List<T> getObjectList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return JSON.parseArray(json, clazz);
    }

    /**
     * json 数组转列表，空串返回 null
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            // The two list methods differ only for null or empty input: getObjectList returns a
            // new empty list, while this one returns null. Otherwise both return JSON.parseArray's
            // result directly.
            return null;
        }
        return JSON.parseArray(json, clazz);
    }
}

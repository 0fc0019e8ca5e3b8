package com.prilania.cy.drawlibrary.utils;

import com.google.gson.Gson;

/**
 * Gson 的 JSON 转换。fromJson 对 null 或空文本返回 null。
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }
}

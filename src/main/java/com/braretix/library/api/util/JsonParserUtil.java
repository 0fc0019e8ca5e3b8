/*
 * Small helpers over org.json: reading a key as a string with an empty-string fallback, and
 * testing whether text parses as a JSON object.
 */
package com.braretix.library.api.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParserUtil {
    /**
     * 取JSONObject里面键为key的值
     */
    public static String getJSONObjectValue(JSONObject object, String key) {
        String retvalue = "";
        try {
            // A missing key and a JSON null both give an empty string, and getString turns a
            // non-string value into text.
            if (object.has(key) && !object.isNull(key)) {
                String jsonstr = object.getString(key);
                if (jsonstr != null) {
                    retvalue = jsonstr;
                }
            }
        } catch (Exception e) {
            retvalue = "";
        }
        return retvalue;
    }

    /**
     * 判断字符是否为JSON格式
     */
    public static boolean isJSONObject(String src) {
        boolean flag = true;
        try {
            // Only an object counts, so array text such as [1] throws JSONException and gives
            // false.
            new JSONObject(src);
        } catch (JSONException e) {
            flag = false;
        }
        return flag;
    }

}

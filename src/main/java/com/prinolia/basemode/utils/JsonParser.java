/*
 * Joins the first candidate word of each entry in a dictation result's "ws" array into one string.
 */
package com.prinolia.basemode.utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 讯飞语音听写结果解析
 */
public class JsonParser {

    /**
     * 听写结果 {"sn":1,"ls":true,"ws":[{"cw":[{"w":"词"}]},…]}，取每个词的第一候选拼成文字；
     * 不是合法 JSON 时返回已拼好的部分（可能为空串）。
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        // Any failure ends the loop, whether malformed JSON, a missing key or an empty "cw" array.
        // The words already appended are still returned.
        try {
            JSONObject joResult = new JSONObject(new JSONTokener(json));
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}

/*
 * Puts a key and value into a map only when the map is non-null and both strings are non-empty;
 * any other input is skipped without error.
 */
package com.braretix.library.api.util;

import android.text.TextUtils;

import java.util.HashMap;

public class HashMapUtils {

    public static void addnotNullValueToMap(HashMap<String, String> map, String key, String value) {
        if (map != null && !TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
            map.put(key, value);
        }
    }

}

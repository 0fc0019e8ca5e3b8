/*
 * Turns a numeric dictionary code into its display name by reading the JSON array stored for a
 * dictionary type in the local database and matching each object's value field. isPublic picks the
 * app or the public store. When nothing matches, or parsing fails, the caller's fallback key is
 * returned instead.
 */
package com.prinolia.basemode.utils;

import android.text.TextUtils;

import com.prinolia.basemode.utils.database.DbClient;

import org.json.JSONArray;
import org.json.JSONObject;

//获取keys的值
public class KeysDictUtils {
    /**
     * A null or empty code skips the database and returns key unchanged.
     */
    public static String getValueForStr(String type, String keys, String key, int isPublic) {
        if (keys == null || keys.equals("")) {
            return key;
        }
        return getValueForInt(type, Integer.valueOf(keys), key, isPublic);
    }

    public static String getValueForInt(String type, int keys, String key, int isPublic) {
        String keysData = getKeysFromDb(type, isPublic);
        try {
            JSONArray arr = new JSONArray(keysData);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject js = arr.getJSONObject(i);
                if (js != null) {
                    // The first match wins; an object without value or name throws, which ends the
                    // scan and leads to the fallback.
                    if (js.getInt("value") == keys) {
                        return js.getString("name");
                    }
                }

            }
        } catch (Exception e) {

        }
        //如果未获取到字典值，则租价单位通用为元/月
        if (TextUtils.equals("租价单位", type) && TextUtils.isEmpty(key)) {
            return "元/月";
        }
        return key;
    }


    private static String getKeysFromDb(String type, int isPublic) {
        String keyData;
        if (isPublic == 0) {
            keyData = DbClient.getClient().getKeyApp(type);
        } else {
            keyData = DbClient.getClient().getAppKeyPublic(type);
        }
        return keyData;
    }
}

/*
 * Turns dictionary ids into display names by parsing the JSON array string that
 * BaseUtils.getKeysFromDb returns for a dictionary name and type. It returns the "name" of the
 * first object whose integer "value" equals the id. The overloads chain from String ids down to
 * the int lookup with "--" as the default, and the "租价单位" dictionary falls back to "元/月".
 */
package com.prinolia.basemode.utils;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class KeysDB {



	//区分公盘私盘
    public static String getKeysFromDb(String keysName, int type){
    	return BaseUtils.getKeysFromDb(keysName,type);
    }

    public static String getKeysValue(String keysName, String id,int type) {
        String value;
        if (TextUtils.isEmpty(id)){
            if (TextUtils.equals("租价单位",keysName))
                value = "元/月";
            else
                value = "";
        }
        else
            value = getKeysValue(keysName,id,"--",type);
        return value;
    }

    public static String getKeysValueR__(String keysName, String id,int type) {
        return getKeysValue(keysName,id,"--",type);
    }


    public static String getKeysValue(String keysName,String id,String def,int type) {
        String value = def;
        if (id != null&&!id.equals("")) {
            // A non-numeric id throws NumberFormatException to the caller, since this parse sits
            // outside any try.
            value = getKeysValue(keysName, Integer.valueOf(id).intValue(),type);
        }
        return value;
    }

    public static String getKeysValue(String keysName,int id,int type) {
        return getKeysValue(keysName, id,"--",type);
    }

    public static String getKeysValue(String keysName, int id,String def,int type) {
        String keysFromDb = getKeysFromDb(keysName,type);
        String value = def;
        JSONArray jsonArray;
        try {
            // Any parse error, including an object without "value", ends the search and returns
            // def. For example, with [{"value":1,"name":"A"}], id 1 gives A and id 2 gives def.
            jsonArray = new JSONArray(keysFromDb);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                if (obj != null) {
                    int keys_Id = obj.getInt("value");
                    if (keys_Id == id) {
                        return obj.getString("name");
                    }
                }
            }
        } catch (Exception e) {
        }
        if (TextUtils.equals("租价单位",keysName)&&TextUtils.isEmpty(value))
            value = "元/月";
        return value;
    }

}

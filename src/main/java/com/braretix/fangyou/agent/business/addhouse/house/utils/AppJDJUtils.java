/*
 * Maps values through a list of JDJFileInfor entries when the md_jdj_flag is on, by matching on
 * jValue. It falls back to the supplied default when the flag is off, the input or list is empty,
 * or nothing matches.
 */
package com.braretix.fangyou.agent.business.addhouse.house.utils;

import android.text.TextUtils;

import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppJDJDatabaseInfor;

import java.util.ArrayList;
import java.util.List;

public class AppJDJUtils {
    /**
     * Returns the fValue of the first entry whose jValue equals the input. Later entries with the
     * same jValue are ignored.
     */
    public static String getFValueByJValue(String defaultValue, String jValue, boolean md_jdj_flag, List<AppJDJDatabaseInfor.JDJFileInfor> databaseInfors) {
        if (TextUtils.isEmpty(jValue)
                || !md_jdj_flag
                || BaseUtils.isCollectionsEmpty(databaseInfors))
            return defaultValue;

        for (AppJDJDatabaseInfor.JDJFileInfor value : databaseInfors) {
            if (jValue.equals(value.jValue))
                return value.fValue;
        }
        return defaultValue;
    }

    /**
     * Returns each matched entry's fName, not its fValue. Names appear in the order of the input
     * keys and each appears once. If no key matches, the default list is returned unchanged.
     */
    public static List<String> getFValueByJValue(List<String> defaultValue, List<String> jValue,
                                                 boolean md_jdj_flag, List<AppJDJDatabaseInfor.JDJFileInfor> databaseInfors) {

        if (BaseUtils.isCollectionsEmpty(jValue)
                || !md_jdj_flag
                || BaseUtils.isCollectionsEmpty(databaseInfors))
            return defaultValue;
        List<String> outList = new ArrayList<>();
        for (String searchKey : jValue) {
            for (AppJDJDatabaseInfor.JDJFileInfor value : databaseInfors) {
                if (searchKey.equals(value.jValue)) {
                    if (!outList.contains(value.fName))
                        outList.add(value.fName);
                }
            }
        }
        if (!BaseUtils.isCollectionsEmpty(outList))
            defaultValue = outList;
        return defaultValue;
    }
}

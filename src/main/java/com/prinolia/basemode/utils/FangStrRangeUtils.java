/*
 * Builds display text for ranges such as room counts and prices from an optional lower and upper
 * bound. Each function uses "--", an empty value or a given default when both bounds are missing,
 * and uses open-ended or single-bound wording when only one is set.
 */
package com.prinolia.basemode.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FangStrRangeUtils {

    /**
     * Both bounds null, or both empty, gives "--". An empty string paired with a non-null bound is
     * not treated as missing. Example: ("2", null, s) gives "2室以上", and ("2", "4", "室") gives
     * "2-4室". The suffix str is used only when both bounds are present.
     */
    public static String getStrRange2(String minRoom, String maxRoom, String str) {
        if ((minRoom == null && maxRoom == null) || ((minRoom != null && minRoom.equals("") && (maxRoom != null && maxRoom.equals(""))))) {
            return "--";
        } else {

            if (minRoom == null) {
                return maxRoom + "室以下";
            } else if (maxRoom == null) {
                return minRoom + "室以上";
            } else {
                return minRoom + "-" + maxRoom + str;
            }
        }
    }

    /**
     * Null gives empty text. Otherwise a hyphen precedes the replaceZero form, for appending as
     * the upper end.
     */
    public static String getStrRange(String max) {
        if (max == null)
            return "";
        return "-" + BCUtils.replaceZero(max);
    }

    /**
     * Same missing-bound rule as getStrRange2, but a single bound gets only the suffix, with no
     * above/below wording. So ("5", null, s) and (null, "5", s) produce the same text.
     */
    public static String getStrRange(String min, String max, String str) {
        if ((min == null && max == null) || ((min != null && min.equals("") && (max != null && max.equals(""))))) {
            return "--";
        } else {

            if (min == null) {
                return BCUtils.replaceZero(max) + str;
            } else if (max == null) {
                return BCUtils.replaceZero(min) + str;
            } else {
                return BCUtils.replaceZero(min) + "-" + BCUtils.replaceZero(max) + str;
            }
        }
    }

    /**
     * Returns an empty list when min is null or the key lookup yields "--". Otherwise it returns a
     * one-item list.
     */
    public static List<String> getTagLevel(String keyName, String min) {
        List<String> labelDataEx = new ArrayList<>();
        if (min != null) {
            String value = KeysDB.getKeysValue(keyName, min, 0);
            if (!value.equals("--"))
                labelDataEx.add(value);
        }
        return labelDataEx;
    }

    /**
     * 生成价格范围的文字与单位
     */
    public static String[] getDiyStr(String priceLow, String priceHigh, String def, String showUnit) {
        // res[0] holds the number text and res[1] the unit text. Bounds that are empty after
        // replaceZeroPrice count as missing. Only a high bound yields showUnit + "以下", and only a
        // low bound yields showUnit + "以上".
        String[] res = new String[2];
        String startPrice = BCUtils.replaceZeroPrice(priceLow);
        String endPrice = BCUtils.replaceZeroPrice(priceHigh);

        if (TextUtils.isEmpty(startPrice) && TextUtils.isEmpty(endPrice)) {
            res[0] = def;
            res[1] = "";
        } else if (TextUtils.isEmpty(startPrice) && !TextUtils.isEmpty(endPrice)) {
            res[0] = endPrice;
            res[1] = showUnit + "以下";
        } else if (TextUtils.isEmpty(endPrice) && !TextUtils.isEmpty(startPrice)) {
            res[0] = startPrice;
            res[1] = showUnit + "以上";
        } else {
            res[0] = startPrice + "-" + endPrice;
            res[1] = showUnit;
        }
        return res;
    }
}

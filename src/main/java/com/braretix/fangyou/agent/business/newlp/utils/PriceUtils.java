/*
 * Builds a price label in units of 万 from a minimum and a maximum price string, treating null,
 * empty or "0" as absent and falling back to a pending label when both are absent.
 */
package com.braretix.fangyou.agent.business.newlp.utils;

import android.text.TextUtils;

public class PriceUtils {
    /**
     * Same as the three-argument form with showTotal true, so two missing prices give "总价待定".
     */
    public static String getPriceLabel(String salePriceUnitMin, String salePriceUnitMax) {
        return getPriceLabel(salePriceUnitMin, salePriceUnitMax,true);
    }

    public static String getPriceLabel(String salePriceUnitMin, String salePriceUnitMax,boolean showTotal) {
        // Each side counts as missing when it is null, empty or "0"; both missing gives the pending label.
        if ((TextUtils.isEmpty(salePriceUnitMin) || "0".equals(salePriceUnitMin)) &&
            (TextUtils.isEmpty(salePriceUnitMax) || "0".equals(salePriceUnitMax))) {
            if (showTotal) {
                return "总价待定";
            }
            return "待定";
        }
        // One usable side gives that value alone, e.g. min "0" and max "150" give "150万";
        // otherwise both are joined, e.g. "120" and "150" give "120-150万".
        if ((salePriceUnitMin == null || salePriceUnitMin.equals("0")) &&
            !TextUtils.isEmpty(salePriceUnitMax) && !salePriceUnitMax.equals("0")) {
            return String.format("%s万", salePriceUnitMax);
        } else if (!TextUtils.isEmpty(salePriceUnitMin) && !salePriceUnitMin.equals("0") &&
                   (salePriceUnitMax == null || salePriceUnitMax.equals("0"))) {
            return String.format("%s万", salePriceUnitMin);
        } else {
            return String.format("%s-%s万", salePriceUnitMin, salePriceUnitMax);
        }
    }
}

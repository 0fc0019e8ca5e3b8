/*
 * Contract for a label scheme: per-level name lists read through a Context, and per-level pairs of
 * colour resource ids, text first and background second.
 */
package com.prinolia.basemode.utils.label;

import android.content.Context;

import java.util.List;

interface ILableLevelHelper {

    List<String> getLevel0(Context context);
    List<String> getLevel1(Context context);
    List<String> getLevel2(Context context);
    List<String> getLevel3(Context context);
    List<String> getLevel4(Context context);

    int[] getLevel0TextColor();
    int[] getLevel1TextColor();
    int[] getLevel2TextColor();
    int[] getLevel3TextColor();
    int[] getLevel4TextColor();
    int[] getOtherTextColor();
}

/*
 * Label tiers for LabelType.APPHOSUE, chosen by LableLevelHelper: levels 0 to 3 are read from
 * string-array resources on each call, level 0 from the label_level0 array that APPPASSENGER also
 * uses, and level 4 is empty. Each colour method returns a new pair of colour resource ids, text
 * first and background second, as LabelHelper reads them.
 */
package com.prinolia.basemode.utils.label;

import android.content.Context;

import com.prinolia.basemode.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class AppHouseLevelHelper implements ILableLevelHelper {

    @Override
    public List<String> getLevel0(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.label_level0));
    }

    @Override
    public List<String> getLevel1(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.app_house_label_level1));
    }

    @Override
    public List<String> getLevel2(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.app_house_label_level2));
    }

    @Override
    public List<String> getLevel3(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.app_house_label_level3));
    }

    @Override
    public List<String> getLevel4(Context context) {
        return new ArrayList<>();
    }

    /**
     * Level 4 and other colours both end at getLevel3TextColor, so changing the level 3 pair
     * changes all three.
     */
    @Override
    public int[] getLevel4TextColor() {
        return getOtherTextColor();
    }

    @Override
    public int[] getLevel0TextColor() {
        return new int[]{R.color.color_of_ffffff,R.color.color_of_ec4b39};
    }

    @Override
    public int[] getLevel1TextColor() {
        return new int[]{R.color.color_of_ec4b39,R.color.color_of_fdedeb};
    }

    @Override
    public int[] getLevel2TextColor() {
        return new int[]{R.color.color_of_f58c26,R.color.color_of_fef3e9};
    }

    @Override
    public int[] getLevel3TextColor() {
        return new int[]{R.color.color_of_a9bacd,R.color.color_of_f6f8fa};
    }

    @Override
    public int[] getOtherTextColor() {
        return getLevel3TextColor();
    }
}

/*
 * Label tiers for LabelType.APPFOLLOW, chosen by LableLevelHelper: levels 0 to 2 come from
 * string-array resources, and levels 3 and 4 are empty lists. Each colour method returns a new
 * pair of colour resource ids, text first and background second, as LabelHelper reads them.
 */
package com.prinolia.basemode.utils.label;

import android.content.Context;

import com.prinolia.basemode.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class  AppFollowLevelHelper implements ILableLevelHelper {
    @Override
    public List<String> getLevel0(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.app_house_level0));
    }

    @Override
    public List<String> getLevel1(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.app_house_level1));
    }

    @Override
    public List<String> getLevel2(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.app_house_level2));
    }

    /**
     * With this list empty, LabelHelper never assigns level 3, so it does not apply the level 3
     * colours below.
     */
    @Override
    public List<String> getLevel3(Context context) {
        return new ArrayList<>();
    }

    @Override
    public List<String> getLevel4(Context context) {
        return new ArrayList<>();
    }

    /**
     * Same pair as labels found in no tier, which LabelHelper colours with getOtherTextColor.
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
        return new int[]{R.color.color_of_75CA37,R.color.color_of_edfbea};
    }

    @Override
    public int[] getLevel2TextColor() {
        return new int[]{R.color.color_of_999999,R.color.color_of_f5f5f5};
    }

    @Override
    public int[] getLevel3TextColor() {
        return new int[]{R.color.color_of_999999,R.color.color_of_f5f5f5};
    }

    @Override
    public int[] getOtherTextColor() {
        return new int[]{R.color.color_of_666666,R.color.tra};
    }
}

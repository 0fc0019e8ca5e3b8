/*
 * Label tiers for LabelType.PUBLICHOSUEFOLLOW, chosen by LableLevelHelper: levels 0 to 2 come from
 * the public_follow_house string arrays, and levels 3 and 4 are empty. Colour pairs are resource
 * ids, text first and background second, with the same values as AppFollowLevelHelper except for
 * level 4.
 */
package com.prinolia.basemode.utils.label;

import android.content.Context;

import com.prinolia.basemode.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述 PC侧关注房源标签处理
 **/
class PublicHouseFollowLevelHelper implements ILableLevelHelper {
    @Override
    public List<String> getLevel0(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.public_follow_house_level0));
    }

    @Override
    public List<String> getLevel1(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.public_follow_house_level1));
    }

    @Override
    public List<String> getLevel2(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.public_follow_house_level2));
    }

    @Override
    public List<String> getLevel3(Context context) {
        return new ArrayList<>();
    }

    @Override
    public List<String> getLevel4(Context context) {
        return new ArrayList<>();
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

    /**
     * Here level 4 takes the level 3 pair, whereas AppFollowLevelHelper gives level 4 the other
     * pair.
     */
    @Override
    public int[] getLevel4TextColor() {
        return getLevel3TextColor();
    }

    /**
     * LabelHelper applies this pair to any name found in none of levels 0 to 3.
     */
    @Override
    public int[] getOtherTextColor() {
        return new int[]{R.color.color_of_666666,R.color.tra};
    }


}

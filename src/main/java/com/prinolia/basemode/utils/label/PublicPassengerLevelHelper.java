/*
 * Supplies the passenger label set: strings for levels 0 to 3, and an empty level 4. Its colors
 * are shifted one step against the house helper. Passenger level 1 uses house level 2's pair,
 * level 2 uses house level 3's pair, and level 3 uses house level 4's pair, while level 0 matches.
 */
package com.prinolia.basemode.utils.label;

import android.content.Context;

import com.prinolia.basemode.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class PublicPassengerLevelHelper implements ILableLevelHelper{


    @Override
    public List<String> getLevel0(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.label_level0));
    }

    @Override
    public List<String> getLevel1(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.app_passenge_label_level1));
    }

    @Override
    public List<String> getLevel2(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.app_passenge_label_level2));

    }

    @Override
    public List<String> getLevel3(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.app_passenge_label_level3));

    }

    @Override
    public List<String> getLevel4(Context context) {

        // A new empty mutable list on each call, unlike the fixed-size lists of the other levels,
        // so a caller iterating level 4 finds nothing.
        return new ArrayList<String>();
    }

    @Override
    public int[] getLevel4TextColor() {
        // Level 4 and the other case both end at level 3's pair, through getOtherTextColor and
        // then getLevel3TextColor. Level 3 must not call either of them, or the chain would
        // recurse.
        return getOtherTextColor();
    }

    @Override
    public int[] getLevel0TextColor() {
        return  new int[] {R.color.color_of_ffffff, R.color.color_of_ec4b39};
    }

    @Override
    public int[] getLevel1TextColor() {
        return new int[] {R.color.color_of_ec4b39, R.color.color_of_fdedeb};
    }

    @Override
    public int[] getLevel2TextColor() {
        return new int[] {R.color.color_of_f58c26, R.color.color_of_fef3e9};
    }

    @Override
    public int[] getLevel3TextColor() {
        return new int[] {R.color.color_of_a9bacd, R.color.color_of_f6f8fa};
    }

    @Override
    public int[] getOtherTextColor() {
        return getLevel3TextColor();
    }
}

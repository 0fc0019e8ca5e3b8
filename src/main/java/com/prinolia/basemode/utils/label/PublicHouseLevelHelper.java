/*
 * Supplies the label strings and color pairs of a house label set, for levels 0 to 4. Strings come
 * from string-array resources, read again on each call, so they follow the context's current
 * configuration. Colors are returned as two R.color resource ids per level, not resolved colors,
 * so the caller must turn them into colors through a Context.
 */
package com.prinolia.basemode.utils.label;

import android.content.Context;

import com.prinolia.basemode.R;

import java.util.Arrays;
import java.util.List;

class PublicHouseLevelHelper implements ILableLevelHelper{

    @Override
    public List<String> getLevel0(Context context) {
        // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
        // remove entries. Level 0 reads the same array as the passenger helper's level 0.
        return Arrays.asList(context.getResources().getStringArray(R.array.label_level0));
    }

    @Override
    public List<String> getLevel1(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.house_label_level_public));
    }

    @Override
    public List<String> getLevel2(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.house_label_level1));

    }

    @Override
    public List<String> getLevel3(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.house_label_level2));

    }

    @Override
    public List<String> getLevel4(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.house_label_level3));

    }

    @Override
    public int[] getLevel0TextColor() {
        // Each call builds a new two-element array, so a caller that changes it affects no other
        // caller.
        return  new int[] {R.color.color_of_ffffff, R.color.color_of_ec4b39};
    }

    @Override
    public int[] getLevel1TextColor() {
        return  new int[] {R.color.color_of_ffffff, R.color.color_of_ff7a45};//ff7a45
    }

    @Override
    public int[] getLevel2TextColor() {
        return new int[] {R.color.color_of_ec4b39, R.color.color_of_fdedeb};
    }

    @Override
    public int[] getLevel3TextColor() {
        return new int[] {R.color.color_of_f58c26, R.color.color_of_fef3e9};
    }
    @Override
    public int[] getLevel4TextColor() {
        return new int[] {R.color.color_of_a9bacd, R.color.color_of_f6f8fa};
    }

    @Override
    public int[] getOtherTextColor() {
        // The other case gets the same two ids as level 4, in a new array from that method.
        return getLevel4TextColor();
    }

}

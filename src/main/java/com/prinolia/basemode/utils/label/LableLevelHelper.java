/*
 * Picks one concrete ILableLevelHelper from the LabelType in its constructor and forwards every
 * call to it, so LabelHelper depends only on the type while each tier's lists and colours live in
 * the delegate. The choice is made once; changing the type field afterwards does not swap the
 * delegate.
 */
package com.prinolia.basemode.utils.label;

import android.content.Context;

import java.util.List;

class LableLevelHelper implements ILableLevelHelper {
    private ILableLevelHelper helper;
    LabelType type;
    public LableLevelHelper(LabelType type) {
        this.type = type;
        // Each LabelType constant has its own case and there is no default, so a constant added to
        // the enum without a case leaves helper null and every getter then throws
        // NullPointerException; a null type throws at the switch itself.
        switch (type){
            case PUBLICHOSUE:
                helper = new PublicHouseLevelHelper();
                break;
            case PUBLICPASSENGER:
                helper = new PublicPassengerLevelHelper();
                break;
            case APPHOSUE:
                helper = new AppHouseLevelHelper();
                break;
            case APPPASSENGER:
                helper = new AppPassengerLevelHelper();
                break;
            case PUBLICHOSUEFOLLOW:
                helper = new PublicHouseFollowLevelHelper();
                break;
            case APPFOLLOW:
                helper = new AppFollowLevelHelper();
                break;
        }

    }

    @Override
    public List<String> getLevel0(Context context) {
        return helper.getLevel0(context);
    }

    @Override
    public List<String> getLevel1(Context context) {
        return helper.getLevel1(context);
    }

    @Override
    public List<String> getLevel2(Context context) {
        return helper.getLevel2(context);
    }

    @Override
    public List<String> getLevel3(Context context) {
        return helper.getLevel3(context);
    }

    @Override
    public int[] getLevel0TextColor() {
        return helper.getLevel0TextColor();
    }

    @Override
    public int[] getLevel1TextColor() {
        return helper.getLevel1TextColor();
    }

    @Override
    public int[] getLevel2TextColor() {
        return helper.getLevel2TextColor();
    }

    @Override
    public int[] getLevel3TextColor() {
        return helper.getLevel3TextColor();
    }

    @Override
    public int[] getOtherTextColor() {
        return helper.getOtherTextColor();
    }

    @Override
    public List<String> getLevel4(Context context) {
        return helper.getLevel4(context);
    }

    @Override
    public int[] getLevel4TextColor() {
        return helper.getLevel4TextColor();
    }
}

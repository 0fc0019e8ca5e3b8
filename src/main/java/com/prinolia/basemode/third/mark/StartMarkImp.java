/*
 * Head of the badge chain. It never handles a count itself, because canHandle is false. It
 * forwards every show, and every clear (a zero count via the base class), to a new HuaweiMarkImp
 * built with the same brand.
 */
package com.prinolia.basemode.third.mark;

import android.content.Context;

public class StartMarkImp extends BaseMarkImp{

    public StartMarkImp(String modeName) {
        super(modeName);
    }

    @Override
    public void showMark(Context context, int num) {
        getNextMark().showMark(context, num);
    }

    @Override
    public void clearMark(Context context) {
        super.clearMark(context);
    }

    @Override
    public String getModeName() {
        return "STAR_UNKNOW";
    }

    @Override
    public boolean canHandle() {
        return false;
    }

    @Override
    public MarkInterface getNextMark() {
        return new HuaweiMarkImp(modeName);
    }

}

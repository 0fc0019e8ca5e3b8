/*
 * Icon-font glyphs: each constant holds one code point, and every constant shares the typeface
 * from the R.raw.iconfont resource, so an icon is drawn by pairing getIconicTypeface with
 * getIconUtfValue.
 */
package com.braretix.fangyou.agent.constant;

import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.icon.Icon;
import com.melbetor.library.util.icon.TypefaceManager;

public enum ProjIconFont implements Icon {
    SHOU_YE(0xe6b9),
    FANG_YUAN(0xe6bb),
    KE_YUAN(0xe6b7),
    XIAO_XI(0xe6b5),
    WO_DE(0xe6b8),
    ZENG_JIA(0xe6cd),
    SOU_SUO(0xe6c9),
    FAN_HUI(0xe6ca),
    GENG_DUO(0xe6ba),
    SHOU_CANG(0xe6c5),
    FEN_XIANG(0xe6cb),
    TAB(0xe613),
    SHOPPING_N(0xe647);
    private final int mIconUtfValue;

    ProjIconFont(int iconValue){
        this.mIconUtfValue = iconValue;
    }

    /**
     * The same font resource is returned for every constant, so a new constant's value must be a
     * code point that exists in that font.
     */
    @Override
    public TypefaceManager.IconicTypeface getIconicTypeface() {
        return TypefaceManager.IconicTypeface.getInstance(R.raw.iconfont);
    }

    @Override
    public int getIconUtfValue() {
        return mIconUtfValue;
    }
}

package com.prinolia.basemode.utils.label;

/**
 * 描述 标签类型
 **/
public enum LabelType {
    /**
     * 房源标签,PC侧
     */
    PUBLICHOSUE,
    /**
     * 旅客标签，PC侧
     */
    PUBLICPASSENGER,

    /**
     * 房源，小程序端
     */
    APPHOSUE,

    /**
     * 旅客，小程序端
     */
    APPPASSENGER,

    /**
     * 关注房源标签，PC侧
     */
    PUBLICHOSUEFOLLOW,

    /**
     * 关注房源小程序端标签
     */
    APPFOLLOW,
}

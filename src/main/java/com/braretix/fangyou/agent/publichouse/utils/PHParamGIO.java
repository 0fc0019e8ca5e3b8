/*
 * Holds tracking event-name strings for the second-hand house detail screen on Android.
 */
package com.braretix.fangyou.agent.publichouse.utils;

public class PHParamGIO {
    // 跟进切换栏
    public static String 二手房详情_跟进切换栏_1224_安卓 = "secondhouse_followup_switch_android";
    // 关注
    public static String 二手房详情_关注_1224_安卓 = "secondhouse_follow_android";
}

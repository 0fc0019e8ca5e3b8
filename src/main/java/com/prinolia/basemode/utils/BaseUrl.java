/*
 * Holds three relative API path constants, each starting with a slash: merchant system-usage
 * entry, current user info and the answer entry.
 */
package com.prinolia.basemode.utils;

public class BaseUrl {
    /**
     * 商家系统使用入口
     */
    public static final String SYS_USEAGE_ENREANCE = "/sharing-contract/system/useage/merchant/system-useage-entrance";
    /**
     * 获取用户信息
     */
    public static final String ME = "/users/me";
    /**
     * 问答入口
     */
    public static final String ANSWER = "/sharing-contract/app-entrance/answer";
}

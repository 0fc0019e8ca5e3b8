/*
 * Holds relative server paths for sharing endpoints and the hidden-call employee number list,
 * whose fixed query parameters are part of the constant.
 */
package com.braretix.fangyou.agent.publichouse.utils;

public class PHUrl {

    public static final String SHARING_KEY = "/sharing/property/key/";
    //是否有委托权
    public static final String SHARING_DELEGATION_SELL = "/sharing/property/delegation/sell/";
    //是否已经收藏
    public static final String SHARING_ISFAVOURITE = "/sharing/favourite/isFavourite/";
    /**
     * 查询隐号中台提供的信号列表
     */
    public static final String EMPLOYEE_NUMBER_LIST = "/merchant/hiddencall/employeeNumber/list?type=2&bussinessType=1&sortType=1";

}

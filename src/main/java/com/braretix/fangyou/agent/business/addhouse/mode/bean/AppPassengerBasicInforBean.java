/*
 * Plain data holder for a basic record with public fields only. Every field defaults to null, and
 * numbers, dates and flags are all held as strings, so readers must null-check and parse them.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean;

import java.util.List;

public class AppPassengerBasicInforBean {
    public String id;
    public String name;
    public List<String> phones;
    public String age;
    public String sex;
    public String marriage;
    public String country;
    public String work;
    public String residence;
    public String houseCnt;
    public List<String> tags;

    public String remark;
    public List<String> imgList;
    public List<String> imgUrlList;
    public String status;
    public String privateFlag;
    public String isChecked;

    public String favoriteFlag;  //是否关注


    // 更多详情
    public String belongerFlag;
    public String poolName;
    public String belongerName;
    public String belongerPhone;
    public String belongerDept;
    public String belongerAvatar;
    public String socialSecurity;
    public String createDate;
    public String createUserName;
    public String createUserPhone;
    public String createUserDept;
    public String createUserAvatar;
    public String inquiryNo;
    public String hasRemind;   //是否存在待办提醒
    public String expireDate;
    /**
     * Entries are Boolean objects and may be null, so unboxing one directly can throw
     * NullPointerException.
     */
    public List<Boolean> imgAuthList;
    public String rentRemandDays; // 出租需求到期天数
    public List<String> implicitPhone;
}

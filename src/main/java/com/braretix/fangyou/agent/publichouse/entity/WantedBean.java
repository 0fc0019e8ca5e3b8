/*
 * Carries a reward's details with getters only, so its fields are set only by direct field
 * assignment, as a reflective JSON parser does. Each string is null when the response leaves it
 * out, so callers must check before display.
 */
package com.braretix.fangyou.agent.publichouse.entity;

/**
 * The reward (悬赏) on a gongpan house (/sharing/wanted/get-by-delegation/{delegationId}).
 */
public class WantedBean {
    private String address;
    private String wantedReward;
    private String remark;
    private String employeeName;
    private String employeePhone;
    private String avatar;
    private String storeName;

    public String getAddress() {
        return address;
    }

    public String getWantedReward() {
        return wantedReward;
    }

    public String getRemark() {
        return remark;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStoreName() {
        return storeName;
    }
}

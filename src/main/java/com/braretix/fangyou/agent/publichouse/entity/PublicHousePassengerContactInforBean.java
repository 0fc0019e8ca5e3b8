package com.braretix.fangyou.agent.publichouse.entity;

/**
 * The contact of a gongpan client as last saved, kept to tell whether the user changed it.
 */
public class PublicHousePassengerContactInforBean {
    private String name;
    private String phone;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

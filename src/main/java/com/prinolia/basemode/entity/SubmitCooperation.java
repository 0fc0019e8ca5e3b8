/*
 * Collects the fields of a cooperation application, set one at a time through setters. The class
 * has no getters, so nothing in it reads the values back.
 */
package com.prinolia.basemode.entity;

/**
 * 申请合作（加盟分销）提交的内容。
 */
public class SubmitCooperation {

    private String name;
    private String tel;
    private String role;
    private String cityName;
    private String company;
    /**
     * storeCount is a String, so any number entered is kept as text.
     */
    private String storeCount;

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
    }
}

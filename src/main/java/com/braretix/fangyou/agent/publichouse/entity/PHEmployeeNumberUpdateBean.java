/*
 * Holds an employee id, a phone number and several int fields in one plain bean. It has only
 * getters and setters and no checks, so any value, including a null phone number, is stored as
 * given.
 */
package com.braretix.fangyou.agent.publichouse.entity;

public class PHEmployeeNumberUpdateBean {

    private int bussinessType;
    private int employeeId;
    /**
     * isAppDefault, isModify and isPcDefault are ints rather than booleans. Whatever yes or no
     * encoding they follow is up to the callers, and a new instance holds 0 in each.
     */
    private int isAppDefault;
    private int isModify;
    private int isPcDefault;
    private String phoneNumber;
    private int type;

    public int getBussinessType() {
        return bussinessType;
    }

    public void setBussinessType(int bussinessType) {
        this.bussinessType = bussinessType;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getIsAppDefault() {
        return isAppDefault;
    }

    public void setIsAppDefault(int isAppDefault) {
        this.isAppDefault = isAppDefault;
    }

    public int getIsModify() {
        return isModify;
    }

    public void setIsModify(int isModify) {
        this.isModify = isModify;
    }

    public int getIsPcDefault() {
        return isPcDefault;
    }

    public void setIsPcDefault(int isPcDefault) {
        this.isPcDefault = isPcDefault;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

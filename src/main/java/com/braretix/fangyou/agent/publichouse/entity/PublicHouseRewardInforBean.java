package com.braretix.fangyou.agent.publichouse.entity;

/**
 * A reward (悬赏) for a house: who offers it, the reward text, the house address and room, and
 * when it ends (invalidTime "yyyy-MM-dd HH:mm:ss"; deadline in ms before it). tolerance is the
 * remaining time in ms once under a minute, set on the client.
 */
public class PublicHouseRewardInforBean {
    private String roomId;
    private String address;
    private String wantedReward;
    private String remark;
    private String employeeName;
    private String employeePhone;
    private String avatar;
    private String storeName;
    private String invalidTime;
    private long deadline;
    private long tolerance;

    public String getRoomId() {
        return roomId;
    }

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

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public long getDeadline() {
        return deadline;
    }

    public long getTolerance() {
        return tolerance;
    }

    public void setTolerance(long tolerance) {
        this.tolerance = tolerance;
    }
}

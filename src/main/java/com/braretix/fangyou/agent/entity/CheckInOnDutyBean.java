/*
 * Read-only result of an on-duty, off-duty or outing clock-in: the new record's id, the time as a
 * date-time string, and the address.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 上班、下班、外出打卡的返回结果
 */
public class CheckInOnDutyBean {

    /**
     * id : 打卡记录编号
     * checkInTime : 2019-11-11 09:01:22
     * address : 打卡地址
     */

    private String id;
    private String checkInTime;
    private String address;

    public String getId() {
        return id;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getAddress() {
        return address;
    }
}

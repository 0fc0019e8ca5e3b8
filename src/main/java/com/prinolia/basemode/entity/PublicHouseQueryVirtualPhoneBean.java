/*
 * Read-only response holder for the owner-phone lookup, with only getters; because code is an int,
 * it reads as 0 when absent.
 */
package com.prinolia.basemode.entity;

/**
 * 查询业主虚拟号（GET /sharing/property/delegation/look_phone/{id}/{owner}）。
 */
public class PublicHouseQueryVirtualPhoneBean {

    private int code;
    private String message;
    private String phone;
    private String virtualNumber;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPhone() {
        return phone;
    }

    public String getVirtualNumber() {
        return virtualNumber;
    }
}

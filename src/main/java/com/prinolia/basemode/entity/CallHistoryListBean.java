/*
 * Holds one call-record row. All fields are strings exposed by getters only, except callLength,
 * which a caller can also replace.
 */
package com.prinolia.basemode.entity;

/**
 * 通话记录（隐号通话）：通话双方、时长与录音地址。
 */
public class CallHistoryListBean {

    private String employeeName;
    private String merchantName;
    private String storeName;
    private String ownerName;
    private String callTime;
    private String callLength; // 通话时长
    private String fileUrl; // 录音地址

    public String getEmployeeName() {
        return employeeName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getCallTime() {
        return callTime;
    }

    public String getCallLength() {
        return callLength;
    }

    /**
     * The only setter in the class; whatever string is stored is exactly what getCallLength
     * returns.
     */
    public void setCallLength(String callLength) {
        this.callLength = callLength;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}

/*
 * Four string fields with getters and setters: a store id, a delegation id, an employee id and a
 * remark. The class does no validation and has no Parcelable support, and each value stays null
 * until it is set.
 */
package com.braretix.fangyou.agent.publichouse.entity;

public class PublicHouseMaintainBindParam {
    private String inquiryStoreId;
    /**
     * Declared second but reached through accessors placed at the end of the class.
     */
    private String delegationId;

    private String inquiryEmployeeId;
    /**
     * Free text with no length or null check here.
     */
    private String remark;

    public String getInquiryStoreId() {
        return inquiryStoreId;
    }

    public void setInquiryStoreId(String inquiryStoreId) {
        this.inquiryStoreId = inquiryStoreId;
    }

    public String getInquiryEmployeeId() {
        return inquiryEmployeeId;
    }

    public void setInquiryEmployeeId(String inquiryEmployeeId) {
        this.inquiryEmployeeId = inquiryEmployeeId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDelegationId() {
        return delegationId;
    }

    public void setDelegationId(String delegationId) {
        this.delegationId = delegationId;
    }
}

/*
 * Describes one received or requested relation record. It holds an id, estate name, serial number,
 * creation time, status, the proposer's note, a delegation id, an approval remark and a proposer
 * count. It also names three parties (proposer, inquiry and approval), each with a name, store and
 * merchant. Every value is a plain field with a getter and setter, and most fields are declared
 * below their accessors.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

/**
 * Des: 接收关系与申请关系
 */
public class RelationBean {

    private String id;
    private String estateName;// 楼盘名
    private String serialNumber;//序号
    /**
     * The time is kept as a string, so any ordering or formatting is left to the caller.
     */
    private String createTime;//创建时间
    private String status;//状态
    private String proposerText;//备注
    /**
     * Kept apart from id, so a record carries both its own id and a delegationId.
     */
    private String delegationId;

    public String getDelegationId() {
        return delegationId;
    }

    public void setDelegationId(String delegationId) {
        this.delegationId = delegationId;
    }

    public String getProposerName() {
        return proposerName;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    public String getProposerStoreName() {
        return proposerStoreName;
    }

    public void setProposerStoreName(String proposerStoreName) {
        this.proposerStoreName = proposerStoreName;
    }

    public String getProposerMerchantName() {
        return proposerMerchantName;
    }

    public void setProposerMerchantName(String proposerMerchantName) {
        this.proposerMerchantName = proposerMerchantName;
    }

    public String getInquiryName() {
        return inquiryName;
    }

    public void setInquiryName(String inquiryName) {
        this.inquiryName = inquiryName;
    }

    public String getInquiryStoreName() {
        return inquiryStoreName;
    }

    public void setInquiryStoreName(String inquiryStoreName) {
        this.inquiryStoreName = inquiryStoreName;
    }

    public String getInquiryMerchantName() {
        return inquiryMerchantName;
    }

    public void setInquiryMerchantName(String inquiryMerchantName) {
        this.inquiryMerchantName = inquiryMerchantName;
    }

    public String getApprovalName() {
        return approvalName;
    }

    public void setApprovalName(String approvalName) {
        this.approvalName = approvalName;
    }

    public String getApprovalStoreName() {
        return approvalStoreName;
    }

    public void setApprovalStoreName(String approvalStoreName) {
        this.approvalStoreName = approvalStoreName;
    }

    public String getApprovalMerchantName() {
        return approvalMerchantName;
    }

    public void setApprovalMerchantName(String approvalMerchantName) {
        this.approvalMerchantName = approvalMerchantName;
    }

    public String getProposerText() {
        return proposerText;
    }

    public void setProposerText(String proposerText) {
        this.proposerText = proposerText;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    private String approvalRemark;//审核意见

    public int getProposerCount() {
        return proposerCount;
    }

    public void setProposerCount(int proposerCount) {
        this.proposerCount = proposerCount;
    }

    /**
     * An int, so it reads 0 when never set, unlike the string fields, which stay null.
     */
    private int proposerCount;

    /**
     * The proposer, inquiry and approval parties each follow the same three-field pattern of name,
     * store name and merchant name. Any of these may be null when that party has not been
     * recorded.
     */
    private String proposerName;//申请人
    private String proposerStoreName;//申请人所属门店
    private String proposerMerchantName;//申请人所属商户


    private String inquiryName;//确认人
    private String inquiryStoreName;//确认人所属门店
    private String inquiryMerchantName;//确认人所属商户

    private String approvalName;//审核人
    private String approvalStoreName;//审核人所属门店
    private String approvalMerchantName;//审核人所属商户


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

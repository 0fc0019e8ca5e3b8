/*
 * Parameters for adding a follow-up: the target ids, a single tagL1 value with a list of tagL2
 * values, a remark and a status. Fields are only stored and returned, so tagL1 and the entries in
 * tagL2 are not checked against each other.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import java.util.List;

/**
 * @descibe 添加跟进参数
 */

public class PublicFollowAddParamsBean {

    private String delegationId;
    private String demandId;
    private String inquiryId;
    private int tagL1;
    /**
     * Stored by reference, so null and an empty list stay distinct.
     */
    private List<Integer> tagL2;
    private String remark;
    /**
     * An int, so an unset status reads as 0.
     */
    private int status;

    public String getDelegationId() {
        return delegationId;
    }

    public void setDelegationId(String delegationId) {
        this.delegationId = delegationId;
    }

    public String getDemandId() {
        return demandId;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public int getTagL1() {
        return tagL1;
    }

    public void setTagL1(int tagL1) {
        this.tagL1 = tagL1;
    }

    public List<Integer> getTagL2() {
        return tagL2;
    }

    public void setTagL2(List<Integer> tagL2) {
        this.tagL2 = tagL2;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

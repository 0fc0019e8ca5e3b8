/*
 * Groups the ids that identify a follow-up target (inquiry, demand, delegation and property)
 * together with a showValid int. Nothing here checks which ids are present, so an unset id reads
 * as null and an unset showValid reads as 0.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

public class FollowParamsBean {
    private String inquiryId;
    private String demandId;
    private String delegationId;
    private String propertyId;
    private int showValid;


    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getDelegationId() {
        return delegationId;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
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

    public int getShowValid() {
        return showValid;
    }

    public void setShowValid(int showValid) {
        this.showValid = showValid;
    }
}

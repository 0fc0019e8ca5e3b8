package com.braretix.fangyou.agent.publichouse.model.entity;

/**
 * Verifying (核销) a gongpan house: the house, the new delegation status code and a remark.
 * fromRent 1 sends it to the rent endpoint.
 */
public class PublicHouseValidationBean {
    private String delegationId;
    private String status;
    private String remark;
    public int fromRent;

    public void setDelegationId(String delegationId) {
        this.delegationId = delegationId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

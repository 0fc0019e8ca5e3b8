package com.braretix.fangyou.agent.publichouse.entity;

/**
 * One gold-coin record (/sharing/coin/list?forApp=1): coins, why (remark plus the house's serial
 * number) and when; delegationId links to the house, empty when there is none.
 */
public class PublicHouseGoldDetailBean {
    private String point;
    private String remark;
    private String serialNumber;
    private String createTime;
    private String delegationId;

    public String getPoint() {
        return point;
    }

    public String getRemark() {
        return remark;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelegationId() {
        return delegationId;
    }
}

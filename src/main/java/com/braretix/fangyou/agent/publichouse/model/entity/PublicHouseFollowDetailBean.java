/*
 * Holds one client follow-up with only getters, filled by direct field assignment during parsing.
 * status is an int, so a missing value reads as 0 rather than 1, the valid mark. createTime stays
 * a raw string.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

/**
 * One follow-up of a gongpan client (/sharing/inquiry/traces); status 1 is valid.
 */
public class PublicHouseFollowDetailBean {
    private String remark;
    private int status;
    private String companyName;
    private String storeName;
    private String creatorName;
    private String createTime;

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreateTime() {
        return createTime;
    }
}

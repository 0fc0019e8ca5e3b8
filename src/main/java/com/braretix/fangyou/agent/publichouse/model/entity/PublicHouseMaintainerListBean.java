/*
 * Holds one maintenance relation with getters only, filled by direct field assignment during
 * parsing. status is an int, so an absent value reads as 0 and cannot be told apart from waiting
 * for approval.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

/**
 * A maintenance relation of a house (/sharing/property/delegation/maintainer_relation_list);
 * status 0 waits for approval, otherwise approved.
 */
public class PublicHouseMaintainerListBean {
    private String name;
    private String avatar;
    private String storeName;
    private String merchantName;
    private int status;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getStatus() {
        return status;
    }
}

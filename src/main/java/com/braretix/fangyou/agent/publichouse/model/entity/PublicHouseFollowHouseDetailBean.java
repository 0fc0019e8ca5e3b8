/*
 * Holds one house follow-up read from JSON, with getters only, so values are set by direct field
 * assignment during parsing and cannot be changed by callers. The string id fields link the
 * follow-up to its sharing record, delegation, property and merchant. Each int flag reads as 0
 * when its key is absent, which cannot be told apart from an explicit 0.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import java.util.List;

/**
 * One follow-up of a gongpan house (/sharing/trace/list and the rent list). status 1 has value;
 * top 1 pins it; roomState 1 means the room is gone; taskStatus 1 is under correction; tagL1 is
 * the follow-up kind (2 phone, 3 and 4 others) named by tagL1Name, tagL2Names its sub-tags.
 */
public class PublicHouseFollowHouseDetailBean {
    private String id;
    private String sharingId;
    private String delegationId;
    private String propertyId;
    private String merchantId;
    /**
     * For these four flags, 0 means no value, not pinned, room still present and not under
     * correction, and that is also what a missing key yields.
     */
    private int status;
    private int top;
    private int roomState;
    private int taskStatus;
    /**
     * The code and its name arrive separately, and nothing here keeps them in step.
     */
    private int tagL1;
    private String tagL1Name;
    /**
     * Null when the key is absent, so guard before iterating.
     */
    private List<String> tagL2Names;
    private String remark;
    private String createTime;
    private String creatorId;
    private String creatorName;
    /**
     * Raw phone text as sent, with no masking in this bean.
     */
    private String creatorPhone;
    private String avatarImage;
    private String companyName;
    private String storeName;

    public String getId() {
        return id;
    }

    public String getSharingId() {
        return sharingId;
    }

    public String getDelegationId() {
        return delegationId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getStatus() {
        return status;
    }

    public int getTop() {
        return top;
    }

    public int getRoomState() {
        return roomState;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public int getTagL1() {
        return tagL1;
    }

    public String getTagL1Name() {
        return tagL1Name;
    }

    public List<String> getTagL2Names() {
        return tagL2Names;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorPhone() {
        return creatorPhone;
    }

    public String getAvatarImage() {
        return avatarImage;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getStoreName() {
        return storeName;
    }
}

package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * An agent's public home page (/sharing/comment/personal_home_page/{employeeId}): profile, credit
 * points, deals, good-rating text (e.g. "85%", or a text containing 无) and the rating tags.
 */
public class EmployeesAgentBean {
    private String avatar;
    private String name;
    private String storeName;
    private String merchantId;
    private String joinDate;
    private String creditPoint;
    private String dealCount;
    private String goodExceed;
    private List<Tag> tags;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getCreditPoint() {
        return creditPoint;
    }

    public String getDealCount() {
        return dealCount;
    }

    public String getGoodExceed() {
        return goodExceed;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * One rating tag and how often it was given.
     */
    public static class Tag {
        private String tag;
        private int count;

        public String getTag() {
            return tag;
        }

        public int getCount() {
            return count;
        }
    }
}

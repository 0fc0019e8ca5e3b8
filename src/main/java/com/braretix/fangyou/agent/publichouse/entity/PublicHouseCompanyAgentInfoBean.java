/*
 * Holds one agent as text fields that are filled from outside and read back only through getters.
 */
package com.braretix.fangyou.agent.publichouse.entity;

/**
 * An agent of a company page (employeeVos of PublicHouseCompanyInfoBean).
 */
public class PublicHouseCompanyAgentInfoBean {
    private String id;
    private String name;
    private String avatar;
    private String roleName;
    /**
     * goodExceed is text and is returned without parsing.
     */
    private String goodExceed;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getGoodExceed() {
        return goodExceed;
    }
}

package com.braretix.fangyou.agent.publichouse.entity;

/**
 * One level of the gongpan building / unit / floor / room picker (items of
 * PageBean<PublicHouseBuildInforBean>): its id and its display name.
 */
public class PublicHouseBuildInforBean {
    private String id;
    private String buildingName;

    public String getId() {
        return id;
    }

    public String getBuildingName() {
        return buildingName;
    }
}

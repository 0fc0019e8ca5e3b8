package com.braretix.fangyou.agent.business.addhouse.mode.bean;

/**
 * One level of the building / unit / floor / room picker. HttpFactory maps every level's reply
 * into it: id is this level's id, parentID the level above, buildingNo/buildingName this level's
 * own number and name; floors is only set for units.
 */
public class BuildInfor {
    private String id;
    private String parentID;
    private String buildingNo;
    private String buildingName;
    private String floors;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }
}

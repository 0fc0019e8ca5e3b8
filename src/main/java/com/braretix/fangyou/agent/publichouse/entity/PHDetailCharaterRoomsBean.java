package com.braretix.fangyou.agent.publichouse.entity;

/**
 * One room of a shared flat (rooms of PHDetailCharterBean). status 3 is let; sex "1" is a male
 * flatmate.
 */
public class PHDetailCharaterRoomsBean {
    private String id;
    private int status;
    private String sex;
    private String subRoomName;
    private String buildingArea;
    private String orientationName;
    private String price;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getSex() {
        return sex;
    }

    public String getSubRoomName() {
        return subRoomName;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public String getOrientationName() {
        return orientationName;
    }

    public String getPrice() {
        return price;
    }
}

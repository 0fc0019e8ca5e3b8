/*
 * Holds the full detail of one shared rental: status, tags, address parts, rent type, price and
 * payment terms, layout, area, floor, orientation, decoration, completion time, heating, subways,
 * configuration, four yes/no tags, share numbers and time, brokerage, images, rooms and the
 * holding agent. Almost every value is a string, including counts, areas and flags, so checks such
 * as rentType against "2" are done on text. All fields have getters only.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * A shared rental in detail (property of /rerent/property/{id}/detail-sharing). rentType "1" is a
 * whole flat, "2" a flat let by rooms (rooms); status "8" valid, "9" special, "10" booked.
 * brokerageType "1" means brokerage is a percentage, otherwise yuan. The tag* fields are "1" for
 * yes.
 */
public class PHDetailCharterBean {
    private String idShare;
    private String status;
    private List<String> tags;
    private String estateName;
    private String buildingName;
    private String cellName;
    private String roomName;
    /**
     * A sub-room name also appears on each entry of rooms. This one belongs to the listing itself.
     */
    private String subRoomName;
    private String rentType;
    private String rentTypeName;
    private String price;
    private String depositMonth;
    private String payMonth;
    private String roomCount;
    private String hallCount;
    private String toiletCount;
    /**
     * Two areas are kept, buildingArea and currentBuildingArea. The class does not relate them, so
     * the caller picks which one to show.
     */
    private String buildingArea;
    private String currentBuildingArea;
    private String floor;
    private String floorTotal;
    private String orientationName;
    private String decorateName;
    private String completionTime;
    private String heatingTypeName;
    private List<String> subways;
    private List<String> configuration;
    /**
     * Each of these four tags may be null, so compare with "1" by calling equals on the constant.
     */
    private String tagElevtor;
    private String tagBalcony;
    private String tagToilet;
    private String tagBathroom;
    private String shareSerialNumber;
    private String shareTime;
    private String serialNumber;
    /**
     * Brokerage is plain text whose unit comes from brokerageType. For example, a brokerage of "2"
     * means 2 percent when brokerageType is "1", and 2 yuan otherwise.
     */
    private String brokerage;
    private String brokerageType;
    private List<PublicHosueImageInfoBean> images;
    /**
     * The room list may be null, as nothing here initialises it.
     */
    private List<PHDetailCharaterRoomsBean> rooms;
    /**
     * The holding agent, whose isShowRealPhone decides whether the phone is shown directly.
     */
    private BelongerVOBean belongerVO;

    public String getIdShare() {
        return idShare;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCellName() {
        return cellName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSubRoomName() {
        return subRoomName;
    }

    public String getRentType() {
        return rentType;
    }

    public String getRentTypeName() {
        return rentTypeName;
    }

    public String getPrice() {
        return price;
    }

    public String getDepositMonth() {
        return depositMonth;
    }

    public String getPayMonth() {
        return payMonth;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public String getHallCount() {
        return hallCount;
    }

    public String getToiletCount() {
        return toiletCount;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public String getCurrentBuildingArea() {
        return currentBuildingArea;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public String getOrientationName() {
        return orientationName;
    }

    public String getDecorateName() {
        return decorateName;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public String getHeatingTypeName() {
        return heatingTypeName;
    }

    public List<String> getSubways() {
        return subways;
    }

    public List<String> getConfiguration() {
        return configuration;
    }

    public String getTagElevtor() {
        return tagElevtor;
    }

    public String getTagBalcony() {
        return tagBalcony;
    }

    public String getTagToilet() {
        return tagToilet;
    }

    public String getTagBathroom() {
        return tagBathroom;
    }

    public String getShareSerialNumber() {
        return shareSerialNumber;
    }

    public String getShareTime() {
        return shareTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public String getBrokerageType() {
        return brokerageType;
    }

    public List<PublicHosueImageInfoBean> getImages() {
        return images;
    }

    public List<PHDetailCharaterRoomsBean> getRooms() {
        return rooms;
    }

    /**
     * Returns the nested agent object, which may be null, so callers check it before reading the
     * phone.
     */
    public BelongerVOBean getBelongerVO() {
        return belongerVO;
    }
}

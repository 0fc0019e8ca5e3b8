/*
 * Holds the house-search filter selections (building area, district, room counts, total price
 * range and area id) and reports through getCount how many of them are set.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 功能： 房讯 房源区域选择
 */
public class FangYuanShareBodyBean {


    /**
     * DistrictId : 3
     * RoomCount : [1,2,3,4]
     * PriceTotal : [100,150]
     */
    private String buildingArea;
    private String districtId;
    private List<String> roomCount;
    private List<String> priceTotal;
    private String areaId;

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public List<String> getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(List<String> roomCount) {
        this.roomCount = roomCount;
    }

    public List<String> getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(List<String> priceTotal) {
        this.priceTotal = priceTotal;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * 已设置的筛选条件数量
     */
    public int getCount() {
        // A string filter counts once it is non-null, even when it is empty; a list counts only
        // when it is non-null and holds at least one item. For example, districtId "3", roomCount
        // [1,2,3,4] and an empty priceTotal give 2.
        int size = 0;

        if (buildingArea != null) {
            size++;
        }
        if (districtId != null) {
            size++;
        }
        if (roomCount != null && roomCount.size() > 0) {
            size++;
        }
        if (priceTotal != null && priceTotal.size() > 0) {
            size++;
        }
        if (areaId != null) {
            size++;
        }

        return size;
    }
}

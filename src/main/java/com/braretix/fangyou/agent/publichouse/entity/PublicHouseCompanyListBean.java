package com.braretix.fangyou.agent.publichouse.entity;

/**
 * One entry of a company page list: a deal (image, dealDate, estate, layout, price) or a violation
 * (time "yyyy-MM-dd hh:mm", name and text).
 */
public class PublicHouseCompanyListBean {
    private String image;
    private String dealDate;
    private String estateName;
    private String roomCount;
    private String hallCount;
    private String buildingArea;
    private String strPriceTotal;
    private String time;
    private String name;
    private String text;

    public String getImage() {
        return image;
    }

    public String getDealDate() {
        return dealDate;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public String getHallCount() {
        return hallCount;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public String getStrPriceTotal() {
        return strPriceTotal;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}

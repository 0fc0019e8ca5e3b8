/*
 * Holds one rating task: the house image and video flag, estate name, price text, layout, area and
 * floor, the rating date and type, and the list of agents to rate. Every field is read through a
 * getter only.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * A rating task (/sharing/comment/comment_detail/{commentId}): the house (image, price, layout)
 * and when it was viewed (type 1) or sold (any other type), with the agents to rate.
 */
public class EvaluateBean {
    private String image;
    /**
     * Video presence is an int flag rather than a boolean, and nothing in the class fixes which
     * values mean yes.
     */
    private int hasVideo;
    private String estateName;
    private String strPriceTotal;
    private String roomCount;
    private String hallCount;
    private String buildingArea;
    private String floor;
    private String floorTotal;
    private String commentDate;
    private int type;
    private List<EmployeesEvaBean> commentEmployees;

    public String getImage() {
        return image;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getStrPriceTotal() {
        return strPriceTotal;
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

    public String getFloor() {
        return floor;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the live list, so setting status, tags or content on an agent in it changes this
     * bean's data too.
     */
    public List<EmployeesEvaBean> getCommentEmployees() {
        return commentEmployees;
    }
}

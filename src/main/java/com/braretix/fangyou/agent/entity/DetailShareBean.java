/*
 * Holds the full detail of one shared listing: who published it and when, its price and layout,
 * and many type-specific attributes. Every attribute, even counts, prices and sizes, is kept as a
 * String, so numeric use needs parsing first. isOwner is the only int. Many fields apply only to
 * some property types, such as shops, offices, plants or parking, so for a given listing the
 * others stay null. The class has getters only.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 房源共享圈的房源分享详情（/merchant/sharing/rms/id/{id}）
 */
public class DetailShareBean {

    //分享编号
    private String id;
    //发布人电话
    private String phone;
    //发布人
    private String employeeName;
    //发布人头像
    private String employeeAvatar;
    //发布人公司
    private String merchantName;
    //更新时间
    private String updateTime;
    //发布时间
    private String releaseTime;
    //小区名称
    private String estateName;
    //总价（万）
    private String priceTotal;
    //单价（元/㎡）
    private String priceUnit;
    //室
    private String roomCount;
    //厅
    private String hallCount;
    //卫
    private String toiletCount;
    //建筑面积
    private String buildingArea;
    //物业类型 1住宅 2商住 3别墅 4商铺 5写字楼 6公寓 7厂房 8仓库 9车位
    private String propertyManagementType;
    //楼层
    private String floorType;
    //装修，字典值
    private String decorate;
    //朝向，字典值
    private String orientation;
    //每层梯数
    private String stairPerFloor;
    //每层户数
    private String roomPerFloor;
    //车位比
    private String parkRatio;
    //建成年代
    private String completionTime;
    //面宽
    private String faceWidth;
    //行业，字典值
    private String trade;
    //位置，字典值
    private String position;
    //进深
    private String depth;
    //地段，字典值
    private String locationSituation;
    //产权类型，字典值
    private String propertyType;
    //长度
    private String length;
    //宽度
    private String width;
    //层高
    private String floorHeight;
    //层数
    private String ownFloor;
    //写字楼类型，字典值
    private String officeBuildingType;
    //写字楼级别，字典值
    private String grade;
    //得房率
    private String constructionRatio;
    //商铺类型，字典值
    private String shopType;
    //产权年限，字典值
    private String propertyRightDate;
    //转让费
    private String transferFee;
    //车位类型，字典值
    private String trunkSpaceType;
    //厂房类型，字典值
    private String plantType;
    //0 表示当前登录人发布的分享
    private int isOwner;
    //图片地址
    private List<String> images;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeAvatar() {
        return employeeAvatar;
    }

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Time of the latest change, separate from releaseTime. Both are raw strings, and this class
     * enforces no format on either.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getEstateName() {
        return estateName;
    }

    /**
     * Text such as "350", meaning 3,500,000 yuan. Parse it and check for null before any
     * arithmetic.
     */
    public String getPriceTotal() {
        return priceTotal;
    }

    /**
     * Read as sent, not computed here from priceTotal and buildingArea.
     */
    public String getPriceUnit() {
        return priceUnit;
    }

    /**
     * Room, hall and toilet counts come as separate strings, so a label such as 2室1厅1卫 has to be
     * joined by the caller.
     */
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

    /**
     * Compare as strings, for example "4" for a shop, because the field is not an int.
     */
    public String getPropertyManagementType() {
        return propertyManagementType;
    }

    /**
     * Whatever floor text the reply sends; it is not a number.
     */
    public String getFloorType() {
        return floorType;
    }

    /**
     * A dictionary code rather than display text, so it must be mapped before it is shown.
     */
    public String getDecorate() {
        return decorate;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getStairPerFloor() {
        return stairPerFloor;
    }

    public String getRoomPerFloor() {
        return roomPerFloor;
    }

    public String getParkRatio() {
        return parkRatio;
    }

    /**
     * A string, so a year such as "2005" is neither checked nor parsed here.
     */
    public String getCompletionTime() {
        return completionTime;
    }

    /**
     * The dimension fields (face width, depth, length, width, floor height) are strings with no
     * unit attached in code.
     */
    public String getFaceWidth() {
        return faceWidth;
    }

    public String getTrade() {
        return trade;
    }

    public String getPosition() {
        return position;
    }

    public String getDepth() {
        return depth;
    }

    public String getLocationSituation() {
        return locationSituation;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getLength() {
        return length;
    }

    public String getWidth() {
        return width;
    }

    public String getFloorHeight() {
        return floorHeight;
    }

    public String getOwnFloor() {
        return ownFloor;
    }

    public String getOfficeBuildingType() {
        return officeBuildingType;
    }

    public String getGrade() {
        return grade;
    }

    /**
     * Given as text, with no percent sign or range check applied here.
     */
    public String getConstructionRatio() {
        return constructionRatio;
    }

    public String getShopType() {
        return shopType;
    }

    public String getPropertyRightDate() {
        return propertyRightDate;
    }

    /**
     * Likely null for listings that are not shops.
     */
    public String getTransferFee() {
        return transferFee;
    }

    public String getTrunkSpaceType() {
        return trunkSpaceType;
    }

    public String getPlantType() {
        return plantType;
    }

    /**
     * 0 marks a share published by the logged-in user. Any other value means someone else
     * published it.
     */
    public int getIsOwner() {
        return isOwner;
    }

    /**
     * Null when the reply omits images.
     */
    public List<String> getImages() {
        return images;
    }
}

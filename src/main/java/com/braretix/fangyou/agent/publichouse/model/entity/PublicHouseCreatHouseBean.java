/*
 * Gathers every value a listing form submits when a new property is created, from location, layout
 * and floors to areas, prices, rights, tags, contacts and photos. Almost every value, counts and
 * measurements included, is a String, so the class does no parsing or range checks and an unset
 * field reads as null. Every field except roomId is protected, so subclasses can read and fill
 * them directly without the accessors. The setters store the three lists by reference.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import java.util.List;

/**
 * Describe:  创建房源提交房源信息参数
 */
public class PublicHouseCreatHouseBean {
    //所属小区信息
    protected String trade;
    /**
     * roomId is the only private field, so subclasses must go through getRoomId and setRoomId for
     * it.
     */
    private String roomId;
    //交易类型
    protected String delegateType;
    /**
     * Like delegateType, this is plain text to this class, with no enum limiting its values.
     */
    protected String delegateSource; //来源
    //户型信息
    protected String roomCount;
    protected String hallCount;
    protected String toiletCount;
    //具体位置信息
    protected String floor;
    protected String ownFloor;
    //基本信息
    protected String propertyStatus;
    protected String level;

    //基本信息
    protected String priceType; //计价单位
    protected String heatingType; //供暖方式
    protected String plantType;


    /**
     * 楼盘亮点
     */
    protected String tagTwofiveyear;
    protected String tagUnique;
    protected String seeHousePoint;
    //备注
    protected String remark;
    //房源照片
    protected List<PublicHouseHouseImageInforBean> appImageList;
    //价格
    protected String priceTotal;

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String  getHeatingType() {
        return heatingType;
    }

    public void setHeatingType(String heatingType) {
        this.heatingType = heatingType;
    }

    public String getPlantType() {
        return plantType;
    }

    public void setPlantType(String plantType) {
        this.plantType = plantType;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }

    public String getHallCount() {
        return hallCount;
    }

    public void setHallCount(String hallCount) {
        this.hallCount = hallCount;
    }

    public String getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(String toiletCount) {
        this.toiletCount = toiletCount;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    //联系人信息
    protected List<PublicHouseContactInforBean> ownerList;

    /**
     * buildingArea, usableArea and innerArea are separate Strings, and nothing checks that the
     * smaller areas stay under buildingArea.
     */
    protected String buildingArea; //建筑面积
    protected String usableArea; //使用面积
    protected String orientation; //朝向
    protected String decorate; //装修情况

    public List<PublicHouseContactInforBean> getOwnerList() {
        return ownerList;
    }

    public void setOwnerList(List<PublicHouseContactInforBean> ownerList) {
        this.ownerList = ownerList;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public String getUsableArea() {
        return usableArea;
    }

    public void setUsableArea(String usableArea) {
        this.usableArea = usableArea;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getDecorate() {
        return decorate;
    }

    public void setDecorate(String decorate) {
        this.decorate = decorate;
    }

    public String getPropertyStatus() {
        return propertyStatus;
    }

    public void setPropertyStatus(String propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDelegateType() {
        return delegateType;
    }

    public void setDelegateType(String delegateType) {
        this.delegateType = delegateType;
    }

    public String getDelegateSource() {
        return delegateSource;
    }

    public void setDelegateSource(String delegateSource) {
        this.delegateSource = delegateSource;
    }

    public String getTagTwofiveyear() {
        return tagTwofiveyear;
    }

    public void setTagTwofiveyear(String tagTwofiveyear) {
        this.tagTwofiveyear = tagTwofiveyear;
    }

    public String getTagUnique() {
        return tagUnique;
    }

    public void setTagUnique(String tagUnique) {
        this.tagUnique = tagUnique;
    }

    public String getSeeHousePoint() {
        return seeHousePoint;
    }

    public void setSeeHousePoint(String seeHousePoint) {
        this.seeHousePoint = seeHousePoint;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<PublicHouseHouseImageInforBean> getAppImageList() {
        return appImageList;
    }

    public void setAppImageList(List<PublicHouseHouseImageInforBean> appImageList) {
        this.appImageList = appImageList;
    }

    protected String coverType; //覆盖类型
    protected String innerArea; //套内面积
    /**
     * delegationDate, like completionTime further down, is a plain String with no enforced date
     * format.
     */
    protected String delegationDate; //委托时间
    /**
     * isShare, isMortgage and isLoans are Strings rather than booleans, so callers choose the
     * exact text stored for each.
     */
    protected String isShare; //是否合作
    protected String isMortgage; //是否抵押
    protected String isLoans; //是否贷款

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public String getInnerArea() {
        return innerArea;
    }

    public void setInnerArea(String innerArea) {
        this.innerArea = innerArea;
    }

    public String getDelegationDate() {
        return delegationDate;
    }

    public void setDelegationDate(String delegationDate) {
        this.delegationDate = delegationDate;
    }

    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public String getIsMortgage() {
        return isMortgage;
    }

    public void setIsMortgage(String isMortgage) {
        this.isMortgage = isMortgage;
    }

    public String getIsLoans() {
        return isLoans;
    }

    public void setIsLoans(String isLoans) {
        this.isLoans = isLoans;
    }

    /**
     * rightCertificate and rightCertificateCode are kept apart, so either one can be set without
     * the other.
     */
    protected String rightCertificate;
    protected String rightCertificateCode;
    protected List<String> tagSubway;

    public String getRightCertificate() {
        return rightCertificate;
    }

    public void setRightCertificate(String rightCertificate) {
        this.rightCertificate = rightCertificate;
    }

    public String getRightCertificateCode() {
        return rightCertificateCode;
    }

    public void setRightCertificateCode(String rightCertificateCode) {
        this.rightCertificateCode = rightCertificateCode;
    }

    public List<String> getTagSubway() {
        return tagSubway;
    }

    public void setTagSubway(List<String> tagSubway) {
        this.tagSubway = tagSubway;
    }


    protected String propertyType; //类型
    protected String buildingType; //建筑类型
    protected String completionTime; //竣工日期

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    /**
     * Grouped with the other rights fields, but rightType and rightLimit are not checked against
     * each other.
     */
    protected String rightType; //产权类型
    protected String rightLimit; //产权期限

    public String getRightType() {
        return rightType;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    public String getRightLimit() {
        return rightLimit;
    }

    public void setRightLimit(String rightLimit) {
        this.rightLimit = rightLimit;
    }

    protected String tagSchool;
    protected String tagElevtor;

    public String getTagSchool() {
        return tagSchool;
    }

    public void setTagSchool(String tagSchool) {
        this.tagSchool = tagSchool;
    }

    public String getTagElevtor() {
        return tagElevtor;
    }

    public void setTagElevtor(String tagElevtor) {
        this.tagElevtor = tagElevtor;
    }

    /**
     * The shop and office fields stay null unless a caller sets them, so a residential listing can
     * leave all four unset.
     */
    protected String shopType; //商铺类型
    protected String officeBuildingType; //商务楼类型
    protected String officeBuildingLevel; //办公楼级别
    protected String isWall; // 是否可分割

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getOfficeBuildingType() {
        return officeBuildingType;
    }

    public void setOfficeBuildingType(String officeBuildingType) {
        this.officeBuildingType = officeBuildingType;
    }

    public String getOfficeBuildingLevel() {
        return officeBuildingLevel;
    }

    public void setOfficeBuildingLevel(String officeBuildingLevel) {
        this.officeBuildingLevel = officeBuildingLevel;
    }

    public String getIsWall() {
        return isWall;
    }

    public void setIsWall(String isWall) {
        this.isWall = isWall;
    }

    /**
     * stairPerFloor and roomPerFloor are separate counts, both held as Strings with no check that
     * either is a number.
     */
    protected String trunkSpaceType; // 车位类型
    protected String stairPerFloor; // 每梯户数
    protected String roomPerFloor; // 每层户数
    protected String floorTotal; //总层数

    public String getTrunkSpaceType() {
        return trunkSpaceType;
    }

    public void setTrunkSpaceType(String trunkSpaceType) {
        this.trunkSpaceType = trunkSpaceType;
    }

    public String getStairPerFloor() {
        return stairPerFloor;
    }

    public void setStairPerFloor(String stairPerFloor) {
        this.stairPerFloor = stairPerFloor;
    }

    public String getRoomPerFloor() {
        return roomPerFloor;
    }

    public void setRoomPerFloor(String roomPerFloor) {
        this.roomPerFloor = roomPerFloor;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(String floorTotal) {
        this.floorTotal = floorTotal;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getOwnFloor() {
        return ownFloor;
    }

    public void setOwnFloor(String ownFloor) {
        this.ownFloor = ownFloor;
    }

    /**
     * A String, so a ratio is stored exactly as the caller wrote it, whether as 0.35 or as 35%.
     */
    protected String constructionRatio; //建筑密度

    public String getConstructionRatio() {
        return constructionRatio;
    }

    public void setConstructionRatio(String constructionRatio) {
        this.constructionRatio = constructionRatio;
    }

    /**
     * width and length are Strings with no unit field beside them.
     */
    protected String width; //宽度
    protected String length; //长度

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    /**
     * faceWidth and depth are kept separate from width and length above, and all of these
     * measures, floorHeight included, are unchecked Strings.
     */
    protected String faceWidth; //临街宽度
    protected String depth; //纵深
    protected String floorHeight; //层高

    public String getFaceWidth() {
        return faceWidth;
    }

    public void setFaceWidth(String faceWidth) {
        this.faceWidth = faceWidth;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getFloorHeight() {
        return floorHeight;
    }

    public void setFloorHeight(String floorHeight) {
        this.floorHeight = floorHeight;
    }
}

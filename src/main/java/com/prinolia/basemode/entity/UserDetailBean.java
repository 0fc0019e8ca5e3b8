/*
 * Holds one customer demand record as a flat set of fields so it can be passed between Android
 * components as a Parcelable. Most fields are strings, including prices, floors, rooms and areas.
 * There are int counters for looks and traces, a boolean favourite marker and a list of integer
 * tags. writeToParcel emits every field in one fixed sequence, and the protected Parcel
 * constructor reads them back in exactly that sequence, so the two methods form a single wire
 * layout that must change together. CREATOR is how Android rebuilds instances from a Parcel and
 * allocates typed arrays. Setters store values unchecked, so any reference field may be null.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Range-like values come in min/max string pairs, such as priceMin/priceMax, squareMin/squareMax
 * and floorMin/floorMax. Nothing here parses them or checks that min is not above max, so callers
 * that compute with them must parse and validate themselves.
 */
public class UserDetailBean implements Parcelable {

    /**
     * Stored as text with no numeric check. A value such as "30" is kept as the string "30", and
     * parsing it is the reader's job.
     */
    public String getDownPaymentMin() {
        return downPaymentMin;
    }

    /**
     * Takes any string, including null or "". The matching downPaymentMax is not consulted, so a
     * lower bound above the upper bound is accepted as is.
     */
    public void setDownPaymentMin(String downPaymentMin) {
        this.downPaymentMin = downPaymentMin;
    }

    public String getDownPaymentMax() {
        return downPaymentMax;
    }

    public void setDownPaymentMax(String downPaymentMax) {
        this.downPaymentMax = downPaymentMax;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getSpaceNum() {
        return spaceNum;
    }

    public void setSpaceNum(String spaceNum) {
        this.spaceNum = spaceNum;
    }

    public String getHasWall() {
        return hasWall;
    }

    public void setHasWall(String hasWall) {
        this.hasWall = hasWall;
    }

    public String getElecAmount() {
        return elecAmount;
    }

    public void setElecAmount(String elecAmount) {
        this.elecAmount = elecAmount;
    }

    public String getOfficeNum() {
        return officeNum;
    }

    public void setOfficeNum(String officeNum) {
        this.officeNum = officeNum;
    }

    public String getDormNum() {
        return dormNum;
    }

    public void setDormNum(String dormNum) {
        this.dormNum = dormNum;
    }

    public String getWorkerNum() {
        return workerNum;
    }

    public void setWorkerNum(String workerNum) {
        this.workerNum = workerNum;
    }

    public String getAirConditioner() {
        return airConditioner;
    }

    public void setAirConditioner(String airConditioner) {
        this.airConditioner = airConditioner;
    }

    public String getOfficeBuildingType() {
        return officeBuildingType;
    }

    public void setOfficeBuildingType(String officeBuildingType) {
        this.officeBuildingType = officeBuildingType;
    }

    public String getLot() {
        return lot;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public String getSupports() {
        return supports;
    }

    public void setSupports(String supports) {
        this.supports = supports;
    }

    public String getEstatesNames() {
        return estatesNames;
    }

    public void setEstatesNames(String estatesNames) {
        this.estatesNames = estatesNames;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getOfficeLevel() {
        return officeLevel;
    }

    public void setOfficeLevel(String officeLevel) {
        this.officeLevel = officeLevel;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    /**
     * validTraceTimes is a string and is separate from the int validFollowCount below. Setting one
     * never updates the other, and each is parcelled at its own place in the stream.
     */
    public String getValidTraceTimes() {
        return validTraceTimes;
    }

    public void setValidTraceTimes(String validTraceTimes) {
        this.validTraceTimes = validTraceTimes;
    }

    /**
     * An int counter, 0 on a new bean. It is written with writeInt and read with readInt, so
     * unlike the string fields it can never come back null.
     */
    public int getValidFollowCount() {
        return validFollowCount;
    }

    public void setValidFollowCount(int validFollowCount) {
        this.validFollowCount = validFollowCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchoolEstate() {
        return schoolEstate;
    }

    public void setSchoolEstate(String schoolEstate) {
        this.schoolEstate = schoolEstate;
    }

    public String getElevator() {
        return elevator;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public String getSubways() {
        return subways;
    }

    public void setSubways(String subways) {
        this.subways = subways;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getRoomsMin() {
        return roomsMin;
    }

    public void setRoomsMin(String roomsMin) {
        this.roomsMin = roomsMin;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getDemandNo() {
        return demandNo;
    }

    public void setDemandNo(String demandNo) {
        this.demandNo = demandNo;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * traceTimes is a plain int. It starts at 0 and is not derived from validFollowCount or
     * validTraceTimes.
     */
    public int getTraceTimes() {
        return traceTimes;
    }

    public void setTraceTimes(int traceTimes) {
        this.traceTimes = traceTimes;
    }

    public String getCreateUserDept() {
        return createUserDept;
    }

    public void setCreateUserDept(String createUserDept) {
        this.createUserDept = createUserDept;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public String getBuildYear() {
        return buildYear;
    }

    public void setBuildYear(String buildYear) {
        this.buildYear = buildYear;
    }

    public String getBuyPurpose() {
        return buyPurpose;
    }

    public void setBuyPurpose(String buyPurpose) {
        this.buyPurpose = buyPurpose;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getDemandDate() {
        return demandDate;
    }

    public void setDemandDate(String demandDate) {
        this.demandDate = demandDate;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public void setDemandSource(String demandSource) {
        this.demandSource = demandSource;
    }

    public String getDemandSourceSub() {
        return demandSourceSub;
    }

    public void setDemandSourceSub(String demandSourceSub) {
        this.demandSourceSub = demandSourceSub;
    }

    public String getDemandTags() {
        return demandTags;
    }

    public void setDemandTags(String demandTags) {
        this.demandTags = demandTags;
    }

    public String getEstates() {
        return estates;
    }

    public void setEstates(String estates) {
        this.estates = estates;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getFloorMax() {
        return floorMax;
    }

    public void setFloorMax(String floorMax) {
        this.floorMax = floorMax;
    }

    public String getFloorMin() {
        return floorMin;
    }

    public void setFloorMin(String floorMin) {
        this.floorMin = floorMin;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    public String getLookDate() {
        return lookDate;
    }

    public void setLookDate(String lookDate) {
        this.lookDate = lookDate;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * priceMax is text in the unit given by its field note. Nothing converts it against priceUnit,
     * so callers combine the two themselves.
     */
    public String getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoomsMax() {
        return roomsMax;
    }

    public void setRoomsMax(String roomsMax) {
        this.roomsMax = roomsMax;
    }

    /**
     * Reads roomsMin, the same field getRoomsMin returns. There is no separate backing field for
     * this name, so both getters always return the same value.
     */
    public String getRoomsMix() {
        return roomsMin;
    }

    /**
     * Writes roomsMin, so it and setRoomsMin overwrite each other. For example, setRoomsMin("2")
     * followed by setRoomsMix("3") leaves getRoomsMin() returning "3".
     */
    public void setRoomsMix(String roomsMin) {
        this.roomsMin = roomsMin;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSquareMax() {
        return squareMax;
    }

    public void setSquareMax(String squareMax) {
        this.squareMax = squareMax;
    }

    public String getSquareMin() {
        return squareMin;
    }

    public void setSquareMin(String squareMin) {
        this.squareMin = squareMin;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    /**
     * Defaults to false on a new bean. In the parcel it travels as a single byte rather than as a
     * string.
     */
    public boolean isFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(boolean favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getHistoryDemandCnt() {
        return historyDemandCnt;
    }

    public void setHistoryDemandCnt(String historyDemandCnt) {
        this.historyDemandCnt = historyDemandCnt;
    }

    public String getLastFollowDate() {
        return lastFollowDate;
    }

    public void setLastFollowDate(String lastFollowDate) {
        this.lastFollowDate = lastFollowDate;
    }

    public String getLastLookDate() {
        return lastLookDate;
    }

    public void setLastLookDate(String lastLookDate) {
        this.lastLookDate = lastLookDate;
    }

    /**
     * lookTimes is a primitive int, 0 until set. It is counted separately from lastLookDate, which
     * is only text.
     */
    public int getLookTimes() {
        return lookTimes;
    }

    public void setLookTimes(int lookTimes) {
        this.lookTimes = lookTimes;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it change this bean's
     * tags. It is null on a bean built with the no-arg constructor until setTags runs. After
     * unparcelling it is a non-null ArrayList.
     */
    public List<Integer> getTags() {
        return tags;
    }

    /**
     * Keeps the caller's list without copying it, so later edits to that list show up here and in
     * the next writeToParcel.
     */
    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    /**
     * id is the first value written and the first read. Everything after it depends on that
     * position.
     */
    private String id;
    /**
     * 区域，多选
     */
    private String area;
    /**
     * 建筑类型，单选
     */
    private String buildType;
    /**
     * 建筑年代，单选
     */
    private String buildYear;
    /**
     * 购房目的，单选
     */
    private String buyPurpose;
    /**
     * decoration sits sixth in the parcel stream, between buyPurpose and demandDate.
     */
    private String decoration;
    /**
     * 带看时间，单选
     */
    private String demandDate;
    /**
     * 需求来源，单选
     */
    private String demandSource;
    /**
     * 需求二级来源，单选
     */
    private String demandSourceSub;
    /**
     * 需求标签，多选
     */
    private String demandTags;
    /**
     * 预计首付下限（单位：万元）
     */
    private String downPaymentMin;
    /**
     * 预计首付上限（单位：万元）
     */
    private String downPaymentMax;
    /**
     * 意向楼盘，多选
     */
    private String estates;
    /**
     * 意向楼盘名称字符串
     */
    private String estatesNames;
    /**
     * 参考朝向
     */
    private String face;
    /**
     * 楼层范围上限
     */
    private String floorMax;
    /**
     * 楼层范围下限
     */
    private String floorMin;
    /**
     * 客户需求编号
     */
    private String inquiryId;
    /**
     * 意向级别，单选
     */
    private String level;
    /**
     * 是否需要贷款，单选
     */
    private String loan;
    /**
     * 带看日期
     */
    private String lookDate;
    /**
     * 期望付款方式，多选
     */
    private String payType;
    /**
     * 预算上限（单位：万元）
     */
    private String priceMax;
    /**
     * 预算下限（单位：万元）
     */
    private String priceMin;
    /**
     * 租金单位
     */
    private String priceUnit;
    /**
     * 房源类别，单选
     */
    private String propertyType;
    /**
     * 备注
     */
    private String remark;
    /**
     * 意向户型上限
     */
    private String roomsMax;
    /**
     * 意向户型下限
     */
    private String roomsMin;
    /**
     * 意向户型（栋号期）
     */
    private String section;
    /**
     * 意向面积上限（单位：平米）
     */
    private String squareMax;
    /**
     * 意向面积下限（单位：平米）
     */
    private String squareMin;
    /**
     * 需求状态
     */
    private String status;
    /**
     * 客户类型，单选
     */
    private String type;
    /**
     * 需求紧急性
     */
    private String urgency;
    /**
     * 是否是关注需求
     */
    private boolean favoriteFlag;
    /**
     * 创建日期
     */
    private String createDate;
    /**
     * 历史需求数量
     */
    private String historyDemandCnt;
    /**
     * 上次跟进时间
     */
    private String lastFollowDate;
    /**
     * 上次带看日期
     */
    private String lastLookDate;
    /**
     * 带看次数
     */
    private int lookTimes;
    /**
     * 标签列表
     */
    private List<Integer> tags;
    /**
     * 经纪人小组
     */
    private String createUserDept;
    /**
     * 跟进次数
     */
    private int traceTimes;

    /**
     * 有效追踪次数
     */
    private int validFollowCount;

    /**
     * 区县名
     */
    private String districtName;

    /**
     * 板块名
     */
    private String areaName;

    /**
     * demandNo is independent of id and inquiryId. Each of the three strings is parcelled on its
     * own, and none is derived from another.
     */
    private String demandNo;
    /**
     * 租赁类型，单选
     */
    private String rentType;
    /**
     * 意向行业，多选
     */
    private String trade;
    /**
     * 意向地段，多选
     */
    private String position;
    /**
     * 意向商铺形态，多选
     */
    private String shopType;
    /**
     * 意向标准，单选
     */
    private String grade;
    /**
     * 地铁附近，单选
     */
    private String subways;
    /**
     * 地址支撑，多选
     */
    private String supports;
    /**
     * 就学楼盘，多选
     */
    private String schoolEstate;
    /**
     * 电梯情况，单选
     */
    private String elevator;
    /**
     * 有效追踪次数
     */
    private String validTraceTimes;
    /**
     * 用电量最低
     */
    private String elecAmount;

    /**
     * 所属行业
     */
    private String industry;

    /**
     * 房源位置，多选
     */
    private String location;

    /**
     * 子类型，多选
     */
    private String subType;
    /**
     * These seven office-related strings are parcelled near the end of the stream in this same
     * declaration order, from officeLevel through dormNum.
     */
    private String officeLevel;
    private String officeNum;
    private String lot;
    private String officeBuildingType;
    private String airConditioner;
    private String workerNum;
    private String dormNum;


    /**
     * hasWall and spaceNum are declared here but written much earlier in the stream, right after
     * historyDemandCnt. Their parcel position follows writeToParcel, not the order of
     * declarations.
     */
    private String hasWall;
    private String spaceNum;

    /**
     * checkInDate is the second-to-last value in the parcel, just before deliveryDate.
     */
    private String checkInDate;

    /**
     * 项目交付时间
     * 预计确认时间
     */
    private String deliveryDate;

    /**
     * Leaves every reference field null, the int counters at 0 and favoriteFlag false, tags
     * included. The bean is then filled through setters.
     */
    public UserDetailBean() {
    }


    /**
     * Returns 0 because nothing here holds a file descriptor. The bean carries only strings, ints,
     * a boolean and a list of Integer.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores values without names, so the order of these calls is the only thing that
     * ties a value to its field. Adding, removing or moving one call without the same edit in the
     * Parcel constructor shifts every later value. For example, dropping the hasWall write would
     * hand hasWall the spaceNum string and push each later read one slot off. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.area);
        dest.writeString(this.buildType);
        dest.writeString(this.buildYear);
        dest.writeString(this.buyPurpose);
        dest.writeString(this.decoration);
        dest.writeString(this.demandDate);
        dest.writeString(this.demandSource);
        dest.writeString(this.demandSourceSub);
        dest.writeString(this.demandTags);
        dest.writeString(this.downPaymentMin);
        dest.writeString(this.downPaymentMax);
        dest.writeString(this.estates);
        dest.writeString(this.estatesNames);
        dest.writeString(this.face);
        dest.writeString(this.floorMax);
        dest.writeString(this.floorMin);
        dest.writeString(this.inquiryId);
        dest.writeString(this.level);
        dest.writeString(this.loan);
        dest.writeString(this.lookDate);
        dest.writeString(this.payType);
        dest.writeString(this.priceMax);
        dest.writeString(this.priceMin);
        dest.writeString(this.priceUnit);
        dest.writeString(this.propertyType);
        dest.writeString(this.remark);
        dest.writeString(this.roomsMax);
        dest.writeString(this.roomsMin);
        dest.writeString(this.section);
        dest.writeString(this.squareMax);
        dest.writeString(this.squareMin);
        dest.writeString(this.status);
        dest.writeString(this.type);
        dest.writeString(this.urgency);
        // favoriteFlag is encoded as one byte, 1 for true and 0 for false. The reader turns any
        // nonzero byte back into true.
        dest.writeByte(this.favoriteFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.createDate);
        dest.writeString(this.historyDemandCnt);
        // hasWall and spaceNum are written at this point, between historyDemandCnt and
        // lastFollowDate. The constructor reads them at the same point.
        dest.writeString(this.hasWall);
        dest.writeString(this.spaceNum);
        dest.writeString(this.lastFollowDate);
        dest.writeString(this.lastLookDate);
        // lookTimes is written as an int, so the reader must use readInt here. Reading it as a
        // string would misalign every value that follows.
        dest.writeInt(this.lookTimes);
        // writeList writes the list's size and then each element with its own type marker. This is
        // why the reader passes a class loader and an existing list.
        dest.writeList(this.tags);
        dest.writeString(this.createUserDept);
        // traceTimes and validFollowCount follow as two consecutive ints. Their relative order
        // must match the two readInt calls in the constructor.
        dest.writeInt(this.traceTimes);
        dest.writeInt(this.validFollowCount);
        dest.writeString(this.districtName);
        dest.writeString(this.areaName);
        dest.writeString(this.demandNo);
        dest.writeString(this.rentType);
        dest.writeString(this.trade);
        dest.writeString(this.position);
        dest.writeString(this.shopType);
        dest.writeString(this.grade);
        dest.writeString(this.subways);
        dest.writeString(this.supports);
        dest.writeString(this.schoolEstate);
        dest.writeString(this.elevator);
        dest.writeString(this.validTraceTimes);
        dest.writeString(this.elecAmount);
        dest.writeString(this.industry);
        dest.writeString(this.location);
        dest.writeString(this.subType);
        dest.writeString(this.officeLevel);
        dest.writeString(this.officeNum);
        dest.writeString(this.lot);
        dest.writeString(this.officeBuildingType);
        dest.writeString(this.airConditioner);
        dest.writeString(this.workerNum);
        dest.writeString(this.dormNum);
        dest.writeString(this.checkInDate);
        // deliveryDate is the final value in the stream. New fields are appended after it and must
        // be read after it as well.
        dest.writeString(this.deliveryDate);
    }

    /**
     * Rebuilds a bean by reading each value in exactly the order writeToParcel wrote it. It is
     * protected, so outside code rebuilds instances through CREATOR.
     */
    protected UserDetailBean(Parcel in) {
        this.id = in.readString();
        this.area = in.readString();
        this.buildType = in.readString();
        this.buildYear = in.readString();
        this.buyPurpose = in.readString();
        this.decoration = in.readString();
        this.demandDate = in.readString();
        this.demandSource = in.readString();
        this.demandSourceSub = in.readString();
        this.demandTags = in.readString();
        this.downPaymentMin = in.readString();
        this.downPaymentMax = in.readString();
        this.estates = in.readString();
        this.estatesNames = in.readString();
        this.face = in.readString();
        this.floorMax = in.readString();
        this.floorMin = in.readString();
        this.inquiryId = in.readString();
        this.level = in.readString();
        this.loan = in.readString();
        this.lookDate = in.readString();
        this.payType = in.readString();
        this.priceMax = in.readString();
        this.priceMin = in.readString();
        this.priceUnit = in.readString();
        this.propertyType = in.readString();
        this.remark = in.readString();
        this.roomsMax = in.readString();
        this.roomsMin = in.readString();
        this.section = in.readString();
        this.squareMax = in.readString();
        this.squareMin = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        this.urgency = in.readString();
        // Mirrors the byte written for favoriteFlag, where 1 becomes true and 0 becomes false.
        this.favoriteFlag = in.readByte() != 0;
        this.createDate = in.readString();
        this.historyDemandCnt = in.readString();
        // Read here, not near the office fields, because writeToParcel places hasWall and spaceNum
        // right after historyDemandCnt.
        this.hasWall = in.readString();
        this.spaceNum = in.readString();
        this.lastFollowDate = in.readString();
        this.lastLookDate = in.readString();
        // Uses readInt to match the writeInt used for lookTimes.
        this.lookTimes = in.readInt();
        // A new ArrayList is made first because readList adds elements into a list it is given
        // rather than returning one. This also means tags is never null after unparcelling.
        this.tags = new ArrayList<Integer>();
        // The class loader argument lets readList resolve the element type. Integer needs no
        // application-specific loader.
        in.readList(this.tags, Integer.class.getClassLoader());
        this.createUserDept = in.readString();
        // Reads traceTimes and then validFollowCount, in the same order the two writeInt calls
        // used.
        this.traceTimes = in.readInt();
        this.validFollowCount = in.readInt();
        this.districtName = in.readString();
        this.areaName = in.readString();
        this.demandNo = in.readString();
        this.rentType = in.readString();
        this.trade = in.readString();
        this.position = in.readString();
        this.shopType = in.readString();
        this.grade = in.readString();
        this.subways = in.readString();
        this.supports = in.readString();
        this.schoolEstate = in.readString();
        this.elevator = in.readString();
        this.validTraceTimes = in.readString();
        this.elecAmount = in.readString();
        this.industry = in.readString();
        this.location = in.readString();
        this.subType = in.readString();
        this.officeLevel = in.readString();
        this.officeNum = in.readString();
        this.lot = in.readString();
        this.officeBuildingType = in.readString();
        this.airConditioner = in.readString();
        this.workerNum = in.readString();
        this.dormNum = in.readString();
        this.checkInDate = in.readString();
        // Last read, matching the last write. If the two methods disagree in length, later data in
        // the same Parcel is read from the wrong offset.
        this.deliveryDate = in.readString();
    }

    /**
     * Android finds this public static field by its name when unparcelling, so it must keep this
     * exact name and type.
     */
    public static final Parcelable.Creator<UserDetailBean> CREATOR = new Parcelable.Creator<UserDetailBean>() {
        @Override
        public UserDetailBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes exactly the values this bean
            // wrote.
            return new UserDetailBean(source);
        }

        @Override
        public UserDetailBean[] newArray(int size) {
            // Only allocates the array. Each slot starts null until Android fills it.
            return new UserDetailBean[size];
        }
    };

}

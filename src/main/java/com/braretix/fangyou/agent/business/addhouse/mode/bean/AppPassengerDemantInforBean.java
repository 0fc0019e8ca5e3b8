/*
 * Plain data holder for one demand record, with only public fields that default to null. Ranges
 * such as price, floor, rooms, area and down payment are split into Min and Max strings, and ids,
 * dates and counts are strings as well.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean;

import java.util.List;

public class AppPassengerDemantInforBean {
    public String id;
    public String inquiryId;
    public String demandNo;
    public String createDate;
    public String createUserName;
    public String createUserPhone;
    public String createUserDept;
    public String createUserAvatar;
    public String type;
    public String subType;
    /**
     * areaIds and districtIds are lists while estates is a single string, so these filters need
     * different handling.
     */
    public List<String> areaIds;
    public List<String> districtIds;
    public String estates;
    public String estatesNames;
    public String lastFollowDate;
    public String status;
    public String estatesFlag;
    public String priceUnit;
    /**
     * Both bounds are text, so parse before comparing: as strings "9" sorts after "100", though 9
     * is less than 100.
     */
    public String priceMin;
    public String priceMax;
    public String buildYear;
    public String buildType;
    public String floorMin;
    public String floorMax;
    public String rentType;
    public String payType;
    public String checkInDate;
    public List<String> tags;
    public String remark;
    public String decoration;
    public String supports;
    public String subways;
    public String schoolEstate;
    public String propertyType;
    public String roomsMin;
    public String roomsMax;
    public String squareMin;
    public String squareMax;
    public String level;
    public String loan;
    /**
     * Counts such as validTraceTimes, traceTimes and lookTimes are strings; an absent value stays
     * null, not zero.
     */
    public String validTraceTimes;
    public String lastLookDate;
    public String urgency;

    // 详情
    public String favoriteFlag;
    public String lot;
    public String officeLevel;
    public String officeNum;
    public String workerNum;
    public String spaceNum;
    public String elevator;
    public String dormNum;
    public String face;
    public String buyPurpose;
    public String industry;
    public String elecAmount;
    public String hasWall;
    public String airConditioner;
    public String demandSource;
    public String demandSourceSub;
    public String demandDate;
    public String demandTags;
    public String historyDemandCnt;

    public String traceTimes;

    public String downPaymentMin;
    public String downPaymentMax;
    public String location;
    public String lookTimes;
    public String lookDate;
}

/*
 * Holds a room's location, building, cost, layout and dimension values, plus a configuration map,
 * as public fields with no accessors or logic.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

import java.util.List;
import java.util.Map;

/**
 * 查询房源详细信息
 */
public class AppRoomDetailedInfor {

    /**
     * Apart from the three int counts, the subway list and the map, every value here is a String,
     * including numeric-looking ones such as floor, buildArea and the fees. Parse them before any
     * arithmetic and treat null as absent.
     */
    public String floor; // 楼层
    public String roomId;
    public String estateId;
    public String estateName;
    public String roomsPerFloor;
    public String buildingId;
    public String buildingName; // 楼栋信息
    public String floorCnt;

    public String unitId;
    public String unitName; // 单元
    public String schoolEstate;
    public String address;
    public String areaId;
    public String areaName; // 行政区
    public String cityId;
    public String cityName;
    public String districtId;
    public String districtName; // 商圈
    public List<String> subways;

    public String carportRate; // 车位及产证 车位比
    public String carportGround; // 车位地上
    public String carportUnder; // 车位地下
    public String propertyYears; // 产证年限
    public String floorNumber;
    public String ownType; // 产权类型
    public String officeLevel; // 办公楼级别
    public String usageType; // 项目用途


    public String electricityFee;
    public String waterFee;
    public String gasFee;
    public String heatingFee;
    public String propertyFee; // 物业费用
    public String electricityType;
    public String waterType;
    public String gasFlag;
    public String heatingType; // 供暖类型
    public String airConditionerType;
    public String airConditionerFee;
    public String district;

    /**
     * These three counts are ints that read 0 when never set, so an unset count looks the same as
     * a real zero. kitchenCnt below is a String instead.
     */
    public int roomCnt;
    public int toiletCnt;
    public int parlorCnt;

    public String face; // 房源朝向
    public String insideArea;
    public String toiletFlag;
    public String ladders; // 梯
    public String elevatorFlag; // 电梯
    public String carPortType; // 车位类型
    public String roomName;
    public String undergroundParkingFlag; // 地下停车场
    public String buildType; // 楼号性质
    public String buildArea; // 建筑面积
    /**
     * The codes are held as text, so compare against "0", "1" and "2" rather than ints.
     */
    public String shopType; // 门店类型:0临街开阔、1临街楼上、2非临街
    public String kitchenCnt;
    public String factoryType; // 厂房类型
    public String carPortLength;
    public String carPortWidth;
    public String officeType; // 办公楼类型
    public String buildYear; // 建造年代
    public String wallFlag; // 临墙面
    public String buildStructure; // 建构
    public String constructionRatio; // 实用率
    public String industry; // 行业
    public String depth;

    public String faceWidth; // 面宽
    public String floorHeight; // 净高
    public String location; // 交通定位

    /**
     * A String-keyed map of Integer values, with the same shape as estateConfigure in
     * AppAddHouseShowInforControlBean. The two are separate fields.
     */
    public Map<String,Integer> estateConfigure;

}

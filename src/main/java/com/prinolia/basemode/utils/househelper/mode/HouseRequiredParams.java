/*
 * Declares named six-digit string codes in groups by attribute. Most groups have one constant per
 * category prefix. The fields are public static and not final, so any code can reassign one and
 * every later reader sees the new value. Compare them with equals, not ==.
 */
package com.prinolia.basemode.utils.househelper.mode;

/**
 * No two constants share a value, so a code leads back to exactly one name.
 */
public class HouseRequiredParams {

    /**
     * 面积 uses "100102", while the other area codes end in 101, since "100101" is 户型. A code for
     * one category therefore cannot be built from another by changing only the first digit.
     */
    public static String 面积 = "100102";       //住房 面积
    public static String 车位面积 = "400101";    //车位 面积
    public static String 商铺面积 = "200101";
    public static String 写字楼面积 = "300101";
    public static String 厂房面积 = "600101";
    public static String 仓库面积 = "500101";
    public static String 户型 = "100101";
    public static String 建成年代 = "100002";
    public static String 车位建成年代 = "400002";   //车位
    public static String 商铺建成年代= "200002";
    public static String 写字楼建成年代 = "300002";

    public static String 厂房建成年代= "600002";
    public static String 仓库建成年代= "500002";    //仓库

    public static String 朝向 = "100104";     //住房 朝向
    public static String 车位宽度 = "400103";
    public static String 车位长度 = "400104";
    public static String 车位层高 = "400105";
    /**
     * Detail codes are numbered separately in each category. 商铺面宽 ends in 103, while 厂房面宽 ends in
     * 104 and 600103 is 厂房行业.
     */
    public static String 商铺面宽 = "200103";
    public static String 商铺进深 = "200104";
    public static String 商铺层数 = "200105";
    public static String 商铺层高 = "200106";
    public static String 商铺位置 = "200107";
    public static String 商铺地段 = "200108";
    public static String 商铺行业 = "200109";
    public static String 写字楼层数 = "300103";
    public static String 写字楼层高 = "300104";
    public static String 写字楼得房率 = "300105";
    public static String 写字楼朝向 = "300106";
    public static String 厂房面宽 = "600104";
    public static String 厂房进深 = "600105";
    public static String 厂房层数 = "600106";
    public static String 厂房层高 = "600107";
    public static String 厂房位置 = "600108";
    public static String 厂房地段 = "600109";
    public static String 厂房朝向 = "600110";

    public static String 仓库朝向 = "500103";

    /**
     * Groups such as this one line up across categories. The six codes differ only in their first
     * digit, 1, 4, 2, 3, 6 or 5, and all end in 004.
     */
    public static String 产权类型 = "100004";
    public static String 车位产权类型 = "400004";
    public static String 商铺产权类型 = "200004";
    public static String 写字楼产权类型 = "300004";
    public static String 厂房产权类型 = "600004";
    public static String 仓库产权类型 = "500004";

    public static String 产权年限 = "100003";
    public static String 车位产权年限 = "400003";
    public static String 商铺产权年限 = "200003";
    public static String 写字楼产权年限 = "300003";
    public static String 厂房产权年限 = "600003";
    public static String 仓库产权年限 = "500003";

    public static String 供暖类型 = "100008";
    public static String 车位供暖类型 = "400008";
    public static String 商铺供暖类型 = "200008";
    public static String 写字楼供暖类型 = "300008";
    public static String 厂房供暖类型 = "600008";
    public static String 仓库供暖类型 = "500008";


    public static String 地上车位数 = "100203";
    public static String 车位地上车位数 = "400203";
    public static String 商铺地上车位数 = "200203";
    public static String 写字楼地上车位数 = "300203";
    public static String 厂房地上车位数 = "600203";
    public static String 仓库地上车位数 = "500203";

    public static String 地下车位数 = "100204";
    public static String 车位地下车位数 = "400204";
    public static String 商铺地下车位数 = "200204";
    public static String 写字楼地下车位数 = "300204";
    public static String 厂房地下车位数 = "600204";
    public static String 仓库地下车位数 = "500204";

    public static String 建筑形态 = "100001";
    public static String 车位类型 = "400001";
    public static String 商铺类型 = "200001";
    public static String 写字楼类型= "300001";
    public static String 厂房类型= "600001";
    public static String 仓库建筑形态 = "500001";  //仓库

    /**
     * 写字楼级别 and 厂房行业 have no counterparts in the other categories.
     */
    public static String 写字楼级别  = "300005";
    public static String 厂房行业  = "600103";

    public static String 电梯房= "100007";
    public static String 车位电梯房= "400007";
    public static String 商铺电梯房= "200007";
    public static String 写字楼电梯房 = "300007";
    public static String 厂房电梯房 = "600007";
    public static String 仓库电梯房 = "500007";

    /**
     * Despite its 车位 prefix, 车位配比 sits in the 100 series next to 地上车位数 and 地下车位数. The 400 entry of
     * this group is 车位车位配比.
     */
    public static String 车位配比= "100202";
    public static String 车位车位配比= "400202";
    public static String 商铺车位配比= "200202";
    public static String 写字楼车位配比= "300202";
    public static String 厂房车位配比= "600202";
    public static String 仓库车位配比 = "500202";

    public static String 地铁= "100201";
    public static String 车位地铁= "400201";
    public static String 商铺地铁= "200201";
    public static String 写字楼地铁= "300201";
    public static String 厂房地铁= "600201";
    public static String 仓库地铁 = "500201";  //仓库

    /**
     * 学区房 exists only in the 100 series, with no variant for the other categories.
     */
    public static String 学区房= "100006";
}

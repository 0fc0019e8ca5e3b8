/*
 * Holds one region record as plain strings, read through getters only. No code in the class
 * assigns any field, so an instance made with new returns null from every getter, and values must
 * be filled in from outside by reflection.
 */
package com.braretix.fangyou.agent.entity.score;

public class GetCityByIdEntity {

    /**
     * id : 1
     * parentId : 0
     * name : 北京市
     * mergerName : 北京市
     * shortName : 北京
     * mergerShortName : 北京
     * levelType : 1
     * cityCode : 10
     * zipCode : 100000
     * pinYin : beijingshi
     * jianPin : BJS
     * firstChar : B
     * lng : 116.395645038
     * lat : 39.9299857781
     * marsLng : 116.40168
     * marsLat : 39.912640999998
     */

    private String id;
    /**
     * In the sample record, a parentId of 0 appears with levelType 1. Both are strings, so compare
     * them with equals rather than ==.
     */
    private String parentId;
    private String name;
    private String mergerName;
    private String shortName;
    private String mergerShortName;
    private String levelType;
    private String cityCode;
    private String zipCode;
    private String pinYin;
    private String jianPin;
    private String firstChar;
    /**
     * Coordinates are decimal strings that callers must parse, and Double.parseDouble throws on
     * null or non-numeric text.
     */
    private String lng;
    private String lat;
    /**
     * This pair differs from lng and lat in the sample, so the two coordinate pairs are not
     * interchangeable.
     */
    private String marsLng;
    private String marsLat;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getMergerName() {
        return mergerName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getMergerShortName() {
        return mergerShortName;
    }

    public String getLevelType() {
        return levelType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getPinYin() {
        return pinYin;
    }

    public String getJianPin() {
        return jianPin;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getMarsLng() {
        return marsLng;
    }

    public String getMarsLat() {
        return marsLat;
    }
}

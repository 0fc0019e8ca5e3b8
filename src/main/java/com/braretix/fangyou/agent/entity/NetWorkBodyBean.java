/*
 * Collects the filters for the online listing search. Every filter is optional and stays null
 * until set, so a new bean means no filtering. Region and area take ids. house_type and
 * total_price hold several choices each, so more than one value can be selected for either.
 */
package com.braretix.fangyou.agent.entity;

import java.util.ArrayList;

/**
 * 网络房源列表的筛选条件。HttpUtil.getNewWorkBody 只把不为空的条件放进请求体。
 */
public class NetWorkBodyBean {

    //区县id
    private String region;
    //板块id
    private String area;
    //房型
    private ArrayList<String> house_type;
    //总价区间
    private ArrayList<String> total_price;
    //来源
    private String source;
    //面积
    private String square;
    //排序
    private String order;
    //关键字
    private String keyword;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Holds several house types at once; null means this filter is off.
     */
    public ArrayList<String> getHouse_type() {
        return house_type;
    }

    /**
     * Stores the caller's list itself, so later changes to that list also change the filter.
     */
    public void setHouse_type(ArrayList<String> house_type) {
        this.house_type = house_type;
    }

    /**
     * Holds several price ranges at once; null means this filter is off.
     */
    public ArrayList<String> getTotal_price() {
        return total_price;
    }

    public void setTotal_price(ArrayList<String> total_price) {
        this.total_price = total_price;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSquare() {
        return square;
    }

    public void setSquare(String square) {
        this.square = square;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Free text. Setting it to null or empty drops the keyword from the request.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

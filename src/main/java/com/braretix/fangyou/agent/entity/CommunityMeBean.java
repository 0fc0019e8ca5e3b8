/*
 * Holds one community as an id and name pair. Both fields have setters, so an entry can be built
 * in code from each key and value of the flat reply map.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 店铺房源筛选用的小区。/merchant/property-shop/community/me 返回 {"小区编号":"小区名称",…}，
 * Api.communityMe 把每一对拆成一个 bean。
 */
public class CommunityMeBean {

    //小区编号
    private String id;
    //小区名称
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

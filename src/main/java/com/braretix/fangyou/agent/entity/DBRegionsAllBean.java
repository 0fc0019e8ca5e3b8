package com.braretix.fangyou.agent.entity;

/**
 * 网络房源全部区域（/net-property/regions/all）的原始 JSON，存入本地数据库（DbClient）。
 * id is the table's auto-increment key (xUtils takes a field named id as the primary key).
 */
public class DBRegionsAllBean {

    private int id;
    //区域数据 JSON
    private String str;

    public void setStr(String str) {
        this.str = str;
    }
}

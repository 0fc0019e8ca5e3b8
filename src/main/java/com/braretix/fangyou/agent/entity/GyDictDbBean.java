package com.braretix.fangyou.agent.entity;

/**
 * 黄金眼字典的一条记录，存入本地数据库（DbClient）。Api.setGyDictKeys 先清空表，再逐个保存字典的
 * 键和值（值为 JSON 文本）。id is the table's auto-increment key (xUtils takes a field named id
 * as the primary key).
 */
public class GyDictDbBean {

    private int id;
    //字典名称
    private String key;
    //字典内容 JSON
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

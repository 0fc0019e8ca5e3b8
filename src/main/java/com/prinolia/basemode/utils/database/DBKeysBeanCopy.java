package com.prinolia.basemode.utils.database;

/**
 * 二手房字典副本（assets/keys.json）：AppDbClientCopy 写入，网络表无值时读取。
 * 一行一个字典：key 为字典名，value 为该字典的 JSON 文本。
 * 表由 xUtils DbUtils 按类建立：字段 id 为自增主键，其余字段按字段名成列。
 */
public class DBKeysBeanCopy {

    // 主键，由 DbUtils 保存时自增
    private int id;
    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

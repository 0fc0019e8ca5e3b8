/*
 * A read-only pair: show getName to the user and send getValue, because the two can differ.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 黄金眼字典项：name 为显示文字，value 为提交给服务器的值。JSON 形如 {"name":"..","value":".."}。
 */
public class GyKeys {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

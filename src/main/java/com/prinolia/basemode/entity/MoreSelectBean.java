/*
 * Pairs a position and a value for one selected price-panel item; both are Strings, so a numeric
 * position must be parsed before it is used as an index.
 */
package com.prinolia.basemode.entity;

/**
 * 价格面板中选中的一项：位置与值。
 */
public class MoreSelectBean {

    private String pos;
    private String value;

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Both fields are plain strings that Gson maps by name; either may be null if its key is absent.
 */
package com.prilania.cy.drawlibrary.bean;

/**
 * 房间信息：xq 小区名称，hx 户型（如“二室”）
 */
public class RoomInfoDto {

    private String xq;
    private String hx;

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getHx() {
        return hx;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }
}

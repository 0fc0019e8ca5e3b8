/*
 * Gson maps each field directly, so renaming no, data or area changes the JSON keys used by the
 * local draft and by SetRoomInfoActivity. data holds the room's JSON as a nested string, not as an
 * object.
 */
package com.prilania.cy.drawlibrary.bean;

/**
 * 一张户型图的绘制数据：no 户型图编号，data 绘制数据（JSON 文本），area 面积（平方米）。
 * 由绘制页以 JSON 交给 SetRoomInfoActivity（extra "JSON_STR"）。
 */
public class DrawRoomDataDto {

    private String no;
    private String data;
    private double area;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }
}

/*
 * Gson writes each field under its own name, which is why the names keep their underscores. Every
 * field is a primitive int, so all seven keys are always sent, with 0 for any value that was never
 * set. The getters and setters only read and write the matching field.
 */
package com.prilania.cy.drawlibrary.bean;

/**
 * 户型图渲染参数，以 JSON 随取图请求发送（字段名即服务端参数名）。
 * beauty 美化，color_mode 彩色，ruler_mode 标尺，with_model 家具模型，with_tag 房间标注，
 * width / height 图片宽高（像素）。
 */
public class ParametersDto {

    private int beauty;
    private int color_mode;
    private int ruler_mode;
    private int with_model;
    private int with_tag;
    private int height;
    private int width;

    public int getBeauty() {
        return beauty;
    }

    public void setBeauty(int beauty) {
        this.beauty = beauty;
    }

    public int getColor_mode() {
        return color_mode;
    }

    public void setColor_mode(int color_mode) {
        this.color_mode = color_mode;
    }

    public int getRuler_mode() {
        return ruler_mode;
    }

    public void setRuler_mode(int ruler_mode) {
        this.ruler_mode = ruler_mode;
    }

    public int getWith_model() {
        return with_model;
    }

    public void setWith_model(int with_model) {
        this.with_model = with_model;
    }

    public int getWith_tag() {
        return with_tag;
    }

    public void setWith_tag(int with_tag) {
        this.with_tag = with_tag;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}

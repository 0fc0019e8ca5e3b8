/*
 * Gson fills url from the data object of a getPlan response. toString writes a missing url as
 * 'null'.
 */
package com.prilania.cy.drawlibrary.bean;

/**
 * 渲染好的户型图：url 图片地址
 */
public class PlanDto {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "PlanDto{url='" + url + "'}";
    }
}

/*
 * Holds a title and an estate name as plain get/set properties, with no checks or defaults.
 */
package com.braretix.fangyou.agent.business.newlp.entity;

public class NewLpRealBean {
    private String title;

    private String estateNm;

    public String getEstateNm() {
        return estateNm;
    }

    public void setEstateNm(String estateNm) {
        this.estateNm = estateNm;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

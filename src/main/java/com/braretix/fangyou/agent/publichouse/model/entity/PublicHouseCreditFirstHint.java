/*
 * Holds the display settings returned for a login hint: whether listings and credit-first listings
 * show, the areas covered and a sharing name. enable and creditfirst are ints, so an unset value
 * reads as 0, and setAreaList stores the caller's list reference.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import java.util.List;

/**
 * Describe: 登录提示BEAN
 */
public class PublicHouseCreditFirstHint {

    private int enable;   //平台展示房源
    private int creditfirst; //平台展示征信优先房源
    private List<String> areaList; //平台所在区域
    private String sharingName; //共享客服及其所在区域

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getCreditfirst() {
        return creditfirst;
    }

    public void setCreditfirst(int creditfirst) {
        this.creditfirst = creditfirst;
    }

    public List<String> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<String> areaList) {
        this.areaList = areaList;
    }

    public String getSharingName() {
        return sharingName;
    }

    public void setSharingName(String sharingName) {
        this.sharingName = sharingName;
    }
}

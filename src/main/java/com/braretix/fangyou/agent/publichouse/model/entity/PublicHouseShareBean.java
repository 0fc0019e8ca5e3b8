/*
 * Holds share link details: a numeric shareId and a text shareNo, each with a plain getter and
 * setter.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

/**
 * Des:分享链接信息
 */
public class PublicHouseShareBean {

    /**
     * shareId : 183
     * shareNo : E00003
     */

    private int shareId;
    private String shareNo;

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public String getShareNo() {
        return shareNo;
    }

    public void setShareNo(String shareNo) {
        this.shareNo = shareNo;
    }
}

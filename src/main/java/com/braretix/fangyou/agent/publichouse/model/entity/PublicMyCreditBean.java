/*
 * Holds a credit summary with a point score and counts of normal and serious records. All three
 * are kept as strings, so callers must parse them before doing arithmetic.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

/**
 * Des:我的信用分
 */
public class PublicMyCreditBean {

    /**
     * point : 60
     * normalCount : 20
     * seriousCount : 2
     */

    private String point;
    private String normalCount;
    private String seriousCount;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(String normalCount) {
        this.normalCount = normalCount;
    }

    public String getSeriousCount() {
        return seriousCount;
    }

    public void setSeriousCount(String seriousCount) {
        this.seriousCount = seriousCount;
    }
}

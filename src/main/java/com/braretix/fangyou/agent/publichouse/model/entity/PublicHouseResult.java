/*
 * Plain holder for a submit result: id, status, a point score, a prospect score, two first-time
 * flags and an outRegistSignId, each exposed through a getter and setter.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

public class PublicHouseResult {
    private String id;
    /**
     * An int, so it reads 0 until setPoint is called; prospectPoint behaves the same way.
     */
    private int point;
    private String status;
    /**
     * Reachable through two accessor pairs, isCoinFirst/setCoinFirst and
     * getIsCoinFirst/setIsCoinFirst. Both pairs read and write this same field.
     */
    private boolean isCoinFirst;
    //勘察分数
    private int prospectPoint;
    private boolean isProspectFirst;

    private String outRegistSignId;

    public String getOutRegistSignId() {
        return outRegistSignId;
    }

    public void setOutRegistSignId(String outRegistSignId) {
        this.outRegistSignId = outRegistSignId;
    }

    public boolean isCoinFirst() {
        return isCoinFirst;
    }

    public void setCoinFirst(boolean coinFirst) {
        isCoinFirst = coinFirst;
    }

    public int getProspectPoint() {
        return prospectPoint;
    }

    public void setProspectPoint(int prospectPoint) {
        this.prospectPoint = prospectPoint;
    }

    public boolean isProspectFirst() {
        return isProspectFirst;
    }

    public void setProspectFirst(boolean prospectFirst) {
        isProspectFirst = prospectFirst;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the same field as isCoinFirst(), so the two getters always agree.
     */
    public boolean getIsCoinFirst() {
        return isCoinFirst;
    }

    public void setIsCoinFirst(boolean isCoinFirst) {
        this.isCoinFirst = isCoinFirst;
    }
}

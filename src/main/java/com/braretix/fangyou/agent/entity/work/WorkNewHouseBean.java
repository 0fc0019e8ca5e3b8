/*
 * Holds seven count fields stored as strings, so each can be null when unset, unlike the int
 * counters in the other work beans.
 */
package com.braretix.fangyou.agent.entity.work;

public class WorkNewHouseBean {
    /**
     * To do arithmetic, parse with Integer.parseInt, which throws NumberFormatException on null,
     * empty or non-digit text. Guard before parsing, for example by treating null as 0.
     */
    private String commissionCnt;
    /**
     * commissionCntPartly is a separate stored string; the class neither derives it from
     * commissionCnt nor checks it against that field.
     */
    private String commissionCntPartly;
    private String dealCnt;
    private String decideCnt;
    private String noApproveCnt;
    private String showCnt;
    private String validCnt;

    public String getCommissionCnt() {
        return commissionCnt;
    }

    public void setCommissionCnt(String commissionCnt) {
        this.commissionCnt = commissionCnt;
    }

    public String getCommissionCntPartly() {
        return commissionCntPartly;
    }

    public void setCommissionCntPartly(String commissionCntPartly) {
        this.commissionCntPartly = commissionCntPartly;
    }

    public String getDealCnt() {
        return dealCnt;
    }

    public void setDealCnt(String dealCnt) {
        this.dealCnt = dealCnt;
    }

    public String getDecideCnt() {
        return decideCnt;
    }

    public void setDecideCnt(String decideCnt) {
        this.decideCnt = decideCnt;
    }

    public String getNoApproveCnt() {
        return noApproveCnt;
    }

    public void setNoApproveCnt(String noApproveCnt) {
        this.noApproveCnt = noApproveCnt;
    }

    public String getShowCnt() {
        return showCnt;
    }

    public void setShowCnt(String showCnt) {
        this.showCnt = showCnt;
    }

    public String getValidCnt() {
        return validCnt;
    }

    public void setValidCnt(String validCnt) {
        this.validCnt = validCnt;
    }
}

/*
 * Holds seven int counters, some split by buy and rent. Unset fields default to 0, so a missing
 * value reads as zero rather than null.
 */
package com.braretix.fangyou.agent.entity.work;

public class WorkCustomerBean {
    private int buyFollowTraceCnt;
    private int buyInquiryCnt;
    /**
     * The class stores this total on its own. Nothing keeps it equal to buyFollowTraceCnt plus
     * rentFollowTraceCnt, so recompute it from the parts where consistency matters.
     */
    private int followTraceCnt;
    private int rentFollowTraceCnt;
    private int rentInquiryCnt;
    /**
     * todayTraceCnt and traceCnt are likewise separate stored values, and no relation between them
     * is enforced.
     */
    private int todayTraceCnt;
    private int traceCnt;

    public int getBuyFollowTraceCnt() {
        return buyFollowTraceCnt;
    }

    public void setBuyFollowTraceCnt(int buyFollowTraceCnt) {
        this.buyFollowTraceCnt = buyFollowTraceCnt;
    }

    public int getBuyInquiryCnt() {
        return buyInquiryCnt;
    }

    public void setBuyInquiryCnt(int buyInquiryCnt) {
        this.buyInquiryCnt = buyInquiryCnt;
    }

    public int getFollowTraceCnt() {
        return followTraceCnt;
    }

    public void setFollowTraceCnt(int followTraceCnt) {
        this.followTraceCnt = followTraceCnt;
    }

    public int getRentFollowTraceCnt() {
        return rentFollowTraceCnt;
    }

    public void setRentFollowTraceCnt(int rentFollowTraceCnt) {
        this.rentFollowTraceCnt = rentFollowTraceCnt;
    }

    public int getRentInquiryCnt() {
        return rentInquiryCnt;
    }

    public void setRentInquiryCnt(int rentInquiryCnt) {
        this.rentInquiryCnt = rentInquiryCnt;
    }

    public int getTodayTraceCnt() {
        return todayTraceCnt;
    }

    public void setTodayTraceCnt(int todayTraceCnt) {
        this.todayTraceCnt = todayTraceCnt;
    }

    public int getTraceCnt() {
        return traceCnt;
    }

    public void setTraceCnt(int traceCnt) {
        this.traceCnt = traceCnt;
    }
}

/*
 * Holds two visit totals, the number of visits and the number of visitors, as plain ints that
 * default to 0.
 */
package com.braretix.fangyou.agent.entity;

public class AppVisitorCountBean {


    /**
     * visitCount : 1790
     * visitorCount : 474
     */

    private int visitCount;
    /**
     * Counted separately from visitCount, so one visitor may account for several visits.
     */
    private int visitorCount;

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }
}

/*
 * Holds eleven int counters in sell, rent, weekly, current and total groups. Every field has a
 * plain getter and setter and defaults to 0 when never set.
 */
package com.braretix.fangyou.agent.entity.work;

public class WorkUsedLeaseBean {
    private int totalRelationCount;
    /**
     * totalWrongCount is stored on its own, and the class never checks that it equals
     * totalWrongSellCount plus totalWrongRentCount. A payload could therefore carry values that
     * disagree, such as 5 against 2 plus 2.
     */
    private int totalWrongCount;
    private int weekLookCount;
    /**
     * leaseCount and sellCount are separate counters with no combined total field here, so add
     * them yourself where a sum is needed.
     */
    private int leaseCount;
    private int sellCount;
    /**
     * The weekly and current follow counts are independent values. Nothing here ties a current
     * count to its weekly one, so don't assume one bounds the other.
     */
    private int weekFollowSellCount;
    private int totalWrongSellCount;
    private int totalWrongRentCount;
    private int weekFollowRentCount;
    private int currentFollowRentCount;
    private int currentFollowSellCount;

    public int getTotalRelationCount() {
        return totalRelationCount;
    }

    public void setTotalRelationCount(int totalRelationCount) {
        this.totalRelationCount = totalRelationCount;
    }

    public int getTotalWrongCount() {
        return totalWrongCount;
    }

    public void setTotalWrongCount(int totalWrongCount) {
        this.totalWrongCount = totalWrongCount;
    }

    public int getWeekLookCount() {
        return weekLookCount;
    }

    public void setWeekLookCount(int weekLookCount) {
        this.weekLookCount = weekLookCount;
    }

    public int getLeaseCount() {
        return leaseCount;
    }

    public void setLeaseCount(int leaseCount) {
        this.leaseCount = leaseCount;
    }

    public int getSellCount() {
        return sellCount;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public int getWeekFollowSellCount() {
        return weekFollowSellCount;
    }

    public void setWeekFollowSellCount(int weekFollowSellCount) {
        this.weekFollowSellCount = weekFollowSellCount;
    }

    public int getTotalWrongSellCount() {
        return totalWrongSellCount;
    }

    public void setTotalWrongSellCount(int totalWrongSellCount) {
        this.totalWrongSellCount = totalWrongSellCount;
    }

    public int getTotalWrongRentCount() {
        return totalWrongRentCount;
    }

    public void setTotalWrongRentCount(int totalWrongRentCount) {
        this.totalWrongRentCount = totalWrongRentCount;
    }

    public int getWeekFollowRentCount() {
        return weekFollowRentCount;
    }

    public void setWeekFollowRentCount(int weekFollowRentCount) {
        this.weekFollowRentCount = weekFollowRentCount;
    }

    public int getCurrentFollowRentCount() {
        return currentFollowRentCount;
    }

    public void setCurrentFollowRentCount(int currentFollowRentCount) {
        this.currentFollowRentCount = currentFollowRentCount;
    }

    public int getCurrentFollowSellCount() {
        return currentFollowSellCount;
    }

    public void setCurrentFollowSellCount(int currentFollowSellCount) {
        this.currentFollowSellCount = currentFollowSellCount;
    }
}

/*
 * Holds the month's total performance as one string that is already display text, read through a
 * getter only.
 */
package com.braretix.fangyou.agent.entity.work;

/**
 * 本月业绩统计（/merchant/transaction/performance-statistics/month-statistics-emp）
 */
public class WorkHomeBean {

    /**
     * allAmount : 本月业绩总额，按文字显示
     */

    private String allAmount;

    public String getAllAmount() {
        return allAmount;
    }
}

/*
 * Lists the days in a period that have at least one clock-in, each day wrapped in a ResultBean
 * holding one date string.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 一段时间内有打卡记录的日期
 */
public class CheckInPeriodstatisticsBean {

    /**
     * result : [{"checkInDate":"2019-11-11"}]
     */

    private List<ResultBean> result;

    /**
     * Null if the reply carries no result array.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        //有打卡记录的日期 yyyy-MM-dd
        private String checkInDate;

        public String getCheckInDate() {
            return checkInDate;
        }
    }
}

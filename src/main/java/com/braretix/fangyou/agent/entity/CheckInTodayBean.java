package com.braretix.fangyou.agent.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 今日（或指定日期）打卡记录
 */
public class CheckInTodayBean {

    /**
     * result : [{"id":"...","address":"...","checkInType":"上班","checkInTime":"2019-11-11 09:01:22","endTime":null}]
     * data-permissions : {"isOnduty":true,"isOut":false}
     */

    private List<ResultBean> result;
    /**
     * The JSON key holds a hyphen, so Gson needs the name given here.
     */
    @SerializedName("data-permissions")
    private DatapermissionsBean datapermissions;

    public List<ResultBean> getResult() {
        return result;
    }

    public DatapermissionsBean getDatapermissions() {
        return datapermissions;
    }

    public static class ResultBean {
        /**
         * id : 打卡记录编号
         * address : 打卡地址
         * checkInType : 上班 / 下班 / 其他为外出
         * checkInTime : 打卡（外出开始）时间
         * endTime : 外出结束时间
         */

        private String id;
        private String address;
        private String checkInType;
        private String checkInTime;
        private String endTime;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getCheckInType() {
            return checkInType;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    public static class DatapermissionsBean {
        //今日已上班打卡
        private boolean isOnduty;
        //当前处于外出中
        private boolean isOut;

        public boolean getIsOnduty() {
            return isOnduty;
        }

        public boolean getIsOut() {
            return isOut;
        }
    }
}

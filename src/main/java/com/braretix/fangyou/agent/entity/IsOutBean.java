/*
 * Response model for the check on whether the user may register going out. result carries one
 * out-registration record and data-permissions carries the permission flag. Fields are filled by
 * name, with the hyphenated key bound through the Gson SerializedName annotation, and callers read
 * them through the getters of the two nested static classes.
 */
package com.braretix.fangyou.agent.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述: 是否可以外出登记
 */
public class IsOutBean {

    /**
     * result : {"id":"626Z5EIV947V96L31WIX59EK2N2OLN7Y","outRegistStatus":0,"outRegistType":"F405","outDate":"2019-11-11","preStartTime":"17:20","preEndTime":"18:15","actOutDate":"2019-11-11","actStartTime":"22:35"}
     * data-permissions : {"isOut":true}
     */

    private ResultBean result;
    /**
     * The JSON key contains a hyphen, which cannot appear in a Java field name, so this annotation
     * binds it to datapermissions; without it Gson would leave the field null.
     */
    @SerializedName("data-permissions")
    private DatapermissionsBean datapermissions;

    /**
     * Null when the response carries no result object.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public DatapermissionsBean getDatapermissions() {
        return datapermissions;
    }

    public void setDatapermissions(DatapermissionsBean datapermissions) {
        this.datapermissions = datapermissions;
    }

    /**
     * Record of one out registration; its dates and times stay as strings, so no parsing or range
     * check happens here.
     */
    public static class ResultBean {
        /**
         * id : 626Z5EIV947V96L31WIX59EK2N2OLN7Y
         * outRegistStatus : 0
         * outRegistType : F405
         * outDate : 2019-11-11
         * preStartTime : 17:20
         * preEndTime : 18:15
         * actOutDate : 2019-11-11
         * actStartTime : 22:35
         */
        //编号
        private String id;
        //状态
        private int outRegistStatus;
        //外出类型
        private String outRegistType;
        //外出日期
        private String outDate;
        //申请外出起始时间
        private String preStartTime;
        //申请外出结束时间
        private String preEndTime;
        //实际外出日期
        private String actOutDate;
        //实际外出起始时间
        private String actStartTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOutRegistStatus() {
            return outRegistStatus;
        }

        public void setOutRegistStatus(int outRegistStatus) {
            this.outRegistStatus = outRegistStatus;
        }

        public String getOutRegistType() {
            return outRegistType;
        }

        public void setOutRegistType(String outRegistType) {
            this.outRegistType = outRegistType;
        }

        public String getOutDate() {
            return outDate;
        }

        public void setOutDate(String outDate) {
            this.outDate = outDate;
        }

        public String getPreStartTime() {
            return preStartTime;
        }

        public void setPreStartTime(String preStartTime) {
            this.preStartTime = preStartTime;
        }

        public String getPreEndTime() {
            return preEndTime;
        }

        public void setPreEndTime(String preEndTime) {
            this.preEndTime = preEndTime;
        }

        public String getActOutDate() {
            return actOutDate;
        }

        public void setActOutDate(String actOutDate) {
            this.actOutDate = actOutDate;
        }

        public String getActStartTime() {
            return actStartTime;
        }

        public void setActStartTime(String actStartTime) {
            this.actStartTime = actStartTime;
        }
    }

    /**
     * Wraps the single isOut flag; when the key is absent from the JSON, Gson leaves it at the
     * primitive default false.
     */
    public static class DatapermissionsBean {
        /**
         * isOut : true
         */
        //是否可以外出
        private boolean isOut;

        /**
         * Named by prefixing "is" to the field name isOut, which is why the prefix appears twice.
         */
        public boolean isIsOut() {
            return isOut;
        }

        public void setIsOut(boolean isOut) {
            this.isOut = isOut;
        }
    }
}

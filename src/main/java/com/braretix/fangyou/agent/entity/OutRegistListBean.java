/*
 * Models the list of outing registrations, with each row giving the id, outing type, date, planned
 * start and end times and the name of the demand being shown around. All values are read-only
 * strings behind getters.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 外出登记列表
 */
public class OutRegistListBean {

    /**
     * result : [{"id":"626Z5EIV947V96L31WIX59EK2N2OLN7Y","outRegistType":"带看","outDate":"2019-11-11","preStartTime":"17:20","preEndTime":"18:15","demandName":"张先生"}]
     */

    private List<ResultBean> result;

    /**
     * Null when no result was assigned, so iterate only after a null check.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        //编号
        private String id;
        //外出类型
        private String outRegistType;
        //外出日期
        private String outDate;
        //申请外出起始时间
        private String preStartTime;
        //申请外出结束时间
        private String preEndTime;
        //带看客源名称
        private String demandName;

        public String getId() {
            return id;
        }

        public String getOutRegistType() {
            return outRegistType;
        }

        /**
         * The date and times keep the text form shown above and are not parsed here.
         */
        public String getOutDate() {
            return outDate;
        }

        public String getPreStartTime() {
            return preStartTime;
        }

        public String getPreEndTime() {
            return preEndTime;
        }

        public String getDemandName() {
            return demandName;
        }
    }
}

/*
 * Holds one page of a client's follow-ups as a list of ResultBean with read-only getters. Unlike
 * AppFollowListBean, nothing here is parcelled.
 */
package com.braretix.fangyou.agent.business.guidescan.mode.bean;

import java.util.List;

/**
 * A page of a client's follow-ups from /merchant/inquiries/traces/{buy|rent}.
 */
public class FollowBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One follow-up: traceDate "yyyy-MM-dd HH:mm:ss", status 1 = valid.
     */
    public static class ResultBean {
        private String content;
        /**
         * A primitive int, so an instance not filled in holds 0, not 1.
         */
        private int status;
        private String traceDate;
        private String department;
        private String employeeName;

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public String getTraceDate() {
            return traceDate;
        }

        public String getDepartment() {
            return department;
        }

        public String getEmployeeName() {
            return employeeName;
        }
    }
}

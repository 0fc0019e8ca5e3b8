/*
 * Holds the new-house filter's district entries, each exposing only districtNo. The list and the
 * codes are returned as set, possibly null.
 */
package com.braretix.fangyou.agent.business.newlp.entity;

import java.util.List;

/**
 * District dictionary of the new-house filter: {"result":[{districtNo,...}]}.
 */
public class NewLpDistrictDict {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String districtNo;

        public String getDistrictNo() {
            return districtNo;
        }
    }
}

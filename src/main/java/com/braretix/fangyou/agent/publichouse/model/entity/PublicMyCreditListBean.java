/*
 * Holds one page of credit records as a result list of CreditListBean, with getters only, so
 * values come from direct field assignment during parsing and the list is null when absent.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import java.util.List;

/**
 * The own credit records, one page (/sharing/credit/list).
 */
public class PublicMyCreditListBean {
    private List<CreditListBean> result;

    public List<CreditListBean> getResult() {
        return result;
    }

    /**
     * One record: points, kind, why, the house's serial number, when and the house.
     */
    public static class CreditListBean {
        /**
         * point and type stay strings, so any numeric use or sign check needs parsing by the
         * caller; none happens here.
         */
        private String point;
        private String type;
        private String remark;
        private String serialNumber;
        private String createTime;
        private String delegationId;

        public String getPoint() {
            return point;
        }

        public String getType() {
            return type;
        }

        public String getRemark() {
            return remark;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelegationId() {
            return delegationId;
        }
    }
}

/*
 * Carries one record made of text fields for a date, a type, a start and end time and a remark,
 * plus two lists of nested id/number pairs, DelegationsBean and DemandsBean. Dates and times are
 * held as strings, so nothing here checks a format or that the start comes before the end. The
 * lists are stored and returned by reference, so a caller that edits a fetched list edits the
 * bean's own list.
 */
package com.braretix.fangyou.agent.business.clock.mode.bean;

import java.util.List;

public class OutSingBean {

    private String outDate;
    private String outRegistType;
    private String preEndTime;
    private String remark;
    private String preStartTime;
    /**
     * Unlike ClockHistoryBean's lists, these have no initial value, so getDelegations and
     * getDemands return null until a setter runs and callers must test for null before iterating.
     */
    private List<DelegationsBean> delegations;
    private List<DemandsBean> demands;

    public String getOutDate() {
        return outDate;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public String getOutRegistType() {
        return outRegistType;
    }

    public void setOutRegistType(String outRegistType) {
        this.outRegistType = outRegistType;
    }

    public String getPreEndTime() {
        return preEndTime;
    }

    public void setPreEndTime(String preEndTime) {
        this.preEndTime = preEndTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPreStartTime() {
        return preStartTime;
    }

    public void setPreStartTime(String preStartTime) {
        this.preStartTime = preStartTime;
    }

    public List<DelegationsBean> getDelegations() {
        return delegations;
    }

    public void setDelegations(List<DelegationsBean> delegations) {
        this.delegations = delegations;
    }

    public List<DemandsBean> getDemands() {
        return demands;
    }

    public void setDemands(List<DemandsBean> demands) {
        this.demands = demands;
    }

    /**
     * Declares only the two-argument constructor, so Java gives it no no-arg constructor.
     * sharingId is not a constructor argument and stays null until setSharingId is called.
     */
    public static class DelegationsBean {

        private String sharingId;
        private String delegationId;
        private String delegationNo;

        public DelegationsBean(String delegationId, String delegationNo) {
            this.delegationId = delegationId;
            this.delegationNo = delegationNo;
        }

        public String getSharingId() {
            return sharingId;
        }

        public void setSharingId(String sharingId) {
            this.sharingId = sharingId;
        }

        public String getDelegationId() {
            return delegationId;
        }

        public void setDelegationId(String delegationId) {
            this.delegationId = delegationId;
        }

        public String getDelegationNo() {
            return delegationNo;
        }

        public void setDelegationNo(String delegationNo) {
            this.delegationNo = delegationNo;
        }
    }

    public static class DemandsBean {

        private String demandId;
        private String demandNo;

        /**
         * The only constructor takes both values, so every DemandsBean is built with an id and a
         * number slot filled, though either argument may still be null.
         */
        public DemandsBean(String demandId, String demandNo) {
            this.demandId = demandId;
            this.demandNo = demandNo;
        }

        public String getDemandId() {
            return demandId;
        }

        public void setDemandId(String demandId) {
            this.demandId = demandId;
        }

        public String getDemandNo() {
            return demandNo;
        }

        public void setDemandNo(String demandNo) {
            this.demandNo = demandNo;
        }
    }
}

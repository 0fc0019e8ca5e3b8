/*
 * Holds the detail of one record as flat fields: customer, estate, register, approval, broker and
 * expiry values, plus a nested list of SiteRegisterLogListBean entries. Every member is a private
 * field whose getter and setter return or store the value unchanged, with no checks and no derived
 * values. Most values, including times, are strings. currentStage, expireFlag and the nested
 * isShow are ints, which read as 0 when never set, while unset strings and the log list read as
 * null.
 */
package com.braretix.fangyou.agent.business.clock.mode.bean;

import java.util.List;

public class ReoprtDetailBean {

    /**
     * currentFlag is a String while currentStage beside it is an int, so the two need different
     * comparisons: equals for the flag, == for the stage.
     */
    private String currentFlag;
    /**
     * Being a primitive int, currentStage can't be null, so an unset stage and a stage of 0 look
     * the same to a reader.
     */
    private int currentStage;
    /**
     * customerCellNumber and customerCells are separate string fields. Nothing keeps them
     * consistent, so setting one leaves the other as it was.
     */
    private String customerCellNumber;
    private String customerName;
    private String estateId;
    private String estateImgUrl;
    private String estateName;
    private String projectManagerCellNumber;
    private String registerBoundStoreNum;
    private String registerEmpCompanyName;
    private String registerEmpStoreName;
    /**
     * registerExpireTime, expireTimeStr and showExpireTimeStr are three independent strings. No
     * setter derives one from another or checks a date format.
     */
    private String registerExpireTime;
    private String registerStatusDesc;
    private String showApproveTime;
    private String showApproverEmpNum;
    private String showApproverName;
    private String showExpireTimeStr;
    private String customerCells;
    private String expireTimeStr;
    /**
     * Like currentStage, expireFlag defaults to 0, so a missing value can't be told apart from an
     * explicit 0.
     */
    private int expireFlag;
    private String brokerCellNum;
    private String brokerName;
    /**
     * Starts null, not empty, so code that loops over getSiteRegisterLogList must check for null
     * first.
     */
    private List<SiteRegisterLogListBean> siteRegisterLogList;
    private String showType;

    public int getExpireFlag() {
        return expireFlag;
    }

    public void setExpireFlag(int expireFlag) {
        this.expireFlag = expireFlag;
    }

    public String getExpireTimeStr() {
        return expireTimeStr;
    }

    public void setExpireTimeStr(String expireTimeStr) {
        this.expireTimeStr = expireTimeStr;
    }

    public String getShowExpireTimeStr() {
        return showExpireTimeStr;
    }

    public void setShowExpireTimeStr(String showExpireTimeStr) {
        this.showExpireTimeStr = showExpireTimeStr;
    }

    public String getCustomerCells() {
        return customerCells;
    }

    public void setCustomerCells(String customerCells) {
        this.customerCells = customerCells;
    }

    public String getBrokerCellNum() {
        return brokerCellNum;
    }

    public void setBrokerCellNum(String brokerCellNum) {
        this.brokerCellNum = brokerCellNum;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getCurrentFlag() {
        return currentFlag;
    }

    public void setCurrentFlag(String currentFlag) {
        this.currentFlag = currentFlag;
    }

    public int getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(int currentStage) {
        this.currentStage = currentStage;
    }

    public String getCustomerCellNumber() {
        return customerCellNumber;
    }

    public void setCustomerCellNumber(String customerCellNumber) {
        this.customerCellNumber = customerCellNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getEstateImgUrl() {
        return estateImgUrl;
    }

    public void setEstateImgUrl(String estateImgUrl) {
        this.estateImgUrl = estateImgUrl;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getProjectManagerCellNumber() {
        return projectManagerCellNumber;
    }

    public void setProjectManagerCellNumber(String projectManagerCellNumber) {
        this.projectManagerCellNumber = projectManagerCellNumber;
    }

    public String getRegisterBoundStoreNum() {
        return registerBoundStoreNum;
    }

    public void setRegisterBoundStoreNum(String registerBoundStoreNum) {
        this.registerBoundStoreNum = registerBoundStoreNum;
    }

    public String getRegisterEmpCompanyName() {
        return registerEmpCompanyName;
    }

    public void setRegisterEmpCompanyName(String registerEmpCompanyName) {
        this.registerEmpCompanyName = registerEmpCompanyName;
    }

    public String getRegisterEmpStoreName() {
        return registerEmpStoreName;
    }

    public void setRegisterEmpStoreName(String registerEmpStoreName) {
        this.registerEmpStoreName = registerEmpStoreName;
    }

    public String getRegisterExpireTime() {
        return registerExpireTime;
    }

    public void setRegisterExpireTime(String registerExpireTime) {
        this.registerExpireTime = registerExpireTime;
    }

    public String getRegisterStatusDesc() {
        return registerStatusDesc;
    }

    public void setRegisterStatusDesc(String registerStatusDesc) {
        this.registerStatusDesc = registerStatusDesc;
    }

    public String getShowApproveTime() {
        return showApproveTime;
    }

    public void setShowApproveTime(String showApproveTime) {
        this.showApproveTime = showApproveTime;
    }

    public String getShowApproverEmpNum() {
        return showApproverEmpNum;
    }

    public void setShowApproverEmpNum(String showApproverEmpNum) {
        this.showApproverEmpNum = showApproverEmpNum;
    }

    public String getShowApproverName() {
        return showApproverName;
    }

    public void setShowApproverName(String showApproverName) {
        this.showApproverName = showApproverName;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public List<SiteRegisterLogListBean> getSiteRegisterLogList() {
        return siteRegisterLogList;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list, or
     * to the one getSiteRegisterLogList returns, show through the bean.
     */
    public void setSiteRegisterLogList(List<SiteRegisterLogListBean> siteRegisterLogList) {
        this.siteRegisterLogList = siteRegisterLogList;
    }

    /**
     * Each entry holds one log line: two creation-date strings, a description, an operator name
     * and number, an isShow int and an opinion. Java gives the class a default no-arg constructor,
     * so entries are filled only through setters.
     */
    public static class SiteRegisterLogListBean {

        /**
         * createDate and createDateStr are stored separately, and setting one leaves the other
         * unchanged.
         */
        private String createDate;
        private String createDateStr;
        private String description;
        private String operatorName;
        private String operatorNumber;
        /**
         * isShow is an int rather than a boolean, so any int value can be stored, and it reads 0
         * until set.
         */
        private int isShow;
        private String opinion;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            this.createDateStr = createDateStr;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getOperatorNumber() {
            return operatorNumber;
        }

        public void setOperatorNumber(String operatorNumber) {
            this.operatorNumber = operatorNumber;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }
    }
}

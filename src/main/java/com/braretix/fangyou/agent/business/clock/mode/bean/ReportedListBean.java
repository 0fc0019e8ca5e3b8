/*
 * Wraps one page of results: a PaginationBean and a list of nested ResultBean rows, each row
 * carrying customer, estate, register id, stage and status values. Both the wrapper and the rows
 * are plain holders whose getters and setters pass values through unchanged, with no checks. The
 * result list is stored and returned by reference, so edits to it are shared with the bean.
 */
package com.braretix.fangyou.agent.business.clock.mode.bean;

import com.prinolia.basemode.entity.PaginationBean;

import java.util.List;

public class ReportedListBean {

    /**
     * Starts null, and nothing here ties the pagination values to the size of result.
     */
    private PaginationBean pagination;
    /**
     * Null until setResult runs, which is not the same as an empty page, so a caller iterating it
     * must test for null.
     */
    private List<ResultBean> result;

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Each row has Java's default no-arg constructor and is filled only through its setters.
     */
    public static class ResultBean {

        private String customerCells;
        private String customerCellNumber;
        private String customerName;
        private String estateName;
        private String registerExpireTime;
        private String registerId;
        /**
         * currentStage and registerStatusFlag are ints, so both read 0 when never set, and an
         * unset value can't be told from an explicit 0. currentFlag below is a String and reads
         * null instead.
         */
        private int currentStage;
        private int registerStatusFlag;
        private String currentFlag;
        private String estateImgUrl;
        private String approveDesc;

        public String getCustomerCells() {
            return customerCells;
        }

        public void setCustomerCells(String customerCells) {
            this.customerCells = customerCells;
        }

        public String getEstateImgUrl() {
            return estateImgUrl;
        }

        public void setEstateImgUrl(String estateImgUrl) {
            this.estateImgUrl = estateImgUrl;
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

        public String getEstateName() {
            return estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public String getRegisterExpireTime() {
            return registerExpireTime;
        }

        public void setRegisterExpireTime(String registerExpireTime) {
            this.registerExpireTime = registerExpireTime;
        }

        public String getRegisterId() {
            return registerId;
        }

        public void setRegisterId(String registerId) {
            this.registerId = registerId;
        }

        public int getCurrentStage() {
            return currentStage;
        }

        public void setCurrentStage(int currentStage) {
            this.currentStage = currentStage;
        }

        public int getRegisterStatusFlag() {
            return registerStatusFlag;
        }

        public void setRegisterStatusFlag(int registerStatusFlag) {
            this.registerStatusFlag = registerStatusFlag;
        }

        public String getCurrentFlag() {
            return currentFlag;
        }

        public void setCurrentFlag(String currentFlag) {
            this.currentFlag = currentFlag;
        }

        public String getApproveDesc() {
            return approveDesc;
        }

        public void setApproveDesc(String approveDesc) {
            this.approveDesc = approveDesc;
        }
    }
}

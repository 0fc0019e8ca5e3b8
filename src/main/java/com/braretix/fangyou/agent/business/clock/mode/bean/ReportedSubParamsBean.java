/*
 * Holds five strings (a customer id, name and cells, an estate id and a register-bound store
 * number), each read and replaced through a getter and setter with no checks. Fields start null,
 * and setter order doesn't matter since no field depends on another.
 */
package com.braretix.fangyou.agent.business.clock.mode.bean;

public class ReportedSubParamsBean {

    private String customerId;
    private String registerBoundStoreNum;
    /**
     * customerCells is a single String, held exactly as the caller passes it and null until set.
     */
    private String customerCells;
    private String customerName;
    private String estateId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCells() {
        return customerCells;
    }

    public void setCustomerCells(String customerCells) {
        this.customerCells = customerCells;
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

    public String getRegisterBoundStoreNum() {
        return registerBoundStoreNum;
    }

    public void setRegisterBoundStoreNum(String registerBoundStoreNum) {
        this.registerBoundStoreNum = registerBoundStoreNum;
    }
}

/*
 * Plain data holder for one key record: its number, store department, images, return-date window,
 * status, employee, rent or sell delegation, and quantity. It has no logic and is not Parcelable,
 * so it moves between screens only as a whole object reference or after being serialised some
 * other way.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

public class AppKeyInfo{

    private String merchantKeyNo;
    /**
     * An int rather than a boolean, so its meaning rests on the codes the sender uses; it reads 0
     * when never set.
     */
    private int isLimitless;
    private String storeDepartmentName;
    private String storeDepartmentId;
    /**
     * Image ids stored as a list of Strings; null until set.
     */
    private List<String> imageIds;
    /**
     * Both back dates are stored as raw Strings, so no ordering or parsing between earliest and
     * latest is enforced here.
     */
    private String latestBackDate;
    private String earliestBackDate;
    /**
     * Integer status code; 0 when never set, which callers cannot tell apart from an explicit 0.
     */
    private int status;
    private String employeeId;
    /**
     * A record can carry a rent delegation id, a sell delegation id, or both; nothing here checks
     * that only one is set.
     */
    private String rentDelegationId;
    private String sellDelegationId;
    /**
     * Quantity is kept as a String, so arithmetic needs an explicit parse by the caller.
     */
    private String quantity;

    public String getStoreDepartmentName() {
        return storeDepartmentName;
    }

    public void setStoreDepartmentName(String storeDepartmentName) {
        this.storeDepartmentName = storeDepartmentName;
    }

    public String getSellDelegationId() {
        return sellDelegationId;
    }

    public void setSellDelegationId(String sellDelegationId) {
        this.sellDelegationId = sellDelegationId;
    }

    public String getRentDelegationId() {
        return rentDelegationId;
    }

    public void setRentDelegationId(String rentDelegationId) {
        this.rentDelegationId = rentDelegationId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getMerchantKeyNo() {
        return merchantKeyNo;
    }

    public void setMerchantKeyNo(String merchantKeyNo) {
        this.merchantKeyNo = merchantKeyNo;
    }

    public int getIsLimitless() {
        return isLimitless;
    }

    public void setIsLimitless(int isLimitless) {
        this.isLimitless = isLimitless;
    }

    public String getStoreDepartmentId() {
        return storeDepartmentId;
    }

    public void setStoreDepartmentId(String storeDepartmentId) {
        this.storeDepartmentId = storeDepartmentId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it alter this object.
     */
    public List<String> getImageIds() {
        return imageIds;
    }

    /**
     * Stores the caller's list as given; later changes to that list are seen here.
     */
    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }

    public String getEarliestBackDate() {
        return earliestBackDate;
    }

    public void setEarliestBackDate(String earliestBackDate) {
        this.earliestBackDate = earliestBackDate;
    }

    public String getLatestBackDate() {
        return latestBackDate;
    }

    public void setLatestBackDate(String latestBackDate) {
        this.latestBackDate = latestBackDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}

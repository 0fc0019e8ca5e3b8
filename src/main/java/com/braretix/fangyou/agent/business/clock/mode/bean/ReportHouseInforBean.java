/*
 * Holds one estate's listing details as eleven string fields, each read and replaced through a
 * getter and setter that pass the value through unchanged. Numeric-looking values such as the
 * minimum and maximum unit sale price and the protect period are kept as text, so no parsing or
 * range check applies here. A caller doing arithmetic must convert them and handle null or
 * non-numeric text itself.
 */
package com.braretix.fangyou.agent.business.clock.mode.bean;

/**
 * 楼盘信息
 */

public class ReportHouseInforBean {

    private String empTel;
    private String fileAbbrUrl;
    private String openTimeValue;
    private String estateId;
    private String estateNm;
    private String relationProtectPeriod;
    /**
     * salePriceUnitMin and salePriceUnitMax are set independently, so a bean can hold a min
     * greater than its max, or one bound with the other null.
     */
    private String salePriceUnitMin;
    private String salePriceUnitMax;
    private String districtNm;
    /**
     * salesStatus and salesStatusValue are two separate strings, and updating one does not update
     * the other.
     */
    private String salesStatus;
    private String salesStatusValue;

    public String getEmpTel() {
        return empTel;
    }

    public void setEmpTel(String empTel) {
        this.empTel = empTel;
    }

    public String getFileAbbrUrl() {
        return fileAbbrUrl;
    }

    public void setFileAbbrUrl(String fileAbbrUrl) {
        this.fileAbbrUrl = fileAbbrUrl;
    }

    public String getOpenTimeValue() {
        return openTimeValue;
    }

    public void setOpenTimeValue(String openTimeValue) {
        this.openTimeValue = openTimeValue;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getEstateNm() {
        return estateNm;
    }

    public void setEstateNm(String estateNm) {
        this.estateNm = estateNm;
    }

    public String getRelationProtectPeriod() {
        return relationProtectPeriod;
    }

    public void setRelationProtectPeriod(String relationProtectPeriod) {
        this.relationProtectPeriod = relationProtectPeriod;
    }

    public String getSalePriceUnitMin() {
        return salePriceUnitMin;
    }

    public void setSalePriceUnitMin(String salePriceUnitMin) {
        this.salePriceUnitMin = salePriceUnitMin;
    }

    public String getSalePriceUnitMax() {
        return salePriceUnitMax;
    }

    public void setSalePriceUnitMax(String salePriceUnitMax) {
        this.salePriceUnitMax = salePriceUnitMax;
    }

    public String getDistrictNm() {
        return districtNm;
    }

    public void setDistrictNm(String districtNm) {
        this.districtNm = districtNm;
    }

    public String getSalesStatus() {
        return salesStatus;
    }

    public void setSalesStatus(String salesStatus) {
        this.salesStatus = salesStatus;
    }

    public String getSalesStatusValue() {
        return salesStatusValue;
    }

    public void setSalesStatusValue(String salesStatusValue) {
        this.salesStatusValue = salesStatusValue;
    }
}

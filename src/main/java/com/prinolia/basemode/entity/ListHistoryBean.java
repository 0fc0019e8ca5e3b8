/*
 * Plain mutable holder for one search-history or estate-search row, with a getter and setter for
 * each of its ten String fields and no other logic. It carries the same location fields as
 * MerchantEstates.ResultBean but does not implement Parcelable, so it cannot be put into an Intent
 * or Bundle as a Parcelable.
 */
package com.prinolia.basemode.entity;

/**
 * 搜索历史 / 楼盘搜索结果的一行：content 为显示文字，其余为楼盘信息。
 */
public class ListHistoryBean {

    /**
     * Display text kept apart from estateName and address; setting the estate fields does not fill
     * it, so a caller that wants the name shown must copy it here too.
     */
    private String content;
    private String address;
    private String estateId;
    private String estateName;
    /**
     * District and area each come as an id/name pair, and each setter stores only its own field,
     * so changing an id leaves the matching name as it was.
     */
    private String districtId;
    private String districtName;
    private String areaId;
    private String areaName;
    private String estateCertificateAddress; // 产证地址
    private String estateExecutionAddress; // 行政地址

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getEstateCertificateAddress() {
        return estateCertificateAddress;
    }

    public void setEstateCertificateAddress(String estateCertificateAddress) {
        this.estateCertificateAddress = estateCertificateAddress;
    }

    public String getEstateExecutionAddress() {
        return estateExecutionAddress;
    }

    public void setEstateExecutionAddress(String estateExecutionAddress) {
        this.estateExecutionAddress = estateExecutionAddress;
    }
}

/*
 * Holds a merchant's summary: id, merchant name, a store number, a join date, two "exceed" values
 * and a rank kept as text, and a list of PublicHouseCompanyAgentInfoBean entries. It has only
 * getters and setters, with no validation, derived values or Parcelable support. Unset strings and
 * the list stay null, and storeNo stays 0.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

public class PublicHouseCompanyInfoBean {

    private String id;
    private String merchantName;
    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from a real 0.
     */
    private int storeNo;
    private String joinDate;
    private String goodExceed;
    private String leadExceed;
    private String rank;
    /**
     * Null until set; nothing here replaces null with an empty list.
     */
    private List<PublicHouseCompanyAgentInfoBean> employeeVos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(int storeNo) {
        this.storeNo = storeNo;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getGoodExceed() {
        return goodExceed;
    }

    public void setGoodExceed(String goodExceed) {
        this.goodExceed = goodExceed;
    }

    public String getLeadExceed() {
        return leadExceed;
    }

    public void setLeadExceed(String leadExceed) {
        this.leadExceed = leadExceed;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * Returns the stored reference itself, so a caller that changes this list also changes the
     * bean's contents.
     */
    public List<PublicHouseCompanyAgentInfoBean> getEmployeeVos() {
        return employeeVos;
    }

    public void setEmployeeVos(List<PublicHouseCompanyAgentInfoBean> employeeVos) {
        this.employeeVos = employeeVos;
    }


}

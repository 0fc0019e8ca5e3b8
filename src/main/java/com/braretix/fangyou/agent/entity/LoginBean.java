/*
 * Holds the values a login result carries: an access token, city and user ids, switches stored as
 * ints and booleans, and a timeout. It has only getters and setters; nothing is checked or
 * derived, so unset strings are null, ints and the long are 0, and booleans false.
 */
package com.braretix.fangyou.agent.entity;

public class LoginBean {
    /**
     * null until setAccessToken is called; the bean never checks or clears it.
     */
    private String accessToken;
    private String cityId;
    private String type;
    private String openType;
    /**
     * false unless set; nothing here changes it after a login.
     */
    private boolean firstLogin;
    /**
     * A long, unlike the string ids beside it; 0 when never set.
     */
    private long userId;
    private boolean forceChangePassword;
    /**
     * An int with no unit stated or enforced here; 0 when never set.
     */
    private int timeout;
    private int enableMerge;//房源是否可合并
    private int enableInquiryMerge;//客源是否可合并
    private String sharingCityId;// 共享门店城市ID
    private int useSharingEstate;// 共享门店是否可用

    private int maintianer2;// 维护人配置开关
    /**
     * Int switch with no comment of its own; 0 when unset, and its values are not checked.
     */
    private int federalType;
    /**
     * A string, not an int like the switches above it; null until set.
     */
    private String coverType; // 房源封面模式
    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public int getFederalType() {
        return federalType;
    }

    public void setFederalType(int federalType) {
        this.federalType = federalType;
    }


    public int getMaintianer2() {
        return maintianer2;
    }

    public void setMaintianer2(int maintianer2) {
        this.maintianer2 = maintianer2;
    }

    public int getUseSharingEstate() {
        return useSharingEstate;
    }

    public void setUseSharingEstate(int useSharingEstate) {
        this.useSharingEstate = useSharingEstate;
    }

    public String getSharingCityId() {
        return sharingCityId;
    }

    public void setSharingCityId(String sharingCityId) {
        this.sharingCityId = sharingCityId;
    }

    public int getEnableMerge() {
        return enableMerge;
    }

    public void setEnableMerge(int enableMerge) {
        this.enableMerge = enableMerge;
    }

    public int getEnableInquiryMerge() {
        return enableInquiryMerge;
    }

    public void setEnableInquiryMerge(int enableInquiryMerge) {
        this.enableInquiryMerge = enableInquiryMerge;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isForceChangePassword() {
        return forceChangePassword;
    }

    public void setForceChangePassword(boolean forceChangePassword) {
        this.forceChangePassword = forceChangePassword;
    }
}

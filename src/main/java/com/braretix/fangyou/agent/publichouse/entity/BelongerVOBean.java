package com.braretix.fangyou.agent.publichouse.entity;

/**
 * The agent holding a shared rental (belongerVO of PHDetailCharterBean). isShowRealPhone 1 lets
 * the real phone number be shown; otherwise calls go through a hidden number.
 */
public class BelongerVOBean {
    private String id;
    private String name;
    private String phone;
    private String avatar;
    private String storeName;
    private String merchantName;
    private int isShowRealPhone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getIsShowRealPhone() {
        return isShowRealPhone;
    }
}

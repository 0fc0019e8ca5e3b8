package com.prinolia.basemode.entity;

/**
 * 切换系统（GET /users/account-switch/{type}）的返回：新 token 与账号所属系统。
 */
public class AccountSwitchBean {

    private String accessToken;
    private int sysType; // 1 二手房，2 公盘，3 两者

    public String getAccessToken() {
        return accessToken;
    }

    public int getSysType() {
        return sysType;
    }
}

/*
 * Once the constructor sets code, nothing can change it, and there is no getter.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 扫码登录 PC 的请求体（users/scan_login），code 为扫到的二维码内容
 */
public class ScanLoginParamsBean {

    private String code;

    public ScanLoginParamsBean(String code) {
        this.code = code;
    }
}

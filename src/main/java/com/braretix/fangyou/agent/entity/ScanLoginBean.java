package com.braretix.fangyou.agent.entity;

/**
 * 扫码登录的结果。status："ok" 登录成功，"choose_system" 需在 PC 选择系统，"timeout" 二维码过期，
 * 其他为无效二维码。
 */
public class ScanLoginBean {

    private String status;

    public String getStatus() {
        return status;
    }
}

/*
 * Holds the single outing registration id from these calls, read through a getter only.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 外出开始、签到、取消外出的返回结果
 */
public class SignBean {

    /**
     * outRegistId : 外出登记编号
     */

    private String outRegistId;

    public String getOutRegistId() {
        return outRegistId;
    }
}

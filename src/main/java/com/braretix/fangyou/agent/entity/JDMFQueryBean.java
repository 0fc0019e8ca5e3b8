package com.braretix.fangyou.agent.entity;

/**
 * 第三方 JDMF 房源查询的回复 {code, msg, data, encrypt}。code "10000" 表示成功，否则 msg 为错误说明。
 */
public class JDMFQueryBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

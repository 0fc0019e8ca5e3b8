package com.braretix.fangyou.agent.publichouse.entity;

/**
 * A "good news" (喜报) push: a deal by employee2 of merchant2, jointly with employee1 of merchant1
 * when type is 1, with its content.
 */
public class PushGoodNewsMsgBean {
    private int type;
    private String employeeName1;
    private String merchantName1;
    private String employeeName2;
    private String merchantName2;
    private String content;

    public int getType() {
        return type;
    }

    public String getEmployeeName1() {
        return employeeName1;
    }

    public String getMerchantName1() {
        return merchantName1;
    }

    public String getEmployeeName2() {
        return employeeName2;
    }

    public String getMerchantName2() {
        return merchantName2;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Holds the reply of the force-follow-up check for one client: a flag saying whether a follow-up
 * is required, plus the client and demand identifiers, type, name, phone numbers and remark. Every
 * field is read-only through getters, and nothing in the class sets them.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 客源强制跟进（/merchant/inquiries/is-force-trace）。forceTrace 为 true 时需先为该客源写跟进。
 */
public class RentForceTraceBean {

    /**
     * forceTrace : true
     * inquiryId : 客户编号
     * demandId : 需求编号
     * type : buy
     * name : 客户姓名
     * phones : ["13800000000"]
     * remark : 备注
     */

    private boolean forceTrace;
    private String inquiryId;
    private String demandId;
    private String type;
    private String name;
    private List<String> phones;
    private String remark;

    public boolean isForceTrace() {
        return forceTrace;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public String getDemandId() {
        return demandId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the list itself, so a caller that changes it changes this bean. It may be null,
     * since nothing here initialises the field.
     */
    public List<String> getPhones() {
        return phones;
    }

    public String getRemark() {
        return remark;
    }
}

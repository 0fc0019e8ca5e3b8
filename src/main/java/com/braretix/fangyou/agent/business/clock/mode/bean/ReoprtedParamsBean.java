package com.braretix.fangyou.agent.business.clock.mode.bean;

/**
 * Public fields with no accessors. Both are null until assigned.
 */
public class ReoprtedParamsBean {
    /**
     * 0 初审 1 回访 2 审核 3 代理
     */
    public String type;
    public String searchKey;
}

/*
 * Holds client name suggestions as a flat list of strings, which is null if the key is absent.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 客源名称联想（/merchant/inquiries/{type}/names）
 */
public class InquiriesNames {

    /**
     * result : ["张先生","李女士"]
     */

    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}

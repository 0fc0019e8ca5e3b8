/*
 * Wraps one map from string keys to string lists. The getter and setter pass the same map object
 * with no copying or null checks.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;
import java.util.Map;

public class PublicHouseRightTypeBean {

    private Map<String, List<String>> rightType;

    public Map<String, List<String>> getRightType() {
        return rightType;
    }

    public void setRightType(Map<String, List<String>> rightType) {
        this.rightType = rightType;
    }
}

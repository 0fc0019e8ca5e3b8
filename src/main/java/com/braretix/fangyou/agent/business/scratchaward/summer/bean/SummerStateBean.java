package com.braretix.fangyou.agent.business.scratchaward.summer.bean;

/**
 * Reply of the summer red-packet calls: status "ok" on success, point the amount drawn, rule the
 * campaign rules text (only the rule call fills it).
 */
public class SummerStateBean {
    private String status;
    private double point;
    private String rule;

    public String getStatus() {
        return status;
    }

    public double getPoint() {
        return point;
    }

    public String getRule() {
        return rule;
    }
}

package com.braretix.fangyou.agent.business.scratchaward.bean;

/**
 * The scratch-card campaign rules as one text; the presenter splits it into lines.
 */
public class AwardRuleBean {
    private String rule;

    public String getRule() {
        return rule;
    }
}

package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

/**
 * One estate rule: which input level (key) allows hand input (value). RequestMode folds the list
 * into its handleMap.
 */
public class EstateRuleBOsBean {
    private int estateRuleKey;
    private int estateRuleValue;

    public int getEstateRuleKey() {
        return estateRuleKey;
    }

    public int getEstateRuleValue() {
        return estateRuleValue;
    }
}

/*
 * Carries a single boolean isLooker flag from a recommendation query, read through isIsLooker and
 * written through setIsLooker.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

/**
 * Des:引荐查询
 */
public class PublicHouseQueryIsGuideBean {

    /**
     * isLooker : true
     */

    private boolean isLooker;

    public boolean isIsLooker() {
        return isLooker;
    }

    public void setIsLooker(boolean isLooker) {
        this.isLooker = isLooker;
    }
}

/*
 * Wraps one list of EstateRuleBOsBean objects behind a getter and setter, which store and return
 * the list as given, not copied.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

import java.util.List;

public class HandInputBean {

    private List<EstateRuleBOsBean> estateRuleBOs;

    public List<EstateRuleBOsBean> getEstateRuleBOs() {
        return estateRuleBOs;
    }

    public void setEstateRuleBOs(List<EstateRuleBOsBean> estateRuleBOs) {
        this.estateRuleBOs = estateRuleBOs;
    }
}

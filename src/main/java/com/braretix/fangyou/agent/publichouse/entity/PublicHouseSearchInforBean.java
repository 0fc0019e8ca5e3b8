/*
 * Wraps a result list of PublicHouseSearchBean entries. The getter returns the stored list itself,
 * which stays null until it is set.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

public class PublicHouseSearchInforBean {
    private List<PublicHouseSearchBean> result;

    public List<PublicHouseSearchBean> getResult() {
        return result;
    }

    public void setResult(List<PublicHouseSearchBean> result) {
        this.result = result;
    }
}

/*
 * Wraps one list of PublicHouseSearchBean entries, named history; it stays null until set.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

public class HistoryListAddBean {
    private List<PublicHouseSearchBean> history;

    public List<PublicHouseSearchBean> getHistory() {
        return history;
    }

    public void setHistory(List<PublicHouseSearchBean> history) {
        this.history = history;
    }
}

/*
 * Holds the search keywords used earlier for online listings, as a plain list of strings.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 网络房源的搜索历史（/net-property/search/me/history）
 */
public class HistoryNetBean {

    /**
     * history : ["关键字1","关键字2"]
     */

    private List<String> history;

    public List<String> getHistory() {
        return history;
    }
}

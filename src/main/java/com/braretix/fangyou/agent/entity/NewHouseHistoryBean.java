/*
 * Holds earlier new-home search terms as a list of strings, which is null if the reply has none.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 新房的搜索历史（/newhouse/{type}/search/history）
 */
public class NewHouseHistoryBean {

    /**
     * history : ["楼盘1","楼盘2"]
     */

    private List<String> history;

    public List<String> getHistory() {
        return history;
    }
}

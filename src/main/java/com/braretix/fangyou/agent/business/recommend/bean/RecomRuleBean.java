package com.braretix.fangyou.agent.business.recommend.bean;

import java.util.List;

/**
 * Rules of the recommend campaign, one line per entry.
 */
public class RecomRuleBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}

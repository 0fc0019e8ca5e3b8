package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * The gongpan search history (/sharing/history/list): the texts searched, newest first.
 */
public class PHSearchBean {
    private List<String> history;

    public List<String> getHistory() {
        return history;
    }
}

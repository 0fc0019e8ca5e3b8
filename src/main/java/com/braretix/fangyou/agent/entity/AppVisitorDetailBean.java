/*
 * Gson fills the visitor's name and avatar, plus one page of history under records.result. The
 * pagination object in the sample reply has no field here, so Gson skips it during parsing.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 访客详情：访客的名字、头像和分页的浏览记录
 */
public class AppVisitorDetailBean {

    /**
     * name : 访客昵称
     * avatar : 头像地址
     * records : {"result":[{"type":1,"title":"...","image":"...","hasVideo":0,"visitTime":"2019-11-11 10:00:00"}],"pagination":{"total":1}}
     */

    private String name;
    private String avatar;
    private RecordsBean records;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public RecordsBean getRecords() {
        return records;
    }

    /**
     * Holds only the list of entries; a missing result stays null.
     */
    public static class RecordsBean {
        private List<AppVisitorHistoryListBean> result;

        public List<AppVisitorHistoryListBean> getResult() {
            return result;
        }
    }
}

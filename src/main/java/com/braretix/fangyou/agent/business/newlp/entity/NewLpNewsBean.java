/*
 * Holds one page of estate news items, each a content string with its crtDt creation date. Every
 * field is read-only, and result is null when never set.
 */
package com.braretix.fangyou.agent.business.newlp.entity;

import java.util.List;

/**
 * News of a new-house estate, one page: {"result":[{content,crtDt}]}.
 */
public class NewLpNewsBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String content;
        private String crtDt;

        public String getContent() {
            return content;
        }

        public String getCrtDt() {
            return crtDt;
        }
    }
}

package com.braretix.fangyou.agent.business.recommend.bean;

/**
 * The WeChat link to share for a recommend campaign or a new-house estate.
 */
public class RecomWxUrlBean {
    private String url;

    public String getUrl() {
        return url;
    }
}

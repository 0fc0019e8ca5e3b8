package com.braretix.fangyou.agent.publichouse.entity;

/**
 * An image of a shared rental: id, photo tag (客厅, 卧室 ...) and url.
 */
public class PublicHosueImageInfoBean {
    private String id;
    private String tag;
    private String url;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }
}

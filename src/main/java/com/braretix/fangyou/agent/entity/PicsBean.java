/*
 * Holds one web picture's address and its type as text, and both can be set so a caller can fill
 * one in field by field.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 待转存的网络图片：地址和类型（1 图片，2 户型图）
 */
public class PicsBean {

    private String url;
    private String type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

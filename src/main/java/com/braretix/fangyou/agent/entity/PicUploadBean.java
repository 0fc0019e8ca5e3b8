/*
 * Holds a stored picture's file id and address, and both can be set so a caller can build one
 * field by field.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 已转存到本地服务器的图片：文件编号和地址
 */
public class PicUploadBean {

    //文件编号
    private String id;
    //图片地址
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

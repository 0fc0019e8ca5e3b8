/*
 * Describes one house video through four setters (file id, cover image id, url, tag). It has no
 * getters, and each field stays null until its setter is called.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 房源视频（实勘视频）的一项，作为视频提交请求体的列表元素
 */
public class VideoInfo {

    //文件编号
    private String id;
    //封面图编号
    private String imageId;
    //视频地址
    private String url;
    //标签
    private String tag;

    public void setId(String id) {
        this.id = id;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

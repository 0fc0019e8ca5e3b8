/*
 * Mutable upload result holding id, url and, for video uploads, video. The setters let a caller
 * build or adjust an instance by hand. video stays null when no video address is set.
 */
package com.prinolia.basemode.entity;

/**
 * 文件上传（/file/merchant/rms/files、video-upload）的返回：文件 id、地址，视频另有 video 地址。
 */
public class ImageUpBean {

    private String id;
    private String url;
    private String video;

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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}

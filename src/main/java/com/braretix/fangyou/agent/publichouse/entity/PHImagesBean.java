package com.braretix.fangyou.agent.publichouse.entity;

/**
 * An image of a complaint, an appeal or a viewing. type "2" marks complaint / viewing photos, "3"
 * appeal photos; imageId is the uploaded file's id sent with a complaint or appeal.
 */
public class PHImagesBean {
    private String imageId;
    private String url;
    private String type;

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

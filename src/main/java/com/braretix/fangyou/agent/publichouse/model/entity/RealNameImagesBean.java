package com.braretix.fangyou.agent.publichouse.model.entity;

/**
 * One image of the real-name request: the uploaded image id and url, and its kind (4 avatar,
 * 5 ID front, 6 ID back, 7 business card).
 */
public class RealNameImagesBean {
    private String imageId;
    private String type;
    private String url;

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

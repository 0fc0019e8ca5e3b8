/*
 * Request body for real-name registration. It carries a name and an idcard number along with four
 * image lists for the avatar, ID front, ID back and business card. Each list has a plain getter
 * and setter.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import java.util.List;

/**
 * Des:实名入驻Entity
 */
public class RealNameReqBean {
    private String name;
    private String idcard;
    /**
     * Each image kind is a list of RealNameImagesBean and stays null until its setter is called.
     * The getters return the stored list itself.
     */
    private List<RealNameImagesBean> avatarImages;
    private List<RealNameImagesBean> idFrontImages;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public List<RealNameImagesBean> getAvatarImages() {
        return avatarImages;
    }

    public void setAvatarImages(List<RealNameImagesBean> avatarImages) {
        this.avatarImages = avatarImages;
    }

    public List<RealNameImagesBean> getIdFrontImages() {
        return idFrontImages;
    }

    public void setIdFrontImages(List<RealNameImagesBean> idFrontImages) {
        this.idFrontImages = idFrontImages;
    }

    public List<RealNameImagesBean> getIdBackImages() {
        return idBackImages;
    }

    public void setIdBackImages(List<RealNameImagesBean> idBackImages) {
        this.idBackImages = idBackImages;
    }

    public List<RealNameImagesBean> getBusinessCardImages() {
        return businessCardImages;
    }

    public void setBusinessCardImages(List<RealNameImagesBean> businessCardImages) {
        this.businessCardImages = businessCardImages;
    }

    /**
     * Declared after their accessors; the placement changes nothing about how the getters and
     * setters reach them.
     */
    private List<RealNameImagesBean> idBackImages;
    private List<RealNameImagesBean> businessCardImages;
}

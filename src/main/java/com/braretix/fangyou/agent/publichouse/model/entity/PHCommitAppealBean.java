/*
 * Holds what an appeal submission sends: the form id, the appeal text and the attached images,
 * each set and read through plain accessors.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import com.braretix.fangyou.agent.publichouse.entity.PHImagesBean;

import java.util.List;

/**
 * Describe:  提交申诉信息参数bean
 */
public class PHCommitAppealBean {
    //申诉表单id
    private String id;
    //申诉理由
    private String appealText;
    //申诉照片信息
    public List<PHImagesBean> images;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppealText() {
        return appealText;
    }

    public void setAppealText(String appealText) {
        this.appealText = appealText;
    }

    public List<PHImagesBean> getImages() {
        return images;
    }

    public void setImages(List<PHImagesBean> images) {
        this.images = images;
    }
}

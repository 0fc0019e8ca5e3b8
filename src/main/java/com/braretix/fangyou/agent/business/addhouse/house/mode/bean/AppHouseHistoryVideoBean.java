/*
 * Plain bean that pairs a delegation id and a cover type with view, floor and video image lists.
 * It has no logic, and each accessor just returns or assigns one field.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

import com.prinolia.basemode.entity.ViewImageBean;

import java.util.List;

public  class AppHouseHistoryVideoBean {
    private String delegationId;
    private String coverType;
    private List<ViewImageBean> viewImage;
    private List<ViewImageBean> floorImage;
    private List<ViewImageBean> videoImage;

    public String getDelegationId() {
        return delegationId;
    }

    public void setDelegationId(String delegationId) {
        this.delegationId = delegationId;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    /**
     * Lists are kept and handed back by reference, so changes made to a list after setViewImage
     * are visible through getViewImage; the floor and video accessors work the same way.
     */
    public List<ViewImageBean> getViewImage() {
        return viewImage;
    }

    public void setViewImage(List<ViewImageBean> viewImage) {
        this.viewImage = viewImage;
    }

    public List<ViewImageBean> getFloorImage() {
        return floorImage;
    }

    public void setFloorImage(List<ViewImageBean> floorImage) {
        this.floorImage = floorImage;
    }

    public List<ViewImageBean> getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(List<ViewImageBean> videoImage) {
        this.videoImage = videoImage;
    }
}

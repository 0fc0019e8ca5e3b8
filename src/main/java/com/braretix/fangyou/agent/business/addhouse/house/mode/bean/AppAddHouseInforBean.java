/*
 * Carries the data for one house entry as a plain bean: room and property id strings, an
 * AppRoomInfor, rent and sell delegation records, an OwnerShareBean, and separate ViewImageBean
 * lists for view, floor, doc, doc2 and video images. It has no logic of its own; each accessor
 * reads or writes a single field. Lists are stored and returned by reference, so a caller that
 * changes a list it passed in or got back changes the bean as well.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

import com.prinolia.basemode.entity.ViewImageBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.OwnerShareBean;

import java.util.List;

public class AppAddHouseInforBean {

    private String roomId;
    private String propertyId;
    private AppRoomInfor roomInfo;
    /**
     * The rent delegation and delegationSell share the AppDelegationInofr type, so one record
     * shape serves both; either stays null until its setter is called.
     */
    private AppDelegationInofr delegationRent;
    private List<ViewImageBean> viewImage;
    private List<ViewImageBean> floorImage;
    private List<ViewImageBean> docImage;
    private List<ViewImageBean> docImage2;
    private OwnerShareBean ownerShare;
    private AppDelegationInofr delegationSell;
    /**
     * Kept as a String rather than a boolean, and this bean gives no meaning to its value.
     */
    private String useOldImages;
    private List<ViewImageBean> videoImage;
    /**
     * Unlike every other field, point is public, so it can be changed directly without going
     * through setPoint.
     */
    public String point;

    public AppDelegationInofr getDelegationRent() {
        return delegationRent;
    }

    public String getUseOldImages() {
        return useOldImages;
    }

    public void setUseOldImages(String useOldImages) {
        this.useOldImages = useOldImages;
    }

    public List<ViewImageBean> getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(List<ViewImageBean> videoImage) {
        this.videoImage = videoImage;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setDelegationRent(AppDelegationInofr delegationRent) {
        this.delegationRent = delegationRent;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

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

    public List<ViewImageBean> getDocImage() {
        return docImage;
    }

    public void setDocImage(List<ViewImageBean> docImage) {
        this.docImage = docImage;
    }

    public List<ViewImageBean> getDocImage2() {
        return docImage2;
    }

    public void setDocImage2(List<ViewImageBean> docImage2) {
        this.docImage2 = docImage2;
    }

    public AppRoomInfor getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(AppRoomInfor roomInfo) {
        this.roomInfo = roomInfo;
    }

    public OwnerShareBean getOwnerShare() {
        return ownerShare;
    }

    public void setOwnerShare(OwnerShareBean ownerShare) {
        this.ownerShare = ownerShare;
    }

    public AppDelegationInofr getDelegationSell() {
        return delegationSell;
    }

    public void setDelegationSell(AppDelegationInofr delegationSell) {
        this.delegationSell = delegationSell;
    }
}

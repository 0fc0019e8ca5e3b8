/*
 * Builds the request body for adding, removing, or setting as cover a public-pool house video. It
 * has setters only, so a caller fills the fields a request needs and the rest stay null.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 公盘房源实勘视频的请求体（/sharing/property/prospect/add、/remove、/set-cover 及 rent 版本）
 */
public class PublicHouseVideoParams {

    //房源编号
    private String delegationId;
    //图片（视频）编号，删除和设为封面时使用
    private String imageId;
    //"1" 表示操作的是视频
    private String isVideo;
    //新增的视频
    private List<VideoInfo> videoList;

    public void setDelegationId(String delegationId) {
        this.delegationId = delegationId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public void setVideoList(List<VideoInfo> videoList) {
        this.videoList = videoList;
    }
}

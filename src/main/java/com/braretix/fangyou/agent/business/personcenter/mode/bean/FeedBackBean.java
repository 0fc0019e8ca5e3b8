/*
 * Carries one feedback submission: a source channel, a fixed type code, a fixed module code, the
 * text content and the uploaded image file IDs. The channel takes Param.channel when each bean is
 * created. The type and module fields have no getters or setters, so they keep their initial
 * codes.
 */
package com.braretix.fangyou.agent.business.personcenter.mode.bean;

import com.prinolia.basemode.utils.Param;

public class FeedBackBean {
    /**
     * 来源
     */
    private String sourceChannel = Param.channel;
    /**
     * 反馈类别
     */
    private String feedBackType = "17404";
    /**
     * 功能模块
     */
    private String functionalModule = "17510";
    /**
     * 内容
     */
    private String feedBackContent;

    /**
     * 图片文件id
     */
    private String fileIds;

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public String getFeedBackContent() {
        return feedBackContent;
    }

    public void setFeedBackContent(String feedBackContent) {
        this.feedBackContent = feedBackContent;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }
}

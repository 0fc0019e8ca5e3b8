/*
 * Holds one review's text and its photo ids, as public fields that also have accessors.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

public class PublicHouseFeedBack {
    public String feedBackContent;  //  点评信息
    /**
     * All photo ids share one String, so a caller must join several ids into it, and a reader must
     * split them back out.
     */
    public String fileIds;   //  点评照片IDs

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

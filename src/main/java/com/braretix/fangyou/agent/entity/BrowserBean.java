/*
 * Gson builds this from the push content. messageType decides which ParametersBean fields are
 * used, for example fy001 uses linkUrl and fy005 uses articleId, and the other fields may be
 * absent.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 推送消息的跳转内容。messageType：fy001 H5 页面，fy002 积分商城，fy003 我的店铺，
 * fy004 网络房源列表，fy005 资讯详情。
 */
public class BrowserBean {

    /**
     * messageType : fy001
     * parameters : {"linkUrl":"http://...","articleId":"1","title":"标题","summary":"摘要","imageUrl":"http://..."}
     */

    private String messageType;
    private ParametersBean parameters;

    public String getMessageType() {
        return messageType;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    /**
     * Fields missing from the JSON stay null after parsing, so readers must null-check any field
     * that their messageType does not guarantee.
     */
    public static class ParametersBean {
        //H5 地址
        private String linkUrl;
        //资讯编号
        private String articleId;
        private String title;
        private String summary;
        private String imageUrl;

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}

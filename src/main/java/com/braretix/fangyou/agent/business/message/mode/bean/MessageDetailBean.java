/*
 * Holds the messages of one type. Each ResultBean carries text plus an operation and referenceId
 * for what a tap opens, allowClientType, and isRead, the only field with a setter.
 */
package com.braretix.fangyou.agent.business.message.mode.bean;

import java.util.List;

/**
 * 某类消息的列表（POST /messages/search），形如
 * {"result":[{id,title,content,createDate,messageType,operation,referenceId,allowClientType,isRead}]}。
 */
public class MessageDetailBean {

    /**
     * Null when the response omits result.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;
        private String title;
        private String content;
        private String createDate;
        private int messageType; // 1 系统公告，2 房源，3 客源，4 公司公告，5 新房
        private String operation; // 点击后的动作，如 "view-visit-detail"、"view-property-sell/..."
        private String referenceId; // 关联对象 id（公告、房源、客源等）
        private int allowClientType; // 为 1 时仅电脑端可查看
        private boolean isRead;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getOperation() {
            return operation;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public int getAllowClientType() {
            return allowClientType;
        }

        public boolean isIsRead() {
            return isRead;
        }

        /**
         * Lets a caller flip the flag in memory after opening a message. Nothing here sends the
         * change back.
         */
        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }
    }
}

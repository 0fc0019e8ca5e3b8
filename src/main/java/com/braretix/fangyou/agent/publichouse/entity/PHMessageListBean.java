package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * A page of gongpan messages: {"result":[{id,title,content,createDate,isRead,relationId,
 * operationAfter,moduleType}]}.
 */
public class PHMessageListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One message. id is numeric text (the next page starts after the last id); isRead 0 is unread;
     * relationId names what the message is about; operationAfter says where a tap leads and
     * moduleType narrows type 13.
     */
    public static class ResultBean {
        private String id;
        private String title;
        private String content;
        private String createDate;
        private int isRead;
        private String relationId;
        private int operationAfter;
        private int moduleType;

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

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getRelationId() {
            return relationId;
        }

        public int getOperationAfter() {
            return operationAfter;
        }

        public int getModuleType() {
            return moduleType;
        }
    }
}

/*
 * Summarises public messages in two groups, system messages and system operations. Each group has
 * its latest MessageBean and a count. There is also a total, which is a separate field and is not
 * worked out from the two counts.
 */
package com.braretix.fangyou.agent.business.main.mode.bean;

public class PublicMessageBean {

    private MessageBean systemMsg;
    private int systemMsgCnt;
    private MessageBean systemOperation;
    private int systemOperationCnt;
    /**
     * Stored exactly as set. setTotal does not check it against systemMsgCnt + systemOperationCnt.
     */
    private int total;

    public MessageBean getSystemMsg() {
        return systemMsg;
    }

    public void setSystemMsg(MessageBean systemMsg) {
        this.systemMsg = systemMsg;
    }

    public int getSystemMsgCnt() {
        return systemMsgCnt;
    }

    public void setSystemMsgCnt(int systemMsgCnt) {
        this.systemMsgCnt = systemMsgCnt;
    }

    public MessageBean getSystemOperation() {
        return systemOperation;
    }

    public void setSystemOperation(MessageBean systemOperation) {
        this.systemOperation =systemOperation;
    }

    public int getSystemOperationCnt() {
        return systemOperationCnt;
    }

    public void setSystemOperationCnt(int systemOperationCnt) {
        this.systemOperationCnt = systemOperationCnt;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Lists per-message attributes as private fields without accessors. The outer class holds
     * MessageBean instances, not this type.
     */
    public static class SystemMsgBean {

        private String content;
        private String createDate;
        private String id;
        private int isRead;
        private int messageType;
        private int moduleType;
        private int operationAfter;
        private int operationType;
        private String relationId;
        private String title;

    }
}

package com.braretix.fangyou.agent.business.thirdparty.plush;

/**
 * 消息中心推送的自定义内容（UMessage.custom 的 JSON）。
 * messageType：1 系统公告，2、3 房客源相关（按 operation 跳转），4 公司公告；
 * messageId 为消息 id，referenceId 为关联的房源/客户/公告等 id，
 * operation 如 "view-property-sell/timerAlert"、"view-visit-detail"。
 */
public class PlushMessageBean {

    private int messageType;
    private String messageId;
    private String referenceId;
    private String operation;

    public int getMessageType() {
        return messageType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getOperation() {
        return operation;
    }
}

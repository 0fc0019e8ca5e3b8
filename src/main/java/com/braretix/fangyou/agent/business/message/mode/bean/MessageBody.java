/*
 * Carries one messageType for the message-list query. Callers set it before sending, and there is
 * no getter.
 */
package com.braretix.fangyou.agent.business.message.mode.bean;

/**
 * 消息列表查询的请求体 {"messageType":n}。
 */
public class MessageBody {

    private int messageType;

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}

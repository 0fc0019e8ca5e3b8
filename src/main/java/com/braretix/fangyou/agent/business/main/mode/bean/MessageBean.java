/*
 * Latest message of one category, read only through getters. The message list shows its title,
 * falling back to content, alongside createDate as plain text.
 */
package com.braretix.fangyou.agent.business.main.mode.bean;

/**
 * 某类消息中最新的一条（MessageTypeBean.ResultBean.message、PublicMessageBean 中使用）。
 */
public class MessageBean {

    private String id;
    private String title;
    private String content;
    private String createDate;
    private int messageType;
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

    /**
     * Reads the isRead field. No setter exists here, so the flag reflects the response.
     */
    public boolean isIsRead() {
        return isRead;
    }
}

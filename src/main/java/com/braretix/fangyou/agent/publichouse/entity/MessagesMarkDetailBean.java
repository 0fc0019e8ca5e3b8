package com.braretix.fangyou.agent.publichouse.entity;

/**
 * A gongpan message opened from the message list: title, release date and content (HTML).
 */
public class MessagesMarkDetailBean {
    private String title;
    private String releaseDate;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getContent() {
        return content;
    }
}

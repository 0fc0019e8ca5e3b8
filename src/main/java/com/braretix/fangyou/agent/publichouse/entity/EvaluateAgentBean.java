package com.braretix.fangyou.agent.publichouse.entity;

/**
 * One rating an agent received: who rated, the text and the date.
 */
public class EvaluateAgentBean {
    private String avatar;
    private String name;
    private String text;
    private String date;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }
}

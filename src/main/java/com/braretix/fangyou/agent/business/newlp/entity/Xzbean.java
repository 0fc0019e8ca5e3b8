package com.braretix.fangyou.agent.business.newlp.entity;

/**
 * The new-house cooperation notes (合作须知) text.
 */
public class Xzbean {
    private String content;

    public String getContent() {
        return content;
    }
}

package com.braretix.fangyou.agent.business.goldeye.entity;

/**
 * Listing secretary home data: the searches left today, an integer as text.
 */
public class GyMainBean {
    private String remainCount;

    public String getRemainCount() {
        return remainCount;
    }
}

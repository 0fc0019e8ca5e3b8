package com.braretix.fangyou.agent.publichouse.model.entity;

/**
 * The own gold coins (/sharing/coin/rank): balance, how many expire soon, rank and the share of
 * agents beaten, all as text.
 */
public class PublicMyCoinBean {
    private String point;
    private String expire;
    private String rank;
    private String exceed;

    public String getPoint() {
        return point;
    }

    public String getExpire() {
        return expire;
    }

    public String getRank() {
        return rank;
    }

    public String getExceed() {
        return exceed;
    }
}

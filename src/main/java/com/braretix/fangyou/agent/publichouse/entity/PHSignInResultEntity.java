package com.braretix.fangyou.agent.publichouse.entity;

/**
 * 签到结果 of the gold-coin shop, like SignInResultEntity: point is the coins earned by this
 * sign-in, 0 means the sign-in did not count.
 */
public class PHSignInResultEntity {
    private int point;

    public int getPoint() {
        return point;
    }
}

/*
 * Holds the points from one sign-in as an int, which defaults to 0 when never set.
 */
package com.braretix.fangyou.agent.entity.score;

/**
 * 签到结果，point 为本次签到获得的积分，0 表示未签到成功
 */
public class SignInResultEntity {

    /**
     * point : 5
     */

    private int point;

    public int getPoint() {
        return point;
    }
}

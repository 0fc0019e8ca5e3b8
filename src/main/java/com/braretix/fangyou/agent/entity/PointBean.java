/*
 * Wraps a single text field, the points notice, behind a getter only.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 新增或修改房源、客源、跟进后的返回结果，point 为本次获得积分的提示文字，可能为空
 */
public class PointBean {

    /**
     * point : +5积分
     */

    private String point;

    public String getPoint() {
        return point;
    }
}

/*
 * Request body holding one status filter, set through a setter. It stays null until set.
 */
package com.braretix.fangyou.agent.entity.score;

/**
 * 订单列表的请求体。status "0" 未发货，"1" 已发货。
 */
public class OrderListRequest {

    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Models the list of public pools, each a pair of id and display name read through getters.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 客源公共池列表（/merchant/inquiries/pools）
 */
public class PoolIDBean {

    /**
     * result : [{"id":"...","name":"公共池"}]
     */

    private List<ResultBean> result;

    /**
     * Null when no result was assigned.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        //公共池编号
        private String id;
        //公共池名称
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

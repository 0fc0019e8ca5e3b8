/*
 * Holds the overseas country list as id and name pairs. ResultBean has setters as well as getters,
 * so entries can also be built or changed in code, not only read from the reply.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 海外国家列表（/region/foreign-regions/countries-version）
 */
public class CitiesBean {

    /**
     * result : [{"id":"1001","name":"美国"}]
     */

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

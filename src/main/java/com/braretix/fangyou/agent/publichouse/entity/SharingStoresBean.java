/*
 * Holds a store tree of any depth: the top-level result list holds ChildrenBean nodes whose
 * children lists hold more of the same type.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * The store tree for key storage ("merchant/departments" and the gongpan counterpart):
 * {"result":[{id,name,children:[...]}]}.
 */
public class SharingStoresBean {
    private List<ChildrenBean> result;

    public List<ChildrenBean> getResult() {
        return result;
    }

    public static class ChildrenBean {
        private String id;
        private String name;
        /**
         * Null or empty at a leaf, where a recursive walk stops.
         */
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }
    }
}

package com.braretix.fangyou.agent.business.newlp.entity;

import java.util.List;

/**
 * Stores that new-house work can be assigned to.
 */
public class NewLpStroeBean {
    private List<StoresBean> stores;

    public List<StoresBean> getStores() {
        return stores;
    }

    /**
     * One store; type picks the row layout of the store sheet (0 selectable, 1 not).
     */
    public static class StoresBean {
        private int type;
        private String storeName;
        private String storeAddress;

        public int getType() {
            return type;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }
    }
}

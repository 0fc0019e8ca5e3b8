package com.braretix.fangyou.agent.business.goldeye.entity;

import java.util.List;

/**
 * Listing search by estate name: the listings grouped by merchant, with the searches left today
 * (remainCount, an integer as text).
 */
public class GyFySearchBean {
    private String remainCount;
    private List<ListBean> list;

    public String getRemainCount() {
        return remainCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One merchant group: its name, how many listings it has and the listings.
     */
    public static class ListBean {
        private String merchant;
        private String count;
        private List<GyFyBean.ResultBean> estates;

        public String getMerchant() {
            return merchant;
        }

        public String getCount() {
            return count;
        }

        public List<GyFyBean.ResultBean> getEstates() {
            return estates;
        }
    }
}

/*
 * Holds one page of access records: result lists each visitor's name, avatar, phone, store,
 * merchant and time as text, returned exactly as held, so result may be null.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * Who looked at a rent house or its phone (/sharing/rentshare/list_access), one page.
 */
public class PHRentHistoryBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One access record; nothing here sorts records or parses createTime.
     */
    public static class ResultBean {
        private String name;
        private String avatar;
        private String phone;
        private String storeName;
        private String merchantName;
        private String createTime;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

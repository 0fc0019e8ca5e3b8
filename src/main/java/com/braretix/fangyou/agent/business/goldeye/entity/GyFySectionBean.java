package com.braretix.fangyou.agent.business.goldeye.entity;

import java.util.List;

/**
 * Sections of the listing search result list, built on the client from GyFySearchBean.
 */
public class GyFySectionBean {

    /**
     * One section: the merchant name as its title, the listing count and the listings.
     */
    public static class TagsEntity {
        private String tagsName;
        private String count;
        private List<GyFyBean.ResultBean> tagInfoList;

        public String getTagsName() {
            return tagsName;
        }

        public void setTagsName(String tagsName) {
            this.tagsName = tagsName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<GyFyBean.ResultBean> getTagInfoList() {
            return tagInfoList;
        }

        public void setTagInfoList(List<GyFyBean.ResultBean> tagInfoList) {
            this.tagInfoList = tagInfoList;
        }
    }
}

package com.braretix.fangyou.agent.business.goldeye.entity;

import java.util.List;

/**
 * A page of listings from the listing secretary (挂牌秘书): {"result":[...]}.
 */
public class GyFyBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One network listing. totalPrice is a number in 万 as text, tags a list of flags where 1 marks a
     * new listing, pageUrl the H5 page of the listing.
     */
    public static class ResultBean {
        private String title;
        private String coverImg;
        private String houseType;
        private String square;
        private String floor;
        private String totalFloor;
        private String totalPrice;
        private String createTime;
        private String broker;
        private String pageUrl;
        private List<Integer> tags;

        public String getTitle() {
            return title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getSquare() {
            return square;
        }

        public String getFloor() {
            return floor;
        }

        public String getTotalFloor() {
            return totalFloor;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBroker() {
            return broker;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public List<Integer> getTags() {
            return tags;
        }
    }
}

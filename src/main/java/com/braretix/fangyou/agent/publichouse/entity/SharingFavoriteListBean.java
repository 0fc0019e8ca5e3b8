/*
 * Holds one page of followed houses parsed from a JSON response: the outer object keeps only the
 * result list, and each ResultBean carries one house's display fields. No setters exist, so values
 * can only arrive by direct field assignment, as a reflective JSON parser does, and callers can
 * only read them through getters. The result list and every string field stay null when the
 * response leaves the key out.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * The gongpan houses I follow (/sharing/favourite/list), one page.
 */
public class SharingFavoriteListBean {
    /**
     * Null, not empty, when the key is absent; no page size or total is kept here.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One followed house, as a gongpan list item.
     */
    public static class ResultBean {
        private String id;
        private String image;
        private String estateName;
        private int roomCount;
        private int hallCount;
        private String buildingArea;
        /**
         * floor and floorTotal are numbers while floorStr is a ready-made text form, and nothing
         * here keeps the two forms in step.
         */
        private int floor;
        private int floorTotal;
        private String floorStr;
        /**
         * Null when the key is absent, so guard before iterating; each string is one label as
         * sent.
         */
        private List<String> tags;
        private int lookCount;
        private String createTime;
        /**
         * Both prices arrive already formatted as text, so no unit or currency conversion happens
         * in this bean.
         */
        private String strPriceUnit;
        private String strPriceTotal;
        private int status;
        private String priceChange;
        /**
         * hasVideo is an int flag but isSelf is a String, so compare each against its own type.
         */
        private int hasVideo;
        private String isSelf;
        private String ownerName;
        private String ownerStore;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getEstateName() {
            return estateName;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public int getHallCount() {
            return hallCount;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public int getFloor() {
            return floor;
        }

        public int getFloorTotal() {
            return floorTotal;
        }

        public String getFloorStr() {
            return floorStr;
        }

        public List<String> getTags() {
            return tags;
        }

        public int getLookCount() {
            return lookCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStrPriceUnit() {
            return strPriceUnit;
        }

        public String getStrPriceTotal() {
            return strPriceTotal;
        }

        public int getStatus() {
            return status;
        }

        public String getPriceChange() {
            return priceChange;
        }

        public int getHasVideo() {
            return hasVideo;
        }

        public String getIsSelf() {
            return isSelf;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerStore() {
            return ownerStore;
        }
    }
}

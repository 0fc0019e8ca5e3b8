/*
 * Maps one page of the shared sell or rent list. The result array becomes ResultBean items, each a
 * flat record of a listing's estate, layout, area, floor, price, status, viewing and agent fields.
 * There are no setters or constructors, so values arrive only through a reflective JSON parser.
 * Fields missing from the reply stay null for strings and lists and 0 for ints, and the getters
 * hand them back unchanged.
 */
package com.prinolia.basemode.entity;

import java.util.List;

/**
 * 公盘房源列表（POST /sharing/property/delegation/{sell|rent}/list），形如 {"result":[...]}。
 */
public class SharingSellListBean {

    /**
     * Items keep the order of the reply array. An empty array gives an empty list, and a missing
     * key leaves the field null.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * 公盘房源
     */
    public static class ResultBean {

        /**
         * id, sharingId and id10 are separate string fields, and none of them is derived from
         * another here.
         */
        private String id;
        private String sharingId;
        private String id10;
        private String estateName;
        private String image; // 首图
        /**
         * roomCount and hallCount are ints, so a missing value reads as 0 rather than as unknown.
         */
        private int roomCount;
        private int hallCount;
        /**
         * Areas are strings kept in whatever text form the reply uses, so any arithmetic on them
         * needs parsing first.
         */
        private String buildingArea;
        private String usableArea;
        /**
         * floor and floorTotal are numeric while floorStr is text, and no code here links the two
         * floor fields.
         */
        private int floor;
        private String floorStr;
        private int floorTotal;
        /**
         * Price is held both as priceTotal and as the display strings strPriceTotal and
         * strPriceUnit. priceChange is text as well.
         */
        private String priceTotal;
        private String strPriceTotal;
        private String strPriceUnit;
        private String priceChange;
        /**
         * status and type are plain ints, and this class has no mapping for their values.
         */
        private int status;
        private int type;
        private List<String> tags;
        /**
         * hasVideo is an int, not a boolean.
         */
        private int hasVideo;
        private int lookCount;
        private String lastLookDate;
        private String createTime;
        private String ownerName;
        private String ownerStore;
        private String maintainerName;
        private String maintainerStoreName;
        /**
         * isSelf, tagTop and tagSunpan are strings, so checks on them must compare text rather
         * than test a boolean.
         */
        private String isSelf;
        private String tagTop;
        private String tagSunpan;
        /**
         * rentShareType and rentType default to 0 when the reply omits them.
         */
        private int rentShareType;
        private int rentType;
        private String subRoomName;

        public String getId() {
            return id;
        }

        public String getSharingId() {
            return sharingId;
        }

        public String getId10() {
            return id10;
        }

        public String getEstateName() {
            return estateName;
        }

        public String getImage() {
            return image;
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

        public String getUsableArea() {
            return usableArea;
        }

        public int getFloor() {
            return floor;
        }

        public String getFloorStr() {
            return floorStr;
        }

        public int getFloorTotal() {
            return floorTotal;
        }

        public String getPriceTotal() {
            return priceTotal;
        }

        public String getStrPriceTotal() {
            return strPriceTotal;
        }

        public String getStrPriceUnit() {
            return strPriceUnit;
        }

        public String getPriceChange() {
            return priceChange;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public List<String> getTags() {
            return tags;
        }

        public int getHasVideo() {
            return hasVideo;
        }

        public int getLookCount() {
            return lookCount;
        }

        public String getLastLookDate() {
            return lastLookDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerStore() {
            return ownerStore;
        }

        public String getMaintainerName() {
            return maintainerName;
        }

        public String getMaintainerStoreName() {
            return maintainerStoreName;
        }

        public String getIsSelf() {
            return isSelf;
        }

        public String getTagTop() {
            return tagTop;
        }

        public String getTagSunpan() {
            return tagSunpan;
        }

        public int getRentShareType() {
            return rentShareType;
        }

        public int getRentType() {
            return rentType;
        }

        public String getSubRoomName() {
            return subRoomName;
        }
    }
}

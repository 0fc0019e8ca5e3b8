/*
 * Collects the filters for the client-source list: free text, owner, department and sort strings,
 * plus multi-value lists of ids and of min/max price and area ranges. Every field has a plain
 * getter and setter with no checks or copies. Any field left unset stays null.
 */
package com.prinolia.basemode.entity;

import java.util.List;

/**
 * 客源列表的查询条件，由 BCUtils.getKeYuanJson 组成请求体。
 */
public class ClientBodyBean {

    private String keyword;
    private String belongerId;
    private String belongerDeptId;
    private String appSorts; // 排序
    /**
     * Each filter list may hold several values. The getter returns the same list object the setter
     * stored, not a copy, so edits to it show up in both places.
     */
    private List<String> districtList;
    private List<String> areaList;
    private List<String> levelList;
    private List<String> roomsList;
    private List<String> tagList;
    private List<String> propertyList;
    /**
     * Price and area ranges use separate classes with the same min/max shape, so the compiler
     * keeps each in its own list.
     */
    private List<PriceListBean> priceList;
    private List<SquareListBean> squareList;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getBelongerId() {
        return belongerId;
    }

    public void setBelongerId(String belongerId) {
        this.belongerId = belongerId;
    }

    public String getBelongerDeptId() {
        return belongerDeptId;
    }

    public void setBelongerDeptId(String belongerDeptId) {
        this.belongerDeptId = belongerDeptId;
    }

    public String getAppSorts() {
        return appSorts;
    }

    public void setAppSorts(String appSorts) {
        this.appSorts = appSorts;
    }

    public List<String> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<String> districtList) {
        this.districtList = districtList;
    }

    public List<String> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<String> areaList) {
        this.areaList = areaList;
    }

    public List<String> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<String> levelList) {
        this.levelList = levelList;
    }

    public List<String> getRoomsList() {
        return roomsList;
    }

    public void setRoomsList(List<String> roomsList) {
        this.roomsList = roomsList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<String> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<String> propertyList) {
        this.propertyList = propertyList;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    public List<SquareListBean> getSquareList() {
        return squareList;
    }

    public void setSquareList(List<SquareListBean> squareList) {
        this.squareList = squareList;
    }

    /**
     * 价格区间
     */
    public static class PriceListBean {

        /**
         * Bounds are strings such as "100" and "200". This holder neither parses them nor checks
         * that min is below max.
         */
        private String min;
        private String max;

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }
    }

    /**
     * 面积区间
     */
    public static class SquareListBean {

        /**
         * Same shape as PriceListBean but a separate type, so it only fits squareList.
         */
        private String min;
        private String max;

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }
    }
}

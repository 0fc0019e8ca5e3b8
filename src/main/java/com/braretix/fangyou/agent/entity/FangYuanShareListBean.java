/*
 * Holds one page of shared listings. The list of all shares, the user's own shares and the
 * followed shares all use this shape. Each ResultBean is a summary row: id, estate, layout, floor
 * band, area, one cover image and prices, all kept as strings. Rows have setters as well as
 * getters, so they can also be built or changed in code after parsing.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 房源共享圈列表（/merchant/sharing/rms/list、/list/me、/follows/me）
 */
public class FangYuanShareListBean {

    /**
     * result : [{"id":"1","estateName":"小区","roomCount":"2","hallCount":"1","toiletCount":"1","floorType":"中层","buildingArea":"89","image":"http://...","priceTotal":"350","priceUnit":"39325","status":"0"}]
     */

    private List<ResultBean> result;

    /**
     * Null when the reply has no result array.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        //分享编号
        private String id;
        //小区名称
        private String estateName;
        //室
        private String roomCount;
        //厅
        private String hallCount;
        //卫
        private String toiletCount;
        //楼层（低层、中层、高层）
        private String floorType;
        //建筑面积
        private String buildingArea;
        //图片
        private String image;
        //总价（万）
        private String priceTotal;
        //单价（元/㎡）
        private String priceUnit;
        //房源状态
        private String status;

        /**
         * Share id used to look up the detail of the same share.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEstateName() {
            return estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        /**
         * Room, hall and toilet counts are separate strings and must be joined for a layout label.
         */
        public String getRoomCount() {
            return roomCount;
        }

        public void setRoomCount(String roomCount) {
            this.roomCount = roomCount;
        }

        public String getHallCount() {
            return hallCount;
        }

        public void setHallCount(String hallCount) {
            this.hallCount = hallCount;
        }

        public String getToiletCount() {
            return toiletCount;
        }

        public void setToiletCount(String toiletCount) {
            this.toiletCount = toiletCount;
        }

        /**
         * A floor band word (low, middle or high) rather than a floor number.
         */
        public String getFloorType() {
            return floorType;
        }

        public void setFloorType(String floorType) {
            this.floorType = floorType;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        /**
         * Only one picture per row, where the detail reply has a list.
         */
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Total in units of 10,000 yuan, kept as text.
         */
        public String getPriceTotal() {
            return priceTotal;
        }

        public void setPriceTotal(String priceTotal) {
            this.priceTotal = priceTotal;
        }

        /**
         * This class does no calculation. In the sample, 39325 equals 3,500,000 ÷ 89 ≈ 39325.8
         * with the fraction dropped, and that value comes from the reply.
         */
        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        /**
         * Raw status text, such as "0" in the sample. The meaning of each value is not defined
         * here.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

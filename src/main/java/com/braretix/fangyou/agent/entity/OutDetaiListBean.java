/*
 * Models the sign-ins made while out, each with place, date and time, the viewing record it is
 * tied to, and the houses shown in that viewing. ResultBean carries one sign-in and Detail carries
 * one shown house. The two are separate static classes, joined only by the lookDelegationDetail
 * list. Every member is a read-only getter, and nothing in these classes assigns a field.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 外出签到记录列表，每条签到可带有关联的带看房源
 */
public class OutDetaiListBean {

    /**
     * result : [{"id":"...","address":"...","signDate":"2019-11-11","signTime":"17:25:00","lookId":null,"lookDelegationDetail":[]}]
     */

    private List<ResultBean> result;

    /**
     * Null when no result was assigned, so check it before iterating.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        //签到编号
        private String id;
        //签到地址
        private String address;
        //签到日期
        private String signDate;
        //签到时间
        private String signTime;
        //关联的带看记录编号，为空表示尚未关联
        private String lookId;
        //带看房源
        private List<Detail> lookDelegationDetail;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getSignDate() {
            return signDate;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getLookId() {
            return lookId;
        }

        public List<Detail> getLookDelegationDetail() {
            return lookDelegationDetail;
        }
    }

    /**
     * sharingId above 0 marks a public-pool house; type is "sell" for a sale.
     */
    public static class Detail {
        /**
         * This is an int, so a missing value reads as 0, and under the rule above the house then
         * counts as not from the public pool.
         */
        private int sharingId;
        private String delegationId;
        private String type;
        private String estateName;
        private String roomCount;
        private String hallCount;
        private String buildingArea;
        private String priceType;
        private String priceUnit;
        /**
         * Kept as text like the other numbers, with priceType and priceUnit carried beside it
         * unparsed, so any arithmetic must parse it first.
         */
        private String salePrice;
        private String coverImage;

        public int getSharingId() {
            return sharingId;
        }

        public String getDelegationId() {
            return delegationId;
        }

        public String getType() {
            return type;
        }

        public String getEstateName() {
            return estateName;
        }

        public String getRoomCount() {
            return roomCount;
        }

        public String getHallCount() {
            return hallCount;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getCoverImage() {
            return coverImage;
        }
    }
}

/*
 * Describes one outing registration in full: progress status, outing type, whether it concerns
 * rentals or resales, planned and actual dates and times, a remark, and the booked demands and
 * houses. DemandsBean wraps a demand id with a DataBean of requirements. DelegationsBean wraps a
 * house id with either its own DataBeanX or a SharingSellListBean.ResultBean from the public pool,
 * and sharingId decides which one applies. DataBeanX in turn nests ViewImageBean photos and a
 * PropertyBean with building details. Setters exist only on nested classes, so those parts can be
 * replaced after the object is built while the top-level fields cannot.
 */
package com.braretix.fangyou.agent.entity;

import com.prinolia.basemode.entity.SharingSellListBean;

import java.util.List;

/**
 * 外出登记详情：计划时间、类型、预约的客源和房源
 */
public class OutDetailBean {

    /**
     * id : 626Z5EIV947V96L31WIX59EK2N2OLN7Y
     * outRegistStatus : 0 未开始 1 外出中 2 已结束
     * outRegistType : 带看
     * houseType : 1 租房，其他为二手房
     * outDate : 2019-11-11
     * preStartTime : 17:20
     * preEndTime : 18:15
     * actOutDate : 2019-11-11
     * remark : 备注
     * demands : [{"demandId":"...","data":{...}}]
     * delegations : [{"delegationId":"...","sharingId":0,"data":{...},"sharingDelegationData":null}]
     */

    private String id;
    /**
     * This is an int, so an absent value reads as 0, which is the same as not started in the list
     * above, and this field alone cannot tell the two apart.
     */
    private int outRegistStatus;
    private String outRegistType;
    /**
     * Only 1 means rental, while 0, an absent value and any other number all mean resale, so a
     * rental check must compare with 1 exactly.
     */
    private int houseType;
    /**
     * Dates and times stay as text in the shapes shown above, so comparing preStartTime with
     * preEndTime needs parsing first.
     */
    private String outDate;
    private String preStartTime;
    private String preEndTime;
    /**
     * The actual outing date is held apart from the planned outDate, so the two can be shown side
     * by side.
     */
    private String actOutDate;
    private String remark;
    /**
     * Either list may be null as well as empty, and the getters hand out these same list objects,
     * so a caller that edits one edits this bean.
     */
    private List<DemandsBean> demands;
    private List<DelegationsBean> delegations;

    public String getId() {
        return id;
    }

    public int getOutRegistStatus() {
        return outRegistStatus;
    }

    public String getOutRegistType() {
        return outRegistType;
    }

    public int getHouseType() {
        return houseType;
    }

    public String getOutDate() {
        return outDate;
    }

    public String getPreStartTime() {
        return preStartTime;
    }

    public String getPreEndTime() {
        return preEndTime;
    }

    public String getActOutDate() {
        return actOutDate;
    }

    public String getRemark() {
        return remark;
    }

    public List<DemandsBean> getDemands() {
        return demands;
    }

    public List<DelegationsBean> getDelegations() {
        return delegations;
    }

    /**
     * 预约客源
     */
    public static class DemandsBean {
        private String demandId;
        private DataBean data;

        public String getDemandId() {
            return demandId;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * Replaces the demand details in place, so anyone holding this DemandsBean sees the new
         * data on the next getData call.
         */
        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * type "1" is a buy demand.
         */
        public static class DataBean {
            /**
             * Kept as text, so a buy demand is matched by comparing with the string 1 rather than
             * a number.
             */
            private String type;
            private String status;
            private String name;
            /**
             * Each range is a pair of strings with no check that min is not above max, and either
             * end stays null if the reply omits it.
             */
            private String priceMin;
            private String priceMax;
            private String squareMin;
            private String squareMax;
            private String roomsMin;
            private String roomsMax;
            private String district;
            private String districtName;
            private String areaName;
            private String lookTimes;
            private String lastLookDate;
            /**
             * These tags are integers while the tags in DataBeanX are strings, so the two cannot
             * be mixed without conversion.
             */
            private List<Integer> tags;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getName() {
                return name;
            }

            public String getPriceMin() {
                return priceMin;
            }

            public String getPriceMax() {
                return priceMax;
            }

            public String getSquareMin() {
                return squareMin;
            }

            public String getSquareMax() {
                return squareMax;
            }

            public String getRoomsMin() {
                return roomsMin;
            }

            public String getRoomsMax() {
                return roomsMax;
            }

            public String getDistrict() {
                return district;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getLookTimes() {
                return lookTimes;
            }

            public String getLastLookDate() {
                return lastLookDate;
            }

            public List<Integer> getTags() {
                return tags;
            }
        }
    }

    /**
     * 预约房源。sharingId above 0 marks a public-pool house, described by
     * sharingDelegationData; otherwise data describes the agency's own house.
     */
    public static class DelegationsBean {
        private String delegationId;
        /**
         * This is an int, so a missing value reads as 0 and the house is treated as the agency's
         * own, with data rather than sharingDelegationData expected to be filled.
         */
        private int sharingId;
        private DataBeanX data;
        private SharingSellListBean.ResultBean sharingDelegationData;

        public String getDelegationId() {
            return delegationId;
        }

        public int getSharingId() {
            return sharingId;
        }

        public DataBeanX getData() {
            return data;
        }

        /**
         * Only data can be replaced here, because sharingDelegationData has no setter and keeps
         * whatever it was built with.
         */
        public void setData(DataBeanX data) {
            this.data = data;
        }

        public SharingSellListBean.ResultBean getSharingDelegationData() {
            return sharingDelegationData;
        }

        /**
         * typeName is "sell" for a sale.
         */
        public static class DataBeanX {
            /**
             * The text is compared against sell to tell a sale from a rental, and the setter lets
             * a caller change that type later.
             */
            private String typeName;
            private String status;
            /**
             * Total price, unit and price type are separate unparsed strings, so a price label has
             * to be put together by the caller.
             */
            private String priceTotal;
            private String priceUnit;
            private String priceType;
            private String lookCount;
            private String lookDate;
            private String share;
            private List<String> bizzTag;
            private List<String> propertyTag;
            /**
             * Each photo is an id, url and tag triple, and the list may be null or empty.
             */
            private List<ViewImageBean> viewImage;
            private PropertyBean property;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPriceTotal() {
                return priceTotal;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public String getPriceType() {
                return priceType;
            }

            public String getLookCount() {
                return lookCount;
            }

            public String getLookDate() {
                return lookDate;
            }

            public String getShare() {
                return share;
            }

            public List<String> getBizzTag() {
                return bizzTag;
            }

            public List<String> getPropertyTag() {
                return propertyTag;
            }

            public List<ViewImageBean> getViewImage() {
                return viewImage;
            }

            public PropertyBean getProperty() {
                return property;
            }

            /**
             * Replaces the whole building record, and passing null makes getProperty return null.
             */
            public void setProperty(PropertyBean property) {
                this.property = property;
            }

            public static class ViewImageBean {
                private String id;
                private String url;
                private String tag;

                public String getId() {
                    return id;
                }

                public String getUrl() {
                    return url;
                }

                public String getTag() {
                    return tag;
                }
            }

            public static class PropertyBean {
                private String status;
                private String estateName;
                private String roomCount;
                private String hallCount;
                private String buildingArea;
                /**
                 * Floor and total floors are both text, so a label such as 5 of 18 needs both
                 * values.
                 */
                private String floor;
                private String floorTotal;

                public void setStatus(String status) {
                    this.status = status;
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

                public String getFloor() {
                    return floor;
                }

                public String getFloorTotal() {
                    return floorTotal;
                }
            }
        }
    }
}

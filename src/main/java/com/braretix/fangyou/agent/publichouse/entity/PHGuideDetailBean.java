/*
 * Holds the answer to a viewing-detail request: result lists ResultBean entries, each a viewing
 * with its leader, note, date, photos and the houses shown. Lists are returned exactly as held, so
 * any of them can be null or empty.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * The looked-through detail of one guided viewing (带看) of gongpan houses: {"result":[...]}, the
 * screen shows the first entry.
 */
public class PHGuideDetailBean {
    private List<ResultBean> result;

    /**
     * Taking the first entry needs a null check and a size check, because get(0) on an empty list
     * throws IndexOutOfBoundsException.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One viewing: who led it, the note, the date "yyyy-MM-dd HH:mm:ss", the photos taken and the
     * houses viewed.
     */
    public static class ResultBean {
        private String employeeName;
        private String userAvatar;
        private String company;
        private String content;
        /**
         * lookDate stays text, so a parser has to be given the pattern noted above, and null or a
         * different shape fails to parse.
         */
        private String lookDate;
        /**
         * Photos reuse PHImagesBean, which is shared with complaint and appeal images, and its
         * type field tells them apart.
         */
        private List<PHImagesBean> lookImageVos;
        private List<PropDelegationsBean> propDelegations;

        public String getEmployeeName() {
            return employeeName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getCompany() {
            return company;
        }

        public String getContent() {
            return content;
        }

        public String getLookDate() {
            return lookDate;
        }

        public List<PHImagesBean> getLookImageVos() {
            return lookImageVos;
        }

        public List<PropDelegationsBean> getPropDelegations() {
            return propDelegations;
        }

        /**
         * One viewed house, as a gongpan list item.
         */
        public static class PropDelegationsBean {
            private String id;
            private String image;
            private String estateName;
            /**
             * roomCount and hallCount are ints, so a house sent without hallCount reads as 0 halls
             * rather than null, while buildingArea stays text.
             */
            private int roomCount;
            private int hallCount;
            private String buildingArea;
            /**
             * floor and floorTotal are ints next to a ready-made floorStr, and nothing here builds
             * floorStr from them or keeps them in step.
             */
            private int floor;
            private int floorTotal;
            private String floorStr;
            private List<String> tags;
            private String lookCount;
            private String lastLookDate;
            /**
             * Both prices come as ready-formatted text and are returned without parsing.
             */
            private String strPriceUnit;
            private String strPriceTotal;
            private String priceChange;
            /**
             * hasVideo is an int and isSelf is text, so the first is tested with == and the second
             * with equals.
             */
            private int hasVideo;
            private String isSelf;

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

            public String getLookCount() {
                return lookCount;
            }

            public String getLastLookDate() {
                return lastLookDate;
            }

            public String getStrPriceUnit() {
                return strPriceUnit;
            }

            public String getStrPriceTotal() {
                return strPriceTotal;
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
        }
    }
}

/*
 * Holds an imported house record as nested objects. base_info has the attributes, all as Strings,
 * including the counts that AppJDJImportInforBean keeps as ints. Cover, floor-plan and photo
 * entries are ImageInfro objects. None of the fields are initialised, so each list stays null
 * until assigned.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

import java.util.List;

public class AppJDJImportInforBean1 {

    public BaseInfoBean base_info;
    public ImageInfro cover_image;
    public ImageInfro huxing;
    public List<ImageInfro> huxing_images;
    public List<ImageInfro> indoor_images;
    public List<ImageInfro> outdoor_images;

    public String video;

    /**
     * Has the same field names as AppJDJImportInforBean, but every value is a String, so rooms,
     * halls and bathrooms need parsing before they can fill that bean's int fields.
     */
    public static class BaseInfoBean{
        public String usage;
        public String total_price;
        public String amount;
        public String renting_type;

        public String rooms;
        public String halls;
        public String bathrooms;
        public String gross_area;

        public String total_floor;
        public String building_year;
        public String orientation;
        public String decoration;

        public String property;
        public String property_time;
        public String household_age;
        public String only_house;

        public String lift;
        public String public_package;
        public String remark;
        public String owner_mentality;

        public String community_id;
        public String community_name;
        public String address;
        public String city_name;

        public String house_type;
        public String house_type_display;
        public String unit_price;
        public String floor_location;

        public String house_id; //房源编码
        public String title; //房源标题
        public String longitude;
        public String service_intro;//服务介绍
        public String latitude;
        public String selling_point;//房屋卖点
    }
    /**
     * Of its five private fields, only url and fpath have accessors; is_video, no and overlook_url
     * cannot be read or set through this class's methods.
     */
    public static class ImageInfro{
        private String url;
        private String is_video;
        private String fpath;
        private String no;
        private String overlook_url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFpath() {
            return fpath;
        }

        public void setFpath(String fpath) {
            this.fpath = fpath;
        }
    }




}

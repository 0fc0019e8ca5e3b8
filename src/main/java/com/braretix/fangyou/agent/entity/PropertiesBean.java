/*
 * Models a page of listings taken from outside source sites, for sale or rent. Each listing has a
 * title, estate, layout, size, prices, source, owner contact, building facts, a remark and picture
 * addresses. The outer class is a plain holder, while ResultBean is Parcelable so one listing can
 * be passed between screens whole. Its writeToParcel and its protected Parcel constructor move the
 * same 24 fields in the same order: 19 strings, four ints, then the image list.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 网络房源列表（/net-property/{sell|rent}、/net-property/follows/me）
 */
public class PropertiesBean {

    /**
     * result : [{"id":"...","title":"...","estateName":"...","houseType":"2室1厅","square":"89","totalPrice":"350","imgCount":5,"images":["http://..."],...}]
     */

    private List<ResultBean> result;

    /**
     * Null when no result was assigned, so check it before iterating.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One network listing. Parcelable because WebViewActivity and SearchAddActivity receive it
     * as an extra.
     */
    public static class ResultBean implements Parcelable {
        //房源编号
        private String id;
        //详情页地址
        private String url;
        //标题
        private String title;
        //小区名称
        private String estateName;
        //板块
        private String area;
        //房型
        private String houseType;
        //面积
        private String square;
        //单价
        private String price;
        //总价（买卖为万，租赁为元/月）
        private String totalPrice;
        //来源网站
        private String source;
        //封面图
        private String coverImg;
        //业主姓名
        private String ownerName;
        //业主电话，查看前为空
        private String ownerTel;
        //总楼层
        private String tfloorTotal;
        //建成年代
        private String completeYear;
        //朝向
        private String orientation;
        //装修
        private String decorate;
        //产权年限
        private String propertyRightDate;
        //描述
        private String remark;
        //图片数量
        private int imgCount;
        //室
        private int roomCount;
        //厅
        private int hallCount;
        //卫
        private int toiletCount;
        //图片地址
        private List<String> images;

        /**
         * A public no-argument constructor sits beside the protected Parcel one, so a listing can
         * be made empty or rebuilt from a parcel.
         */
        public ResultBean() {
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getEstateName() {
            return estateName;
        }

        public String getArea() {
            return area;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getSquare() {
            return square;
        }

        public String getPrice() {
            return price;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getSource() {
            return source;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerTel() {
            return ownerTel;
        }

        /**
         * This is the only setter: the owner's phone starts empty and is filled in once looked up,
         * and the new value then goes along in any later parcel.
         */
        public void setOwnerTel(String ownerTel) {
            this.ownerTel = ownerTel;
        }

        public String getTfloorTotal() {
            return tfloorTotal;
        }

        public String getCompleteYear() {
            return completeYear;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getDecorate() {
            return decorate;
        }

        public String getPropertyRightDate() {
            return propertyRightDate;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Kept apart from images, and nothing here keeps this count equal to the list size.
         */
        public int getImgCount() {
            return imgCount;
        }

        /**
         * Room, hall and toilet counts are ints, so an absent value reads as 0, while the
         * houseType text gives the layout as a label.
         */
        public int getRoomCount() {
            return roomCount;
        }

        public int getHallCount() {
            return hallCount;
        }

        public int getToiletCount() {
            return toiletCount;
        }

        public List<String> getImages() {
            return images;
        }

        @Override
        public int describeContents() {
            // Returns 0 because nothing here is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.url);
            dest.writeString(this.title);
            dest.writeString(this.estateName);
            dest.writeString(this.area);
            dest.writeString(this.houseType);
            dest.writeString(this.square);
            dest.writeString(this.price);
            dest.writeString(this.totalPrice);
            dest.writeString(this.source);
            dest.writeString(this.coverImg);
            dest.writeString(this.ownerName);
            dest.writeString(this.ownerTel);
            dest.writeString(this.tfloorTotal);
            dest.writeString(this.completeYear);
            dest.writeString(this.orientation);
            dest.writeString(this.decorate);
            dest.writeString(this.propertyRightDate);
            dest.writeString(this.remark);
            // The four ints follow the 19 strings, and reading any of them at a different point
            // would misalign every field after it.
            dest.writeInt(this.imgCount);
            dest.writeInt(this.roomCount);
            dest.writeInt(this.hallCount);
            dest.writeInt(this.toiletCount);
            // writeStringList keeps a null list null, and otherwise createStringArrayList below
            // rebuilds the entries.
            dest.writeStringList(this.images);
        }

        protected ResultBean(Parcel in) {
            this.id = in.readString();
            this.url = in.readString();
            this.title = in.readString();
            this.estateName = in.readString();
            this.area = in.readString();
            this.houseType = in.readString();
            this.square = in.readString();
            this.price = in.readString();
            this.totalPrice = in.readString();
            this.source = in.readString();
            this.coverImg = in.readString();
            this.ownerName = in.readString();
            this.ownerTel = in.readString();
            this.tfloorTotal = in.readString();
            this.completeYear = in.readString();
            this.orientation = in.readString();
            this.decorate = in.readString();
            this.propertyRightDate = in.readString();
            this.remark = in.readString();
            this.imgCount = in.readInt();
            this.roomCount = in.readInt();
            this.hallCount = in.readInt();
            this.toiletCount = in.readInt();
            // Builds a fresh ArrayList, so the receiver's images list is a different object from
            // the sender's.
            this.images = in.createStringArrayList();
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                // Used by the platform when an array of listings is read from a parcel.
                return new ResultBean[size];
            }
        };
    }
}

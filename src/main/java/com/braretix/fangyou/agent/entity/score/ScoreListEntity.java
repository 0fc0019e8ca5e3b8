/*
 * Wraps the points-mall product list: a result list of products with id, name, image, point cost,
 * stock, type, detail url and delivery note. Products are Parcelable: point and stockCount travel
 * as ints and the other six fields as strings, in one fixed order. Only name, image, point and
 * type have setters.
 */
package com.braretix.fangyou.agent.entity.score;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 积分商城商品列表
 */
public class ScoreListEntity {

    /**
     * result : [{"id":"1","name":"商品","img":"http://...","point":100,"stockCount":10,"type":"2","url":"http://...","deliver_date":"下单后7个工作日内发货"}]
     */

    private List<ScoreListBean> result;

    /**
     * May be null, since the class never initialises the list.
     */
    public List<ScoreListBean> getResult() {
        return result;
    }

    /**
     * One product. type "1" is a virtual item and "2" needs delivery. Parcelable because it is
     * passed to StoreDetailActivity and CommitOrderActivity.
     */
    public static class ScoreListBean implements Parcelable {
        private String id;
        private String name;
        private String img;
        /**
         * Unlike the order list, cost and stock are ints, so a missing value reads as 0 rather
         * than null.
         */
        private int point;
        private int stockCount;
        private String type;
        //商品详情页地址
        private String url;
        //发货时间说明
        private String deliver_date;

        public ScoreListBean() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Setters exist only for name, image, point and type. Id, stock, url and the delivery note
         * can only be read.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getStockCount() {
            return stockCount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public String getDeliver_date() {
            return deliver_date;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeInt is used for point and stockCount, so the reader must call readInt at exactly
         * those two positions. Mixing writeString with readInt would misalign every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.img);
            dest.writeInt(this.point);
            dest.writeInt(this.stockCount);
            dest.writeString(this.type);
            dest.writeString(this.url);
            dest.writeString(this.deliver_date);
        }

        /**
         * Mirrors writeToParcel: the strings id, name and img, then the ints point and stockCount,
         * then the strings type, url and deliver_date.
         */
        protected ScoreListBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.img = in.readString();
            this.point = in.readInt();
            this.stockCount = in.readInt();
            this.type = in.readString();
            this.url = in.readString();
            this.deliver_date = in.readString();
        }

        /**
         * Android finds this factory by the name CREATOR, and it rebuilds a product through the
         * protected constructor.
         */
        public static final Creator<ScoreListBean> CREATOR = new Creator<ScoreListBean>() {
            @Override
            public ScoreListBean createFromParcel(Parcel source) {
                return new ScoreListBean(source);
            }

            @Override
            public ScoreListBean[] newArray(int size) {
                return new ScoreListBean[size];
            }
        };
    }
}

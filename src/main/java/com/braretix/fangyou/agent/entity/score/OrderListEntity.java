/*
 * Wraps a points-mall order list reply: a result list of orders, each with an order number,
 * product name and image, points spent, order and delivery times, and express tracking data. Each
 * order can be put in a Parcel, and writeToParcel and the protected constructor move all nine
 * strings in one fixed order.
 */
package com.braretix.fangyou.agent.entity.score;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 积分商城订单列表
 */
public class OrderListEntity {

    /**
     * result : [{"orderno":"201911110001","name":"商品","img":"http://...","point":"100","time":"2019-11-11 10:00:00","deliverDate":"2019-11-12","planDeliverDate":"预计发货时间：2019-11-18","expressNo":"","expressUrl":""}]
     */

    private List<OrderListBean> result;

    /**
     * May be null, since nothing in this class initialises the list.
     */
    public List<OrderListBean> getResult() {
        return result;
    }

    /**
     * Parcelable because OrderDetailActivity receives it as an extra.
     */
    public static class OrderListBean implements Parcelable {
        //订单号
        private String orderno;
        private String name;
        private String img;
        /**
         * Points are text here, while the product list bean keeps point as an int.
         */
        private String point;
        //下单时间
        private String time;
        //发货时间
        private String deliverDate;
        //预计发货时间说明
        private String planDeliverDate;
        //快递单号，为空表示未发货
        private String expressNo;
        //物流查询地址
        private String expressUrl;

        /**
         * A public no-argument constructor lets an order be created empty. The fields have no
         * setters, so this class's own methods leave such an instance all null.
         */
        public OrderListBean() {
        }

        public String getOrderno() {
            return orderno;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getPoint() {
            return point;
        }

        public String getTime() {
            return time;
        }

        public String getDeliverDate() {
            return deliverDate;
        }

        public String getPlanDeliverDate() {
            return planDeliverDate;
        }

        /**
         * The getter returns the express number unchanged, so the caller has to check for empty or
         * null to decide whether the order has shipped.
         */
        public String getExpressNo() {
            return expressNo;
        }

        public String getExpressUrl() {
            return expressUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderno);
            dest.writeString(this.name);
            dest.writeString(this.img);
            dest.writeString(this.point);
            dest.writeString(this.time);
            dest.writeString(this.deliverDate);
            dest.writeString(this.planDeliverDate);
            dest.writeString(this.expressNo);
            dest.writeString(this.expressUrl);
        }

        /**
         * Reads the nine strings back in the order writeToParcel wrote them, from orderno to
         * expressUrl. Both methods must change together.
         */
        protected OrderListBean(Parcel in) {
            this.orderno = in.readString();
            this.name = in.readString();
            this.img = in.readString();
            this.point = in.readString();
            this.time = in.readString();
            this.deliverDate = in.readString();
            this.planDeliverDate = in.readString();
            this.expressNo = in.readString();
            this.expressUrl = in.readString();
        }

        /**
         * Android looks up this factory by the name CREATOR. newArray only allocates an array of
         * nulls of the given size.
         */
        public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
            @Override
            public OrderListBean createFromParcel(Parcel source) {
                return new OrderListBean(source);
            }

            @Override
            public OrderListBean[] newArray(int size) {
                return new OrderListBean[size];
            }
        };
    }
}

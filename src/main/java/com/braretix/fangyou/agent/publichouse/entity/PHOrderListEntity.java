/*
 * Holds one list of order entries, and each entry can be flattened into an Android Parcel. The
 * outer class is not Parcelable, so only single OrderListBean objects, not the whole list wrapper,
 * can travel through a Parcel. Each OrderListBean writes its Strings and ints in a fixed order and
 * appends its nested PHOrderDetailsEntity last, using writeParcelable. The protected constructor
 * reads the same sequence back, and CREATOR delegates to it.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Holds only the result list; it has no Parcel methods of its own.
 */
public class PHOrderListEntity {
    /**
     * Null until set; an empty response and a missing one are told apart only by null versus an
     * empty list.
     */
    private List<OrderListBean> result;

    public List<OrderListBean> getResult() {
        return result;
    }

    public void setResult(List<OrderListBean> result) {
        this.result = result;
    }

    /**
     * Each order entry is flattened on its own. Its product details sit inside it as a nested
     * Parcelable, so a round trip carries both objects.
     */
    public static class OrderListBean implements Parcelable {


        private String city;

        private String orderNo;


        private String name;

        private int cost;


        private String phone;

        private String address;

        private String logisticsNo;

        private int sharingId;

        private int status;

        private String estimateDeliver;

        private String createTime;

        private String deliveryTime;

        private String expressUrl;


        /**
         * May be null. writeParcelable stores a null marker, and readParcelable returns null, so
         * screens reading the product must check for it.
         */
        private PHOrderDetailsEntity coinMallProduct;

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }


        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getCost() {
            return cost;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public int getSharingId() {
            return sharingId;
        }

        public void setSharingId(int sharingId) {
            this.sharingId = sharingId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getEstimateDeliver() {
            return estimateDeliver;
        }

        public void setEstimateDeliver(String estimateDeliver) {
            this.estimateDeliver = estimateDeliver;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpressUrl() {
            return expressUrl;
        }

        public void setExpressUrl(String expressUrl) {
            this.expressUrl = expressUrl;
        }


        public PHOrderDetailsEntity getCoinMallProduct() {
            return coinMallProduct;
        }

        public void setCoinMallProduct(PHOrderDetailsEntity coinMallProduct) {
            this.coinMallProduct = coinMallProduct;
        }

        /**
         * A no-argument constructor, separate from the protected Parcel constructor, that leaves
         * every String and the product null and every int at 0.
         */
        public OrderListBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fixed sequence: city, orderNo, name, cost, phone, address, logisticsNo, sharingId,
            // status, estimateDeliver, createTime, deliveryTime, expressUrl, then the product. The
            // constructor below must match it item for item.
            dest.writeString(this.city);
            dest.writeString(this.orderNo);
            dest.writeString(this.name);
            dest.writeInt(this.cost);
            dest.writeString(this.phone);
            dest.writeString(this.address);
            dest.writeString(this.logisticsNo);
            dest.writeInt(this.sharingId);
            dest.writeInt(this.status);
            dest.writeString(this.estimateDeliver);
            dest.writeString(this.createTime);
            dest.writeString(this.deliveryTime);
            dest.writeString(this.expressUrl);
            // Written last, after expressUrl. writeParcelable puts the class name first, so the
            // reader can pick the PHOrderDetailsEntity CREATOR.
            dest.writeParcelable(this.coinMallProduct, flags);
        }

        /**
         * Mirrors writeToParcel. A read out of order would place, for example, the cost int inside
         * a string slot and misalign every later field.
         */
        protected OrderListBean(Parcel in) {
            this.city = in.readString();
            this.orderNo = in.readString();
            this.name = in.readString();
            this.cost = in.readInt();
            this.phone = in.readString();
            this.address = in.readString();
            this.logisticsNo = in.readString();
            this.sharingId = in.readInt();
            this.status = in.readInt();
            this.estimateDeliver = in.readString();
            this.createTime = in.readString();
            this.deliveryTime = in.readString();
            this.expressUrl = in.readString();
            // Passes the PHOrderDetailsEntity class loader so the stored class name can be
            // resolved to its CREATOR. If the stored value is null, the result is null.
            this.coinMallProduct = in.readParcelable(PHOrderDetailsEntity.class.getClassLoader());
        }

        /**
         * Required by Parcelable. It builds each entry through the protected constructor, and
         * newArray returns a sized array of null slots.
         */
        public static final Parcelable.Creator<OrderListBean> CREATOR = new Parcelable.Creator<OrderListBean>() {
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

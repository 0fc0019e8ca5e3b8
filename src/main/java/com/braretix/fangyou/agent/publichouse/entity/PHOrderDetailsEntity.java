/*
 * Describes one catalogue item as ints, Strings and a list of image strings, and can be passed
 * through an Android Parcel. writeToParcel flattens the eleven int fields first and then the five
 * String-based fields. The protected Parcel constructor reads them back in that same order, and
 * CREATOR calls it. PHOrderListEntity.OrderListBean nests this object and writes it with
 * writeParcelable, so this layout must stay stable for both classes.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PHOrderDetailsEntity implements Parcelable {

    private int id;

    private int sharingId;

    private int objectType;

    private int cost;

    private int stock;

    private int planType;

    private int deliverType;

    private int sales;

    private int position;

    private int recommend;

    private int status;

    private String name;

    /**
     * May be null or empty. writeStringList stores a count of -1 for null, and
     * createStringArrayList turns that back into null, while an empty list comes back as an empty
     * ArrayList.
     */
    private List<String> images;

    private String releaseTime;

    private String property;

    private String estimateDeliver;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSharingId() {
        return sharingId;
    }

    public void setSharingId(int sharingId) {
        this.sharingId = sharingId;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public int getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(int deliverType) {
        this.deliverType = deliverType;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getEstimateDeliver() {
        return estimateDeliver;
    }

    public void setEstimateDeliver(String estimateDeliver) {
        this.estimateDeliver = estimateDeliver;
    }




    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The eleven ints are written first, from id to status, in declaration order; then come
        // name, images, releaseTime, property and estimateDeliver. Inserting a new write anywhere
        // shifts every later value unless the constructor gets the same read at the same point.
        dest.writeInt(this.id);
        dest.writeInt(this.sharingId);
        dest.writeInt(this.objectType);
        dest.writeInt(this.cost);
        dest.writeInt(this.stock);
        dest.writeInt(this.planType);
        dest.writeInt(this.deliverType);
        dest.writeInt(this.sales);
        dest.writeInt(this.position);
        dest.writeInt(this.recommend);
        dest.writeInt(this.status);
        dest.writeString(this.name);
        // Writes a count, then each string in turn; the reader sizes its list from that count.
        dest.writeStringList(this.images);
        dest.writeString(this.releaseTime);
        dest.writeString(this.property);
        dest.writeString(this.estimateDeliver);
    }

    public PHOrderDetailsEntity() {
    }

    /**
     * Must read in exactly the writeToParcel order. For example, reading name before status would
     * turn the status int into part of a string and corrupt every field after it.
     */
    protected PHOrderDetailsEntity(Parcel in) {
        this.id = in.readInt();
        this.sharingId = in.readInt();
        this.objectType = in.readInt();
        this.cost = in.readInt();
        this.stock = in.readInt();
        this.planType = in.readInt();
        this.deliverType = in.readInt();
        this.sales = in.readInt();
        this.position = in.readInt();
        this.recommend = in.readInt();
        this.status = in.readInt();
        this.name = in.readString();
        // Creates a new ArrayList instead of filling an existing one, so a null images list read
        // back stays null.
        this.images = in.createStringArrayList();
        this.releaseTime = in.readString();
        this.property = in.readString();
        this.estimateDeliver = in.readString();
    }

    /**
     * Required by Parcelable. It is also used by readParcelable when this object arrives nested
     * inside an OrderListBean.
     */
    public static final Parcelable.Creator<PHOrderDetailsEntity> CREATOR = new Parcelable.Creator<PHOrderDetailsEntity>() {
        @Override
        public PHOrderDetailsEntity createFromParcel(Parcel source) {
            return new PHOrderDetailsEntity(source);
        }

        @Override
        public PHOrderDetailsEntity[] newArray(int size) {
            return new PHOrderDetailsEntity[size];
        }
    };
}

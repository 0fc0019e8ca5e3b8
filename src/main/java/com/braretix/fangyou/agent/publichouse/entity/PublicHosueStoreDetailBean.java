/*
 * Holds the detail of one store item: identifiers, a name, a list of image strings, a set of
 * integer codes and counts, and text fields for times, property and a detail URL. It implements
 * Android's Parcelable so the object can be passed between components. writeToParcel writes the
 * seventeen fields in a fixed order, and the protected Parcel constructor reads them back in
 * exactly that order. Because a Parcel carries no field names, a field added or moved in one
 * method must be matched at the same position in the other. Otherwise every later value is read
 * into the wrong field.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PublicHosueStoreDetailBean implements Parcelable {
    private String id;
    private String sharingId;
    private String name;
    private List<String> images;
    private int objectType;
    private int cost;
    private int stock;
    private int planType;
    private int deliverType;
    private int sales;
    private String releaseTime;
    private int position;
    private String property;
    private int recommend;
    private int status;
    private String estimateDeliver;


    /**
     * Written and read last in the parcel sequence, after estimateDeliver.
     */
    private String detailUrl;

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    /**
     * Leaves every String and the list null and every int 0 until setters run.
     */
    public PublicHosueStoreDetailBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSharingId() {
        return sharingId;
    }

    public void setSharingId(String sharingId) {
        this.sharingId = sharingId;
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

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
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

    public String getEstimateDeliver() {
        return estimateDeliver;
    }

    public void setEstimateDeliver(String estimateDeliver) {
        this.estimateDeliver = estimateDeliver;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format; the Parcel constructor below must read in
        // the same sequence.
        dest.writeString(this.id);
        dest.writeString(this.sharingId);
        dest.writeString(this.name);
        // A null list is written as a null marker, and createStringArrayList then returns null
        // rather than an empty list.
        dest.writeStringList(this.images);
        // Nine int fields are interleaved with strings here; the reader must call readInt at
        // exactly these positions.
        dest.writeInt(this.objectType);
        dest.writeInt(this.cost);
        dest.writeInt(this.stock);
        dest.writeInt(this.planType);
        dest.writeInt(this.deliverType);
        dest.writeInt(this.sales);
        dest.writeString(this.releaseTime);
        dest.writeInt(this.position);
        dest.writeString(this.property);
        dest.writeInt(this.recommend);
        dest.writeInt(this.status);
        dest.writeString(this.estimateDeliver);
        dest.writeString(this.detailUrl);
    }

    /**
     * Mirrors writeToParcel field by field; it is protected so that normal construction goes
     * through CREATOR.
     */
    protected PublicHosueStoreDetailBean(Parcel in) {
        this.id = in.readString();
        this.sharingId = in.readString();
        this.name = in.readString();
        // Builds a new ArrayList from the parcel, so the restored bean does not share a list with
        // the sender.
        this.images = in.createStringArrayList();
        this.objectType = in.readInt();
        this.cost = in.readInt();
        this.stock = in.readInt();
        this.planType = in.readInt();
        this.deliverType = in.readInt();
        this.sales = in.readInt();
        this.releaseTime = in.readString();
        this.position = in.readInt();
        this.property = in.readString();
        this.recommend = in.readInt();
        this.status = in.readInt();
        this.estimateDeliver = in.readString();
        this.detailUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when it unparcels
     * the class.
     */
    public static final Parcelable.Creator<PublicHosueStoreDetailBean> CREATOR = new Parcelable.Creator<PublicHosueStoreDetailBean>() {
        @Override
        public PublicHosueStoreDetailBean createFromParcel(Parcel source) {
            return new PublicHosueStoreDetailBean(source);
        }

        @Override
        public PublicHosueStoreDetailBean[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new PublicHosueStoreDetailBean[size];
        }
    };
}

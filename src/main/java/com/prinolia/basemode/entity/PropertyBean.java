/*
 * House details nested in a BuyBean listing and passed through a Parcel. Every one of the thirteen
 * fields is a String with its own getter and setter, including counts, areas and floors.
 * writeToParcel and the Parcel constructor move the fields in one fixed order, and CREATOR
 * rebuilds instances.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房源列表项 BuyBean 中的房屋信息（property）：楼盘、户型、面积、楼层等。
 */
public class PropertyBean implements Parcelable {

    /**
     * estateId, estateName and merchantId are plain Strings; a setter changes only its own field
     * and does not look anything up.
     */
    private String estateId;
    private String estateName;
    private String merchantId;
    /**
     * Room, hall and toilet counts are Strings, not ints, so arithmetic needs parsing and must
     * handle null when a value was never set.
     */
    private String roomCount;
    private String hallCount;
    private String toiletCount;
    /**
     * Areas are Strings as well; comparing them as text ranks "120.5" below "90".
     */
    private String buildingArea;
    private String usableArea;
    /**
     * floor, floorStr and floorTotal are independent fields; setting one does not recompute the
     * others.
     */
    private String floor;
    private String floorStr;
    private String floorTotal;
    private String orientationName;
    private String propertyManagementType;

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }

    public String getHallCount() {
        return hallCount;
    }

    public void setHallCount(String hallCount) {
        this.hallCount = hallCount;
    }

    public String getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(String toiletCount) {
        this.toiletCount = toiletCount;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public String getUsableArea() {
        return usableArea;
    }

    public void setUsableArea(String usableArea) {
        this.usableArea = usableArea;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloorStr() {
        return floorStr;
    }

    public void setFloorStr(String floorStr) {
        this.floorStr = floorStr;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(String floorTotal) {
        this.floorTotal = floorTotal;
    }

    public String getOrientationName() {
        return orientationName;
    }

    public void setOrientationName(String orientationName) {
        this.orientationName = orientationName;
    }

    public String getPropertyManagementType() {
        return propertyManagementType;
    }

    public void setPropertyManagementType(String propertyManagementType) {
        this.propertyManagementType = propertyManagementType;
    }

    /**
     * Leaves every field null.
     */
    public PropertyBean() {
    }

    /**
     * Reads all thirteen Strings in the order writeToParcel writes them; since all are readString
     * calls, a swap would not fail but would silently move values into the wrong fields.
     */
    protected PropertyBean(Parcel in) {
        this.estateId = in.readString();
        this.estateName = in.readString();
        this.merchantId = in.readString();
        this.roomCount = in.readString();
        this.hallCount = in.readString();
        this.toiletCount = in.readString();
        this.buildingArea = in.readString();
        this.usableArea = in.readString();
        this.floor = in.readString();
        this.floorStr = in.readString();
        this.floorTotal = in.readString();
        this.orientationName = in.readString();
        this.propertyManagementType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must stay identical to the constructor's read order; a new field goes at the
     * same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.estateId);
        dest.writeString(this.estateName);
        dest.writeString(this.merchantId);
        dest.writeString(this.roomCount);
        dest.writeString(this.hallCount);
        dest.writeString(this.toiletCount);
        dest.writeString(this.buildingArea);
        dest.writeString(this.usableArea);
        dest.writeString(this.floor);
        dest.writeString(this.floorStr);
        dest.writeString(this.floorTotal);
        dest.writeString(this.orientationName);
        dest.writeString(this.propertyManagementType);
    }

    /**
     * Android finds this CREATOR by reflection to rebuild a PropertyBean, for example when it is
     * nested inside another Parcelable.
     */
    public static final Creator<PropertyBean> CREATOR = new Creator<PropertyBean>() {
        @Override
        public PropertyBean createFromParcel(Parcel source) {
            return new PropertyBean(source);
        }

        @Override
        public PropertyBean[] newArray(int size) {
            return new PropertyBean[size];
        }
    };
}

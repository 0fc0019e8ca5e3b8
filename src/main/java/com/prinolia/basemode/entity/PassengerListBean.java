/*
 * One buyer or renter inquiry row that can be passed through a Parcel. Apart from type, which is
 * an int of bit flags, the fields are Strings plus two lists. writeToParcel and the Parcel
 * constructor handle the fields in one shared order, and each list uses its own matching pair of
 * Parcel calls. CREATOR rebuilds instances from a Parcel.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 客源列表项（POST /merchant/inquiries/{buy|rent}/search 的 result 中一项）。
 */
public class PassengerListBean implements Parcelable {

    private String id;
    private String name;
    private String inquiryNo;
    /**
     * Test the bits with a mask, not with equality. For example, type 0x22 (34) has both bits set,
     * so (type & 0x20) != 0 is true while type == 0x20 is false.
     */
    private int type; // 位标志：0x02 公盘客源，0x20 出售
    private String status;
    private String level;
    private String urgency;
    /**
     * tags holds Integers and goes through writeList/readList, while bizzTag holds Strings and
     * goes through writeStringList/createStringArrayList; the two pairs are not interchangeable.
     */
    private List<Integer> tags;
    private List<String> bizzTag;
    private String top;
    private String districtName;
    /**
     * Stored separately from districtName; setDistrict does not touch districtName.
     */
    private String district; // 区域
    private String areaName;
    /**
     * Prices, squares and rooms are Strings, so min/max comparisons need parsing: as text, "100"
     * sorts before "20".
     */
    private String priceMin;
    private String priceMax;
    private String priceUnit;
    private String squareMin;
    private String squareMax;
    private String roomsMin;
    private String roomsMax;
    private String belongerName;
    private String belongerDeptName;
    private String lastLookDate;
    private String lookTimes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInquiryNo() {
        return inquiryNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUrgency() {
        return urgency;
    }

    public List<Integer> getTags() {
        return tags;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this bean.
     */
    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public List<String> getBizzTag() {
        return bizzTag;
    }

    public void setBizzTag(List<String> bizzTag) {
        this.bizzTag = bizzTag;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getSquareMin() {
        return squareMin;
    }

    public void setSquareMin(String squareMin) {
        this.squareMin = squareMin;
    }

    public String getSquareMax() {
        return squareMax;
    }

    public void setSquareMax(String squareMax) {
        this.squareMax = squareMax;
    }

    public String getRoomsMin() {
        return roomsMin;
    }

    public void setRoomsMin(String roomsMin) {
        this.roomsMin = roomsMin;
    }

    public String getRoomsMax() {
        return roomsMax;
    }

    public void setRoomsMax(String roomsMax) {
        this.roomsMax = roomsMax;
    }

    public String getBelongerName() {
        return belongerName;
    }

    public String getBelongerDeptName() {
        return belongerDeptName;
    }

    public String getLastLookDate() {
        return lastLookDate;
    }

    public void setLastLookDate(String lastLookDate) {
        this.lastLookDate = lastLookDate;
    }

    public String getLookTimes() {
        return lookTimes;
    }

    public void setLookTimes(String lookTimes) {
        this.lookTimes = lookTimes;
    }

    public PassengerListBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with the two lists at the same
     * positions on both sides.
     */
    protected PassengerListBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.inquiryNo = in.readString();
        this.type = in.readInt();
        this.status = in.readString();
        this.level = in.readString();
        this.urgency = in.readString();
        // readList adds into an existing list, so a fresh ArrayList is created first; passing a
        // null list would fail.
        this.tags = new ArrayList<Integer>();
        // The Integer class loader lets each element be read back as an Integer.
        in.readList(this.tags, Integer.class.getClassLoader());
        // Returns a newly built list, or null when a null list was written.
        this.bizzTag = in.createStringArrayList();
        this.top = in.readString();
        this.districtName = in.readString();
        this.district = in.readString();
        this.areaName = in.readString();
        this.priceMin = in.readString();
        this.priceMax = in.readString();
        this.priceUnit = in.readString();
        this.squareMin = in.readString();
        this.squareMax = in.readString();
        this.roomsMin = in.readString();
        this.roomsMax = in.readString();
        this.belongerName = in.readString();
        this.belongerDeptName = in.readString();
        this.lastLookDate = in.readString();
        this.lookTimes = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.inquiryNo);
        dest.writeInt(this.type);
        dest.writeString(this.status);
        dest.writeString(this.level);
        dest.writeString(this.urgency);
        // writeList writes each element with a type tag, which lets readList restore the values as
        // Integers.
        dest.writeList(this.tags);
        dest.writeStringList(this.bizzTag);
        dest.writeString(this.top);
        dest.writeString(this.districtName);
        dest.writeString(this.district);
        dest.writeString(this.areaName);
        dest.writeString(this.priceMin);
        dest.writeString(this.priceMax);
        dest.writeString(this.priceUnit);
        dest.writeString(this.squareMin);
        dest.writeString(this.squareMax);
        dest.writeString(this.roomsMin);
        dest.writeString(this.roomsMax);
        dest.writeString(this.belongerName);
        dest.writeString(this.belongerDeptName);
        dest.writeString(this.lastLookDate);
        dest.writeString(this.lookTimes);
    }

    /**
     * Android reaches this CREATOR by reflection to rebuild PassengerListBean instances from a
     * Parcel.
     */
    public static final Creator<PassengerListBean> CREATOR = new Creator<PassengerListBean>() {
        @Override
        public PassengerListBean createFromParcel(Parcel source) {
            return new PassengerListBean(source);
        }

        @Override
        public PassengerListBean[] newArray(int size) {
            return new PassengerListBean[size];
        }
    };
}

/*
 * Carries one buyer's demand between screens as a Parcelable: id, name, property type, district,
 * area, and the size and price ranges. writeToParcel writes the nine strings in a fixed order, and
 * the protected Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor, so all three must be changed together when a field is added.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购房人（私客需求）信息。Parcelable because ReportedNewHouseActivity receives it as an extra.
 */
public class PersonInfroBean implements Parcelable {

    //客户编号
    private String inquiryId;
    //客户姓名
    private String name;
    //物业类型，字典值
    private String propertyType;
    //区域
    private String districtName;
    //板块
    private String areaName;
    /**
     * Size and price bounds are kept as text, min before max, and are passed along unparsed.
     */
    private String squareMin;
    private String squareMax;
    private String priceMin;
    private String priceMax;

    public PersonInfroBean() {
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public String getName() {
        return name;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSquareMin() {
        return squareMin;
    }

    public String getSquareMax() {
        return squareMax;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public String getPriceMax() {
        return priceMax;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a field left unset comes back as null on the other side.
        dest.writeString(this.inquiryId);
        dest.writeString(this.name);
        dest.writeString(this.propertyType);
        dest.writeString(this.districtName);
        dest.writeString(this.areaName);
        dest.writeString(this.squareMin);
        dest.writeString(this.squareMax);
        dest.writeString(this.priceMin);
        dest.writeString(this.priceMax);
    }

    /**
     * Reads must follow the write order exactly, because swapping two lines would quietly put, for
     * example, the name into inquiryId instead of failing.
     */
    protected PersonInfroBean(Parcel in) {
        this.inquiryId = in.readString();
        this.name = in.readString();
        this.propertyType = in.readString();
        this.districtName = in.readString();
        this.areaName = in.readString();
        this.squareMin = in.readString();
        this.squareMax = in.readString();
        this.priceMin = in.readString();
        this.priceMax = in.readString();
    }

    public static final Creator<PersonInfroBean> CREATOR = new Creator<PersonInfroBean>() {
        @Override
        public PersonInfroBean createFromParcel(Parcel source) {
            return new PersonInfroBean(source);
        }

        @Override
        public PersonInfroBean[] newArray(int size) {
            return new PersonInfroBean[size];
        }
    };
}

/*
 * Holds a client's name, phone numbers and remark, and can travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order (name, phones,
 * remark), because values are read back by position.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 客户联系方式（/merchant/inquiries/{id}/owner）。Parcelable because PFangYuan carries it.
 */
public class InquiriesOwner implements Parcelable {

    /**
     * name : 客户姓名
     * phones : ["13800000000"]
     * remark : 备注
     */

    private String name;
    /**
     * Written with writeStringList and read back with createStringArrayList, so the copy is an
     * ArrayList, and a null list comes back as null.
     */
    private List<String> phones;
    private String remark;

    public InquiriesOwner() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the held list itself, so a caller that changes it also changes this object.
     */
    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeStringList(this.phones);
        dest.writeString(this.remark);
    }

    protected InquiriesOwner(Parcel in) {
        this.name = in.readString();
        this.phones = in.createStringArrayList();
        this.remark = in.readString();
    }

    /**
     * Lets the platform rebuild InquiriesOwner instances and arrays from a Parcel.
     */
    public static final Creator<InquiriesOwner> CREATOR = new Creator<InquiriesOwner>() {
        @Override
        public InquiriesOwner createFromParcel(Parcel source) {
            return new InquiriesOwner(source);
        }

        @Override
        public InquiriesOwner[] newArray(int size) {
            return new InquiriesOwner[size];
        }
    };
}

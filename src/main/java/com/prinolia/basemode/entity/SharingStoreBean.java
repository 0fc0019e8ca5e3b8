/*
 * Carries one shared store's number, address and remaining days, and can travel between components
 * as a Parcelable. The Parcel constructor and writeToParcel form a pair whose field order must
 * stay in step.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公盘门店的收费信息（ToStringBean.sharingStoreList 的一项）。
 */
public class SharingStoreBean implements Parcelable {

    private String storeNo;
    private String storeAddress;
    private int remainDay; // 剩余天数

    public String getStoreNo() {
        return storeNo;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public int getRemainDay() {
        return remainDay;
    }

    public SharingStoreBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: storeNo, storeAddress, remainDay.
     * Reordering either side shifts values into the wrong fields.
     */
    protected SharingStoreBean(Parcel in) {
        this.storeNo = in.readString();
        this.storeAddress = in.readString();
        this.remainDay = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeNo);
        dest.writeString(this.storeAddress);
        dest.writeInt(this.remainDay);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. It delegates to the Parcel
     * constructor and sizes typed arrays for bulk reads.
     */
    public static final Creator<SharingStoreBean> CREATOR = new Creator<SharingStoreBean>() {
        @Override
        public SharingStoreBean createFromParcel(Parcel source) {
            return new SharingStoreBean(source);
        }

        @Override
        public SharingStoreBean[] newArray(int size) {
            return new SharingStoreBean[size];
        }
    };
}

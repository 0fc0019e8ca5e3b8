/*
 * Holds an estate id, its name and a new or second-hand flag, and passes them between components
 * as a Parcelable. All three fields are Strings that the Parcel constructor reads back in the
 * order writeToParcel writes them.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppDemandHosueInfor implements Parcelable {

    /**
     * estates	楼盘
     * estatesName	楼盘名称
     * estatesFlag	1、新房；2、二手房；
     */
    private String estates;
    private String estatesName;
    /**
     * Kept as a String, so code that compares it must use the text form, such as "1", not an int.
     */
    private String estatesFlag;

    public String getEstates() {
        return estates;
    }

    public void setEstates(String estates) {
        this.estates = estates;
    }

    public String getEstatesName() {
        return estatesName;
    }

    public void setEstatesName(String estatesName) {
        this.estatesName = estatesName;
    }

    public String getEstatesFlag() {
        return estatesFlag;
    }

    public void setEstatesFlag(String estatesFlag) {
        this.estatesFlag = estatesFlag;
    }

    /**
     * No file descriptors are written, hence 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order estates, estatesName, estatesFlag is the contract the Parcel constructor
        // depends on; swapping two lines here without doing the same there would silently swap
        // their values.
        dest.writeString(this.estates);
        dest.writeString(this.estatesName);
        dest.writeString(this.estatesFlag);
    }

    /**
     * Plain constructor for building the object through setters; every field starts null.
     */
    public AppDemandHosueInfor() {
    }

    protected AppDemandHosueInfor(Parcel in) {
        this.estates = in.readString();
        this.estatesName = in.readString();
        this.estatesFlag = in.readString();
    }

    /**
     * Required static field through which Android rebuilds instances and typed arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<AppDemandHosueInfor> CREATOR = new Parcelable.Creator<AppDemandHosueInfor>() {
        @Override
        public AppDemandHosueInfor createFromParcel(Parcel source) {
            return new AppDemandHosueInfor(source);
        }

        @Override
        public AppDemandHosueInfor[] newArray(int size) {
            return new AppDemandHosueInfor[size];
        }
    };
}

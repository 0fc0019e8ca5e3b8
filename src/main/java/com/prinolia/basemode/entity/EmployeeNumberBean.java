/*
 * Holds a phone number with four int attributes and moves them through a Parcel as one string
 * followed by four ints. The field declarations come after the parceling code, but only the
 * explicit order in writeToParcel and the Parcel constructor decides the wire format.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EmployeeNumberBean implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is phoneNumber, type, isAppDefault, bussinessType, isModify, and the Parcel
     * constructor reads the same sequence. Because all four are ints, swapping two of them on one
     * side would silently exchange their values rather than fail.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNumber);
        dest.writeInt(this.type);
        dest.writeInt(this.isAppDefault);
        dest.writeInt(this.bussinessType);
        dest.writeInt(this.isModify);
    }

    /**
     * Leaves every int at 0 and phoneNumber null until the setters run.
     */
    public EmployeeNumberBean() {
    }

    protected EmployeeNumberBean(Parcel in) {
        this.phoneNumber = in.readString();
        this.type = in.readInt();
        this.isAppDefault = in.readInt();
        this.bussinessType = in.readInt();
        this.isModify = in.readInt();
    }

    public static final Parcelable.Creator<EmployeeNumberBean> CREATOR = new Parcelable.Creator<EmployeeNumberBean>() {
        @Override
        public EmployeeNumberBean createFromParcel(Parcel source) {
            return new EmployeeNumberBean(source);
        }

        @Override
        public EmployeeNumberBean[] newArray(int size) {
            return new EmployeeNumberBean[size];
        }
    };

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsAppDefault() {
        return isAppDefault;
    }

    public void setIsAppDefault(int isAppDefault) {
        this.isAppDefault = isAppDefault;
    }

    private String phoneNumber;
    private int type;
    private int isAppDefault;

    public int getBussinessType() {
        return bussinessType;
    }

    public void setBussinessType(int bussinessType) {
        this.bussinessType = bussinessType;
    }

    private int bussinessType;

    public int getIsModify() {
        return isModify;
    }

    public void setIsModify(int isModify) {
        this.isModify = isModify;
    }

    private int isModify;
}

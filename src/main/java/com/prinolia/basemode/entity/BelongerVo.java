/*
 * Holds a person's name and store name and moves them through a Parcel as two strings, name first,
 * then department.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BelongerVo implements Parcelable {
    // 名字
    private String name;
    // 所在门店名称
    private String department;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.department);
    }

    /**
     * Refills an existing instance in place, so it must read in the same name-then-department
     * order as writeToParcel and the Parcel constructor; all three change together.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.department = source.readString();
    }

    public BelongerVo() {
    }

    protected BelongerVo(Parcel in) {
        this.name = in.readString();
        this.department = in.readString();
    }

    /**
     * readParcelable uses this when a BuyBean is rebuilt with its nested belongerVo.
     */
    public static final Parcelable.Creator<BelongerVo> CREATOR = new Parcelable.Creator<BelongerVo>() {
        @Override
        public BelongerVo createFromParcel(Parcel source) {
            return new BelongerVo(source);
        }

        @Override
        public BelongerVo[] newArray(int size) {
            return new BelongerVo[size];
        }
    };
}

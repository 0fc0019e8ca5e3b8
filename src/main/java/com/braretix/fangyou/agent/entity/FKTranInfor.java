/*
 * Describes one house or client entry by id, number and name, with an optional type and a nested
 * PFangYuan, and passes it between components as a Parcelable. Public fields sit alongside getters
 * and setters, so both access paths reach the same state. writeToParcel and the Parcel constructor
 * must agree on field order.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FKTranInfor implements Parcelable {

    /**
     * FKID
     * FKNo
     * FKName
     * type ：business 经纪人 owner 业主
     * p
     */
    public FKTranInfor() {
    }

    /**
     * Sets only id, number and name; type and p remain null until set.
     */
    public FKTranInfor(String FKID, String FKNo, String FKName) {
        this.FKID = FKID;
        this.FKNo = FKNo;
        this.FKName = FKName;
    }


    public String FKID;
    public String FKNo;
    public String FKName;
    public String type;
    /**
     * Written as a nested Parcelable, so PFangYuan must itself be Parcelable; null is allowed and
     * is read back as null.
     */
    public PFangYuan p;

    public PFangYuan getP() {
        return p;
    }

    public void setP(PFangYuan p) {
        this.p = p;
    }

    public String getFKID() {
        return FKID;
    }

    public void setFKID(String FKID) {
        this.FKID = FKID;
    }

    public String getFKNo() {
        return FKNo;
    }

    public void setFKNo(String FKNo) {
        this.FKNo = FKNo;
    }

    public String getFKName() {
        return FKName;
    }

    public void setFKName(String FKName) {
        this.FKName = FKName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go first in order FKID, FKNo, FKName, type, then the nested object; the Parcel
     * constructor reads them in that exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FKID);
        dest.writeString(this.FKNo);
        dest.writeString(this.FKName);
        dest.writeString(this.type);
        // writeParcelable records the nested object's class name before its data, which is why the
        // reader needs a class loader.
        dest.writeParcelable(this.p, flags);
    }

    protected FKTranInfor(Parcel in) {
        this.FKID = in.readString();
        this.FKNo = in.readString();
        this.FKName = in.readString();
        this.type = in.readString();
        // Passing PFangYuan's class loader lets the Parcel find the nested class by name when
        // unparcelling.
        this.p = in.readParcelable(PFangYuan.class.getClassLoader());
    }

    /**
     * Android rebuilds instances and arrays through this CREATOR, and FangAndKeInforBean also uses
     * it for its list.
     */
    public static final Parcelable.Creator<FKTranInfor> CREATOR = new Parcelable.Creator<FKTranInfor>() {
        @Override
        public FKTranInfor createFromParcel(Parcel source) {
            return new FKTranInfor(source);
        }

        @Override
        public FKTranInfor[] newArray(int size) {
            return new FKTranInfor[size];
        }
    };
}

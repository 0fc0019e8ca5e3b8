/*
 * Parcelable clock-in row whose fields are assigned only in the Parcel constructor. writeToParcel
 * writes the five fields back in the same order: id, type, address, timeStart and timeEnd. Because
 * of that shared order, an instance survives a Parcel round trip unchanged.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公盘打卡记录的一行（对应二手房的 Clock），由 PHPFangYuanBean 随 Parcel 传递。
 */
public class PHClockBean implements Parcelable {

    private String id;
    /**
     * Crosses the Parcel as an int in second position, matching readInt in the constructor.
     */
    private int type; // 0 上班，1 外出，2 下班
    private String address;
    private String timeStart;
    private String timeEnd;

    public PHClockBean() {
    }

    protected PHClockBean(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.address = in.readString();
        this.timeStart = in.readString();
        this.timeEnd = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.address);
        dest.writeString(this.timeStart);
        dest.writeString(this.timeEnd);
    }

    public static final Creator<PHClockBean> CREATOR = new Creator<PHClockBean>() {
        @Override
        public PHClockBean createFromParcel(Parcel source) {
            return new PHClockBean(source);
        }

        @Override
        public PHClockBean[] newArray(int size) {
            return new PHClockBean[size];
        }
    };
}

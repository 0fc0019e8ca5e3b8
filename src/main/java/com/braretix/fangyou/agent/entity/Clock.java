/*
 * Holds one display row of the clock-in timeline and can be passed between Android components as a
 * Parcelable. Rows are filled field by field through setters, because the no-argument constructor
 * sets nothing. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel gives values back by position, not by name.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the clock-in timeline. type 0 is on duty, 1 is out and 2 is off duty. Parcelable
 * because PFangYuan carries a list of these to ClockOutActivity.
 */
public class Clock implements Parcelable {

    private String id;
    /**
     * Written with writeInt, so the reading side must call readInt at the same position, second
     * after id.
     */
    private int type;
    //打卡地址
    private String address;
    //显示的类型文字（上班、下班、外出类型）
    private String sub;
    //打卡时间或外出开始时间
    private String timeStart;
    //外出结束时间
    private String timeEnd;
    //状态文字，不为空时显示
    private String state;

    public Clock() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getState() {
        return state;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Same order as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.address);
        dest.writeString(this.sub);
        dest.writeString(this.timeStart);
        dest.writeString(this.timeEnd);
        dest.writeString(this.state);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: id, type, address, sub, timeStart, timeEnd,
     * state. A new field must be added at the same spot in both methods, or every later read
     * shifts onto the wrong value.
     */
    protected Clock(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.address = in.readString();
        this.sub = in.readString();
        this.timeStart = in.readString();
        this.timeEnd = in.readString();
        this.state = in.readString();
    }

    /**
     * Used by the platform to rebuild Clock objects and arrays, for example when a list of them is
     * read back from an Intent extra.
     */
    public static final Creator<Clock> CREATOR = new Creator<Clock>() {
        @Override
        public Clock createFromParcel(Parcel source) {
            return new Clock(source);
        }

        @Override
        public Clock[] newArray(int size) {
            // Returns an array of nulls of the given size for the platform to fill.
            return new Clock[size];
        }
    };
}

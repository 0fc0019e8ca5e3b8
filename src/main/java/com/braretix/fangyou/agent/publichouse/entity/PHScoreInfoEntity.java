/*
 * Holds a point value kept as a string and two ints, day and signin. It carries them through a
 * Parcel in that order and prints them with toString.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PHScoreInfoEntity implements Parcelable {

    /**
     * 积分
     */
    private String point;
    /**
     * 天数
     */
    private int day;
    /**
     * Holds a raw int, 0 until set.
     */
    private int signin;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSignin() {
        return signin;
    }

    public void setSignin(int signin) {
        this.signin = signin;
    }

    @Override
    public String toString() {
        // For example, point "10", day 3 and signin 1 give "point:10 day:3 signin:1". A null point
        // prints as "null".
        return "point:" + getPoint() + " day:" + getDay() + " signin:" + getSignin();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The types here, a string then two ints, must line up with the reads in the Parcel
        // constructor.
        dest.writeString(this.point);
        dest.writeInt(this.day);
        dest.writeInt(this.signin);
    }

    /**
     * point stays null, and day and signin stay 0, until they are set.
     */
    public PHScoreInfoEntity() {
    }

    protected PHScoreInfoEntity(Parcel in) {
        this.point = in.readString();
        this.day = in.readInt();
        this.signin = in.readInt();
    }

    public static final Parcelable.Creator<PHScoreInfoEntity> CREATOR = new Parcelable.Creator<PHScoreInfoEntity>() {
        @Override
        public PHScoreInfoEntity createFromParcel(Parcel source) {
            return new PHScoreInfoEntity(source);
        }

        @Override
        public PHScoreInfoEntity[] newArray(int size) {
            return new PHScoreInfoEntity[size];
        }
    };
}

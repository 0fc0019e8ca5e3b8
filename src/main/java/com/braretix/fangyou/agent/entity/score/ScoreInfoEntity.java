/*
 * Carries a point string and two int values, and can be passed between Android components as a
 * Parcel through CREATOR, writeToParcel and the Parcel constructor.
 */
package com.braretix.fangyou.agent.entity.score;

import android.os.Parcel;
import android.os.Parcelable;

public class ScoreInfoEntity implements Parcelable {
    private String point;
    private int day;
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
        // Produces debug text such as "point:10 day:3 signin:1". A null point prints as
        // "point:null".
        return "point:" + getPoint() + " day:" + getDay() + " signin:" + getSignin();
    }

    /**
     * The Parcelable contract looks up this field by the name CREATOR, so renaming it makes
     * reading this type back from a Parcel fail.
     */
    public static final Parcelable.Creator<ScoreInfoEntity> CREATOR = new Parcelable.Creator<ScoreInfoEntity>() {
        @Override
        public ScoreInfoEntity createFromParcel(Parcel source) {
            return new ScoreInfoEntity(source);
        }

        @Override
        public ScoreInfoEntity[] newArray(int size) {
            return new ScoreInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order string, int, int must match the read order in the Parcel constructor
        // exactly, because a Parcel is read back by position and not by name.
        dest.writeString(this.point);
        dest.writeInt(this.day);
        dest.writeInt(this.signin);
    }

    public ScoreInfoEntity() {
    }

    protected ScoreInfoEntity(Parcel in) {
        this.point = in.readString();
        this.day = in.readInt();
        this.signin = in.readInt();
    }
}

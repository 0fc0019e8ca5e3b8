/*
 * Parcelable carrier for the floor-plan drawing configuration, a version string plus an int flag,
 * turned into a Parcel by writeToParcel and rebuilt by the protected Parcel constructor.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDrawConfigBean implements Parcelable {

    private String currentVersion;
    private int showHXT;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public int getShowHXT() {
        return showHXT;
    }

    public void setShowHXT(int showHXT) {
        this.showHXT = showHXT;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order and the Parcel constructor reads them back in
        // exactly that order, so a new field must be added at the same position in both.
        dest.writeString(this.currentVersion);
        dest.writeInt(this.showHXT);
    }

    public HouseDrawConfigBean() {
    }

    protected HouseDrawConfigBean(Parcel in) {
        this.currentVersion = in.readString();
        this.showHXT = in.readInt();
    }

    /**
     * CREATOR is the public static field the Android framework looks up to rebuild instances from
     * a Parcel; newArray only allocates, leaving every slot null.
     */
    public static final Creator<HouseDrawConfigBean> CREATOR = new Creator<HouseDrawConfigBean>() {
        @Override
        public HouseDrawConfigBean createFromParcel(Parcel source) {
            return new HouseDrawConfigBean(source);
        }

        @Override
        public HouseDrawConfigBean[] newArray(int size) {
            return new HouseDrawConfigBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Parcelable holder for the share configuration: an enable switch, a version string and an int
 * flag. writeToParcel and the protected Parcel constructor move the three fields through a Parcel
 * in one shared order.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述:分享配置类
 */
public class HouseShareConfigBean implements Parcelable {
    /**
     * "shareConfig":{
     * "enable":true,
     * "currentVersion":"1.0.0"
     * }
     */

    private boolean enable;

    private String currentVersion;
    private int showHXT;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getShowHXT() {
        return showHXT;
    }

    public void setShowHXT(int showHXT) {
        this.showHXT = showHXT;
    }

    public HouseShareConfigBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // enable goes out as a single byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeString(this.currentVersion);
        dest.writeInt(this.showHXT);
    }

    /**
     * Reads byte, string, int in the order writeToParcel wrote them; reordering either side would
     * shift every later field and misread it.
     */
    protected HouseShareConfigBean(Parcel in) {
        this.enable = in.readByte() != 0;
        this.currentVersion = in.readString();
        this.showHXT = in.readInt();
    }

    public static final Parcelable.Creator<HouseShareConfigBean> CREATOR = new Parcelable.Creator<HouseShareConfigBean>() {
        @Override
        public HouseShareConfigBean createFromParcel(Parcel source) {
            return new HouseShareConfigBean(source);
        }

        @Override
        public HouseShareConfigBean[] newArray(int size) {
            return new HouseShareConfigBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

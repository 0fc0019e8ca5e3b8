/*
 * Parcelable holder of a house's detail strings and label list, so it can be passed between
 * Android components. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them. Adding or reordering a field needs the same change in both places, or
 * values land in the wrong fields.
 */
package com.braretix.fangyou.agent.business.modifyinfor.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HouseDetailBean implements Parcelable {

    public String fitment = "";

    public String years = "";

    public String only = "";

    public String lev = "";

    public List<String> lables;

    public String scantime = "";

    public HouseDetailBean(){}

    protected HouseDetailBean(Parcel in) {
        fitment = in.readString();
        years = in.readString();
        only = in.readString();
        lev = in.readString();
        lables = in.createStringArrayList();
        scantime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fitment);
        dest.writeString(years);
        dest.writeString(only);
        dest.writeString(lev);
        dest.writeStringList(lables);
        dest.writeString(scantime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to create typed arrays of them.
     */
    public static final Creator<HouseDetailBean> CREATOR = new Creator<HouseDetailBean>() {
        @Override
        public HouseDetailBean createFromParcel(Parcel in) {
            return new HouseDetailBean(in);
        }

        @Override
        public HouseDetailBean[] newArray(int size) {
            return new HouseDetailBean[size];
        }
    };
}

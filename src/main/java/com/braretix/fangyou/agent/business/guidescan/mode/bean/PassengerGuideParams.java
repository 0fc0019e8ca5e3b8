/*
 * Carries an id, an outRegistSign id and time, and a list of BuyBean entries, and flattens them
 * into a Parcel. The parcel order is id, the list, then the two outRegistSign strings, which
 * differs from the field declaration order. The Parcel constructor must read in that parcel order.
 */
package com.braretix.fangyou.agent.business.guidescan.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinolia.basemode.entity.BuyBean;

import java.util.ArrayList;

public class PassengerGuideParams implements Parcelable {

    private String id;
    private String outRegistSignId;
    private String outRegistSignTime;
    /**
     * Package-private, so classes in this package can replace the list directly without going
     * through the setter.
     */
    ArrayList<BuyBean> buyBeans;

    public PassengerGuideParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object.
     */
    public ArrayList<BuyBean> getBuyBeans() {
        return buyBeans;
    }

    public void setBuyBeans(ArrayList<BuyBean> buyBeans) {
        this.buyBeans = buyBeans;
    }

    public String getOutRegistSignId() {
        return outRegistSignId;
    }

    public void setOutRegistSignId(String outRegistSignId) {
        this.outRegistSignId = outRegistSignId;
    }

    public String getOutRegistSignTime() {
        return outRegistSignTime;
    }

    public void setOutRegistSignTime(String outRegistSignTime) {
        this.outRegistSignTime = outRegistSignTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Written second, with no class names. The reader must therefore supply BuyBean.CREATOR,
        // and BuyBean's own write and read sequence must also stay consistent.
        dest.writeTypedList(this.buyBeans);
        dest.writeString(this.outRegistSignId);
        dest.writeString(this.outRegistSignTime);
    }

    protected PassengerGuideParams(Parcel in) {
        this.id = in.readString();
        // Yields null if a null list was written, so getBuyBeans() may return null after
        // unparceling.
        this.buyBeans = in.createTypedArrayList(BuyBean.CREATOR);
        this.outRegistSignId = in.readString();
        this.outRegistSignTime = in.readString();
    }

    /**
     * Platform entry point for rebuilding instances; it simply delegates to the Parcel
     * constructor.
     */
    public static final Creator<PassengerGuideParams> CREATOR = new Creator<PassengerGuideParams>() {
        @Override
        public PassengerGuideParams createFromParcel(Parcel source) {
            return new PassengerGuideParams(source);
        }

        @Override
        public PassengerGuideParams[] newArray(int size) {
            return new PassengerGuideParams[size];
        }
    };
}

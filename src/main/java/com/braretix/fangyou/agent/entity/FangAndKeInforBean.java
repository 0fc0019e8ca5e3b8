/*
 * Wraps a list of FKTranInfor entries so the whole list can be passed as one Parcelable. The list
 * is written and read with FKTranInfor's own CREATOR, so each entry is stored through its own
 * writeToParcel.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FangAndKeInforBean implements Parcelable {

    /**
     * The list may be null; a null list survives parcelling as null, not as an empty list.
     */
    private List<FKTranInfor> result;

    public FangAndKeInforBean() {
    }

    public FangAndKeInforBean(List<FKTranInfor> result) {
        this.result = result;
    }

    public List<FKTranInfor> getResult() {
        return result;
    }

    public void setResult(List<FKTranInfor> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the count and then each element with FKTranInfor.writeToParcel, or
        // -1 for a null list.
        dest.writeTypedList(this.result);
    }

    protected FangAndKeInforBean(Parcel in) {
        // Rebuilds each element with FKTranInfor.CREATOR and returns null when the stored count is
        // -1.
        this.result = in.createTypedArrayList(FKTranInfor.CREATOR);
    }

    public static final Parcelable.Creator<FangAndKeInforBean> CREATOR = new Parcelable.Creator<FangAndKeInforBean>() {
        @Override
        public FangAndKeInforBean createFromParcel(Parcel source) {
            return new FangAndKeInforBean(source);
        }

        @Override
        public FangAndKeInforBean[] newArray(int size) {
            return new FangAndKeInforBean[size];
        }
    };
}

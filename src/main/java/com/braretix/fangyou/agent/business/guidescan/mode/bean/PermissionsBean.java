/*
 * Holds three access flags and parcels each as a single byte, in the sequence readable, deletable,
 * writable.
 */
package com.braretix.fangyou.agent.business.guidescan.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionsBean implements Parcelable {
    /**
     * readable : true
     * deletable : true
     * writable : true
     */

    public boolean readable;
    public boolean deletable;
    public boolean writable;

    /**
     * This is the class's only constructor, so instances come from a Parcel. Because the check is
     * != 0, any nonzero byte counts as true; for example, a byte of 2 reads as true.
     */
    protected PermissionsBean(Parcel in) {
        readable = in.readByte() != 0;
        deletable = in.readByte() != 0;
        writable = in.readByte() != 0;
    }

    public boolean isReadable() {
        return readable;
    }

    public void setReadable(boolean readable) {
        this.readable = readable;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public boolean isWritable() {
        return writable;
    }

    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is encoded as 1 for true and 0 for false. The three writes must stay in the
        // same sequence as the three reads above.
        dest.writeByte((byte) (readable ? 1 : 0));
        dest.writeByte((byte) (deletable ? 1 : 0));
        dest.writeByte((byte) (writable ? 1 : 0));
    }

    /**
     * Rebuilds instances from a Parcel; GuidScanDetailBean reaches it through readParcelable using
     * the stored class name.
     */
    public static final Creator<PermissionsBean> CREATOR = new Creator<PermissionsBean>() {
        @Override
        public PermissionsBean createFromParcel(Parcel source) {
            return new PermissionsBean(source);
        }

        @Override
        public PermissionsBean[] newArray(int size) {
            return new PermissionsBean[size];
        }
    };
}

/*
 * Holds three permission flags (readable, deletable, writable) and moves them through a Parcel as
 * one byte each, in that order.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PHPermissionsBean implements Parcelable {
    /**
     * This is the only constructor, so code outside the package and subclasses gets instances from
     * CREATOR. Any nonzero byte reads as true, so a byte of 1 gives true and 0 gives false.
     */
    protected PHPermissionsBean(Parcel in) {
        readable = in.readByte() != 0;
        deletable = in.readByte() != 0;
        writable = in.readByte() != 0;
    }

    public static final Creator<PHPermissionsBean> CREATOR = new Creator<PHPermissionsBean>() {
        @Override
        public PHPermissionsBean createFromParcel(Parcel in) {
            return new PHPermissionsBean(in);
        }

        @Override
        public PHPermissionsBean[] newArray(int size) {
            return new PHPermissionsBean[size];
        }
    };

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

    /**
     * Public, so callers can change the flags directly as well as through the setters.
     */
    public boolean readable;
    public boolean deletable;
    public boolean writable;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, 1 for true and 0 for false, in the same order the
        // constructor reads them.
        dest.writeByte((byte) (this.readable ? 1 : 0));
        dest.writeByte((byte) (this.deletable ? 1 : 0));
        dest.writeByte((byte) (this.writable ? 1 : 0));
    }
}

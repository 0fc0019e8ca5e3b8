/*
 * Carries an app version string, a force-update flag and release notes across Android components
 * as a Parcelable. writeToParcel writes them as string, byte, string, the Parcel constructor reads
 * them back in that same order, and CREATOR is how Android rebuilds instances.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionInfoBean implements Parcelable {

    private String version;
    private boolean forceUpdate;
    private String notes;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version);
        // forceUpdate becomes a single byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.notes);
    }

    public VersionInfoBean() {
    }

    protected VersionInfoBean(Parcel in) {
        this.version = in.readString();
        this.forceUpdate = in.readByte() != 0;
        this.notes = in.readString();
    }

    public static final Parcelable.Creator<VersionInfoBean> CREATOR = new Parcelable.Creator<VersionInfoBean>() {
        @Override
        public VersionInfoBean createFromParcel(Parcel source) {
            return new VersionInfoBean(source);
        }

        @Override
        public VersionInfoBean[] newArray(int size) {
            return new VersionInfoBean[size];
        }
    };
}

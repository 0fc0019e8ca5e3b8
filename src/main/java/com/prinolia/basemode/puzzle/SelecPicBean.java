/*
 * Holds one image URL and whether it is selected. Instances are mutable and shared by reference
 * between the grid and the chosen list, and the Parcelable form writes the URL followed by a flag
 * byte.
 */
package com.prinolia.basemode.puzzle;

import android.os.Parcel;
import android.os.Parcelable;

public class SelecPicBean implements Parcelable {

    private String url;

    /**
     * Toggled by both adapters and by the activity; it drives the grid overlay.
     */
    private boolean isSelec;

    public SelecPicBean(String url, boolean isSelec) {
        this.url = url;
        this.isSelec = isSelec;
    }

    /**
     * Leaves url null and the flag false.
     */
    public SelecPicBean() {

    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelec() {
        return isSelec;
    }

    public void setSelec(boolean selec) {
        isSelec = selec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // The boolean is stored as 1 or 0; on reading, any nonzero byte counts as true.
        dest.writeByte(this.isSelec ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    protected SelecPicBean(Parcel in) {
        this.url = in.readString();
        this.isSelec = in.readByte() != 0;
    }

    /**
     * Required by Parcelable to rebuild single beans and arrays of beans from a Parcel.
     */
    public static final Creator<SelecPicBean> CREATOR = new Creator<SelecPicBean>() {
        @Override
        public SelecPicBean createFromParcel(Parcel source) {
            return new SelecPicBean(source);
        }

        @Override
        public SelecPicBean[] newArray(int size) {
            return new SelecPicBean[size];
        }
    };
}

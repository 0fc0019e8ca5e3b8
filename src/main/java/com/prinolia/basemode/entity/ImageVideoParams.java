/*
 * Carries a list of ViewImageBean items, a current position and a tag-visibility flag through a
 * Parcel, so the three values travel together between Android components; writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ImageVideoParams implements Parcelable {
    private ArrayList<ViewImageBean> imageBeans;
    /**
     * Meant as an index into imageBeans, but nothing here checks it against the list size.
     */
    private int currentPosition;
    private boolean showTags;

    public ArrayList<ViewImageBean> getImageBeans() {
        return imageBeans;
    }

    public void setImageBeans(ArrayList<ViewImageBean> imageBeans) {
        this.imageBeans = imageBeans;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isShowTags() {
        return showTags;
    }

    public void setShowTags(boolean showTags) {
        this.showTags = showTags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as list, int, byte, and the Parcel constructor reads them back in
        // that order; a null list comes back as null.
        dest.writeTypedList(this.imageBeans);
        dest.writeInt(this.currentPosition);
        // True is stored as 1, and on reading any nonzero byte gives true.
        dest.writeByte(this.showTags ? (byte) 1 : (byte) 0);
    }

    public ImageVideoParams() {
    }

    protected ImageVideoParams(Parcel in) {
        this.imageBeans = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.currentPosition = in.readInt();
        this.showTags = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ImageVideoParams> CREATOR = new Parcelable.Creator<ImageVideoParams>() {
        @Override
        public ImageVideoParams createFromParcel(Parcel source) {
            return new ImageVideoParams(source);
        }

        @Override
        public ImageVideoParams[] newArray(int size) {
            return new ImageVideoParams[size];
        }
    };
}

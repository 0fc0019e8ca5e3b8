/*
 * Holds an id, title, state and alert flag plus an optional list of child items of the same type,
 * and carries the whole tree through a Parcel by recursion.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PassengerJumpParams implements Parcelable {
    private String id;
    private String title;
    private int state;
    private boolean showAlert;

    /**
     * The children are of this same class, so a tree of any depth can be built; the list must not
     * contain this object or an ancestor, or writeToParcel would recurse without end.
     */
    private List<PassengerJumpParams> list;

    public List<PassengerJumpParams> getList() {
        return list;
    }

    public void setList(List<PassengerJumpParams> list) {
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isShowAlert() {
        return showAlert;
    }

    public void setShowAlert(boolean showAlert) {
        this.showAlert = showAlert;
    }

    public PassengerJumpParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.state);
        dest.writeByte(this.showAlert ? (byte) 1 : (byte) 0);
        // writeTypedList calls writeToParcel on each child, so children are written depth first
        // after the parent's four fields; a null list is written as a null marker.
        dest.writeTypedList(this.list);
    }

    protected PassengerJumpParams(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.state = in.readInt();
        this.showAlert = in.readByte() != 0;
        // Passes this class's own CREATOR, so each child is rebuilt through this same constructor,
        // and so is each child's own list.
        this.list = in.createTypedArrayList(PassengerJumpParams.CREATOR);
    }

    public static final Creator<PassengerJumpParams> CREATOR = new Creator<PassengerJumpParams>() {
        @Override
        public PassengerJumpParams createFromParcel(Parcel source) {
            return new PassengerJumpParams(source);
        }

        @Override
        public PassengerJumpParams[] newArray(int size) {
            return new PassengerJumpParams[size];
        }
    };
}

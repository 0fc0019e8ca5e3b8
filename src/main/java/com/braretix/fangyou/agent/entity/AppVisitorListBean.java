/*
 * Gson builds instances from the visitor list reply through the public no-argument constructor.
 * The Parcelable members copy all five fields into and out of a Parcel when an item is handed to
 * the detail screen.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 访客列表的一项。status 1 首次来访，2 再次来访。Parcelable because the visitor detail screen
 * receives it as an extra.
 */
public class AppVisitorListBean implements Parcelable {

    /**
     * id : 访客编号
     * name : 访客昵称
     * avatar : 头像地址
     * status : 1
     * visitTime : 2019-11-11 10:00:00
     */

    private String id;
    private String name;
    private String avatar;
    private int status;
    private String visitTime;

    public AppVisitorListBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getStatus() {
        return status;
    }

    public String getVisitTime() {
        return visitTime;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor must read the same fields in
        // the same order, and adding a field means changing both.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeInt(this.status);
        dest.writeString(this.visitTime);
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order; a mismatch would shift every
     * later value, for example status would be read from a string slot.
     */
    protected AppVisitorListBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.status = in.readInt();
        this.visitTime = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild the object from the extra, so it
     * must stay public static final.
     */
    public static final Creator<AppVisitorListBean> CREATOR = new Creator<AppVisitorListBean>() {
        @Override
        public AppVisitorListBean createFromParcel(Parcel source) {
            return new AppVisitorListBean(source);
        }

        @Override
        public AppVisitorListBean[] newArray(int size) {
            return new AppVisitorListBean[size];
        }
    };
}

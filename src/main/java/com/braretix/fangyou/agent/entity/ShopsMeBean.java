/*
 * Holds the agent's shop profile: identifiers, name, avatar, main plates, introduction and visit
 * counts. Only id, plate and selfIntroduction have setters, so those are the fields a caller can
 * change before resending. The bean is Parcelable and writes and reads all eight strings in one
 * fixed order.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的店铺（/merchant/shops/me）。修改时（PATCH /merchant/shops/me）只提交 id、plate、selfIntroduction。
 * Parcelable because PFangYuan carries it to ShopInforActivity.
 */
public class ShopsMeBean implements Parcelable {

    //店铺编号
    private String id;
    //经纪人姓名
    private String name;
    //头像
    private String avatar;
    //主营板块，形如 "区县id:板块id:板块名"，多个以逗号分隔；提交时为板块id，逗号分隔
    private String plate;
    //主营板块名称
    private String plateNames;
    //个人简介
    private String selfIntroduction;
    //今日访问数
    private String todayCount;
    //历史访问数
    private String totalCount;

    public ShopsMeBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPlate() {
        return plate;
    }

    /**
     * The field takes either form of plate: the read form of "district:plate:name" entries or the
     * submitted form of bare plate ids. The bean does not convert between them, so "3:12:A,3:15:B"
     * has to be turned into "12,15" by the caller before it is stored for submitting.
     */
    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getPlateNames() {
        return plateNames;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    /**
     * Visit counts arrive as strings that the caller shows or parses, and they may be null.
     */
    public String getTodayCount() {
        return todayCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.plate);
        dest.writeString(this.plateNames);
        dest.writeString(this.selfIntroduction);
        dest.writeString(this.todayCount);
        dest.writeString(this.totalCount);
    }

    /**
     * Reads in the same order as writeToParcel: id, name, avatar, plate, plateNames,
     * selfIntroduction, todayCount, totalCount. A new field must go in at the same place in both
     * methods.
     */
    protected ShopsMeBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.plate = in.readString();
        this.plateNames = in.readString();
        this.selfIntroduction = in.readString();
        this.todayCount = in.readString();
        this.totalCount = in.readString();
    }

    public static final Creator<ShopsMeBean> CREATOR = new Creator<ShopsMeBean>() {
        @Override
        public ShopsMeBean createFromParcel(Parcel source) {
            return new ShopsMeBean(source);
        }

        @Override
        public ShopsMeBean[] newArray(int size) {
            return new ShopsMeBean[size];
        }
    };
}

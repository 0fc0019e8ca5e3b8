/*
 * Carries a promotion reward notice (type, the invited person's name, points) and can be written
 * to and rebuilt from an Android Parcel. writeToParcel and the protected Parcel constructor must
 * handle the three strings in the same order: type, name, point.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推广奖励（/point-mall/promote/reward）。type 为 "login"（首次登录）或 "invite"（邀请）时弹出奖励框。
 * Parcelable because MainMultiBean and ScoreFirstSignDialog carry it.
 */
public class RewardBean implements Parcelable {

    /**
     * type : invite
     * name : 被邀请人姓名
     * point : 50
     */

    private String type;
    private String name;
    /**
     * Points are kept as text rather than a number, so callers format or parse the value
     * themselves.
     */
    private String point;

    public RewardBean() {
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPoint() {
        return point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.point);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Reordering either side
     * silently swaps values.
     */
    protected RewardBean(Parcel in) {
        this.type = in.readString();
        this.name = in.readString();
        this.point = in.readString();
    }

    /**
     * Android finds this factory by the field name CREATOR when it unparcels the bean.
     */
    public static final Creator<RewardBean> CREATOR = new Creator<RewardBean>() {
        @Override
        public RewardBean createFromParcel(Parcel source) {
            return new RewardBean(source);
        }

        @Override
        public RewardBean[] newArray(int size) {
            return new RewardBean[size];
        }
    };
}

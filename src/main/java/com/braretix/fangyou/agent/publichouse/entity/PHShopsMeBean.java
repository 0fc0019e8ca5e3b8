package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The agent's shop on the gongpan side, the counterpart of ShopsMeBean. Only parcelled inside
 * PHPFangYuanBean; nothing reads its fields.
 */
public class PHShopsMeBean implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public PHShopsMeBean() {
    }

    protected PHShopsMeBean(Parcel in) {
    }

    public static final Creator<PHShopsMeBean> CREATOR = new Creator<PHShopsMeBean>() {
        @Override
        public PHShopsMeBean createFromParcel(Parcel source) {
            return new PHShopsMeBean(source);
        }

        @Override
        public PHShopsMeBean[] newArray(int size) {
            return new PHShopsMeBean[size];
        }
    };
}

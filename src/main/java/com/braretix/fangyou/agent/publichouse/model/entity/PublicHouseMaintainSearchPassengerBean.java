/*
 * Holds one agent found by search, read through getters and passed between screens as a
 * Parcelable. writeToParcel writes the six string fields in declaration order, and the Parcel
 * constructor, called by CREATOR, reads them back in that order. A field added to one of them must
 * be added to the other at the same position. The public no-arg constructor exists because
 * declaring the Parcel constructor removes Java's implicit one.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An agent found when binding a maintenance relation (/sharing/property/delegation/searchEmployee).
 * Handed back to the bind screen as a Parcelable extra.
 */
public class PublicHouseMaintainSearchPassengerBean implements Parcelable {
    private String id;
    private String name;
    private String avatar;
    private String storeNo;
    private String storeName;
    private String merchantName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings only, so each slot is one writeString, and nulls come back as null.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.storeNo);
        dest.writeString(this.storeName);
        dest.writeString(this.merchantName);
    }

    public PublicHouseMaintainSearchPassengerBean() {
    }

    /**
     * Must mirror writeToParcel exactly; for example, swapping storeNo and storeName here would
     * silently exchange their values.
     */
    protected PublicHouseMaintainSearchPassengerBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.storeNo = in.readString();
        this.storeName = in.readString();
        this.merchantName = in.readString();
    }

    /**
     * The framework finds this field by name when reading the Parcelable extra; without it,
     * unparcelling fails.
     */
    public static final Creator<PublicHouseMaintainSearchPassengerBean> CREATOR = new Creator<PublicHouseMaintainSearchPassengerBean>() {
        @Override
        public PublicHouseMaintainSearchPassengerBean createFromParcel(Parcel source) {
            return new PublicHouseMaintainSearchPassengerBean(source);
        }

        @Override
        public PublicHouseMaintainSearchPassengerBean[] newArray(int size) {
            return new PublicHouseMaintainSearchPassengerBean[size];
        }
    };
}

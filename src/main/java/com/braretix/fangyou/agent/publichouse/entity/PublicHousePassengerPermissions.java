/*
 * Holds seven boolean flags and sends them across Android components as a Parcelable, one byte per
 * flag. writeToParcel and the protected constructor both walk the flags from permission1 to
 * permission7, with require in fifth place, and CREATOR routes unparcelling through that
 * constructor. Changing the order in one method without the other would swap flags.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Permission flags keyed by number in the JSON payload.
 */
public class PublicHousePassengerPermissions implements Parcelable {
    /**
     * Gson binds by the quoted key, not by the field name. If a key is absent from the JSON, its
     * flag keeps the boolean default of false.
     */
    @SerializedName("1")
    public boolean permission1;
    
    @SerializedName("2")
    public boolean permission2;
    
    @SerializedName("3")
    public boolean permission3;
    
    @SerializedName("4")
    public boolean permission4;
    
    /**
     * Despite its name, this field is filled from key "5" like any other flag. It sits fifth in
     * both Parcel methods.
     */
    @SerializedName("5")
    public boolean require;
    
    @SerializedName("6")
    public boolean permission6;
    @SerializedName("7")
    public boolean permission7;
    
    public static final Creator<PublicHousePassengerPermissions> CREATOR = new Creator<PublicHousePassengerPermissions>() {
        @Override
        public PublicHousePassengerPermissions createFromParcel(Parcel in) {
            return new PublicHousePassengerPermissions(in);
        }
        
        @Override
        public PublicHousePassengerPermissions[] newArray(int size) {
            return new PublicHousePassengerPermissions[size];
        }
    };
    
    protected PublicHousePassengerPermissions(Parcel in) {
        // Any non-zero byte reads as true, while writeToParcel only ever writes 0 or 1.
        permission1 = in.readByte() != 0;
        permission2 = in.readByte() != 0;
        permission3 = in.readByte() != 0;
        permission4 = in.readByte() != 0;
        require = in.readByte() != 0;
        permission6 = in.readByte() != 0;
        permission7 = in.readByte() != 0;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (this.permission1 ? 1 : 0));
        parcel.writeByte((byte) (this.permission2 ? 1 : 0));
        parcel.writeByte((byte) (this.permission3 ? 1 : 0));
        parcel.writeByte((byte) (this.permission4 ? 1 : 0));
        parcel.writeByte((byte) (this.require ? 1 : 0));
        parcel.writeByte((byte) (this.permission6 ? 1 : 0));
        parcel.writeByte((byte) (this.permission7 ? 1 : 0));
    }
}

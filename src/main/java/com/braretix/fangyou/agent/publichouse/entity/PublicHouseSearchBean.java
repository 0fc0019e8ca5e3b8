/*
 * Describes one estate search hit as eight private strings holding names, ids and addresses. Gson
 * can fill it from JSON, and it moves between Android components as a Parcelable. writeToParcel
 * and the protected Parcel constructor handle the fields in declaration order, and CREATOR routes
 * unparcelling through that constructor, so a new field must be added at the same position in
 * both. The public no-argument constructor leaves every field null until the setters or Gson fill
 * it.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PublicHouseSearchBean implements Parcelable {
    private String estateCertificateAddress;
    private String districtId;
    private String areaId;
    private String districtName;
    /**
     * Gson fills this from either the JSON key estateId or the key id. If an object carries both,
     * the one parsed last wins. When Gson writes JSON, it uses estateId.
     */
    @SerializedName(value = "estateId", alternate = {"id"})
    private String estateId;
    private String estateName;
    private String areaName;
    private String estateExecutionAddress;

    public String getEstateCertificateAddress() {
        return estateCertificateAddress;
    }

    public void setEstateCertificateAddress(String estateCertificateAddress) {
        this.estateCertificateAddress = estateCertificateAddress;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getEstateExecutionAddress() {
        return estateExecutionAddress;
    }

    public void setEstateExecutionAddress(String estateExecutionAddress) {
        this.estateExecutionAddress = estateExecutionAddress;
    }

    public PublicHouseSearchBean() {
    }

    /**
     * Android locates this field by name, so it must stay public, static and called CREATOR.
     * newArray only allocates an array of the requested size, filled with nulls.
     */
    public static final Creator<PublicHouseSearchBean> CREATOR = new Creator<PublicHouseSearchBean>() {
        @Override
        public PublicHouseSearchBean createFromParcel(Parcel in) {
            return new PublicHouseSearchBean(in);
        }

        @Override
        public PublicHouseSearchBean[] newArray(int size) {
            return new PublicHouseSearchBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Null fields pass through unchanged, because writeString accepts null and readString
        // returns it.
        parcel.writeString(this.estateCertificateAddress);
        parcel.writeString(this.districtId);
        parcel.writeString(this.areaId);
        parcel.writeString(this.districtName);
        parcel.writeString(this.estateId);
        parcel.writeString(this.estateName);
        parcel.writeString(this.areaName);
        parcel.writeString(this.estateExecutionAddress);
    }

    /**
     * Reads the same eight strings in the same order that writeToParcel writes them. The Parcel
     * holds only values, so a mismatch would shift every later string into the wrong field.
     */
    protected PublicHouseSearchBean(Parcel in) {
        this.estateCertificateAddress = in.readString();
        this.districtId = in.readString();
        this.areaId = in.readString();
        this.districtName = in.readString();
        this.estateId = in.readString();
        this.estateName = in.readString();
        this.areaName = in.readString();
        this.estateExecutionAddress = in.readString();
    }

}

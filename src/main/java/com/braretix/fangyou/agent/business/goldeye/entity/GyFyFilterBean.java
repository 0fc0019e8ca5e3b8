/*
 * A plain value holder for four strings and two string lists that can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the six fields in
 * the same fixed order, and CREATOR builds instances from a Parcel through that constructor, so
 * those three pieces must change together.
 */
package com.braretix.fangyou.agent.business.goldeye.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GyFyFilterBean implements Parcelable {

    private String estateName;
    private String merchant;
    private String areaStr;
    private String orderStr;
    private ArrayList<String> house_type;
    private ArrayList<String> total_price;

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public void setAreaStr(String areaStr) {
        this.areaStr = areaStr;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public ArrayList<String> getHouse_type() {
        return house_type;
    }

    public void setHouse_type(ArrayList<String> house_type) {
        this.house_type = house_type;
    }

    public ArrayList<String> getTotal_price() {
        return total_price;
    }

    public void setTotal_price(ArrayList<String> total_price) {
        this.total_price = total_price;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is estateName, merchant, areaStr, orderStr, house_type, total_price; the
        // Parcel constructor reads in exactly this order, so adding, removing or reordering a
        // field must be done in both places.
        dest.writeString(this.estateName);
        dest.writeString(this.merchant);
        dest.writeString(this.areaStr);
        dest.writeString(this.orderStr);
        // A null list is written as a null marker and comes back as null from
        // createStringArrayList, not as an empty list.
        dest.writeStringList(this.house_type);
        dest.writeStringList(this.total_price);
    }

    public GyFyFilterBean() {
    }

    /**
     * Mirrors writeToParcel field by field; CREATOR is the only caller shown.
     */
    protected GyFyFilterBean(Parcel in) {
        this.estateName = in.readString();
        this.merchant = in.readString();
        this.areaStr = in.readString();
        this.orderStr = in.readString();
        this.house_type = in.createStringArrayList();
        this.total_price = in.createStringArrayList();
    }

    /**
     * Required by the Parcelable contract; newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<GyFyFilterBean> CREATOR = new Parcelable.Creator<GyFyFilterBean>() {
        @Override
        public GyFyFilterBean createFromParcel(Parcel source) {
            return new GyFyFilterBean(source);
        }

        @Override
        public GyFyFilterBean[] newArray(int size) {
            return new GyFyFilterBean[size];
        }
    };
}

/*
 * Holds three strings (id, delegationNo, estateName) and moves them through a Parcel in that fixed
 * order.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PHPropDelegationsBean implements Parcelable {
    /**
     * This is the only constructor, so instances come from a Parcel through CREATOR or from code
     * that can reach this protected constructor.
     */
    protected PHPropDelegationsBean(Parcel in) {
        id = in.readString();
        delegationNo = in.readString();
        estateName = in.readString();
    }

    public static final Creator<PHPropDelegationsBean> CREATOR = new Creator<PHPropDelegationsBean>() {
        @Override
        public PHPropDelegationsBean createFromParcel(Parcel in) {
            return new PHPropDelegationsBean(in);
        }

        @Override
        public PHPropDelegationsBean[] newArray(int size) {
            return new PHPropDelegationsBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDelegationNo() {
        return delegationNo;
    }

    public void setDelegationNo(String delegationNo) {
        this.delegationNo = delegationNo;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    /**
     * Public fields, so callers can set them directly as well as through the setters.
     */
    public String id;
    public String delegationNo;
    public String estateName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and read back as null. The order must stay id,
        // delegationNo, estateName.
        dest.writeString(this.id);
        dest.writeString(this.delegationNo);
        dest.writeString(this.estateName);
    }
}

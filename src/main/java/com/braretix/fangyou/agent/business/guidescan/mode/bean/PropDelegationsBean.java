/*
 * Describes one delegation entry with two int status values. It is the element type of
 * GuidScanDetailBean.propDelegations, whose createTypedArrayList call uses the CREATOR here to
 * rebuild each entry. Instances are built either by hand through the no-arg constructor and
 * setters, or from a Parcel.
 */
package com.braretix.fangyou.agent.business.guidescan.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable delegation entry. The parcel carries id, delegationNo, estateName, sharingId,
 * validFlag and rentShareType, in that order.
 */
public class PropDelegationsBean implements Parcelable {

    public String id;
    public String delegationNo;
    public String estateName;
    public String sharingId;
    public int validFlag;//0有效 1失效 分享详情的房源列表的失效标志
    public int rentShareType;//出租分享and出售分享 委托号的状态 原有的validFlag只参考状态，只有0时需要判断rentShareType


    public int getRentShareType() {
        return rentShareType;
    }

    public void setRentShareType(int rentShareType) {
        this.rentShareType = rentShareType;
    }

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

    public String getSharingId() {
        return sharingId;
    }

    public void setSharingId(String sharingId) {
        this.sharingId = sharingId;
    }

    public int getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Elements of a typed list carry no class names or per-element lengths. A mismatch between
        // this sequence and the Parcel constructor therefore shifts every following element in the
        // list, not just this one.
        dest.writeString(this.id);
        dest.writeString(this.delegationNo);
        dest.writeString(this.estateName);
        dest.writeString(this.sharingId);
        dest.writeInt(this.validFlag);
        dest.writeInt(this.rentShareType);
    }

    /**
     * For manual building; both ints start at 0, so an entry whose validFlag was never set carries
     * the same value as one explicitly set to 0.
     */
    public PropDelegationsBean() {
    }

    /**
     * Reads the six values in the order writeToParcel wrote them. Any field not read here keeps
     * its Java default, which is 0 for ints.
     */
    protected PropDelegationsBean(Parcel in) {
        this.id = in.readString();
        this.delegationNo = in.readString();
        this.estateName = in.readString();
        this.sharingId = in.readString();
        this.validFlag = in.readInt();
        this.rentShareType = in.readInt();
    }

    /**
     * GuidScanDetailBean passes this CREATOR to createTypedArrayList, which calls createFromParcel
     * once per element.
     */
    public static final Creator<PropDelegationsBean> CREATOR = new Creator<PropDelegationsBean>() {
        @Override
        public PropDelegationsBean createFromParcel(Parcel source) {
            return new PropDelegationsBean(source);
        }

        @Override
        public PropDelegationsBean[] newArray(int size) {
            return new PropDelegationsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }
}

package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 客户联系方式 on the gongpan side, field for field like InquiriesOwner. Parcelable because
 * PHPFangYuanBean carries it.
 */
public class PHInquiriesOwnerBean implements Parcelable {
    private String name;
    private List<String> phones;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeStringList(this.phones);
        dest.writeString(this.remark);
    }

    public PHInquiriesOwnerBean() {
    }

    protected PHInquiriesOwnerBean(Parcel in) {
        this.name = in.readString();
        this.phones = in.createStringArrayList();
        this.remark = in.readString();
    }

    public static final Creator<PHInquiriesOwnerBean> CREATOR = new Creator<PHInquiriesOwnerBean>() {
        @Override
        public PHInquiriesOwnerBean createFromParcel(Parcel source) {
            return new PHInquiriesOwnerBean(source);
        }

        @Override
        public PHInquiriesOwnerBean[] newArray(int size) {
            return new PHInquiriesOwnerBean[size];
        }
    };
}

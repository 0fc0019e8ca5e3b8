package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.braretix.fangyou.agent.entity.InquiriesOwner;

/**
 * 客户联系方式 on the gongpan side, field for field the agent system's InquiriesOwner. Parcelable
 * because PHPFangYuanBean carries it.
 */
public class PHInquiriesOwnerBean extends InquiriesOwner {

    public PHInquiriesOwnerBean() {
    }

    protected PHInquiriesOwnerBean(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PHInquiriesOwnerBean> CREATOR = new Parcelable.Creator<PHInquiriesOwnerBean>() {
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

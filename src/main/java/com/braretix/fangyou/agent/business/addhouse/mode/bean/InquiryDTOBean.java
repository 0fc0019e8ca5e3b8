/*
 * Carries a basic profile that can pass through an Android Parcel and be copied with clone.
 * Parcelling writes and reads one fixed sequence of fields. clone gives the copy its own tag lists
 * while other references stay shared.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本信息
 */
public class InquiryDTOBean implements Parcelable, Cloneable {

    public String name;
    public List<String> phones;
    public String age;
    public String sex;
    public String marriage;
    public String country;
    public String residence;
    public String houseCnt;
    public List<String> propertyTag;
    public List<String> bizzTag;
    public List<String> imgList;
    public List<String> imgUrlList;
    public String work;
    public String socialSecurity;
    public String remark;

    /**
     * Android looks up this public static CREATOR to rebuild the bean from a Parcel.
     */
    public static final Creator<InquiryDTOBean> CREATOR = new Creator<InquiryDTOBean>() {
        @Override
        public InquiryDTOBean createFromParcel(Parcel in) {
            return new InquiryDTOBean(in);
        }

        @Override
        public InquiryDTOBean[] newArray(int size) {
            return new InquiryDTOBean[size];
        }
    };

    /**
     * Declared explicitly because adding the Parcel constructor removes the default one.
     */
    public InquiryDTOBean() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping two reads shifts every later value
     * into the wrong field.
     */
    protected InquiryDTOBean(Parcel in) {
        name = in.readString();
        // A list written as null comes back null, not empty.
        phones = in.createStringArrayList();
        age = in.readString();
        sex = in.readString();
        marriage = in.readString();
        country = in.readString();
        residence = in.readString();
        houseCnt = in.readString();
        remark = in.readString();
        propertyTag = in.createStringArrayList();
        bizzTag = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(phones);
        dest.writeString(age);
        dest.writeString(sex);
        dest.writeString(marriage);
        dest.writeString(country);
        dest.writeString(residence);
        dest.writeString(houseCnt);
        dest.writeString(remark);
        dest.writeStringList(propertyTag);
        dest.writeStringList(bizzTag);
    }

    @Override
    public InquiryDTOBean clone() {
        InquiryDTOBean bean = null;
        try {
            bean = (InquiryDTOBean) super.clone();
            // Tag lists are copied only when non-empty, so an empty list stays shared with the
            // original; phones and the image lists stay shared in every case.
            if (propertyTag != null && !propertyTag.isEmpty()) {
                bean.propertyTag = new ArrayList<>();
                for (String str : propertyTag) {
                    bean.propertyTag.add(str);
                }
            }
            if (bizzTag != null && !bizzTag.isEmpty()) {
                bean.bizzTag = new ArrayList<>();
                for (String str : bizzTag) {
                    bean.bizzTag.add(str);
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // On failure the original itself is returned, so edits to the result would change it.
            bean = this;
        }
        return bean;
    }
}

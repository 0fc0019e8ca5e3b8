/*
 * Carries a fragment's start settings through a Parcel so they can travel inside a Bundle: an int
 * kind, a type string, a keyword and a titles array. writeToParcel and the Parcel constructor must
 * handle the four fields in the same order, and Android calls CREATOR to rebuild an instance on
 * the receiving side.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 初始化fragment 的 intent 参数解析后 存储对象
 */
public class BaseFragmArgs implements Parcelable {
    private int typeFragment;
    private String type;
    private String keyword;
    private String[] titles;

    public int getTypeFragment() {
        return typeFragment;
    }

    public void setTypeFragment(int typeFragment) {
        this.typeFragment = typeFragment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Hands back the stored array itself, so a caller's edits change this object.
     */
    public String[] getTitles() {
        return titles;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor reads int, string, string, string
        // array in exactly this sequence, and changing only one side shifts every later value.
        dest.writeInt(this.typeFragment);
        dest.writeString(this.type);
        dest.writeString(this.keyword);
        // A null titles array is written as length -1 and comes back as null from
        // createStringArray.
        dest.writeStringArray(this.titles);
    }

    public BaseFragmArgs() {
    }

    protected BaseFragmArgs(Parcel in) {
        this.typeFragment = in.readInt();
        this.type = in.readString();
        this.keyword = in.readString();
        this.titles = in.createStringArray();
    }

    public static final Creator<BaseFragmArgs> CREATOR = new Creator<BaseFragmArgs>() {
        @Override
        public BaseFragmArgs createFromParcel(Parcel source) {
            return new BaseFragmArgs(source);
        }

        @Override
        public BaseFragmArgs[] newArray(int size) {
            return new BaseFragmArgs[size];
        }
    };
}

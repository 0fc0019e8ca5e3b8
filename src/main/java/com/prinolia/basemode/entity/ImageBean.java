/*
 * Moves one picture between screens as a Parcelable, writing and reading imgUrl, imgfinishUrl,
 * uri, lable and imageType in that order. The strings and uri are public fields that can be edited
 * directly, while imageType goes through accessors.
 */
package com.prinolia.basemode.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 看图 / 改标签页面的一张图（ImageDatas.list 的一项），由 BaseUtils.getImageDates 从上传列表生成。
 * imgUrl 为本地路径或网络地址，imgfinishUrl 为上传完成后的网络地址，uri 为本地图片。
 */
public class ImageBean implements Parcelable {

    public String imgUrl;
    public String imgfinishUrl;
    public Uri uri;
    public String lable; // 标签，如 "户型图"
    /**
     * Unset, it reads 0, which is not the cover value.
     */
    private int imageType; // 1 为封面

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public ImageBean() {
    }

    /**
     * Read order must match writeToParcel. Uri is itself Parcelable, so it is read with its own
     * class loader, and a null uri comes back as null.
     */
    protected ImageBean(Parcel in) {
        this.imgUrl = in.readString();
        this.imgfinishUrl = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.lable = in.readString();
        this.imageType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgfinishUrl);
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.lable);
        dest.writeInt(this.imageType);
    }

    /**
     * Android finds this public static CREATOR by name when an ImageBean is read from a Parcel or
     * bundle.
     */
    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel source) {
            return new ImageBean(source);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}

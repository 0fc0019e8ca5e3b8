/*
 * Holds what an image viewer needs (a title, a list of ImageBean, a starting index and six boolean
 * switches) and moves them through a Parcel. The booleans travel as single bytes in a fixed order
 * shared by writeToParcel and the Parcel constructor.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 图片查看所需的数据model，由页面传入
 */
public class ImageDatas implements Parcelable {

    public String title;  //标题
    public ArrayList<ImageBean> list; //需要显示的 图片集合
    public int currentPosition;  //加载  位置
    public boolean showCover; //显示 封面图
    /**
     * These true defaults apply when the three-argument constructor is used; the Parcel
     * constructor also runs the initializers but then overwrites each flag with the value read.
     */
    public boolean canChange = true; //已经显示封面图 情况下  控制 是否可用显示 变为封面操作  默认可以变为封面
    public boolean showChang = true; //控制是否显示 变为封面 的按钮文字 默认显示
    public boolean canDeleted = true; //已经显示封面图 情况下  控制 是否可用删除 封面图  默认可以删除封面图
    public boolean showDeleted = true; //控制是否显示 删除封面 的按钮文字 默认显示

    /**
     * Reads in writeToParcel's order; each flag is true for any nonzero byte, so the 1 or 0
     * written there maps back exactly.
     */
    protected ImageDatas(Parcel in) {
        title = in.readString();
        // Builds each element with ImageBean.CREATOR; a list written as null reads back as null.
        list = in.createTypedArrayList(ImageBean.CREATOR);
        currentPosition = in.readInt();
        showCover = in.readByte() != 0;
        canChange = in.readByte() != 0;
        showChang = in.readByte() != 0;
        canDeleted = in.readByte() != 0;
        showDeleted = in.readByte() != 0;
        isHideHuCover = in.readByte() != 0;
    }

    /**
     * Sets only title, list and position; showCover and isHideHuCover stay false and the other
     * four flags stay true.
     */
    public ImageDatas(String title, ArrayList<ImageBean> list, int currentPosition) {
        this.title = title;
        this.list = list;
        this.currentPosition = currentPosition;
    }

    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    public void setCanDeleted(boolean canDeleted) {
        this.canDeleted = canDeleted;
    }

    /**
     * Declared after the constructors, but it is parceled last, after showDeleted, in both
     * directions.
     */
    public boolean isHideHuCover;  //隐藏添加封面图列表中的户型图封面按钮

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeTypedList(this.list);
        dest.writeInt(this.currentPosition);
        // Example: showCover false and canChange true are written as the bytes 0 and then 1.
        dest.writeByte(this.showCover ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canChange ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showChang ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canDeleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showDeleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHideHuCover ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ImageDatas> CREATOR = new Parcelable.Creator<ImageDatas>() {
        @Override
        public ImageDatas createFromParcel(Parcel source) {
            return new ImageDatas(source);
        }

        @Override
        public ImageDatas[] newArray(int size) {
            return new ImageDatas[size];
        }
    };
}

/*
 * Describes one listing image or video and can be passed as a Parcelable. Most fields are public,
 * so a JSON parser or a caller can set them directly, alongside the getters and setters. imageId
 * has only a setter and otherwise moves only through the Parcel. The Parcel constructor and
 * writeToParcel must list the same seven fields in the same order.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房源图片 / 视频（viewImage、floorImage、docImage、videoImage 等列表的一项）。
 * id 为文件 id，url 为图片地址（视频时为封面），tag 为标签，视频地址在 source。
 * BuyBean.ViewImageBean 继承本类，二者同一形状。
 */
public class ViewImageBean implements Parcelable {

    public String id;
    private String imageId;
    public String url;
    public String tag;
    public String source; // 视频地址（public：fastjson 解析 videoImageList 时填入）
    public int imgType; // 1 为视频
    public boolean coverType; // 是否封面

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSource() {
        return source;
    }

    public int getImgType() {
        return imgType;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public boolean isCoverType() {
        return coverType;
    }

    public void setCoverType(boolean coverType) {
        this.coverType = coverType;
    }

    public ViewImageBean() {
    }

    /**
     * Read order is id, tag, url, imageId, source, imgType, coverType, matching writeToParcel
     * field for field.
     */
    protected ViewImageBean(Parcel in) {
        this.id = in.readString();
        this.tag = in.readString();
        this.url = in.readString();
        this.imageId = in.readString();
        this.source = in.readString();
        this.imgType = in.readInt();
        // coverType crosses the Parcel as a single byte, and any nonzero value reads back as true.
        this.coverType = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.tag);
        dest.writeString(this.url);
        dest.writeString(this.imageId);
        dest.writeString(this.source);
        dest.writeInt(this.imgType);
        // Written as 1 or 0 so that it pairs with the readByte check in the Parcel constructor.
        dest.writeByte(this.coverType ? (byte) 1 : (byte) 0);
    }

    /**
     * CREATOR always builds a plain ViewImageBean, so a subclass instance sent through a Parcel
     * comes back as this base type.
     */
    public static final Creator<ViewImageBean> CREATOR = new Creator<ViewImageBean>() {
        @Override
        public ViewImageBean createFromParcel(Parcel source) {
            return new ViewImageBean(source);
        }

        @Override
        public ViewImageBean[] newArray(int size) {
            return new ViewImageBean[size];
        }
    };
}

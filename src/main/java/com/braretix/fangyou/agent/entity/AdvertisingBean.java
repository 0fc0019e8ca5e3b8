/*
 * Carries one advertisement's file, title, link, estate and closable flag between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor are a matched pair: the
 * constructor reads the fields back in exactly the order they were written.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertisingBean implements Parcelable {

    // 1、可关闭；2、不可关闭；
    public int closable;

    private String fileId;
    private String title;
    private String outLink;
    private String estateId;
    private String fileUrl;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOutLink() {
        return outLink;
    }

    public void setOutLink(String outLink) {
        this.outLink = outLink;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileId);
        dest.writeString(this.title);
        dest.writeString(this.outLink);
        dest.writeString(this.estateId);
        dest.writeString(this.fileUrl);
        // Written last, after the five strings; the Parcel constructor must read it last too, or
        // every value would shift into the wrong field.
        dest.writeInt(this.closable);
    }

    /**
     * Empty constructor used when filling the bean through setters; every String starts null and
     * closable starts 0.
     */
    public AdvertisingBean() {
    }

    /**
     * Reads in the order fileId, title, outLink, estateId, fileUrl, closable, mirroring
     * writeToParcel; adding a field means adding it at the same position in both.
     */
    protected AdvertisingBean(Parcel in) {
        this.fileId = in.readString();
        this.title = in.readString();
        this.outLink = in.readString();
        this.estateId = in.readString();
        this.fileUrl = in.readString();
        this.closable = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild the bean from a Parcel and to size arrays of it.
     */
    public static final Parcelable.Creator<AdvertisingBean> CREATOR = new Parcelable.Creator<AdvertisingBean>() {
        @Override
        public AdvertisingBean createFromParcel(Parcel source) {
            return new AdvertisingBean(source);
        }

        @Override
        public AdvertisingBean[] newArray(int size) {
            return new AdvertisingBean[size];
        }
    };
}

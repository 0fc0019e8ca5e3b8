/*
 * Holds every value a poster template is filled with: the template type, picture sources, image
 * and tag lists, house details, agent contact and a set of on/off flags. It moves between screens
 * as a Parcelable, with writeToParcel and the Parcel constructor handling the fields in the same
 * fixed order. clone gives a shallow copy.
 */
package com.braretix.fangyou.agent.business.poster.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PosterModelBean implements Parcelable, Cloneable {

    public PosterModelBean() {
    }

    /**
     * Object.clone copies field references, so the clone and the original share the same three
     * ArrayList instances; changing a list through one changes it for the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        PosterModelBean bean = null;
        try {
            bean = (PosterModelBean)super.clone();
        } catch (CloneNotSupportedException e) {
            // The exception is caught here, so the throws clause never fires and the method
            // returns null only if super.clone fails.
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Read by the presenter as the template selector and later parsed as an integer for tracking.
     */
    private String modleType;
    private String pictureUrl;
    private  String localPicture;
    private ArrayList<String> imgUrls;
    private ArrayList<String> imgTags;
    private ArrayList<String> tags;
    private String houseName;
    private String theme;
    private String time;
    private String region;
    private String rooms;
    private String area;
    private String prices;
    private String describe;
    private String agentTel;
    private String agentName;
    /**
     * Each show flag travels as one byte in the parcel; they have no other shown use in this type.
     */
    private boolean showLocal;
    private boolean showTime;
    private boolean showRegion;
    private boolean showRooms;
    private boolean showArea;
    private boolean showPrices;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getLocalPicture() {
        return localPicture;
    }

    public void setLocalPicture(String localPicture) {
        this.localPicture = localPicture;
    }

    public boolean isShowLocal() {
        return showLocal;
    }

    public void setShowLocal(boolean showLocal) {
        this.showLocal = showLocal;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public boolean isShowRegion() {
        return showRegion;
    }

    public void setShowRegion(boolean showRegion) {
        this.showRegion = showRegion;
    }

    public boolean isShowRooms() {
        return showRooms;
    }

    public void setShowRooms(boolean showRooms) {
        this.showRooms = showRooms;
    }

    public boolean isShowArea() {
        return showArea;
    }

    public void setShowArea(boolean showArea) {
        this.showArea = showArea;
    }

    public boolean isShowPrices() {
        return showPrices;
    }

    public void setShowPrices(boolean showPrices) {
        this.showPrices = showPrices;
    }


    public String getModleType() {
        return modleType;
    }

    public void setModleType(String modleType) {
        this.modleType = modleType;
    }

    public ArrayList<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(ArrayList<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public ArrayList<String> getImgTags() {
        return imgTags;
    }

    public void setImgTags(ArrayList<String> imgTags) {
        this.imgTags = imgTags;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRooms() {
        return rooms;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAgentTel() {
        return agentTel;
    }

    public void setAgentTel(String agentTel) {
        this.agentTel = agentTel;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild the bean from a parcel.
     */
    public static final Parcelable.Creator<PosterModelBean> CREATOR = new Parcelable.Creator<PosterModelBean>() {
        @Override
        public PosterModelBean createFromParcel(Parcel source) {
            return new PosterModelBean(source);
        }

        @Override
        public PosterModelBean[] newArray(int size) {
            return new PosterModelBean[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance.
     */
    public static Parcelable.Creator<PosterModelBean> getCREATOR() {
        return CREATOR;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A null list is written as a length of -1, and createStringArrayList reads it back as
        // null, so null lists survive the round trip.
        dest.writeStringList(this.imgUrls);
        dest.writeStringList(this.imgTags);
        dest.writeStringList(this.tags);
        dest.writeString(this.houseName);
        dest.writeString(this.theme);
        dest.writeString(this.time);
        dest.writeString(this.region);
        dest.writeString(this.rooms);
        dest.writeString(this.area);
        dest.writeString(this.prices);
        dest.writeString(this.describe);
        dest.writeString(this.agentTel);
        dest.writeString(this.agentName);
        dest.writeString(this.modleType);
        dest.writeString(this.pictureUrl);
        dest.writeString(this.localPicture);
        // Booleans are written as 1 or 0, and the constructor reads any non-zero byte as true.
        dest.writeByte(this.showLocal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showRegion ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showRooms ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showArea ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showPrices ? (byte) 1 : (byte) 0);
    }

    /**
     * Protected and used only by CREATOR; it mirrors writeToParcel field for field.
     */
    protected PosterModelBean(Parcel in) {
        this.imgUrls = in.createStringArrayList();
        this.imgTags = in.createStringArrayList();
        this.tags = in.createStringArrayList();
        this.houseName = in.readString();
        this.theme = in.readString();
        this.time = in.readString();
        this.region = in.readString();
        this.rooms = in.readString();
        this.area = in.readString();
        this.prices = in.readString();
        this.describe = in.readString();
        this.agentTel = in.readString();
        this.agentName = in.readString();
        this.modleType = in.readString();
        this.pictureUrl = in.readString();
        this.localPicture = in.readString();
        // The flags are read in the same order they were written: showLocal, showTime, showRegion,
        // showRooms, showArea, showPrices.
        this.showLocal = in.readByte() != 0;
        this.showTime = in.readByte() != 0;
        this.showRegion = in.readByte() != 0;
        this.showRooms = in.readByte() != 0;
        this.showArea = in.readByte() != 0;
        this.showPrices = in.readByte() != 0;
    }
}

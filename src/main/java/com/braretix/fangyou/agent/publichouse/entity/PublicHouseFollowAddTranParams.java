/*
 * Carries the settings and ids for a follow-up add screen as an Android Parcelable. This includes
 * booleans for back navigation, pool origin, alert display, validity and owner rights, plus an
 * estate name, an int type and three string ids. writeToParcel writes ten values in order: the
 * three leading booleans, the estate name, the type, the id, the inquiry id, the property id, then
 * valid and ownerRight. The Parcel constructor reads them back in that same order. Booleans travel
 * as single bytes, 1 for true and 0 for false. canBack starts as true in a new instance, while
 * every other boolean starts as false.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PublicHouseFollowAddTranParams  implements Parcelable  {
   /**
    * The true default applies only to objects built with the no-arg constructor; the Parcel
    * constructor overwrites it with the sent value.
    */
   private boolean canBack=true;
   private boolean isPool;//是否来自于线索池
   private boolean showAlert;//是否展示本月已经满2 次
   private boolean showHeXiaoAlert;//是否展示核销的警告
    private String easteName;//楼盘名称
    /**
     * Int type code with no fixed set of values here; it defaults to 0.
     */
    private int type;
    private String id;

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    private String inquiryId;
    private String propertyId;

    public boolean isOwnerRight() {
        return ownerRight;
    }

    public void setOwnerRight(boolean ownerRight) {
        this.ownerRight = ownerRight;
    }

    private boolean ownerRight;//当列表传递为true 的时候 ，就是不能添加和修改的按钮

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    //是否有效不做显示,客源没有这个,楼盘有这个
    private boolean valid;
    public PublicHouseFollowAddTranParams() {
    }

    public String getEasteName() {
        return easteName;
    }

    public void setEasteName(String easteName) {
        this.easteName = easteName;
    }

    public boolean isCanBack() {
        return canBack;
    }

    public void setCanBack(boolean canBack) {
        this.canBack = canBack;
    }

    public boolean isPool() {
        return isPool;
    }

    /**
     * The setter is named setPool while the field is isPool, which follows the usual JavaBean
     * naming for a boolean that starts with "is".
     */
    public void setPool(boolean pool) {
        isPool = pool;
    }

    public boolean isShowAlert() {
        return showAlert;
    }

    public void setShowAlert(boolean showAlert) {
        this.showAlert = showAlert;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no direct boolean write here, so each flag is stored as byte 1 or 0.
        dest.writeByte(this.canBack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPool ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showAlert ? (byte) 1 : (byte) 0);
        dest.writeString(this.easteName);
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeString(this.inquiryId);
        dest.writeString(this.propertyId);
        // valid and ownerRight go last, after the strings; the reader keeps the same order.
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ownerRight ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch would shift every
     * later value.
     */
    protected PublicHouseFollowAddTranParams(Parcel in) {
        // Any non-zero byte counts as true, so only 0 gives false.
        this.canBack = in.readByte() != 0;
        this.isPool = in.readByte() != 0;
        this.showAlert = in.readByte() != 0;
        this.easteName = in.readString();
        this.type = in.readInt();
        this.id = in.readString();
        this.inquiryId = in.readString();
        this.propertyId = in.readString();
        this.valid = in.readByte() != 0;
        this.ownerRight = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by the framework through the field name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<PublicHouseFollowAddTranParams> CREATOR = new Creator<PublicHouseFollowAddTranParams>() {
        @Override
        public PublicHouseFollowAddTranParams createFromParcel(Parcel source) {
            return new PublicHouseFollowAddTranParams(source);
        }

        @Override
        public PublicHouseFollowAddTranParams[] newArray(int size) {
            return new PublicHouseFollowAddTranParams[size];
        }
    };
}

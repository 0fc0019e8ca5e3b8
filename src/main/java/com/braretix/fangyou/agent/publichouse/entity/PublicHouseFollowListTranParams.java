/*
 * Carries the settings for a follow-up list screen as an Android Parcelable. This includes ids for
 * the record, inquiry and property, an int type, boolean display switches, and an optional nested
 * PublicHouseFollowAddTranParams that is handed on to the add screen. writeToParcel writes the
 * nested object first with writeParcelable, then the three ids, the type and five boolean bytes.
 * The Parcel constructor reads them in that same order. The nested object has its own CREATOR and
 * field order, so changes to that class also change what this parcel contains.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PublicHouseFollowListTranParams implements Parcelable {
    private String id;
    private String inquiryId;
    private String propertyId;
    private int type;
    private boolean valid;
   private boolean showHeXiaoAlert;//是否展示核销的警告
   private    boolean hideReport;//是否显示报告组件
   private  boolean hideAddFollow  ;//是否屏蔽添加跟进按钮，当核销通过并且已经添加报告的情况下就不能继续再添加跟进了
  /**
   * Defaults to false; the setter below is named setNew because the field starts with "is".
   */
  private    boolean isNew;//点击下面加号

    public boolean isNew() {
        return isNew;
    }

    /**
     * The parameter is named aNew because "new" is a reserved word in Java.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public PublicHouseFollowAddTranParams getAddTranParams() {
        return addTranParams;
    }

    public void setAddTranParams(PublicHouseFollowAddTranParams addTranParams) {
        this.addTranParams = addTranParams;
    }

    /**
     * Package-private field, reachable from this package without the accessors; it stays null
     * unless set.
     */
    PublicHouseFollowAddTranParams addTranParams;//保存传递参数的因为是核销的

    public void setHideReport(boolean hideReport) {
        this.hideReport = hideReport;
    }

    public boolean isHideReport() {
        return hideReport;
    }

    public boolean isHideAddFollow() {
        return hideAddFollow;
    }

    public void setHideAddFollow(boolean hideAddFollow) {
        this.hideAddFollow = hideAddFollow;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isShowHeXiaoAlert() {
        return showHeXiaoAlert;
    }

    public void setShowHeXiaoAlert(boolean showHeXiaoAlert) {
        this.showHeXiaoAlert = showHeXiaoAlert;
    }
    public PublicHouseFollowListTranParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nested object first, with a class marker, so a null value survives the round
        // trip as null.
        dest.writeParcelable(this.addTranParams, flags);
        // The scalar fields follow the nested object; the reader must take them in this same
        // sequence.
        dest.writeString(this.id);
        dest.writeString(this.inquiryId);
        dest.writeString(this.propertyId);
        dest.writeInt(this.type);
        // Five booleans follow as bytes, in the order valid, showHeXiaoAlert, hideReport,
        // hideAddFollow, isNew.
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showHeXiaoAlert ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideReport ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideAddFollow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel; it is protected so that unparceling goes through CREATOR.
     */
    protected PublicHouseFollowListTranParams(Parcel in) {
        // Passes this class's class loader so that readParcelable can find the nested type's
        // CREATOR.
        this.addTranParams = in.readParcelable(PublicHouseFollowAddTranParams.class.getClassLoader());
        this.id = in.readString();
        this.inquiryId = in.readString();
        this.propertyId = in.readString();
        this.type = in.readInt();
        // A byte other than 0 becomes true.
        this.valid = in.readByte() != 0;
        this.showHeXiaoAlert = in.readByte() != 0;
        this.hideReport = in.readByte() != 0;
        this.hideAddFollow = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel on this field during unmarshalling; it must stay public
     * static final.
     */
    public static final Creator<PublicHouseFollowListTranParams> CREATOR = new Creator<PublicHouseFollowListTranParams>() {
        @Override
        public PublicHouseFollowListTranParams createFromParcel(Parcel source) {
            return new PublicHouseFollowListTranParams(source);
        }

        @Override
        public PublicHouseFollowListTranParams[] newArray(int size) {
            return new PublicHouseFollowListTranParams[size];
        }
    };
}

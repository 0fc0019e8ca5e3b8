/*
 * Holds boolean operation flags filled by Gson from JSON whose keys are mostly numeric strings,
 * plus one display flag. It is Parcelable, writing each flag as one byte, and Cloneable, where a
 * shallow copy is complete because every field is a primitive boolean. The parcel order is its own
 * sequence, not the declaration order, and the writer and the Parcel constructor must stay in
 * step.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 操作权限
 */
public class InquiryPermissionsDTOBean implements Cloneable, Parcelable {

    /**
     * SerializedName maps each numeric JSON key to a field; a key missing from the JSON leaves its
     * field false.
     */
    @SerializedName("1060")
    public boolean permission1060;
    @SerializedName("1062")
    public boolean permission1062;
    @SerializedName("1063")
    public boolean permission1063;
    @SerializedName("1064")
    public boolean permission1064;
    @SerializedName("1065")
    public boolean permission1065;
    @SerializedName("1067")
    public boolean permission1067;
    @SerializedName("1070")
    public boolean permission1070;
    @SerializedName("1074")
    public boolean permission1074;
    @SerializedName("1075")
    public boolean permission1075;
    @SerializedName("1116")
    public boolean permission1116;
    @SerializedName("1117")
    public boolean permission1117;
    @SerializedName("1006")
    public boolean permission1006;
    @SerializedName("1007")
    public boolean permission1007;
    @SerializedName("1008")
    public boolean permission1008;
    @SerializedName("1009")
    public boolean permission1009;
    @SerializedName("1010")
    public boolean permission1010;
    @SerializedName("1011")
    public boolean permission1011;
    @SerializedName("1014")
    public boolean permission1014;
    @SerializedName("1022")
    public boolean permission1022;
    @SerializedName("1120")
    public boolean permission1120;
    @SerializedName("1024")
    public boolean permission1024;
    @SerializedName("1025")
    public boolean permission1025;
    @SerializedName("1026")
    public boolean permission1026;
    @SerializedName("1027")
    public boolean permission1027;
    @SerializedName("1028")
    public boolean permission1028;
    @SerializedName("2008")
    public boolean permission2008;
    @SerializedName("1029")
    public boolean permission1029;
    @SerializedName("1030")
    public boolean permission1030;
    /**
     * The annotation repeats the field name, so renaming the field keeps the same JSON key.
     */
    @SerializedName("enablePublicPool")
    public boolean enablePublicPool;
    /**
     * Has no annotation, so Gson matches it by the field name showClaim.
     */
    public boolean showClaim; //是否显示领取按钮

    /**
     * Declared after enablePublicPool and showClaim, yet parcelled before them.
     */
    @SerializedName("1036")
    public boolean permission1036;
    @SerializedName("1124")
    public boolean permission1124;
    @SerializedName("2127")
    public boolean permission2127;
    @SerializedName("1128")
    public boolean permission1128;

    /**
     * Written out because the Parcel constructor would otherwise leave the class without a
     * no-argument constructor.
     */
    public InquiryPermissionsDTOBean() {
    }

    /**
     * All fields are primitives, so super.clone copies everything; the throws clause still forces
     * callers such as KeYuanBean.clone to catch the checked exception.
     */
    @Override
    public InquiryPermissionsDTOBean clone() throws CloneNotSupportedException {
        return (InquiryPermissionsDTOBean) super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 34 bytes, one per flag, as 1 for true and 0 for false; a new flag must be added here
     * and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.permission1060 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1062 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1063 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1064 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1065 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1067 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1070 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1074 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1075 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1116 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1117 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1006 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1007 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1008 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1009 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1010 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1011 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1014 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1022 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1120 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1024 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1025 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1026 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1027 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1028 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission2008 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1029 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1030 ? (byte) 1 : (byte) 0);
        // The four flags from permission1036 on go after permission1030 and before the two named
        // flags, matching the read side.
        dest.writeByte(this.permission1036 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1124 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission2127 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permission1128 ? (byte) 1 : (byte) 0);
        // enablePublicPool and showClaim are always the last two bytes.
        dest.writeByte(this.enablePublicPool ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showClaim ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the bytes in the writer's order, and any non-zero byte means true. Reading one byte
     * too few or too many shifts every later flag, so values land on the wrong permissions.
     */
    protected InquiryPermissionsDTOBean(Parcel in) {
        // If the writer emitted 1 then 0, this sets permission1060 true and the next line leaves
        // permission1062 false.
        this.permission1060 = in.readByte() != 0;
        this.permission1062 = in.readByte() != 0;
        this.permission1063 = in.readByte() != 0;
        this.permission1064 = in.readByte() != 0;
        this.permission1065 = in.readByte() != 0;
        this.permission1067 = in.readByte() != 0;
        this.permission1070 = in.readByte() != 0;
        this.permission1074 = in.readByte() != 0;
        this.permission1075 = in.readByte() != 0;
        this.permission1116 = in.readByte() != 0;
        this.permission1117 = in.readByte() != 0;
        this.permission1006 = in.readByte() != 0;
        this.permission1007 = in.readByte() != 0;
        this.permission1008 = in.readByte() != 0;
        this.permission1009 = in.readByte() != 0;
        this.permission1010 = in.readByte() != 0;
        this.permission1011 = in.readByte() != 0;
        this.permission1014 = in.readByte() != 0;
        this.permission1022 = in.readByte() != 0;
        this.permission1120 = in.readByte() != 0;
        this.permission1024 = in.readByte() != 0;
        this.permission1025 = in.readByte() != 0;
        this.permission1026 = in.readByte() != 0;
        this.permission1027 = in.readByte() != 0;
        this.permission1028 = in.readByte() != 0;
        this.permission2008 = in.readByte() != 0;
        this.permission1029 = in.readByte() != 0;
        this.permission1030 = in.readByte() != 0;
        this.permission1036 = in.readByte() != 0;
        this.permission1124 = in.readByte() != 0;
        this.permission2127 = in.readByte() != 0;
        this.permission1128 = in.readByte() != 0;
        this.enablePublicPool = in.readByte() != 0;
        this.showClaim = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; KeYuanBean's readParcelable finds this CREATOR to reach the Parcel
     * constructor.
     */
    public static final Creator<InquiryPermissionsDTOBean> CREATOR = new Creator<InquiryPermissionsDTOBean>() {
        @Override
        public InquiryPermissionsDTOBean createFromParcel(Parcel source) {
            return new InquiryPermissionsDTOBean(source);
        }

        @Override
        public InquiryPermissionsDTOBean[] newArray(int size) {
            return new InquiryPermissionsDTOBean[size];
        }
    };
}

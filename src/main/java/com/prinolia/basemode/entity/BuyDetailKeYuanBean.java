/*
 * Carries one client-source detail between Android components as a tree of Parcelables. The outer
 * bean writes its four nested objects with writeParcelable, and the protected Parcel constructor
 * reads them back in the same order. InquiryDTOBean does the same for its strings and image list.
 * Permissions stores one byte per flag. Outer fields have getters only, so after creation the bean
 * is read, not edited.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 客源详情（GET /merchant/inquiries/{buy|rent}/{id}）：
 * 客户基本信息 inquiryDTO、买/租需求 demandBuyDTO|demandRentDTO、当前用户对该客源的权限 inquiryPermissionsDTO。
 */
public class BuyDetailKeYuanBean implements Parcelable {

    private InquiryDTOBean inquiryDTO;
    /**
     * Buy and rent demands share the UserDetailBean type. This class doesn't decide which one is
     * filled, so either may be null.
     */
    private UserDetailBean demandBuyDTO;
    private UserDetailBean demandRentDTO;
    private Permissions inquiryPermissionsDTO;

    public InquiryDTOBean getInquiryDTO() {
        return inquiryDTO;
    }

    public UserDetailBean getDemandBuyDTO() {
        return demandBuyDTO;
    }

    public UserDetailBean getDemandRentDTO() {
        return demandRentDTO;
    }

    public Permissions getInquiryPermissionsDTO() {
        return inquiryPermissionsDTO;
    }

    public BuyDetailKeYuanBean() {
    }

    /**
     * Read order must mirror writeToParcel exactly. Swapping the two demand lines would put the
     * buy demand into the rent field without any error, since both have the same type. Each read
     * passes the nested class's loader so the Parcel can rebuild that type.
     */
    protected BuyDetailKeYuanBean(Parcel in) {
        this.inquiryDTO = in.readParcelable(InquiryDTOBean.class.getClassLoader());
        this.demandBuyDTO = in.readParcelable(UserDetailBean.class.getClassLoader());
        this.demandRentDTO = in.readParcelable(UserDetailBean.class.getClassLoader());
        this.inquiryPermissionsDTO = in.readParcelable(Permissions.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the data, and a null field is written as a
        // null marker, so absent parts come back as null.
        dest.writeParcelable(this.inquiryDTO, flags);
        dest.writeParcelable(this.demandBuyDTO, flags);
        dest.writeParcelable(this.demandRentDTO, flags);
        dest.writeParcelable(this.inquiryPermissionsDTO, flags);
    }

    /**
     * Android finds this public static CREATOR by name to rebuild the bean from a Parcel, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<BuyDetailKeYuanBean> CREATOR = new Creator<BuyDetailKeYuanBean>() {
        @Override
        public BuyDetailKeYuanBean createFromParcel(Parcel source) {
            return new BuyDetailKeYuanBean(source);
        }

        @Override
        public BuyDetailKeYuanBean[] newArray(int size) {
            return new BuyDetailKeYuanBean[size];
        }
    };

    /**
     * 客户基本信息
     */
    public static class InquiryDTOBean implements Parcelable {

        private String name;
        private String sex;
        private String age;
        private String marriage; // 婚姻
        private String country; // 国籍
        private String residence; // 户籍
        private String work;
        /**
         * Kept as a string like age; this class doesn't parse either value.
         */
        private String houseCnt; // 名下房产数
        private String socialSecurity; // 社保
        private String privateFlag; // "1" 为私客
        private List<String> imgUrlList;
        private String belongerName;
        private String belongerPhone;
        private String belongerDept;
        private String belongerAvatar;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getMarriage() {
            return marriage;
        }

        public String getCountry() {
            return country;
        }

        public String getResidence() {
            return residence;
        }

        public String getWork() {
            return work;
        }

        public String getHouseCnt() {
            return houseCnt;
        }

        public String getSocialSecurity() {
            return socialSecurity;
        }

        public String getPrivateFlag() {
            return privateFlag;
        }

        public List<String> getImgUrlList() {
            return imgUrlList;
        }

        public String getBelongerName() {
            return belongerName;
        }

        public String getBelongerPhone() {
            return belongerPhone;
        }

        public String getBelongerDept() {
            return belongerDept;
        }

        public String getBelongerAvatar() {
            return belongerAvatar;
        }

        public InquiryDTOBean() {
        }

        /**
         * Fifteen values are read back in the order writeToParcel wrote them. A new field has to
         * go at the same position in both methods.
         */
        protected InquiryDTOBean(Parcel in) {
            this.name = in.readString();
            this.sex = in.readString();
            this.age = in.readString();
            this.marriage = in.readString();
            this.country = in.readString();
            this.residence = in.readString();
            this.work = in.readString();
            this.houseCnt = in.readString();
            this.socialSecurity = in.readString();
            this.privateFlag = in.readString();
            // Pairs with writeStringList below; a null list is written as a marker and read back
            // as null rather than empty.
            this.imgUrlList = in.createStringArrayList();
            this.belongerName = in.readString();
            this.belongerPhone = in.readString();
            this.belongerDept = in.readString();
            this.belongerAvatar = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.sex);
            dest.writeString(this.age);
            dest.writeString(this.marriage);
            dest.writeString(this.country);
            dest.writeString(this.residence);
            dest.writeString(this.work);
            dest.writeString(this.houseCnt);
            dest.writeString(this.socialSecurity);
            dest.writeString(this.privateFlag);
            dest.writeStringList(this.imgUrlList);
            dest.writeString(this.belongerName);
            dest.writeString(this.belongerPhone);
            dest.writeString(this.belongerDept);
            dest.writeString(this.belongerAvatar);
        }

        /**
         * Rebuilds a client-info object when it is read as a nested Parcelable of the outer bean.
         */
        public static final Creator<InquiryDTOBean> CREATOR = new Creator<InquiryDTOBean>() {
            @Override
            public InquiryDTOBean createFromParcel(Parcel source) {
                return new InquiryDTOBean(source);
            }

            @Override
            public InquiryDTOBean[] newArray(int size) {
                return new InquiryDTOBean[size];
            }
        };
    }

    /**
     * 权限，JSON 键为权限编号
     */
    public static class Permissions implements Parcelable {

        @SerializedName("1064")
        public boolean _$1064;
        @SerializedName("2008")
        public boolean _$2008;
        // 详情页把本对象缓存成 JSON，更多菜单按编号读取：1060 删除，1062/1063 修改私客/公客，1067 退回公共池，-1000 更换公共池
        @SerializedName("1060")
        public boolean _$1060;
        @SerializedName("1062")
        public boolean _$1062;
        @SerializedName("1063")
        public boolean _$1063;
        @SerializedName("1067")
        public boolean _$1067;
        /**
         * Bound to the negative key "-1000"; the field name drops the minus sign, so it is not a
         * positive 1000 key.
         */
        @SerializedName("-1000")
        public boolean _$1000;

        public Permissions() {
        }

        /**
         * Seven flags, one byte each, read in the order writeToParcel wrote them. A byte of 0 is
         * false and any other value is true.
         */
        protected Permissions(Parcel in) {
            this._$1064 = in.readByte() != 0;
            this._$2008 = in.readByte() != 0;
            this._$1060 = in.readByte() != 0;
            this._$1062 = in.readByte() != 0;
            this._$1063 = in.readByte() != 0;
            this._$1067 = in.readByte() != 0;
            this._$1000 = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // true writes 1 and false writes 0. For example, with only _$1060 set the bytes are
            // 0,0,1,0,0,0,0.
            dest.writeByte(this._$1064 ? (byte) 1 : (byte) 0);
            dest.writeByte(this._$2008 ? (byte) 1 : (byte) 0);
            dest.writeByte(this._$1060 ? (byte) 1 : (byte) 0);
            dest.writeByte(this._$1062 ? (byte) 1 : (byte) 0);
            dest.writeByte(this._$1063 ? (byte) 1 : (byte) 0);
            dest.writeByte(this._$1067 ? (byte) 1 : (byte) 0);
            dest.writeByte(this._$1000 ? (byte) 1 : (byte) 0);
        }

        /**
         * Needed so nested Permissions objects can be rebuilt by the outer bean's readParcelable.
         */
        public static final Creator<Permissions> CREATOR = new Creator<Permissions>() {
            @Override
            public Permissions createFromParcel(Parcel source) {
                return new Permissions(source);
            }

            @Override
            public Permissions[] newArray(int size) {
                return new Permissions[size];
            }
        };
    }
}

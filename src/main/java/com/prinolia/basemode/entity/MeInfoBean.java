/*
 * Holds the logged-in user's profile, organization and permission flags, and lets them cross
 * Android component or process boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor are a pair: the first writes the fields in one fixed order and the second reads them
 * back in that order, while CREATOR calls the constructor when Android rebuilds the object. The
 * editable profile fields have setters. Ids, organization fields and most flags have only getters;
 * of the flags, only enableSharingRent has a setter.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 当前登录用户的信息（GET /users/me；PATCH /users/me 以同样结构修改）。
 */
public class MeInfoBean implements Parcelable {

    private String id;
    private String employeeId;
    private String nickName;
    private String avatar;
    private String mobile;
    private String sex;
    private String birthday;
    private String email;
    private String education; // 学历
    private String nativePlace; // 籍贯
    private String peoples; // 民族
    private String politicalStatus; // 政治面貌
    private String idCard;
    private String bankCard;
    private String businessCard; // 名片正反面，逗号分隔
    private String frontIdCard;
    private String faceIdCard;
    private String selfIntroduction;
    private String cityId;
    private String cityName;
    /**
     * Stored as an int, so a missing value reads as 0, not 1.
     */
    private int cityNewhouse; // 为 1 时城市开通新房
    private String department;
    private String departmentId;
    private String merchantId;
    private String merchantName;
    private String companyNumber;
    private String position;
    /**
     * roleType, enableSell, pushSoundSwitch and sysType are String flags: compare them with "0" or
     * "1" using equals, not ==, and note that a null value matches neither.
     */
    private String roleType; // "0" 为管理员
    private String sharingCityId;
    private String sharingRole;
    private String sharingStoreName;
    private String enableSell; // "1" 可发布出售
    /**
     * The only boolean field; it crosses the Parcel as one byte rather than through a boolean
     * call.
     */
    private boolean enableSharingRent; // 是否开启租房合并委托
    private int federalType; // 2 为经纪人
    private String pushSoundSwitch; // "1" 开启推送声音
    /**
     * Because both 0 and 2 mean not verified, a test of verified == 0 alone misses the 2 case.
     */
    private int verified; // 实名认证：0、2 未认证，1 已认证，3 审核中
    private String sysType; // 账号所属系统，"1" 二手房
    /**
     * Like the other int fields, it is 0 after the no-arg constructor until something assigns it.
     */
    private int isNewHouseMember; // 新房报备管理（reportManager）标志

    public String getId() {
        return id;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getPeoples() {
        return peoples;
    }

    public void setPeoples(String peoples) {
        this.peoples = peoples;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBusinessCard() {
        return businessCard;
    }

    public String getFrontIdCard() {
        return frontIdCard;
    }

    public String getFaceIdCard() {
        return faceIdCard;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCityNewhouse() {
        return cityNewhouse;
    }

    public String getDepartment() {
        return department;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public String getPosition() {
        return position;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getSharingCityId() {
        return sharingCityId;
    }

    public String getSharingRole() {
        return sharingRole;
    }

    public String getSharingStoreName() {
        return sharingStoreName;
    }

    public String getEnableSell() {
        return enableSell;
    }

    public boolean getEnableSharingRent() {
        return enableSharingRent;
    }

    public void setEnableSharingRent(boolean enableSharingRent) {
        this.enableSharingRent = enableSharingRent;
    }

    public int getFederalType() {
        return federalType;
    }

    public String getPushSoundSwitch() {
        return pushSoundSwitch;
    }

    public int getVerified() {
        return verified;
    }

    public String getSysType() {
        return sysType;
    }

    public int getIsNewHouseMember() {
        return isNewHouseMember;
    }

    /**
     * Leaves every String null, every int 0 and enableSharingRent false; the Parcel constructor
     * below is the path CREATOR uses instead.
     */
    public MeInfoBean() {
    }

    /**
     * Parcel has no field names, so each read must match writeToParcel position for position. For
     * example, swapping the avatar and mobile reads would put the phone number into avatar and the
     * URL into mobile. A new field must be added at the same spot in both methods.
     */
    protected MeInfoBean(Parcel in) {
        this.id = in.readString();
        this.employeeId = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.mobile = in.readString();
        this.sex = in.readString();
        this.birthday = in.readString();
        this.email = in.readString();
        this.education = in.readString();
        this.nativePlace = in.readString();
        this.peoples = in.readString();
        this.politicalStatus = in.readString();
        this.idCard = in.readString();
        this.bankCard = in.readString();
        this.businessCard = in.readString();
        this.frontIdCard = in.readString();
        this.faceIdCard = in.readString();
        this.selfIntroduction = in.readString();
        this.cityId = in.readString();
        this.cityName = in.readString();
        // cityNewhouse is read with readInt between string reads, mirroring writeInt in
        // writeToParcel; reading it as a String here would shift every later field.
        this.cityNewhouse = in.readInt();
        this.department = in.readString();
        this.departmentId = in.readString();
        this.merchantId = in.readString();
        this.merchantName = in.readString();
        this.companyNumber = in.readString();
        this.position = in.readString();
        this.roleType = in.readString();
        this.sharingCityId = in.readString();
        this.sharingRole = in.readString();
        this.sharingStoreName = in.readString();
        this.enableSell = in.readString();
        // Turns the byte back into a boolean: 1 gives true, 0 gives false, and any other non-zero
        // byte would also give true.
        this.enableSharingRent = in.readByte() != 0;
        this.federalType = in.readInt();
        this.pushSoundSwitch = in.readString();
        this.verified = in.readInt();
        this.sysType = in.readString();
        this.isNewHouseMember = in.readInt();
    }

    /**
     * Returning 0 reports that the written Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.employeeId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.mobile);
        dest.writeString(this.sex);
        dest.writeString(this.birthday);
        dest.writeString(this.email);
        dest.writeString(this.education);
        dest.writeString(this.nativePlace);
        dest.writeString(this.peoples);
        dest.writeString(this.politicalStatus);
        dest.writeString(this.idCard);
        dest.writeString(this.bankCard);
        dest.writeString(this.businessCard);
        dest.writeString(this.frontIdCard);
        dest.writeString(this.faceIdCard);
        dest.writeString(this.selfIntroduction);
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        dest.writeInt(this.cityNewhouse);
        dest.writeString(this.department);
        dest.writeString(this.departmentId);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.companyNumber);
        dest.writeString(this.position);
        dest.writeString(this.roleType);
        dest.writeString(this.sharingCityId);
        dest.writeString(this.sharingRole);
        dest.writeString(this.sharingStoreName);
        dest.writeString(this.enableSell);
        // The boolean becomes byte 1 or 0, matching readByte() != 0 in the constructor.
        dest.writeByte(this.enableSharingRent ? (byte) 1 : (byte) 0);
        dest.writeInt(this.federalType);
        dest.writeString(this.pushSoundSwitch);
        dest.writeInt(this.verified);
        dest.writeString(this.sysType);
        dest.writeInt(this.isNewHouseMember);
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when it rebuilds a
     * MeInfoBean from a Parcel, so the name and modifiers must stay as they are.
     */
    public static final Creator<MeInfoBean> CREATOR = new Creator<MeInfoBean>() {
        @Override
        public MeInfoBean createFromParcel(Parcel source) {
            return new MeInfoBean(source);
        }

        @Override
        public MeInfoBean[] newArray(int size) {
            return new MeInfoBean[size];
        }
    };
}

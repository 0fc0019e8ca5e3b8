/*
 * Holds one inquiry record as 30 public String fields and 5 public string lists, each also
 * reachable through a getter/setter pair, and moves it between Android components as a Parcelable.
 * writeToParcel pushes the 35 values onto the Parcel in a fixed sequence, and
 * CREATOR.createFromParcel hands the Parcel to the protected constructor, which pulls them back in
 * that same sequence. The two methods share nothing except the Parcel's read position, so they
 * stay in step only while their sequences match. The public no-argument constructor leaves every
 * field null, for callers that fill the record through setters or direct field access.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PublicHousePassengerInquiryDTOBean implements Parcelable {
    
    /**
     * Kept as text, not a number, so nothing in this class parses or range-checks it. Any value it
     * holds, including null or an empty string, is written and read back unchanged.
     */
    public String houseCnt;
    /**
     * All five lists are held by reference. A getter returns this same list and a setter stores
     * the caller's list, so later changes made through either side show up here and are what
     * writeToParcel writes.
     */
    public List<String> fields;
    public List<String> imgAuthList;
    public List<String> imgList;
    public List<String> imgUrlList;
    public List<String> tags;
    /**
     * A plain String, so whatever flag values the producer sends are stored as they are. This
     * class never compares it to anything.
     */
    public String privateFlag;
    
    public String getHouseCnt() {
        return houseCnt;
    }
    
    public void setHouseCnt(String houseCnt) {
        this.houseCnt = houseCnt;
    }
    
    public List<String> getFields() {
        return fields;
    }
    
    public void setFields(List<String> fields) {
        this.fields = fields;
    }
    
    public List<String> getImgAuthList() {
        return imgAuthList;
    }
    
    public void setImgAuthList(List<String> imgAuthList) {
        this.imgAuthList = imgAuthList;
    }
    
    public List<String> getImgList() {
        return imgList;
    }
    
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
    
    public List<String> getImgUrlList() {
        return imgUrlList;
    }
    
    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }
    
    public List<String> getTags() {
        return tags;
    }
    
    public void setTags(List<String> tags) {
        this.tags = tags;
    }
    
    public String getPrivateFlag() {
        return privateFlag;
    }
    
    public void setPrivateFlag(String privateFlag) {
        this.privateFlag = privateFlag;
    }
    
    
    
    /**
     * Every field in this block is a String, including age and createDate. Numeric or date-like
     * values are kept as text, and this class never parses them, normalises them or checks for
     * null.
     */
    public String age;
    public String belongerAvatar;
    public String belongerDept;
    public String belongerFlag;
    public String belongerId;
    public String belongerName;
    public String belongerPhone;
    public String belongerStoreName;
    public String belongerWorkPhone;
    public String country;
    public String createDate;
    public String createUserAvatar;
    public String createUserDept;
    public String createUserId;
    public String createUserName;
    public String createUserPhone;
    public String createUserStoreName;
    public String createUserWorkPhone;

    public String id;
    public String implicitPhone;
    public String inquiryNo;
    public String marriage;
    public String name;
    public String phone;
    public String remark;
    public String residence;
    public String sex;
    public String status;
    
    public String getAge() {
        return age;
    }
    
    public void setAge(String age) {
        this.age = age;
    }
    
    public String getBelongerAvatar() {
        return belongerAvatar;
    }
    
    public void setBelongerAvatar(String belongerAvatar) {
        this.belongerAvatar = belongerAvatar;
    }
    
    public String getBelongerDept() {
        return belongerDept;
    }
    
    public void setBelongerDept(String belongerDept) {
        this.belongerDept = belongerDept;
    }
    
    public String getBelongerFlag() {
        return belongerFlag;
    }
    
    public void setBelongerFlag(String belongerFlag) {
        this.belongerFlag = belongerFlag;
    }
    
    public String getBelongerId() {
        return belongerId;
    }
    
    public void setBelongerId(String belongerId) {
        this.belongerId = belongerId;
    }
    
    public String getBelongerName() {
        return belongerName;
    }
    
    public void setBelongerName(String belongerName) {
        this.belongerName = belongerName;
    }
    
    public String getBelongerPhone() {
        return belongerPhone;
    }
    
    public void setBelongerPhone(String belongerPhone) {
        this.belongerPhone = belongerPhone;
    }
    
    public String getBelongerStoreName() {
        return belongerStoreName;
    }
    
    public void setBelongerStoreName(String belongerStoreName) {
        this.belongerStoreName = belongerStoreName;
    }
    
    public String getBelongerWorkPhone() {
        return belongerWorkPhone;
    }
    
    public void setBelongerWorkPhone(String belongerWorkPhone) {
        this.belongerWorkPhone = belongerWorkPhone;
    }
    
    public String getCountry() {
        return country;
    }
    
    public void setCountry(String country) {
        this.country = country;
    }
    
    public String getCreateDate() {
        return createDate;
    }
    
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    
    public String getCreateUserAvatar() {
        return createUserAvatar;
    }
    
    public void setCreateUserAvatar(String createUserAvatar) {
        this.createUserAvatar = createUserAvatar;
    }
    
    public String getCreateUserDept() {
        return createUserDept;
    }
    
    public void setCreateUserDept(String createUserDept) {
        this.createUserDept = createUserDept;
    }
    
    public String getCreateUserId() {
        return createUserId;
    }
    
    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }
    
    public String getCreateUserName() {
        return createUserName;
    }
    
    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }
    
    public String getCreateUserPhone() {
        return createUserPhone;
    }
    
    public void setCreateUserPhone(String createUserPhone) {
        this.createUserPhone = createUserPhone;
    }
    
    public String getCreateUserStoreName() {
        return createUserStoreName;
    }
    
    public void setCreateUserStoreName(String createUserStoreName) {
        this.createUserStoreName = createUserStoreName;
    }
    
    public String getCreateUserWorkPhone() {
        return createUserWorkPhone;
    }
    
    public void setCreateUserWorkPhone(String createUserWorkPhone) {
        this.createUserWorkPhone = createUserWorkPhone;
    }
    
    
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getImplicitPhone() {
        return implicitPhone;
    }
    
    public void setImplicitPhone(String implicitPhone) {
        this.implicitPhone = implicitPhone;
    }
    
    public String getInquiryNo() {
        return inquiryNo;
    }
    
    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = inquiryNo;
    }
    
    public String getMarriage() {
        return marriage;
    }
    
    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public String getRemark() {
        return remark;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public String getResidence() {
        return residence;
    }
    
    public void setResidence(String residence) {
        this.residence = residence;
    }
    
    public String getSex() {
        return sex;
    }
    
    public void setSex(String sex) {
        this.sex = sex;
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    /**
     * Starts every field, the lists included, as null. writeToParcel accepts those nulls, so an
     * unfilled record can still be parcelled and comes back with the same nulls.
     */
    public PublicHousePassengerInquiryDTOBean() {
    }
    
    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and
     * called CREATOR. createFromParcel delegates to the Parcel constructor. newArray only
     * allocates an array of the requested size whose slots are all null.
     */
    public static final Creator<PublicHousePassengerInquiryDTOBean> CREATOR = new Creator<PublicHousePassengerInquiryDTOBean>() {
        @Override
        public PublicHousePassengerInquiryDTOBean createFromParcel(Parcel in) {
            return new PublicHousePassengerInquiryDTOBean(in);
        }
        
        @Override
        public PublicHousePassengerInquiryDTOBean[] newArray(int size) {
            return new PublicHousePassengerInquiryDTOBean[size];
        }
    };
    
    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and string lists, with no file
        // descriptors or other special objects.
        return 0;
    }
    
    /**
     * The order of fields here is the wire format, and it does not follow declaration order.
     * fields sits between createUserWorkPhone and id, the three image lists sit between id and
     * implicitPhone, tags and privateFlag follow status, and houseCnt comes last. Adding, removing
     * or moving a field means
     * changing the Parcel constructor at the same position. Otherwise every later value is read
     * into the wrong field. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString accepts null and readString returns null for it, so an unset string field
        // comes back as null, not as an empty string.
        parcel.writeString(this.age);
        parcel.writeString(this.belongerAvatar);
        parcel.writeString(this.belongerDept);
        parcel.writeString(this.belongerFlag);
        parcel.writeString(this.belongerId);
        parcel.writeString(this.belongerName);
        parcel.writeString(this.belongerPhone);
        parcel.writeString(this.belongerStoreName);
        parcel.writeString(this.belongerWorkPhone);
        parcel.writeString(this.country);
        parcel.writeString(this.createDate);
        parcel.writeString(this.createUserAvatar);
        parcel.writeString(this.createUserDept);
        parcel.writeString(this.createUserId);
        parcel.writeString(this.createUserName);
        parcel.writeString(this.createUserPhone);
        parcel.writeString(this.createUserStoreName);
        parcel.writeString(this.createUserWorkPhone);
        // writeStringList records a null list as length -1, which createStringArrayList turns back
        // into null. For example, a null tags list returns as null, while an empty one is written
        // with length 0 and returns as an empty list, so the two cases stay distinct.
        parcel.writeStringList(this.fields);
        parcel.writeString(this.id);
        parcel.writeStringList(this.imgAuthList);
        parcel.writeStringList(this.imgList);
        parcel.writeStringList(this.imgUrlList);
        parcel.writeString(this.implicitPhone);
        parcel.writeString(this.inquiryNo);
        parcel.writeString(this.marriage);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.remark);
        parcel.writeString(this.residence);
        parcel.writeString(this.sex);
        parcel.writeString(this.status);
        parcel.writeStringList(this.tags);
        parcel.writeString(this.privateFlag);
        parcel.writeString(this.houseCnt);
    }
    
    /**
     * Rebuilds the record by reading the 35 values in exactly the order writeToParcel wrote them.
     * The Parcel stores no field names, so each read takes whatever value sits at the current
     * position. Being protected, it is reached from outside the package and subclasses only
     * through CREATOR.
     */
    protected PublicHousePassengerInquiryDTOBean(Parcel in) {
        this.age = in.readString();
        this.belongerAvatar = in.readString();
        this.belongerDept = in.readString();
        this.belongerFlag = in.readString();
        this.belongerId = in.readString();
        this.belongerName = in.readString();
        this.belongerPhone = in.readString();
        this.belongerStoreName = in.readString();
        this.belongerWorkPhone = in.readString();
        this.country = in.readString();
        this.createDate = in.readString();
        this.createUserAvatar = in.readString();
        this.createUserDept = in.readString();
        this.createUserId = in.readString();
        this.createUserName = in.readString();
        this.createUserPhone = in.readString();
        this.createUserStoreName = in.readString();
        this.createUserWorkPhone = in.readString();
        // createStringArrayList builds a new ArrayList. A list of any other type that was set
        // before parcelling therefore comes back as an ArrayList with the same elements in the
        // same order.
        this.fields = in.createStringArrayList();
        this.id = in.readString();
        this.imgAuthList = in.createStringArrayList();
        this.imgList = in.createStringArrayList();
        this.imgUrlList = in.createStringArrayList();
        this.implicitPhone = in.readString();
        this.inquiryNo = in.readString();
        this.marriage = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.remark = in.readString();
        this.residence = in.readString();
        this.sex = in.readString();
        this.status = in.readString();
        this.tags = in.createStringArrayList();
        this.privateFlag = in.readString();
        this.houseCnt = in.readString();
    }
}

/*
 * Carries a wide set of optional fields: text, counts kept as strings, integer flags, two booleans
 * and a list of SharingStoreBean. It can be passed between Android components as a Parcelable.
 * Setters store values and getters return them; the only logic is the Parcel round trip.
 * writeToParcel writes every field in one fixed sequence unrelated to declaration order, and the
 * protected Parcel constructor reads them back in that same sequence, with CREATOR connecting the
 * constructor to the framework. Adding, removing or reordering a field must be done identically in
 * both methods.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ToStringBean implements Parcelable {


    private String message;
    /**
     * Reached through two accessor pairs, isCoinFirst/setCoinFirst and
     * getIsCoinFirst/setIsCoinFirst, which all read or write this one field.
     */
    private boolean isCoinFirst;
    private int sharingFlag;
    private int roleFlag;
    private int remainDay;
    /**
     * Elements are rebuilt with SharingStoreBean.CREATOR and written with writeTypedList, so that
     * type must itself be Parcelable for the round trip to compile.
     */
    private List<SharingStoreBean> sharingStoreList;
    private int type;
    private int dayNum;
    private int isAlert;

    public List<SharingStoreBean> getSharingStoreList() {
        return sharingStoreList;
    }

    public void setSharingStoreList(List<SharingStoreBean> sharingStoreList) {
        this.sharingStoreList = sharingStoreList;
    }

    public boolean isCoinFirst() {
        return isCoinFirst;
    }

    public void setCoinFirst(boolean coinFirst) {
        isCoinFirst = coinFirst;
    }

    public int getSharingFlag() {
        return sharingFlag;
    }

    public void setSharingFlag(int sharingFlag) {
        this.sharingFlag = sharingFlag;
    }

    public int getRoleFlag() {
        return roleFlag;
    }

    public void setRoleFlag(int roleFlag) {
        this.roleFlag = roleFlag;
    }

    public int getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(int remainDay) {
        this.remainDay = remainDay;
    }

    public int getIsAlert() {
        return isAlert;
    }

    public void setIsAlert(int isAlert) {
        this.isAlert = isAlert;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public boolean getIsCoinFirst() {
        return isCoinFirst;
    }

    public void setIsCoinFirst(boolean coinFirst) {
        isCoinFirst = coinFirst;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the enable field declared just below; Java lets a method use a field declared later
     * in the class, and getEnable returns the same value.
     */
    public boolean isEnable() {
        return enable;
    }

    private boolean enable;
    private int code;
    private String storeName;
    private String price;
    private String isFavourite;

    private String tag;
    private String point;

    private String h5Url;
    private String pictureUrl;
    private String title;

    /**
     * These counts are kept as strings, so they may be null or non-numeric and are never parsed
     * here; count further down is the only int count.
     */
    private String leaseCount;
    private String sellCount;
    private String weeksFollowCount;
    private String buyInquiryCnt;
    private String rentInquiryCnt;
    private String followTraceCnt;

    private String address;
    private String status;
    private String tel;
    private int count;

    private String url;
    private String signdays;

    public String getSigndays() {
        return signdays;
    }

    public void setSigndays(String signdays) {
        this.signdays = signdays;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getLeaseCount() {
        return leaseCount;
    }

    public void setLeaseCount(String leaseCount) {
        this.leaseCount = leaseCount;
    }

    public String getSellCount() {
        return sellCount;
    }

    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }

    public String getWeeksFollowCount() {
        return weeksFollowCount;
    }

    public void setWeeksFollowCount(String weeksFollowCount) {
        this.weeksFollowCount = weeksFollowCount;
    }

    public String getBuyInquiryCnt() {
        return buyInquiryCnt;
    }

    public void setBuyInquiryCnt(String buyInquiryCnt) {
        this.buyInquiryCnt = buyInquiryCnt;
    }

    public String getRentInquiryCnt() {
        return rentInquiryCnt;
    }

    public void setRentInquiryCnt(String rentInquiryCnt) {
        this.rentInquiryCnt = rentInquiryCnt;
    }

    public String getFollowTraceCnt() {
        return followTraceCnt;
    }

    public void setFollowTraceCnt(String followTraceCnt) {
        this.followTraceCnt = followTraceCnt;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(String isFavourite) {
        this.isFavourite = isFavourite;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * Leaves every field at its default: null strings and list, 0 ints and false booleans.
     */
    public ToStringBean() {
    }

    /**
     * Returns 0 because no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the parcel layout: url, count, code, a run of strings, enable as a byte,
     * more strings, isCoinFirst as a byte, three int flags, the list, then type, dayNum and
     * isAlert. Booleans become a single byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.count);
        dest.writeInt(this.code);
        dest.writeString(this.tel);
        dest.writeString(this.status);
        dest.writeString(this.address);
        dest.writeString(this.leaseCount);
        dest.writeString(this.sellCount);
        dest.writeString(this.weeksFollowCount);
        dest.writeString(this.buyInquiryCnt);
        dest.writeString(this.rentInquiryCnt);
        dest.writeString(this.followTraceCnt);
        dest.writeString(this.h5Url);
        dest.writeString(this.pictureUrl);
        dest.writeString(this.title);
        dest.writeString(this.tag);
        dest.writeString(this.point);
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeString(this.signdays);
        dest.writeString(this.isFavourite);
        dest.writeString(this.price);
        dest.writeString(this.storeName);
        dest.writeString(this.message);
        dest.writeByte(this.isCoinFirst ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sharingFlag);
        dest.writeInt(this.roleFlag);
        dest.writeInt(this.remainDay);
        // writeTypedList writes the list size first, then each element through its own
        // writeToParcel; createTypedArrayList depends on that size when reading.
        dest.writeTypedList(this.sharingStoreList);
        dest.writeInt(this.type);
        dest.writeInt(this.dayNum);
        dest.writeInt(this.isAlert);
    }

    /**
     * Reads each value in the sequence writeToParcel wrote it. Because a Parcel stores values only
     * by position, one misplaced read shifts every later one; for example, reading type before the
     * list would take the list's size as type.
     */
    protected ToStringBean(Parcel in) {
        this.url = in.readString();
        this.count = in.readInt();
        this.code = in.readInt();
        this.tel = in.readString();
        this.status = in.readString();
        this.address = in.readString();
        this.leaseCount = in.readString();
        this.sellCount = in.readString();
        this.weeksFollowCount = in.readString();
        this.buyInquiryCnt = in.readString();
        this.rentInquiryCnt = in.readString();
        this.followTraceCnt = in.readString();
        this.h5Url = in.readString();
        this.pictureUrl = in.readString();
        this.title = in.readString();
        this.tag = in.readString();
        this.point = in.readString();
        // Any non-zero byte counts as true, so the 1 written for true comes back as true and 0 as
        // false.
        this.enable = in.readByte() != 0;
        this.signdays = in.readString();
        this.isFavourite = in.readString();
        this.price = in.readString();
        this.storeName = in.readString();
        this.message = in.readString();
        this.isCoinFirst = in.readByte() != 0;
        this.sharingFlag = in.readInt();
        this.roleFlag = in.readInt();
        this.remainDay = in.readInt();
        // Rebuilds sharingStoreList as a new ArrayList of freshly created elements rather than the
        // original objects.
        this.sharingStoreList = in.createTypedArrayList(SharingStoreBean.CREATOR);
        this.type = in.readInt();
        this.dayNum = in.readInt();
        this.isAlert = in.readInt();
    }

    /**
     * Static creator that Parcel and Bundle look up to rebuild this type; newArray supplies
     * correctly typed arrays when an array of these beans is read.
     */
    public static final Creator<ToStringBean> CREATOR = new Creator<ToStringBean>() {
        @Override
        public ToStringBean createFromParcel(Parcel source) {
            return new ToStringBean(source);
        }

        @Override
        public ToStringBean[] newArray(int size) {
            return new ToStringBean[size];
        }
    };
}

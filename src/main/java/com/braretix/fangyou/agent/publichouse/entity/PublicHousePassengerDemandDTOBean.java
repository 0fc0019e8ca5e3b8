/*
 * Carries one demand record between Android components as a Parcelable, holding dozens of text
 * fields, a string list, an integer list and a group of office fields. Values can be set through
 * the public fields directly, and most also through matching accessors; none is validated or
 * converted. writeToParcel flattens every field into a Parcel in a fixed order, and the protected
 * Parcel constructor reads them back in that same order. CREATOR is the entry point Android uses
 * to rebuild single instances or arrays. Adding, removing or reordering a field must therefore be
 * done in writeToParcel and the Parcel constructor together.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Parcelable lets an instance travel in an Intent or Bundle and be rebuilt on the
 * other side. describeContents, writeToParcel, CREATOR and the Parcel constructor together form
 * that contract.
 */
public class PublicHousePassengerDemandDTOBean implements Parcelable{
    /**
     * area : string
     * areaName : string
     * belongerId : string
     * belongerUserAvatar : string
     * belongerUserDept : string
     * belongerUserName : string
     * belongerUserPhone : string
     * belongerUserStoreName : string
     * belongerUserWorkPhone : string
     * createDate : string
     * createId : string
     * createUserAvatar : string
     * createUserDept : string
     * createUserName : string
     * createUserPhone : string
     * createUserStoreName : string
     * createUserWorkPhone : string
     * decoration : string
     * demandDate : string
     * demandNo : string
     * demandSource : string
     * district : string
     * districtName : string
     * elevator : string
     * estates : string
     * estatesNames : string
     * face : string
     * fields : ["string"]
     * floorMax : string
     * floorMin : string
     * historyDemandCnt : 0
     * id : string
     * inquiryId : string
     * isLock : string
     * isSure : string
     * lastFollowDate : string
     * lastLookDate : string
     * level : string
     * loan : string
     * lookDate : string
     * lookTimes : 0
     * priceMax : 0
     * priceMin : 0
     * propertyType : string
     * remark : string
     * roomsMax : 0
     * roomsMin : 0
     * schoolEstate : string
     * sharingId : string
     * squareMax : 0
     * squareMin : 0
     * status : string
     * supports : string
     * tags : [0]
     * traceTimes : 0
     * type : string
     * urgency : string
     * validTraceTimes : 0
     */

    public String area;
    public String areaName;
    public String belongerId;
    public String belongerUserAvatar;
    public String belongerUserDept;
    public String belongerUserName;
    public String belongerUserPhone;
    public String belongerUserStoreName;
    public String belongerUserWorkPhone;
    public String createDate;
    public String createId;
    public String createUserAvatar;
    public String createUserDept;
    public String createUserName;
    public String createUserPhone;
    public String createUserStoreName;
    public String createUserWorkPhone;
    public String decoration;
    public String demandDate;
    public String demandNo;
    public String demandSource;
    public String district;
    public String districtName;
    public String elevator;
    public String estates;
    public String estatesNames;
    public String face;
    public String floorMax;
    public String floorMin;
    /**
     * Held as a String even though the sample above shows a number. Callers must parse it
     * themselves, and null or non-numeric text passes through unchanged.
     */
    public String historyDemandCnt;
    public String id;
    public String inquiryId;//询单id
    public String isLock;//是否锁定推荐
    public String isSure;//是否已联系
    public String lastFollowDate;
    public String lastLookDate;
    public String level;
    public String loan;
    public String lookDate;
    public String lookTimes;
    /**
     * Price bounds are kept as text, like the other min/max pairs for floor, rooms, square and
     * down payment. Nothing in this class parses them or compares the minimum with the maximum.
     */
    public String priceMax;
    public String priceMin;
    /**
     * The down payment bounds are absent from the sample list above but are still parceled, right
     * after priceMin and before propertyType.
     */
    public String downPaymentMin;
    public String downPaymentMax;
    public String propertyType;
    public String remark;//个人备注
    public String roomsMax;
    public String roomsMin;
    public String schoolEstate;
    public String sharingId;//共享id
    public String squareMax;
    public String squareMin;
    public String status;
    public String supports;
    /**
     * Multi-select values held as a list. It is parceled with writeStringList and read back with
     * createStringArrayList, so the round trip yields an ArrayList of strings, or null when the
     * list was null.
     */
    public List<String> fields;//业态 String 多选
    /**
     * Parceled with the generic writeList/readList pair, which tags each element with its type.
     * fields instead uses the string-only list methods.
     */
    public List<Integer> tags;
    public String traceTimes;
    public String type;
    public String urgency;
    public String validTraceTimes;

    //写字楼
    public String subways;
    public String industry;
    /**
     * Not the same field as SubType below. Java names are case-sensitive, so the two hold separate
     * values and are parceled in separate slots.
     */
    public String subType;
    public String location;
    public String officeLevel;
    /**
     * Reachable only as a public field, because getSubType and setSubType touch the lowercase
     * subType. It is the last value written to and read from the parcel.
     */
    public String SubType;

    public String getSubways() {
        return subways;
    }

    public void setSubways(String subways) {
        this.subways = subways;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOfficeLevel() {
        return officeLevel;
    }

    public void setOfficeLevel(String officeLevel) {
        this.officeLevel = officeLevel;
    }

    /**
     * Returns the stored list itself. Changes a caller makes to it alter this bean and what a
     * later writeToParcel writes.
     */
    public List<String> getFields() {
        return fields;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }

    /**
     * Like getFields, this returns the stored list, not a copy.
     */
    public List<Integer> getTags() {
        return tags;
    }

    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    /**
     * The accessors from here on only read or replace the public field of the same name and do no
     * checks, so reading the field directly gives the same result.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBelongerId() {
        return belongerId;
    }

    public void setBelongerId(String belongerId) {
        this.belongerId = belongerId;
    }

    public String getBelongerUserAvatar() {
        return belongerUserAvatar;
    }

    public void setBelongerUserAvatar(String belongerUserAvatar) {
        this.belongerUserAvatar = belongerUserAvatar;
    }

    public String getBelongerUserDept() {
        return belongerUserDept;
    }

    public void setBelongerUserDept(String belongerUserDept) {
        this.belongerUserDept = belongerUserDept;
    }

    public String getBelongerUserName() {
        return belongerUserName;
    }

    public void setBelongerUserName(String belongerUserName) {
        this.belongerUserName = belongerUserName;
    }

    public String getBelongerUserPhone() {
        return belongerUserPhone;
    }

    public void setBelongerUserPhone(String belongerUserPhone) {
        this.belongerUserPhone = belongerUserPhone;
    }

    public String getBelongerUserStoreName() {
        return belongerUserStoreName;
    }

    public void setBelongerUserStoreName(String belongerUserStoreName) {
        this.belongerUserStoreName = belongerUserStoreName;
    }

    public String getBelongerUserWorkPhone() {
        return belongerUserWorkPhone;
    }

    public void setBelongerUserWorkPhone(String belongerUserWorkPhone) {
        this.belongerUserWorkPhone = belongerUserWorkPhone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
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

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getDemandDate() {
        return demandDate;
    }

    public void setDemandDate(String demandDate) {
        this.demandDate = demandDate;
    }

    public String getDemandNo() {
        return demandNo;
    }

    public void setDemandNo(String demandNo) {
        this.demandNo = demandNo;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public void setDemandSource(String demandSource) {
        this.demandSource = demandSource;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getElevator() {
        return elevator;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public String getEstates() {
        return estates;
    }

    public void setEstates(String estates) {
        this.estates = estates;
    }

    public String getEstatesNames() {
        return estatesNames;
    }

    public void setEstatesNames(String estatesNames) {
        this.estatesNames = estatesNames;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getFloorMax() {
        return floorMax;
    }

    public void setFloorMax(String floorMax) {
        this.floorMax = floorMax;
    }

    public String getFloorMin() {
        return floorMin;
    }

    public void setFloorMin(String floorMin) {
        this.floorMin = floorMin;
    }

    public String getHistoryDemandCnt() {
        return historyDemandCnt;
    }

    public void setHistoryDemandCnt(String historyDemandCnt) {
        this.historyDemandCnt = historyDemandCnt;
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

    public String getIsLock() {
        return isLock;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public String getIsSure() {
        return isSure;
    }

    public void setIsSure(String isSure) {
        this.isSure = isSure;
    }

    public String getLastFollowDate() {
        return lastFollowDate;
    }

    public void setLastFollowDate(String lastFollowDate) {
        this.lastFollowDate = lastFollowDate;
    }

    public String getLastLookDate() {
        return lastLookDate;
    }

    public void setLastLookDate(String lastLookDate) {
        this.lastLookDate = lastLookDate;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    public String getLookDate() {
        return lookDate;
    }

    public void setLookDate(String lookDate) {
        this.lookDate = lookDate;
    }

    public String getLookTimes() {
        return lookTimes;
    }

    public void setLookTimes(String lookTimes) {
        this.lookTimes = lookTimes;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoomsMax() {
        return roomsMax;
    }

    public void setRoomsMax(String roomsMax) {
        this.roomsMax = roomsMax;
    }

    public String getRoomsMin() {
        return roomsMin;
    }

    public void setRoomsMin(String roomsMin) {
        this.roomsMin = roomsMin;
    }

    public String getSchoolEstate() {
        return schoolEstate;
    }

    public void setSchoolEstate(String schoolEstate) {
        this.schoolEstate = schoolEstate;
    }

    public String getSharingId() {
        return sharingId;
    }

    public void setSharingId(String sharingId) {
        this.sharingId = sharingId;
    }

    public String getSquareMax() {
        return squareMax;
    }

    public void setSquareMax(String squareMax) {
        this.squareMax = squareMax;
    }

    public String getSquareMin() {
        return squareMin;
    }

    public void setSquareMin(String squareMin) {
        this.squareMin = squareMin;
    }

    public String getStatus() {
        return status;
    }

    public String getDownPaymentMin() {
        return downPaymentMin;
    }

    public void setDownPaymentMin(String downPaymentMin) {
        this.downPaymentMin = downPaymentMin;
    }

    public String getDownPaymentMax() {
        return downPaymentMax;
    }

    public void setDownPaymentMax(String downPaymentMax) {
        this.downPaymentMax = downPaymentMax;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSupports() {
        return supports;
    }

    public void setSupports(String supports) {
        this.supports = supports;
    }


    public String getTraceTimes() {
        return traceTimes;
    }

    public void setTraceTimes(String traceTimes) {
        this.traceTimes = traceTimes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getValidTraceTimes() {
        return validTraceTimes;
    }

    public void setValidTraceTimes(String validTraceTimes) {
        this.validTraceTimes = validTraceTimes;
    }

    /**
     * Leaves every field null, including both lists. It must be declared because adding the Parcel
     * constructor removes Java's implicit no-argument one.
     */
    public PublicHousePassengerDemandDTOBean() {
    }


    /**
     * Returns 0 because no field is a file descriptor, so the contents need no special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in one fixed sequence. The Parcel stores no names, so the Parcel
     * constructor must read in exactly this order. The order differs from declaration order:
     * fields comes after face, tags after supports, and the office fields last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so unset fields come back
        // as null.
        dest.writeString(this.area);
        dest.writeString(this.areaName);
        dest.writeString(this.belongerId);
        dest.writeString(this.belongerUserAvatar);
        dest.writeString(this.belongerUserDept);
        dest.writeString(this.belongerUserName);
        dest.writeString(this.belongerUserPhone);
        dest.writeString(this.belongerUserStoreName);
        dest.writeString(this.belongerUserWorkPhone);
        dest.writeString(this.createDate);
        dest.writeString(this.createId);
        dest.writeString(this.createUserAvatar);
        dest.writeString(this.createUserDept);
        dest.writeString(this.createUserName);
        dest.writeString(this.createUserPhone);
        dest.writeString(this.createUserStoreName);
        dest.writeString(this.createUserWorkPhone);
        dest.writeString(this.decoration);
        dest.writeString(this.demandDate);
        dest.writeString(this.demandNo);
        dest.writeString(this.demandSource);
        dest.writeString(this.district);
        dest.writeString(this.districtName);
        dest.writeString(this.elevator);
        dest.writeString(this.estates);
        dest.writeString(this.estatesNames);
        dest.writeString(this.face);
        // Writes the list's size and then each entry. The constructor must read it at the same
        // position with createStringArrayList.
        dest.writeStringList(this.fields);
        dest.writeString(this.floorMax);
        dest.writeString(this.floorMin);
        dest.writeString(this.historyDemandCnt);
        dest.writeString(this.id);
        dest.writeString(this.inquiryId);
        dest.writeString(this.isLock);
        dest.writeString(this.isSure);
        dest.writeString(this.lastFollowDate);
        dest.writeString(this.lastLookDate);
        dest.writeString(this.level);
        dest.writeString(this.loan);
        dest.writeString(this.lookDate);
        dest.writeString(this.lookTimes);
        dest.writeString(this.priceMax);
        dest.writeString(this.priceMin);
        // For example, if this write were dropped while the constructor kept its read,
        // downPaymentMin would receive downPaymentMax's value and downPaymentMax would receive
        // propertyType's. Every later field would shift the same way.
        dest.writeString(this.downPaymentMin);
        dest.writeString(this.downPaymentMax);
        dest.writeString(this.propertyType);
        dest.writeString(this.remark);
        dest.writeString(this.roomsMax);
        dest.writeString(this.roomsMin);
        dest.writeString(this.schoolEstate);
        dest.writeString(this.sharingId);
        dest.writeString(this.squareMax);
        dest.writeString(this.squareMin);
        dest.writeString(this.status);
        dest.writeString(this.supports);
        // Must match the readList call in the constructor, which appends these values into a
        // freshly created list.
        dest.writeList(this.tags);
        dest.writeString(this.traceTimes);
        dest.writeString(this.type);
        dest.writeString(this.urgency);
        dest.writeString(this.validTraceTimes);
        // Office fields go last, so a new field appended after SubType leaves every earlier slot
        // unchanged.
        dest.writeString(this.subways);
        dest.writeString(this.industry);
        dest.writeString(this.subType);
        dest.writeString(this.location);
        dest.writeString(this.officeLevel);
        dest.writeString(this.SubType);
    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR. The read order mirrors
     * writeToParcel one slot at a time.
     */
    protected PublicHousePassengerDemandDTOBean(Parcel in) {
        this.area = in.readString();
        this.areaName = in.readString();
        this.belongerId = in.readString();
        this.belongerUserAvatar = in.readString();
        this.belongerUserDept = in.readString();
        this.belongerUserName = in.readString();
        this.belongerUserPhone = in.readString();
        this.belongerUserStoreName = in.readString();
        this.belongerUserWorkPhone = in.readString();
        this.createDate = in.readString();
        this.createId = in.readString();
        this.createUserAvatar = in.readString();
        this.createUserDept = in.readString();
        this.createUserName = in.readString();
        this.createUserPhone = in.readString();
        this.createUserStoreName = in.readString();
        this.createUserWorkPhone = in.readString();
        this.decoration = in.readString();
        this.demandDate = in.readString();
        this.demandNo = in.readString();
        this.demandSource = in.readString();
        this.district = in.readString();
        this.districtName = in.readString();
        this.elevator = in.readString();
        this.estates = in.readString();
        this.estatesNames = in.readString();
        this.face = in.readString();
        // Returns null when writeStringList was given null, and a new ArrayList otherwise. It must
        // stay in the same slot as the writeStringList call.
        this.fields = in.createStringArrayList();
        this.floorMax = in.readString();
        this.floorMin = in.readString();
        this.historyDemandCnt = in.readString();
        this.id = in.readString();
        this.inquiryId = in.readString();
        this.isLock = in.readString();
        this.isSure = in.readString();
        this.lastFollowDate = in.readString();
        this.lastLookDate = in.readString();
        this.level = in.readString();
        this.loan = in.readString();
        this.lookDate = in.readString();
        this.lookTimes = in.readString();
        this.priceMax = in.readString();
        this.priceMin = in.readString();
        this.downPaymentMin = in.readString();
        this.downPaymentMax = in.readString();
        this.propertyType = in.readString();
        this.remark = in.readString();
        this.roomsMax = in.readString();
        this.roomsMin = in.readString();
        this.schoolEstate = in.readString();
        this.sharingId = in.readString();
        this.squareMax = in.readString();
        this.squareMin = in.readString();
        this.status = in.readString();
        this.supports = in.readString();
        // A new list is created first because readList adds into an existing list rather than
        // returning one. As a result, the rebuilt bean always holds a list object of its own here.
        this.tags = new ArrayList<Integer>();
        in.readList(this.tags, Integer.class.getClassLoader());
        this.traceTimes = in.readString();
        this.type = in.readString();
        this.urgency = in.readString();
        this.validTraceTimes = in.readString();
        this.subways = in.readString();
        this.industry = in.readString();
        // Lowercase subType is read before SubType, matching the write order.
        this.subType = in.readString();
        this.location = in.readString();
        this.officeLevel = in.readString();
        this.SubType = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so renaming it or
     * making it non-public breaks reconstruction.
     */
    public static final Creator<PublicHousePassengerDemandDTOBean> CREATOR = new Creator<PublicHousePassengerDemandDTOBean>() {
        @Override
        public PublicHousePassengerDemandDTOBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes this bean's values from the
            // parcel's current position.
            return new PublicHousePassengerDemandDTOBean(source);
        }

        @Override
        public PublicHousePassengerDemandDTOBean[] newArray(int size) {
            // Returns an array of the requested size with every entry null. Android fills it when
            // unparceling arrays of this type.
            return new PublicHousePassengerDemandDTOBean[size];
        }
    };
}

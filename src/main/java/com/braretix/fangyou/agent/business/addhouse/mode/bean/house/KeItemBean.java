/*
 * Holds one demand record and carries it through an Android Parcel. Most fields are strings, plus
 * string lists for district and area ids, tags, property tags and business tags, and a single
 * boolean flag. writeToParcel and the Parcel constructor handle fields in one fixed order that
 * must stay aligned. clone makes a shallow copy, then gives the copy its own propertyTag and
 * bizzTag lists when they hold items. districtIds, areaIds and tags stay shared between copy and
 * original. toString prints every field for inspection.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Cloneable is what lets super.clone in clone succeed instead of throwing.
 */
public class KeItemBean implements Parcelable, Cloneable {

    /**
     * inquiryId : 438c8d6c404942d4bd3240ec6901e153
     * type : 1
     * level : 21
     * area : [3646,3650,3645.3644,3648,3647,3650]
     * areaName : TTT
     * district : [1,2,3]
     * districtName : all
     * propertyType : 普通住宅,公寓
     * buildType : 板楼,塔楼
     * priceMin : 1000
     * priceMax : 1000
     * roomsMin : 0
     * roomsMax : 3
     * squareMin : 0
     * squareMax : 30
     * priceUnit : 元/㎡
     * face : 东南
     * buildYear : 不限
     * decoration : 装修
     * demandDate : 2017-02-17
     * demandSource : 现场
     * demandSourceSub : 现场
     * payType : 公积金
     * remark : 需求备注
     * demandTags : 需求标签
     * favoriteFlag : false
     * createUserName : 1
     * createUserDept : 2
     * createUserPhone : 3
     * createDate : 2017-4-26
     * historyDemandCnt : 量
     * lastFollowDate : 2017-04-26
     * lastLookDate : 2017-04-26
     * lookTimes : 带看
     * traceTimes : 跟踪
     * downPaymentMin : 最小
     * downPaymentMax : 最大
     * loan : 贷款
     * buyPurpose : 购买
     * lookDate : 看房
     * tag : 标签
     */

    public String inquiryId;
    public String type;
    public String level;
    public String urgency; //紧急程度
    /**
     * Parceled with writeStringList. The sample above shows numbers, but they are held and sent as
     * strings.
     */
    public List<String> districtIds;
    public String districtName;
    public List<String> areaIds;
    public String areaName;
    public String propertyType; //住宅房型
    public String buildType; //物业类型
    /**
     * The min and max bounds here are plain strings. Nothing in this class parses them or checks
     * that a min is not above its max.
     */
    public String priceMin;
    public String priceMax;
    public String roomsMin;
    public String roomsMax;
    public String squareMin;
    public String squareMax;
    public String priceUnit;
    public String face;
    public String buildYear;
    public String decoration;
    public String demandDate;
    public String demandSource;
    public String demandSourceSub;
    public String payType;
    public String remark;
    public String demandTags;
    /**
     * The only primitive field. It defaults to false, is sent as a single byte, and is read back
     * as true for any nonzero byte.
     */
    public boolean favoriteFlag;
    public String createUserName;
    public String createUserDept;
    public String createUserPhone;
    public String createDate;
    public String historyDemandCnt;
    public String lastFollowDate;
    public String lastLookDate;
    public String lookTimes;
    public String traceTimes;
    public String downPaymentMin;
    public String downPaymentMax;
    public String loan;
    public String buyPurpose;
    public String lookDate;
    /**
     * A list of strings, unlike demandTags, which is a single string. Both are parceled
     * separately.
     */
    public List<String> tags;
    public String rentType;//租售方式
    public List<String> propertyTag;//产权标签
    public List<String> bizzTag;//经营标签

    /**
     * A single string here, while DelegationSellBean and MenRoomInfor hold subways as lists.
     */
    public String subways;
    public String subType; // 商品房子类型

    public String officeLevel;//写字楼级别
    public String industry;
    public String elevator;
    public String schoolEstate;
    public String location;
    public String supports;//承重
    public String priceType;//商用价格
    public String floorMax;
    public String floorMin;
    public String lot;//地块形状
    public String airConditioner;//空调
    public String workerNum;
    public String dormNum;
    public String officeNum;
    public String spaceNum;

    public String elecAmount;//电力
    public String hasWall;//是否带围墙

    public String estatesNames;
    public String estates;
    public String estatesFlag;

    //租房属性
    public String checkInDate;


    /**
     * Builds an empty record with every field null and favoriteFlag false. The Parcel constructor
     * is protected and is reached through CREATOR.
     */
    public KeItemBean() {
    }

    /**
     * Object.clone copies every field by reference. The two blocks below then replace only
     * propertyTag and bizzTag on the copy.
     */
    @Override
    public KeItemBean clone() {
        try {
            KeItemBean keItemBean = (KeItemBean) super.clone();

            // Copies only when the list holds items. A null list stays null, and an empty list
            // stays the same instance in both objects. Adding to the copy's empty propertyTag
            // therefore also adds to the original's.
            if (propertyTag != null && !propertyTag.isEmpty()) {
                keItemBean.propertyTag = new ArrayList<String>();
                for (String e : this.propertyTag) {
                    keItemBean.propertyTag.add(e);
                }
            }

            // Same rule as propertyTag: a new list only when the source list is non-null and
            // non-empty.
            if (bizzTag != null && !bizzTag.isEmpty()) {
                keItemBean.bizzTag = new ArrayList<String>();
                for (String e : this.bizzTag) {
                    keItemBean.bizzTag.add(e);
                }
            }

            return keItemBean;
        } catch (CloneNotSupportedException e) {
            // Object.clone declares this checked exception. Because the class implements Cloneable
            // it is not thrown here, and the fallback below hands back this same instance, not a
            // copy.
            e.printStackTrace();
        }

        return this;
    }



    /**
     * Lists print through List.toString. The labels "area" and "district" show areaIds and
     * districtIds, matching the keys in the sample above. Null fields print as the text null.
     */
    @Override
    public String toString() {
        return "KeItemBean{" +
                "inquiryId='" + inquiryId + '\'' +
                ", type='" + type + '\'' +
                ", level='" + level + '\'' +
                ", urgency='" + urgency + '\'' +
                ", area=" + areaIds +
                ", areaName=" + areaName +
                ", district=" + districtIds +
                ", districtName=" + districtName +
                ", propertyType='" + propertyType + '\'' +
                ", buildType='" + buildType + '\'' +
                ", priceMin='" + priceMin + '\'' +
                ", priceMax='" + priceMax + '\'' +
                ", roomsMin='" + roomsMin + '\'' +
                ", roomsMax='" + roomsMax + '\'' +
                ", squareMin='" + squareMin + '\'' +
                ", squareMax='" + squareMax + '\'' +
                ", priceUnit='" + priceUnit + '\'' +
                ", face='" + face + '\'' +
                ", buildYear='" + buildYear + '\'' +
                ", decoration='" + decoration + '\'' +
                ", demandDate='" + demandDate + '\'' +
                ", demandSource='" + demandSource + '\'' +
                ", demandSourceSub='" + demandSourceSub + '\'' +
                ", payType='" + payType + '\'' +
                ", remark='" + remark + '\'' +
                ", demandTags='" + demandTags + '\'' +
                ", favoriteFlag=" + favoriteFlag +
                ", createUserName='" + createUserName + '\'' +
                ", createUserDept='" + createUserDept + '\'' +
                ", createUserPhone='" + createUserPhone + '\'' +
                ", createDate='" + createDate + '\'' +
                ", historyDemandCnt='" + historyDemandCnt + '\'' +
                ", lastFollowDate='" + lastFollowDate + '\'' +
                ", lastLookDate='" + lastLookDate + '\'' +
                ", lookTimes='" + lookTimes + '\'' +
                ", traceTimes='" + traceTimes + '\'' +
                ", downPaymentMin='" + downPaymentMin + '\'' +
                ", downPaymentMax='" + downPaymentMax + '\'' +
                ", loan='" + loan + '\'' +
                ", buyPurpose='" + buyPurpose + '\'' +
                ", lookDate='" + lookDate + '\'' +
                ", tags=" + tags +
                ", rentType='" + rentType + '\'' +
                ", propertyTag=" + propertyTag +
                ", bizzTag=" + bizzTag +
                ", subways='" + subways + '\'' +
                ", subType='" + subType + '\'' +
                ", officeLevel='" + officeLevel + '\'' +
                ", industry='" + industry + '\'' +
                ", elevator='" + elevator + '\'' +
                ", schoolEstate='" + schoolEstate + '\'' +
                ", location='" + location + '\'' +
                ", supports='" + supports + '\'' +
                ", priceType='" + priceType + '\'' +
                ", floorMax='" + floorMax + '\'' +
                ", floorMin='" + floorMin + '\'' +
                ", lot='" + lot + '\'' +
                ", airConditioner='" + airConditioner + '\'' +
                ", workerNum='" + workerNum + '\'' +
                ", dormNum='" + dormNum + '\'' +
                ", officeNum='" + officeNum + '\'' +
                ", spaceNum='" + spaceNum + '\'' +
                ", elecAmount='" + elecAmount + '\'' +
                ", hasWall='" + hasWall + '\'' +
                ", estatesNames='" + estatesNames + '\'' +
                ", estates='" + estates + '\'' +
                ", estatesFlag='" + estatesFlag + '\'' +
                ", checkInDate='" + checkInDate + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the Parcel layout. The constructor below must read the same types in
     * the same sequence, or every later field gets the wrong value. Null strings and null lists
     * are written with a marker, so they come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inquiryId);
        dest.writeString(this.type);
        dest.writeString(this.level);
        dest.writeString(this.urgency);
        dest.writeStringList(this.districtIds);
        dest.writeString(this.districtName);
        dest.writeStringList(this.areaIds);
        dest.writeString(this.areaName);
        dest.writeString(this.propertyType);
        dest.writeString(this.buildType);
        dest.writeString(this.priceMin);
        dest.writeString(this.priceMax);
        dest.writeString(this.roomsMin);
        dest.writeString(this.roomsMax);
        dest.writeString(this.squareMin);
        dest.writeString(this.squareMax);
        dest.writeString(this.priceUnit);
        dest.writeString(this.face);
        dest.writeString(this.buildYear);
        dest.writeString(this.decoration);
        dest.writeString(this.demandDate);
        dest.writeString(this.demandSource);
        dest.writeString(this.demandSourceSub);
        dest.writeString(this.payType);
        dest.writeString(this.remark);
        dest.writeString(this.demandTags);
        // Sent as one byte, 1 or 0, because the field is a primitive boolean.
        dest.writeByte(this.favoriteFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.createUserName);
        dest.writeString(this.createUserDept);
        dest.writeString(this.createUserPhone);
        dest.writeString(this.createDate);
        dest.writeString(this.historyDemandCnt);
        dest.writeString(this.lastFollowDate);
        dest.writeString(this.lastLookDate);
        dest.writeString(this.lookTimes);
        dest.writeString(this.traceTimes);
        dest.writeString(this.downPaymentMin);
        dest.writeString(this.downPaymentMax);
        dest.writeString(this.loan);
        dest.writeString(this.buyPurpose);
        dest.writeString(this.lookDate);
        dest.writeStringList(this.tags);
        dest.writeString(this.rentType);
        dest.writeStringList(this.propertyTag);
        dest.writeStringList(this.bizzTag);
        dest.writeString(this.subways);
        dest.writeString(this.subType);
        dest.writeString(this.officeLevel);
        dest.writeString(this.industry);
        dest.writeString(this.elevator);
        dest.writeString(this.schoolEstate);
        dest.writeString(this.location);
        dest.writeString(this.supports);
        dest.writeString(this.priceType);
        dest.writeString(this.floorMax);
        dest.writeString(this.floorMin);
        dest.writeString(this.lot);
        dest.writeString(this.airConditioner);
        dest.writeString(this.workerNum);
        dest.writeString(this.dormNum);
        dest.writeString(this.officeNum);
        dest.writeString(this.spaceNum);
        dest.writeString(this.elecAmount);
        dest.writeString(this.hasWall);
        dest.writeString(this.estatesNames);
        dest.writeString(this.estates);
        dest.writeString(this.estatesFlag);
        dest.writeString(this.checkInDate);
    }

    /**
     * Mirrors writeToParcel line for line. A field added at the end of one method must be added at
     * the end of the other.
     */
    protected KeItemBean(Parcel in) {
        this.inquiryId = in.readString();
        this.type = in.readString();
        this.level = in.readString();
        this.urgency = in.readString();
        this.districtIds = in.createStringArrayList();
        this.districtName = in.readString();
        this.areaIds = in.createStringArrayList();
        this.areaName = in.readString();
        this.propertyType = in.readString();
        this.buildType = in.readString();
        this.priceMin = in.readString();
        this.priceMax = in.readString();
        this.roomsMin = in.readString();
        this.roomsMax = in.readString();
        this.squareMin = in.readString();
        this.squareMax = in.readString();
        this.priceUnit = in.readString();
        this.face = in.readString();
        this.buildYear = in.readString();
        this.decoration = in.readString();
        this.demandDate = in.readString();
        this.demandSource = in.readString();
        this.demandSourceSub = in.readString();
        this.payType = in.readString();
        this.remark = in.readString();
        this.demandTags = in.readString();
        // Any nonzero byte becomes true. The writer only ever sends 1 or 0.
        this.favoriteFlag = in.readByte() != 0;
        this.createUserName = in.readString();
        this.createUserDept = in.readString();
        this.createUserPhone = in.readString();
        this.createDate = in.readString();
        this.historyDemandCnt = in.readString();
        this.lastFollowDate = in.readString();
        this.lastLookDate = in.readString();
        this.lookTimes = in.readString();
        this.traceTimes = in.readString();
        this.downPaymentMin = in.readString();
        this.downPaymentMax = in.readString();
        this.loan = in.readString();
        this.buyPurpose = in.readString();
        this.lookDate = in.readString();
        this.tags = in.createStringArrayList();
        this.rentType = in.readString();
        this.propertyTag = in.createStringArrayList();
        this.bizzTag = in.createStringArrayList();
        this.subways = in.readString();
        this.subType = in.readString();
        this.officeLevel = in.readString();
        this.industry = in.readString();
        this.elevator = in.readString();
        this.schoolEstate = in.readString();
        this.location = in.readString();
        this.supports = in.readString();
        this.priceType = in.readString();
        this.floorMax = in.readString();
        this.floorMin = in.readString();
        this.lot = in.readString();
        this.airConditioner = in.readString();
        this.workerNum = in.readString();
        this.dormNum = in.readString();
        this.officeNum = in.readString();
        this.spaceNum = in.readString();
        this.elecAmount = in.readString();
        this.hasWall = in.readString();
        this.estatesNames = in.readString();
        this.estates = in.readString();
        this.estatesFlag = in.readString();
        this.checkInDate = in.readString();
    }

    /**
     * Android reads Parcelable objects through this public static field. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of the given size
     * filled with nulls.
     */
    public static final Creator<KeItemBean> CREATOR = new Creator<KeItemBean>() {
        @Override
        public KeItemBean createFromParcel(Parcel source) {
            return new KeItemBean(source);
        }

        @Override
        public KeItemBean[] newArray(int size) {
            return new KeItemBean[size];
        }
    };
}

/*
 * Describes one room or property for sending through an Android Parcel. It covers residential room
 * data, then shop, factory, office, land and carport fields. Every field except subways is a
 * string, including flags and measurements. Any arithmetic needs parsing first, and an empty or
 * non-numeric value will not parse. The constructor and writeToParcel must keep the same field
 * order. That order is not the declaration order, because usageType travels last.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MenRoomInfor implements Parcelable, Cloneable {

    /**
     * address :
     * areaId : 3647
     * buildArea : 100.08
     * buildType : 板楼 ?
     * buildYear : 2003
     * buildingId : 183691
     * buildingName : 5号楼
     * carportFee : 100
     * carportRate :   车位配比?
     * cityId : 50
     * districtId : 3640
     * elevatorFlag : false
     * estateId : 693578
     * estateName :
     * face : 南北
     * floor : 6
     * floorCnt : 7 //楼总层数
     * kindergarten :
     * ladderRooms : 2
     * ladders : 1
     * ownType : 商品房
     * parlorCnt : 2
     * propertyYears : 70年
     * roomCnt : 2
     * roomId : 107879
     * roomName : 601
     * roomsPerFloor : 1
     * schoolEstate :
     * schoolNms :
     * toiletCnt : 1
     * unitId : 18
     * unitName : 单元1
     * <p>
     * <p>
     * //===========================门面房=========================
     * "shopType":"住宅底商",//商铺类型
     * "faceWidth":100,   //门面宽度
     * "depth":50,        //门面深度
     * "floorHeight":10,    //层高
     * "subways":[1,2]    // 临近地铁，新增与住宅特征一致
     * <p>
     * <p>
     * //===========================厂房=========================
     * "factoryType":"独立建筑"  //厂房类型
     * <p>
     * <p>
     * //===========================办公室=========================
     * "officeType":"商圈写字楼",   //写字楼类型
     * "officeLevel":"甲级",        //写字楼级别
     * <p>
     * //===========================地块=========================
     * "location":"无",
     * "industry":"餐饮美食",
     * "usageType":"",           //使用性质
     * "constructionRatio":10    //容积率
     * <p>
     * //===========================住宅=========================
     * carPortType       车位类型
     * carPortLength     车位长
     * carPortWidth      车位宽
     */

    public String address;
    /**
     * Ids are kept as strings. Example: the sample's areaId 3647 would be held as "3647".
     */
    public String areaId;
    public String buildArea;
    public String buildType;
    public String buildYear;
    public String buildingId;
    public String buildingName;
    public String carportFee;
    public String carportRate;
    public String cityId;
    public String districtId;
    /**
     * A string, not a boolean, so the sample value false is held as the text "false".
     */
    public String elevatorFlag;
    public String estateId;
    public String estateName;
    public String face;
    public String floor;
    public String floorCnt;
    public String kindergarten;
    public String ladderRooms;
    public String ladders;
    public String ownType;
    public String parlorCnt;
    public String propertyYears;
    public String roomCnt;
    public String roomId;
    public String roomName;
    public String roomsPerFloor;
    public String schoolEstate;
    public String schoolNms;
    public String toiletCnt;
    public String unitId;
    public String unitName;

    public String shopType;
    public String faceWidth;
    public String depth;
    public String floorHeight;
    /**
     * The only list field and the only non-string data. It is sent with writeList and read with
     * readArrayList, unlike the string lists in the other beans.
     */
    public List<Integer> subways;

    public String factoryType;

    public String officeType;
    public String officeLevel;

    public String location;
    public String industry;
    public String usageType;
    public String constructionRatio;

    public String carPortType;
    public String carPortLength;
    public String carPortWidth;

    /**
     * This is the only constructor, so instances are made from a Parcel. It reads address through
     * unitName, then the shop, factory, office, land and carport fields and subways, and then
     * usageType.
     */
    protected MenRoomInfor(Parcel in) {
        address = in.readString();
        areaId = in.readString();
        buildArea = in.readString();
        buildType = in.readString();
        buildYear = in.readString();
        buildingId = in.readString();
        buildingName = in.readString();
        carportFee = in.readString();
        carportRate = in.readString();
        cityId = in.readString();
        districtId = in.readString();
        elevatorFlag = in.readString();
        estateId = in.readString();
        estateName = in.readString();
        face = in.readString();
        floor = in.readString();
        floorCnt = in.readString();
        kindergarten = in.readString();
        ladderRooms = in.readString();
        ladders = in.readString();
        ownType = in.readString();
        parlorCnt = in.readString();
        propertyYears = in.readString();
        roomCnt = in.readString();
        roomId = in.readString();
        roomName = in.readString();
        roomsPerFloor = in.readString();
        schoolEstate = in.readString();
        schoolNms = in.readString();
        toiletCnt = in.readString();
        unitId = in.readString();
        unitName = in.readString();
        shopType = in.readString();
        faceWidth = in.readString();
        depth = in.readString();
        floorHeight = in.readString();
        // readArrayList returns an untyped ArrayList that is assigned to List<Integer>. Elements
        // are whatever writeList stored, and a null list written on the other side comes back as
        // null.
        subways = in.readArrayList(Integer.class.getClassLoader());
        factoryType = in.readString();
        officeType = in.readString();
        officeLevel = in.readString();
        location = in.readString();
        industry = in.readString();
        constructionRatio = in.readString();
        carPortType = in.readString();
        carPortLength = in.readString();
        carPortWidth = in.readString();
        // Read last, after carPortWidth, even though the field is declared before
        // constructionRatio. This matches the write order, not the declaration order.
        usageType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(areaId);
        dest.writeString(buildArea);
        dest.writeString(buildType);
        dest.writeString(buildYear);
        dest.writeString(buildingId);
        dest.writeString(buildingName);
        dest.writeString(carportFee);
        dest.writeString(carportRate);
        dest.writeString(cityId);
        dest.writeString(districtId);
        dest.writeString(elevatorFlag);
        dest.writeString(estateId);
        dest.writeString(estateName);
        dest.writeString(face);
        dest.writeString(floor);
        dest.writeString(floorCnt);
        dest.writeString(kindergarten);
        dest.writeString(ladderRooms);
        dest.writeString(ladders);
        dest.writeString(ownType);
        dest.writeString(parlorCnt);
        dest.writeString(propertyYears);
        dest.writeString(roomCnt);
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(roomsPerFloor);
        dest.writeString(schoolEstate);
        dest.writeString(schoolNms);
        dest.writeString(toiletCnt);
        dest.writeString(unitId);
        dest.writeString(unitName);
        dest.writeString(shopType);
        dest.writeString(faceWidth);
        dest.writeString(depth);
        dest.writeString(floorHeight);
        // writeList tags each element with its type. That lets readArrayList rebuild the Integer
        // values, and it handles a null list.
        dest.writeList(subways);
        dest.writeString(factoryType);
        dest.writeString(officeType);
        dest.writeString(officeLevel);
        dest.writeString(location);
        dest.writeString(industry);
        dest.writeString(constructionRatio);
        dest.writeString(carPortType);
        dest.writeString(carPortLength);
        dest.writeString(carPortWidth);
        // Kept last so the Parcel constructor's final readString picks it up. Inserting a field
        // before it without changing both methods would shift it.
        dest.writeString(usageType);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads Parcelable objects through this public static field. createFromParcel is the
     * only path to the protected constructor.
     */
    public static final Creator<MenRoomInfor> CREATOR = new Creator<MenRoomInfor>() {
        @Override
        public MenRoomInfor createFromParcel(Parcel in) {
            return new MenRoomInfor(in);
        }

        @Override
        public MenRoomInfor[] newArray(int size) {
            return new MenRoomInfor[size];
        }
    };
}

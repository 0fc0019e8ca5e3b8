/*
 * Holds one room listing as string fields: the estate, building, cell and room identity, the floor
 * and layout, groups of extra fields for homes, shops, offices and factory buildings, and one list
 * of strings. It implements Parcelable, so a whole record can be packed into a Parcel and rebuilt
 * elsewhere. writeToParcel and the Parcel constructor are a pair that must stay in step. CREATOR
 * hands each incoming Parcel to that constructor, which reads values back only by their position.
 * Most fields are public and also have getters and setters, and both routes use the same storage.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No field has a default value, so every field starts out null and readers must expect null
 * wherever a value was never set.
 */
public class AppRoomInfor implements Parcelable {

    /**
     * 以下单元/楼栋
     */
    public String cellName;
    /**
     * The parcel writes these after estateId in the order buildingId, buildingName, cellName,
     * roomName, which is not the order declared here. Only the order inside writeToParcel and the
     * Parcel constructor matters.
     */
    public String buildingName;
    public String roomName;
    public String buildingId;

    /**
     * 保存小区,楼栋,单元,门牌号显示 空格结合
     */
    protected String estateExecutionAddress;

    /**
     * 房间ID
     */
    public String roomId;

    /**
     * 房源描述
     */
    public String buildingType;//建筑类型 房源描述

    //boolean 0 1 转string
    public String isLeft;//是否临街 false true
    /**
     * Like isLeft, this flag is held as text, so test it with string comparison rather than as a
     * boolean; null means it was never set.
     */
    public String isSchoolDistrict;//是否学区
    /**
     * This is the only field that is not a plain string. It travels through writeStringList and
     * createStringArrayList, so null stays null and a filled list arrives as a new ArrayList with
     * the same entries in the same order.
     */
    public List<String> subways;//地铁


    /**
     * 住宅
     */
    public String structure;//：格局
    /**
     * The residential fields are all parceled, but at scattered positions: for example, structure
     * comes right after areaId, and school and kindergarten come near the end. How fields are
     * grouped in the class has no effect on the parcel.
     */
    public String propertyManagementType;//：物业类型
    public String kindergarten;//：幼儿园
    public String school;//：学校
    public String heatingType;//：供暖方式字典code
    public String heatingFee;//：供暖费
    public String isFuelGasHouse;//：是否管道气

    /**
     * 商铺
     */
    public String grade;//：档次
    public String airConditionType;//：空调类型字典code
    public String airConditionFee;//：空调费
    public String position;//：位置
    public String trade;//：行业
    public String locationSituation;
    public String faceWidth;

    /**
     * 写字楼
     */
    public String officeBuildingType;//：档次
    public String plantType;
    public String undergroundParkingFlag;

    /**
     * 工业厂房
     */
    public String length;//：厂房长度，米
    public String width;//：厂房宽度，米
    public String floorHeight;//：楼高，米
    public String trunkSpaceType;//：配套设施行李车类型

    public String ownFloor;//：地上楼层
    /**
     * Unlike its neighbours, this field is private and reached from outside only through
     * getFloorStr and setFloorStr. It is still parceled, between floorTotal and floor.
     */
    private String floorStr;
    public String floorTotal;//总楼层

    public String getFloorStr() {
        return floorStr;
    }

    public void setFloorStr(String floorStr) {
        this.floorStr = floorStr;
    }


    /**
     * 基本字段
     */
    public String districtId;
    public String areaId;
    public String coverType;//：封面类型

    /**
     * 楼盘基本信息
     */
    public String estateId;//：楼盘
    public String estateName;//：楼盘名称



    /**
     * 房源基本信息
     * 基本信息户型 面积 朝向 楼层
     */

    public String roomCount;//：室数
    public String hallCount;//：厅数
    public String toiletCount;//：卫生间数
    public String buildingArea;//：面积(平方米)
    public String floor;//：所在楼层
    public String orientation;//：朝向
    public String propertyType;//：房源属性


    /**
     * 基本信息
     **/
    public String wallFlag;
    public String toiletFlag;


    public String usableArea;


    /**
     * These two are parceled as a pair straight after orientation, with stairPerFloor first; keep
     * them together in that order on both sides.
     */
    public String stairPerFloor;//梯户比
    public String roomPerFloor;//梯户比
    /**
     * Dates are kept as raw text with no parsing or format check, so whatever string the caller
     * sets is carried through the parcel unchanged.
     */
    public String completionTime;
    public String propertyRightDate;
    public String parkRatio;
    public String depth;
    public String constructionRatio;
    public String wateType;
    public String wateFee;
    public String powerType;
    public String powerFee;
    public String carportOverground;
    public String carportUnderground;
    public String parkServiceFee;
    public String propertyManagementFee;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * This is the only field that writeToParcel does not write and the Parcel constructor does not
     * read. A copy rebuilt from a Parcel therefore always has createDate null, whatever the sender
     * held.
     */
    private String createDate;//创建时间


    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }


    /**
     * Returns 0 because nothing written is a file descriptor; the parcel holds only strings and
     * one string list.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes 66 values back to back: 65 strings through writeString and the subways list through
     * writeStringList. There are no field names or count, so a reader knows each value only by its
     * place in the sequence. flags is not used. Null fields are allowed, since writeString records
     * null and readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is value 1 of the sequence. Adding a field means inserting one write here and one
        // read at the same position in the Parcel constructor. If only one side changes, every
        // value after that point lands in the wrong field.
        dest.writeString(this.coverType);
        dest.writeString(this.estateId);
        dest.writeString(this.buildingId);
        dest.writeString(this.buildingName);
        dest.writeString(this.cellName);
        dest.writeString(this.roomName);
        dest.writeString(this.estateName);
        dest.writeString(this.roomId);
        dest.writeString(this.floorTotal);


        dest.writeString(this.floorStr);
        dest.writeString(this.floor);
        dest.writeString(this.roomCount);
        dest.writeString(this.hallCount);
        dest.writeString(this.toiletCount);
        dest.writeString(this.buildingArea);
        dest.writeString(this.orientation);

        dest.writeString(this.stairPerFloor);
        dest.writeString(this.roomPerFloor);
        dest.writeString(this.buildingType);

        dest.writeString(this.completionTime);
        dest.writeString(this.propertyRightDate);
        dest.writeString(this.propertyType);
        dest.writeString(this.isLeft);
        dest.writeString(this.isSchoolDistrict);
        // writeStringList writes the size, or a null marker, and then each entry. The reader must
        // use a matching list call at this same position, not readString.
        dest.writeStringList(this.subways);
        dest.writeString(this.parkRatio);
        dest.writeString(this.propertyManagementType);
        dest.writeString(this.faceWidth);
        dest.writeString(this.depth);
        dest.writeString(this.position);
        dest.writeString(this.locationSituation);
        dest.writeString(this.trade);
        dest.writeString(this.shopType);

        dest.writeString(this.toiletFlag);
        dest.writeString(this.constructionRatio);


        dest.writeString(this.grade);
        dest.writeString(this.airConditionType);
        dest.writeString(this.airConditionFee);
        dest.writeString(this.officeBuildingType);
        dest.writeString(this.undergroundParkingFlag);

        dest.writeString(this.plantType);
        dest.writeString(this.length);
        dest.writeString(this.width);
        dest.writeString(this.trunkSpaceType);

        dest.writeString(this.wallFlag);

        dest.writeString(this.floorHeight);
        dest.writeString(this.ownFloor);

        dest.writeString(this.districtId);
        dest.writeString(this.areaId);

        dest.writeString(this.structure);

        dest.writeString(this.usableArea);
        dest.writeString(this.propertyManagementFee);

        dest.writeString(this.heatingType);
        dest.writeString(this.powerType);

        dest.writeString(this.wateFee);
        dest.writeString(this.wateType);

        dest.writeString(this.powerFee);

        dest.writeString(this.carportOverground);
        dest.writeString(this.carportUnderground);

        dest.writeString(this.parkServiceFee);

        dest.writeString(this.school);
        dest.writeString(this.kindergarten);
        dest.writeString(this.isFuelGasHouse);
        dest.writeString(this.fuelGasFee);
        dest.writeString(this.heatingFee);
        // This is value 66, the last one written; it pairs with the final read in the Parcel
        // constructor.
        dest.writeString(this.estateExecutionAddress);

    }

    /**
     * Leaves every field null, subways included; callers fill the object by assignment or through
     * setters before parceling it.
     */
    public AppRoomInfor() {
    }

    /**
     * Counterpart of writeToParcel, reached through CREATOR.createFromParcel. It reads the same 66
     * values in the same order. Nothing is labelled, so a mismatch does not fail but shifts data.
     * For example, removing only the floorStr read would put the floorStr value into floor and the
     * floor value into roomCount, and so on for every later field.
     */
    protected AppRoomInfor(Parcel in) {
        this.coverType = in.readString();
        this.estateId = in.readString();
        this.buildingId = in.readString();
        this.buildingName = in.readString();
        this.cellName = in.readString();
        this.roomName = in.readString();
        this.estateName = in.readString();
        this.roomId = in.readString();
        this.floorTotal = in.readString();

        // This is the tenth read, matching floorStr as the tenth write. The private field is set
        // directly because this constructor is inside the class.
        this.floorStr = in.readString();
        this.floor = in.readString();
        this.roomCount = in.readString();
        this.hallCount = in.readString();
        this.toiletCount = in.readString();
        this.buildingArea = in.readString();
        this.orientation = in.readString();

        this.stairPerFloor = in.readString();
        this.roomPerFloor = in.readString();

        this.buildingType = in.readString();
        this.completionTime = in.readString();
        this.propertyRightDate = in.readString();
        this.propertyType = in.readString();
        this.isLeft = in.readString();
        this.isSchoolDistrict = in.readString();
        this.subways = in.createStringArrayList();
        this.parkRatio = in.readString();
        this.propertyManagementType = in.readString();
        this.faceWidth = in.readString();
        this.depth = in.readString();
        this.position = in.readString();
        this.locationSituation = in.readString();
        this.trade = in.readString();
        // This is the 33rd value on both sides; counting positions this way is how to check a
        // change to either method.
        this.shopType = in.readString();
        this.toiletFlag = in.readString();
        this.constructionRatio = in.readString();

        this.grade = in.readString();
        this.airConditionType = in.readString();
        this.airConditionFee = in.readString();
        this.officeBuildingType = in.readString();
        this.undergroundParkingFlag = in.readString();


        this.plantType = in.readString();
        this.length = in.readString();
        this.width = in.readString();
        this.trunkSpaceType = in.readString();
        this.wallFlag = in.readString();
        this.floorHeight = in.readString();
        this.ownFloor = in.readString();
        this.districtId = in.readString();
        this.areaId = in.readString();
        this.structure = in.readString();

        this.usableArea = in.readString();
        this.propertyManagementFee = in.readString();

        this.heatingType = in.readString();
        this.powerType = in.readString();

        this.wateFee = in.readString();
        this.wateType = in.readString();

        this.powerFee = in.readString();

        this.carportOverground = in.readString();
        this.carportUnderground = in.readString();
        this.parkServiceFee = in.readString();
        this.school = in.readString();
        this.kindergarten = in.readString();

        this.isFuelGasHouse = in.readString();
        this.fuelGasFee = in.readString();
        this.heatingFee = in.readString();

        // This last read matches the last write. Anything appended to writeToParcel after
        // estateExecutionAddress needs a matching read below this line.
        this.estateExecutionAddress = in.readString();

    }

    /**
     * Android finds this public static field by its name, CREATOR, when a Parcel holding an
     * AppRoomInfor is unpacked. createFromParcel only hands the Parcel to the protected
     * constructor above, so all reading logic lives there.
     */
    public static final Parcelable.Creator<AppRoomInfor> CREATOR = new Parcelable.Creator<AppRoomInfor>() {
        @Override
        public AppRoomInfor createFromParcel(Parcel source) {
            return new AppRoomInfor(source);
        }

        @Override
        public AppRoomInfor[] newArray(int size) {
            // Returns an array with size slots, each null; no objects are created here.
            return new AppRoomInfor[size];
        }
    };

    /**
     * This accessor and those below each only return or replace one field. None of them checks,
     * trims or copies its value, and for public fields they behave the same as direct access.
     */
    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getCellName() {
        return cellName;
    }

    public void setCellName(String cellName) {
        this.cellName = cellName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(String floorTotal) {
        this.floorTotal = floorTotal;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }

    public String getHallCount() {
        return hallCount;
    }

    public void setHallCount(String hallCount) {
        this.hallCount = hallCount;
    }

    public String getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(String toiletCount) {
        this.toiletCount = toiletCount;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getStairPerFloor() {
        return stairPerFloor;
    }

    public void setStairPerFloor(String stairPerFloor) {
        this.stairPerFloor = stairPerFloor;
    }

    public String getRoomPerFloor() {
        return roomPerFloor;
    }

    public void setRoomPerFloor(String roomPerFloor) {
        this.roomPerFloor = roomPerFloor;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public String getPropertyRightDate() {
        return propertyRightDate;
    }

    public void setPropertyRightDate(String propertyRightDate) {
        this.propertyRightDate = propertyRightDate;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getIsLeft() {
        return isLeft;
    }

    public void setIsLeft(String isLeft) {
        this.isLeft = isLeft;
    }

    public String getIsSchoolDistrict() {
        return isSchoolDistrict;
    }

    public void setIsSchoolDistrict(String isSchoolDistrict) {
        this.isSchoolDistrict = isSchoolDistrict;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's subways. It may also return null.
     */
    public List<String> getSubways() {
        return subways;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here and in the next writeToParcel.
     */
    public void setSubways(List<String> subways) {
        this.subways = subways;
    }

    public String getParkRatio() {
        return parkRatio;
    }

    public void setParkRatio(String parkRatio) {
        this.parkRatio = parkRatio;
    }

    public String getPropertyManagementType() {
        return propertyManagementType;
    }

    public void setPropertyManagementType(String propertyManagementType) {
        this.propertyManagementType = propertyManagementType;
    }

    public String getFaceWidth() {
        return faceWidth;
    }

    public void setFaceWidth(String faceWidth) {
        this.faceWidth = faceWidth;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getLocationSituation() {
        return locationSituation;
    }

    public void setLocationSituation(String locationSituation) {
        this.locationSituation = locationSituation;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getToiletFlag() {
        return toiletFlag;
    }

    public void setToiletFlag(String toiletFlag) {
        this.toiletFlag = toiletFlag;
    }

    public String getConstructionRatio() {
        return constructionRatio;
    }

    public void setConstructionRatio(String constructionRatio) {
        this.constructionRatio = constructionRatio;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getAirConditionType() {
        return airConditionType;
    }

    public void setAirConditionType(String airConditionType) {
        this.airConditionType = airConditionType;
    }

    public String getAirConditionFee() {
        return airConditionFee;
    }

    public void setAirConditionFee(String airConditionFee) {
        this.airConditionFee = airConditionFee;
    }

    public String getOfficeBuildingType() {
        return officeBuildingType;
    }

    public void setOfficeBuildingType(String officeBuildingType) {
        this.officeBuildingType = officeBuildingType;
    }

    public String getUndergroundParkingFlag() {
        return undergroundParkingFlag;
    }

    public void setUndergroundParkingFlag(String undergroundParkingFlag) {
        this.undergroundParkingFlag = undergroundParkingFlag;
    }

    public String getPlantType() {
        return plantType;
    }

    public void setPlantType(String plantType) {
        this.plantType = plantType;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getTrunkSpaceType() {
        return trunkSpaceType;
    }

    public void setTrunkSpaceType(String trunkSpaceType) {
        this.trunkSpaceType = trunkSpaceType;
    }

    public String getWallFlag() {
        return wallFlag;
    }

    public void setWallFlag(String wallFlag) {
        this.wallFlag = wallFlag;
    }

    public String getFloorHeight() {
        return floorHeight;
    }

    public void setFloorHeight(String floorHeight) {
        this.floorHeight = floorHeight;
    }

    public String getOwnFloor() {
        return ownFloor;
    }

    public void setOwnFloor(String ownFloor) {
        this.ownFloor = ownFloor;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getUsableArea() {
        return usableArea;
    }

    public void setUsableArea(String usableArea) {
        this.usableArea = usableArea;
    }

    public String getPropertyManagementFee() {
        return propertyManagementFee;
    }

    public void setPropertyManagementFee(String propertyManagementFee) {
        this.propertyManagementFee = propertyManagementFee;
    }

    public String getHeatingType() {
        return heatingType;
    }

    public void setHeatingType(String heatingType) {
        this.heatingType = heatingType;
    }

    public String getPowerType() {
        return powerType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public String getWateFee() {
        return wateFee;
    }

    public void setWateFee(String wateFee) {
        this.wateFee = wateFee;
    }

    public String getWateType() {
        return wateType;
    }

    public void setWateType(String wateType) {
        this.wateType = wateType;
    }

    public String getPowerFee() {
        return powerFee;
    }

    public void setPowerFee(String powerFee) {
        this.powerFee = powerFee;
    }

    public String getCarportOverground() {
        return carportOverground;
    }

    public void setCarportOverground(String carportOverground) {
        this.carportOverground = carportOverground;
    }

    public String getCarportUnderground() {
        return carportUnderground;
    }

    public void setCarportUnderground(String carportUnderground) {
        this.carportUnderground = carportUnderground;
    }

    public String getParkServiceFee() {
        return parkServiceFee;
    }

    public void setParkServiceFee(String parkServiceFee) {
        this.parkServiceFee = parkServiceFee;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getKindergarten() {
        return kindergarten;
    }

    public void setKindergarten(String kindergarten) {
        this.kindergarten = kindergarten;
    }

    public String getIsFuelGasHouse() {
        return isFuelGasHouse;
    }

    public void setIsFuelGasHouse(String isFuelGasHouse) {
        this.isFuelGasHouse = isFuelGasHouse;
    }

    public String getFuelGasFee() {
        return fuelGasFee;
    }

    public void setFuelGasFee(String fuelGasFee) {
        this.fuelGasFee = fuelGasFee;
    }

    public String getHeatingFee() {
        return heatingFee;
    }

    public void setHeatingFee(String heatingFee) {
        this.heatingFee = heatingFee;
    }

    /**
     * These two are declared after the accessors but parceled like the rest: shopType is written
     * and read right after trade, and fuelGasFee right after isFuelGasHouse.
     */
    public String fuelGasFee;
    public String shopType;//：商铺类型

    /**
     * estateExecutionAddress is protected, so code outside this package and its subclasses reaches
     * it only through this getter and the setter below. It is parceled as the last value.
     */
    public String getEstateExecutionAddress() {
        return estateExecutionAddress;
    }

    /**
     * Stores the text exactly as given; no joining or formatting happens in this class, so
     * whatever combination the caller builds is what is kept.
     */
    public void setEstateExecutionAddress(String estateExecutionAddress) {
        this.estateExecutionAddress = estateExecutionAddress;
    }
}

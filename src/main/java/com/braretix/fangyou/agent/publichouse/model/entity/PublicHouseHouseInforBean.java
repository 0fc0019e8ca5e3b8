/*
 * Holds one flat record of string properties, grouped by name prefix into plant and trade,
 * building, estate, room and unit values, and exposes each through a plain getter and setter pair.
 * No method computes, parses or checks anything: each setter stores its argument as given and each
 * getter returns the stored reference. A freshly constructed instance therefore reports null for
 * every property until its setter runs. Callers must turn these strings into numbers, flags or
 * identifiers themselves, and instances share no state.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

/**
 * Only the implicit no-argument constructor exists, so an instance is filled by setter calls, one
 * property at a time, in any order; no setter depends on another having run first. The class does
 * not override equals or hashCode, so two instances with identical field values are still unequal
 * under equals, because the inherited Object methods compare identity.
 */
public class PublicHouseHouseInforBean {

    /**
     * These two properties sit outside the building, estate, room and unit prefix groups, and
     * nothing in the class ties their values to any other field.
     */
    private String plantType;
    private String trade;

    /**
     * Every fee, type and flag in this group is kept as text. A fee such as "12.5" is never
     * checked to be numeric, and a flag field accepts any string, not just two states.
     */
    private String buildingAirConditionerFee;
    private String buildingAirConditionerType;
    private String buildingCarPortType;
    /**
     * The year is stored as a string, so comparing two years with String.compareTo orders them by
     * character rather than by number: "9" sorts after "10" because '9' is greater than '1'. Parse
     * the value before comparing or doing arithmetic.
     */
    private String buildingCompleteYear;
    private String buildingElectricityFee;
    private String buildingElectricityType;
    private String buildingElevatorFlag;
    private String buildingFactoryType;
    private String buildingGasFee;
    private String buildingGasFlag;
    private String buildingHeatingFee;
    private String buildingHeatingType;
    /**
     * Identifiers at each level are independent strings. Nothing enforces that buildingId, unitId,
     * roomId and estateId refer to one another, so a record may carry a roomId while its unit
     * fields are still null.
     */
    private String buildingId;
    private String buildingInfraType;
    private String buildingName;
    private String buildingOfficeLevel;
    private String buildingOfficeType;
    private String buildingOwnType;
    private String buildingOwnYear;
    private String buildingSchoolFlag;
    private String buildingShopType;
    private String buildingStructure;
    private String buildingSurface;
    private String buildingToiletFlag;
    private String buildingType;
    private String buildingWallFlag;
    private String buildingWaterFee;
    private String buildingWaterType;
    /**
     * These two names are spelled the same way in the field, getter and setter. Any code that
     * matches properties by name must use this exact spelling, and renaming only one of the three
     * breaks the pairing.
     */
    private String buildingnIfraFee;
    private String buildingndergroundParkingFlag;
    private String estateAreaId;
    /**
     * Area values stay text, so any arithmetic needs parsing first, and a caller must handle null
     * or blank input before parsing, since these fields start as null and the setters accept
     * blanks.
     */
    private String estateBuildArea;
    private String estateCarportGround;
    /**
     * No range check is applied, so a rate outside whatever range a caller expects is stored and
     * returned unchanged.
     */
    private String estateCarportRate;
    private String estateCarportUnder;
    private String estateCircleId;
    private String estateCityId;
    private String estateDistrictId;
    private String estateId;
    private String estateLand;
    private String estateLandNo;
    private String estateMetroId;
    private String estateName;
    /**
     * Room counts are strings, so joining them with + concatenates rather than adds: a roomCnt of
     * "3" and a roomParlorCnt of "2" give "32", not 5. Parse each count with Integer.parseInt
     * first to get 5.
     */
    private String roomBalconyCnt;
    private String roomBuildArea;
    /**
     * Length and width are kept separately as text; a carport area must be derived by the caller,
     * for example parsing "5.3" and "2.5" and multiplying to get 13.25.
     */
    private String roomCarPortLength;
    private String roomCarPortWidth;
    private String roomCnt;
    private String roomConstructionRatio;
    private String roomDepth;
    private String roomDistrict;
    private String roomFace;
    private String roomFaceWidth;
    /**
     * The floor, floor number and the unit's floor count are stored independently. Nothing
     * prevents a roomFloor greater than unitFloorCnt, so any consistency rule has to live in the
     * caller.
     */
    private String roomFloor;
    private String roomFloorHeight;
    private String roomFloorNumber;
    private String roomId;
    private String roomIndustry;
    private String roomInsideArea;
    private String roomKitchenCnt;
    private String roomLocation;
    private String roomName;
    private String roomParlorCnt;
    private String roomScarcityFlag;
    private String roomToiletCnt;
    private String roomToiletFlag;
    /**
     * The unit's elevator flag is separate from buildingElevatorFlag; setting one never updates
     * the other, so the two can disagree.
     */
    private String unitElevatorFlag;
    private String unitFloorCnt;
    private String unitId;
    private String unitLadder;
    private String unitName;
    private String unitRoomsPerFloor;

    /**
     * Each getter returns the field's current reference directly. Because String is immutable, a
     * caller cannot change the stored value through the returned object, only by calling the
     * setter.
     */
    public String getPlantType() {
        return plantType;
    }

    /**
     * Each setter accepts null, an empty string or any text and overwrites the previous value; the
     * last call wins, and repeating the same value leaves the state unchanged.
     */
    public void setPlantType(String plantType) {
        this.plantType = plantType;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getBuildingAirConditionerFee() {
        return buildingAirConditionerFee;
    }

    public void setBuildingAirConditionerFee(String buildingAirConditionerFee) {
        this.buildingAirConditionerFee = buildingAirConditionerFee;
    }

    public String getBuildingAirConditionerType() {
        return buildingAirConditionerType;
    }

    public void setBuildingAirConditionerType(String buildingAirConditionerType) {
        this.buildingAirConditionerType = buildingAirConditionerType;
    }

    public String getBuildingCarPortType() {
        return buildingCarPortType;
    }

    public void setBuildingCarPortType(String buildingCarPortType) {
        this.buildingCarPortType = buildingCarPortType;
    }

    public String getBuildingCompleteYear() {
        return buildingCompleteYear;
    }

    public void setBuildingCompleteYear(String buildingCompleteYear) {
        this.buildingCompleteYear = buildingCompleteYear;
    }

    public String getBuildingElectricityFee() {
        return buildingElectricityFee;
    }

    public void setBuildingElectricityFee(String buildingElectricityFee) {
        this.buildingElectricityFee = buildingElectricityFee;
    }

    public String getBuildingElectricityType() {
        return buildingElectricityType;
    }

    public void setBuildingElectricityType(String buildingElectricityType) {
        this.buildingElectricityType = buildingElectricityType;
    }

    public String getBuildingElevatorFlag() {
        return buildingElevatorFlag;
    }

    public void setBuildingElevatorFlag(String buildingElevatorFlag) {
        this.buildingElevatorFlag = buildingElevatorFlag;
    }

    public String getBuildingFactoryType() {
        return buildingFactoryType;
    }

    public void setBuildingFactoryType(String buildingFactoryType) {
        this.buildingFactoryType = buildingFactoryType;
    }

    public String getBuildingGasFee() {
        return buildingGasFee;
    }

    public void setBuildingGasFee(String buildingGasFee) {
        this.buildingGasFee = buildingGasFee;
    }

    public String getBuildingGasFlag() {
        return buildingGasFlag;
    }

    public void setBuildingGasFlag(String buildingGasFlag) {
        this.buildingGasFlag = buildingGasFlag;
    }

    public String getBuildingHeatingFee() {
        return buildingHeatingFee;
    }

    public void setBuildingHeatingFee(String buildingHeatingFee) {
        this.buildingHeatingFee = buildingHeatingFee;
    }

    public String getBuildingHeatingType() {
        return buildingHeatingType;
    }

    public void setBuildingHeatingType(String buildingHeatingType) {
        this.buildingHeatingType = buildingHeatingType;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingInfraType() {
        return buildingInfraType;
    }

    public void setBuildingInfraType(String buildingInfraType) {
        this.buildingInfraType = buildingInfraType;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBuildingOfficeLevel() {
        return buildingOfficeLevel;
    }

    public void setBuildingOfficeLevel(String buildingOfficeLevel) {
        this.buildingOfficeLevel = buildingOfficeLevel;
    }

    public String getBuildingOfficeType() {
        return buildingOfficeType;
    }

    public void setBuildingOfficeType(String buildingOfficeType) {
        this.buildingOfficeType = buildingOfficeType;
    }

    public String getBuildingOwnType() {
        return buildingOwnType;
    }

    public void setBuildingOwnType(String buildingOwnType) {
        this.buildingOwnType = buildingOwnType;
    }

    public String getBuildingOwnYear() {
        return buildingOwnYear;
    }

    public void setBuildingOwnYear(String buildingOwnYear) {
        this.buildingOwnYear = buildingOwnYear;
    }

    public String getBuildingSchoolFlag() {
        return buildingSchoolFlag;
    }

    public void setBuildingSchoolFlag(String buildingSchoolFlag) {
        this.buildingSchoolFlag = buildingSchoolFlag;
    }

    public String getBuildingShopType() {
        return buildingShopType;
    }

    public void setBuildingShopType(String buildingShopType) {
        this.buildingShopType = buildingShopType;
    }

    public String getBuildingStructure() {
        return buildingStructure;
    }

    public void setBuildingStructure(String buildingStructure) {
        this.buildingStructure = buildingStructure;
    }

    public String getBuildingSurface() {
        return buildingSurface;
    }

    public void setBuildingSurface(String buildingSurface) {
        this.buildingSurface = buildingSurface;
    }

    public String getBuildingToiletFlag() {
        return buildingToiletFlag;
    }

    public void setBuildingToiletFlag(String buildingToiletFlag) {
        this.buildingToiletFlag = buildingToiletFlag;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getBuildingWallFlag() {
        return buildingWallFlag;
    }

    public void setBuildingWallFlag(String buildingWallFlag) {
        this.buildingWallFlag = buildingWallFlag;
    }

    public String getBuildingWaterFee() {
        return buildingWaterFee;
    }

    public void setBuildingWaterFee(String buildingWaterFee) {
        this.buildingWaterFee = buildingWaterFee;
    }

    public String getBuildingWaterType() {
        return buildingWaterType;
    }

    public void setBuildingWaterType(String buildingWaterType) {
        this.buildingWaterType = buildingWaterType;
    }

    /**
     * This accessor keeps the field's spelling, so a property name derived from the accessor name
     * matches the field name exactly.
     */
    public String getBuildingnIfraFee() {
        return buildingnIfraFee;
    }

    public void setBuildingnIfraFee(String buildingnIfraFee) {
        this.buildingnIfraFee = buildingnIfraFee;
    }

    public String getBuildingndergroundParkingFlag() {
        return buildingndergroundParkingFlag;
    }

    public void setBuildingndergroundParkingFlag(String buildingndergroundParkingFlag) {
        this.buildingndergroundParkingFlag = buildingndergroundParkingFlag;
    }

    public String getEstateAreaId() {
        return estateAreaId;
    }

    public void setEstateAreaId(String estateAreaId) {
        this.estateAreaId = estateAreaId;
    }

    public String getEstateBuildArea() {
        return estateBuildArea;
    }

    public void setEstateBuildArea(String estateBuildArea) {
        this.estateBuildArea = estateBuildArea;
    }

    public String getEstateCarportGround() {
        return estateCarportGround;
    }

    public void setEstateCarportGround(String estateCarportGround) {
        this.estateCarportGround = estateCarportGround;
    }

    public String getEstateCarportRate() {
        return estateCarportRate;
    }

    public void setEstateCarportRate(String estateCarportRate) {
        this.estateCarportRate = estateCarportRate;
    }

    public String getEstateCarportUnder() {
        return estateCarportUnder;
    }

    public void setEstateCarportUnder(String estateCarportUnder) {
        this.estateCarportUnder = estateCarportUnder;
    }

    public String getEstateCircleId() {
        return estateCircleId;
    }

    public void setEstateCircleId(String estateCircleId) {
        this.estateCircleId = estateCircleId;
    }

    public String getEstateCityId() {
        return estateCityId;
    }

    public void setEstateCityId(String estateCityId) {
        this.estateCityId = estateCityId;
    }

    public String getEstateDistrictId() {
        return estateDistrictId;
    }

    public void setEstateDistrictId(String estateDistrictId) {
        this.estateDistrictId = estateDistrictId;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getEstateLand() {
        return estateLand;
    }

    public void setEstateLand(String estateLand) {
        this.estateLand = estateLand;
    }

    public String getEstateLandNo() {
        return estateLandNo;
    }

    public void setEstateLandNo(String estateLandNo) {
        this.estateLandNo = estateLandNo;
    }

    public String getEstateMetroId() {
        return estateMetroId;
    }

    public void setEstateMetroId(String estateMetroId) {
        this.estateMetroId = estateMetroId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getRoomBalconyCnt() {
        return roomBalconyCnt;
    }

    public void setRoomBalconyCnt(String roomBalconyCnt) {
        this.roomBalconyCnt = roomBalconyCnt;
    }

    public String getRoomBuildArea() {
        return roomBuildArea;
    }

    public void setRoomBuildArea(String roomBuildArea) {
        this.roomBuildArea = roomBuildArea;
    }

    public String getRoomCarPortLength() {
        return roomCarPortLength;
    }

    public void setRoomCarPortLength(String roomCarPortLength) {
        this.roomCarPortLength = roomCarPortLength;
    }

    public String getRoomCarPortWidth() {
        return roomCarPortWidth;
    }

    public void setRoomCarPortWidth(String roomCarPortWidth) {
        this.roomCarPortWidth = roomCarPortWidth;
    }

    public String getRoomCnt() {
        return roomCnt;
    }

    public void setRoomCnt(String roomCnt) {
        this.roomCnt = roomCnt;
    }

    public String getRoomConstructionRatio() {
        return roomConstructionRatio;
    }

    public void setRoomConstructionRatio(String roomConstructionRatio) {
        this.roomConstructionRatio = roomConstructionRatio;
    }

    public String getRoomDepth() {
        return roomDepth;
    }

    public void setRoomDepth(String roomDepth) {
        this.roomDepth = roomDepth;
    }

    public String getRoomDistrict() {
        return roomDistrict;
    }

    public void setRoomDistrict(String roomDistrict) {
        this.roomDistrict = roomDistrict;
    }

    /**
     * The facing is free text with no fixed set of allowed values, so callers comparing it must
     * agree on the exact strings used, including case.
     */
    public String getRoomFace() {
        return roomFace;
    }

    public void setRoomFace(String roomFace) {
        this.roomFace = roomFace;
    }

    public String getRoomFaceWidth() {
        return roomFaceWidth;
    }

    public void setRoomFaceWidth(String roomFaceWidth) {
        this.roomFaceWidth = roomFaceWidth;
    }

    public String getRoomFloor() {
        return roomFloor;
    }

    public void setRoomFloor(String roomFloor) {
        this.roomFloor = roomFloor;
    }

    public String getRoomFloorHeight() {
        return roomFloorHeight;
    }

    public void setRoomFloorHeight(String roomFloorHeight) {
        this.roomFloorHeight = roomFloorHeight;
    }

    /**
     * roomFloorNumber is stored apart from roomFloor and roomFloorHeight; the class derives none
     * of them from the others.
     */
    public String getRoomFloorNumber() {
        return roomFloorNumber;
    }

    public void setRoomFloorNumber(String roomFloorNumber) {
        this.roomFloorNumber = roomFloorNumber;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomIndustry() {
        return roomIndustry;
    }

    public void setRoomIndustry(String roomIndustry) {
        this.roomIndustry = roomIndustry;
    }

    public String getRoomInsideArea() {
        return roomInsideArea;
    }

    public void setRoomInsideArea(String roomInsideArea) {
        this.roomInsideArea = roomInsideArea;
    }

    public String getRoomKitchenCnt() {
        return roomKitchenCnt;
    }

    public void setRoomKitchenCnt(String roomKitchenCnt) {
        this.roomKitchenCnt = roomKitchenCnt;
    }

    public String getRoomLocation() {
        return roomLocation;
    }

    public void setRoomLocation(String roomLocation) {
        this.roomLocation = roomLocation;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomParlorCnt() {
        return roomParlorCnt;
    }

    public void setRoomParlorCnt(String roomParlorCnt) {
        this.roomParlorCnt = roomParlorCnt;
    }

    /**
     * Flags in the room group are stored as text like the building flags, so a caller must decide
     * which strings count as set, and must treat null as its own case.
     */
    public String getRoomScarcityFlag() {
        return roomScarcityFlag;
    }

    public void setRoomScarcityFlag(String roomScarcityFlag) {
        this.roomScarcityFlag = roomScarcityFlag;
    }

    public String getRoomToiletCnt() {
        return roomToiletCnt;
    }

    public void setRoomToiletCnt(String roomToiletCnt) {
        this.roomToiletCnt = roomToiletCnt;
    }

    public String getRoomToiletFlag() {
        return roomToiletFlag;
    }

    public void setRoomToiletFlag(String roomToiletFlag) {
        this.roomToiletFlag = roomToiletFlag;
    }

    public String getUnitElevatorFlag() {
        return unitElevatorFlag;
    }

    public void setUnitElevatorFlag(String unitElevatorFlag) {
        this.unitElevatorFlag = unitElevatorFlag;
    }

    public String getUnitFloorCnt() {
        return unitFloorCnt;
    }

    public void setUnitFloorCnt(String unitFloorCnt) {
        this.unitFloorCnt = unitFloorCnt;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * The ladder value is an unchecked string, like every other unit property, and stays null
     * until set.
     */
    public String getUnitLadder() {
        return unitLadder;
    }

    public void setUnitLadder(String unitLadder) {
        this.unitLadder = unitLadder;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Rooms per floor is kept as text. A derived total such as unitFloorCnt times
     * unitRoomsPerFloor, for example "6" and "4" giving 24, must be computed by the caller after
     * parsing both values.
     */
    public String getUnitRoomsPerFloor() {
        return unitRoomsPerFloor;
    }

    /**
     * This is the last setter and follows the same rule as all the others. It stores the argument
     * without validation and touches no other field.
     */
    public void setUnitRoomsPerFloor(String unitRoomsPerFloor) {
        this.unitRoomsPerFloor = unitRoomsPerFloor;
    }
}

/*
 * Groups a room's detailed info with a room id and five boolean operation flags. Each field is
 * public and also has is/get and set accessors, with no further logic.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

/**
 * 当前房源的全局配置
 */
public class AppRoomConfig {
    /**
     * The nested object carries its own roomId, and nothing here keeps it equal to the roomId
     * field below.
     */
    public AppRoomDetailedInfor roomDetailOriDto;
    public String roomId;
    /**
     * The five operation flags are false until set. A direct field write and the matching setter
     * change the same value.
     */
    public boolean estateOperationFlg;
    public boolean buildingOperationFlg;
    public boolean floorOperationFlg;
    public boolean roomOperationFlg;
    public boolean unitOperationFlg;

    public boolean isBuildingOperationFlg() {
        return buildingOperationFlg;
    }

    public void setBuildingOperationFlg(boolean buildingOperationFlg) {
        this.buildingOperationFlg = buildingOperationFlg;
    }

    public boolean isEstateOperationFlg() {
        return estateOperationFlg;
    }

    public void setEstateOperationFlg(boolean estateOperationFlg) {
        this.estateOperationFlg = estateOperationFlg;
    }

    public boolean isFloorOperationFlg() {
        return floorOperationFlg;
    }

    public void setFloorOperationFlg(boolean floorOperationFlg) {
        this.floorOperationFlg = floorOperationFlg;
    }

    public AppRoomDetailedInfor getRoomDetailOriDto() {
        return roomDetailOriDto;
    }

    public void setRoomDetailOriDto(AppRoomDetailedInfor roomDetailOriDto) {
        this.roomDetailOriDto = roomDetailOriDto;
    }

    public boolean isRoomOperationFlg() {
        return roomOperationFlg;
    }

    public void setRoomOperationFlg(boolean roomOperationFlg) {
        this.roomOperationFlg = roomOperationFlg;
    }

    public boolean isUnitOperationFlg() {
        return unitOperationFlg;
    }

    public void setUnitOperationFlg(boolean unitOperationFlg) {
        this.unitOperationFlg = unitOperationFlg;
    }
}

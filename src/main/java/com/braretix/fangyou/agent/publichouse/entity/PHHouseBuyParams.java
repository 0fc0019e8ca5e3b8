/*
 * Groups a type, four name strings, an estate id and selecZLP in public, mutable fields, filled by
 * one of two constructors.
 */
package com.braretix.fangyou.agent.publichouse.entity;

public class PHHouseBuyParams {

    public String type;
    public String buildingName;
    public String name;
    public String cellName;
    public String roomName;
    public String estateId;
    public int selecZLP;

    public PHHouseBuyParams(String type, String buildingName, String name, String cellName, String roomName, String estateId, int selecZLP) {
        this.type = type;
        this.buildingName = buildingName;
        this.name = name;
        this.cellName = cellName;
        this.roomName = roomName;
        this.estateId = estateId;
        this.selecZLP = selecZLP;
    }

    /**
     * Sets only type and selecZLP, leaving buildingName, name, cellName, roomName and estateId
     * null, so readers of this form must handle null.
     */
    public PHHouseBuyParams(String type, int selecZLP) {
        this.type = type;
        this.selecZLP = selecZLP;
    }
}

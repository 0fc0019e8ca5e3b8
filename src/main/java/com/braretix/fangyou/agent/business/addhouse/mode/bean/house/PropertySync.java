/*
 * Holds an estate id with building, cell and room names as four private strings. They can only be
 * set through the four-argument constructor, and the no-argument constructor leaves all four null.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

public class PropertySync {
    private String estateId;
    private String buildingName;
    private String cellName;
    private String roomName;

    public PropertySync() {
    }

    public PropertySync(String estateId, String buildingName, String cellName, String roomName) {
        this.estateId = estateId;
        this.buildingName = buildingName;
        this.cellName = cellName;
        this.roomName = roomName;
    }
}

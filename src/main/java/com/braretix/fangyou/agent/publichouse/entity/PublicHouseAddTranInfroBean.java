package com.braretix.fangyou.agent.publichouse.entity;

import java.io.Serializable;

/**
 * What the add-house screen starts from, passed as a Serializable extra. type 0 starts from a
 * chosen estate (houseID is the estate id, eastName its name); type 1 from a reward house
 * (houseID is the room id, address the rest of the address).
 */
public class PublicHouseAddTranInfroBean implements Serializable {
    private int type;
    private String houseID;
    private String eastName;
    private String address;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHouseID() {
        return houseID;
    }

    public void setHouseID(String houseID) {
        this.houseID = houseID;
    }

    public String getEastName() {
        return eastName;
    }

    public void setEastName(String eastName) {
        this.eastName = eastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

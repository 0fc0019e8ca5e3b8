/*
 * Pairs a roomId string with a list of PublicHouseContactInforBean entries. setOwnerList keeps the
 * caller's list reference itself rather than a copy.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseContactInforBean;

import java.util.List;

public class PublicHouseRecoverParam {
    private String roomId;
    private List<PublicHouseContactInforBean> ownerList;
    
    public String getRoomId() {
        return roomId;
    }
    
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    
    public void setOwnerList(List<PublicHouseContactInforBean> ownerList) {
        this.ownerList = ownerList;
    }
}

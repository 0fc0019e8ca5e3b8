/*
 * Holds the rooms returned for a floor, each with its id, unit id, number and name.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean;

import java.util.List;

/**
 * Rooms of a floor: {"result":[{id,roomName,roomNo,unitId}]}.
 */
public class RoomsBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        // Returns the list as stored; it stays null when the reply has no result.
        return result;
    }

    public static class ResultBean {
        private String id;
        private String unitId;
        private String roomNo;
        private String roomName;

        public String getId() {
            return id;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getRoomName() {
            return roomName;
        }
    }
}

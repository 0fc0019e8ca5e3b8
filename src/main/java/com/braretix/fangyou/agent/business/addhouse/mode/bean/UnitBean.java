package com.braretix.fangyou.agent.business.addhouse.mode.bean;

import java.util.List;

/**
 * Units of a building: {"result":[{id,unitName,unitNo,buildingId,floorCnt}]}. The floors of a unit
 * come back in the same shape, their items carrying unitId and floorNo.
 */
public class UnitBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String buildingId;
        private String unitNo;
        private String unitName;
        private String floorCnt;
        private String unitId;
        private String floorNo;

        public String getId() {
            return id;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getFloorCnt() {
            return floorCnt;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getFloorNo() {
            return floorNo;
        }
    }
}

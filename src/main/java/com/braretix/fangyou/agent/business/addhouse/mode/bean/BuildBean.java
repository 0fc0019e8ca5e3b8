/*
 * Holds the buildings returned for an estate, each with its id, estate id, number and name.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean;

import java.util.List;

/**
 * Buildings of an estate: {"result":[{id,buildingName,buildingNo,estateId}]}.
 */
public class BuildBean {
    private List<ResultBean> result;

    /**
     * Returns the list as stored; it stays null when the reply has no result.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String estateId;
        private String buildingNo;
        private String buildingName;

        public String getId() {
            return id;
        }

        public String getEstateId() {
            return estateId;
        }

        public String getBuildingNo() {
            return buildingNo;
        }

        public String getBuildingName() {
            return buildingName;
        }
    }
}

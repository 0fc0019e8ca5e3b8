/*
 * Wraps a response with a "data-permissions" object holding a force-trace flag and a result of
 * type OwnerShareBean.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

import com.google.gson.annotations.SerializedName;

public class ContactInfor {

    /**
     * "data-permissions":{
     * "force-trace":true
     * },
     * "result":
     */


    @SerializedName("data-permissions")
    private DatapermissionsBean datapermissions;

    private OwnerShareBean result;

    public OwnerShareBean getResult() {
        return result;
    }

    /**
     * A void instance method that stores ownerBean into result; it is the only method here that
     * sets result.
     */
    public void OwnerShareBean(OwnerShareBean ownerBean) {
        this.result = ownerBean;
    }

    public DatapermissionsBean getDatapermissions() {
        return datapermissions;
    }

    public void setDatapermissions(DatapermissionsBean datapermissions) {
        this.datapermissions = datapermissions;
    }

    public static class DatapermissionsBean {
        /**
         * force-trace : true
         */

        @SerializedName("force-trace")
        private boolean forcetrace;

        public boolean isForcetrace() {
            return forcetrace;
        }

        public void setForcetrace(boolean forcetrace) {
            this.forcetrace = forcetrace;
        }
    }
}

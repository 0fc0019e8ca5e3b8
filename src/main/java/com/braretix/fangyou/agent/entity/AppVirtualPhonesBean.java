/*
 * Wraps a virtual-phone query result together with a data-permissions block whose JSON keys
 * contain hyphens. Gson maps those keys onto Java fields through @SerializedName, since a hyphen
 * cannot appear in a field name.
 */
package com.braretix.fangyou.agent.entity;

import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.google.gson.annotations.SerializedName;

public class AppVirtualPhonesBean {


    private PublicHouseQueryVirtualPhoneBean result;
    /**
     * data-permissions : {"force-trace":false}
     */

    @SerializedName("data-permissions")
    private DatapermissionsBean datapermissions;

    public PublicHouseQueryVirtualPhoneBean getResult() {
        return result;
    }

    public void setResult(PublicHouseQueryVirtualPhoneBean result) {
        this.result = result;
    }

    public DatapermissionsBean getDatapermissions() {
        return datapermissions;
    }

    public void setDatapermissions(DatapermissionsBean datapermissions) {
        this.datapermissions = datapermissions;
    }

    /**
     * Static nested class so Gson can instantiate it without an outer AppVirtualPhonesBean
     * instance.
     */
    public static class DatapermissionsBean {
        /**
         * force-trace : false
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

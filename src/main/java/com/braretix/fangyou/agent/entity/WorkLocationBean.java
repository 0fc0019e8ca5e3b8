/*
 * Receives a Gson-parsed response: an untyped result plus a data-permissions object whose only
 * field is isLocation.
 */
package com.braretix.fangyou.agent.entity;

import com.google.gson.annotations.SerializedName;

public class WorkLocationBean {

    private Object result;

    /**
     * Gson maps the hyphenated JSON key to this field, since a Java name cannot contain a hyphen.
     */
    @SerializedName("data-permissions")
    private DatapermissionsBean datapermissions;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public DatapermissionsBean getDatapermissions() {
        return datapermissions;
    }

    public void setDatapermissions(DatapermissionsBean datapermissions) {
        this.datapermissions = datapermissions;
    }

    public static class DatapermissionsBean {
        /**
         * Matched by field name, so the key is isLocation; a missing key leaves it false.
         */
        private boolean isLocation;

        public boolean isIsLocation() {
            return isLocation;
        }

        public void setIsLocation(boolean isLocation) {
            this.isLocation = isLocation;
        }
    }
}

/*
 * Reports whether a forced follow-up is required. status is a string, and data names the listing
 * by delegationId and estateName. data can be null, so check status before reading it.
 */
package com.prinolia.basemode.entity;

/**
 * 是否须强制跟进（GET /sharing/property/delegation/is_forcetrace）：status 为 "yes" 时 data 为待跟进的房源。
 */
public class IsForcetraceBean {

    /**
     * Compared as text, so "yes" must match exactly, including case.
     */
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String delegationId;
        private String estateName;

        public String getDelegationId() {
            return delegationId;
        }

        public String getEstateName() {
            return estateName;
        }
    }
}

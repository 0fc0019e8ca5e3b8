/*
 * Holds one complaint or appeal read from a single JSON object. Only getters exist, so values are
 * set by direct field assignment during parsing and are read-only for callers. Codes stay raw here
 * (status, appeal and taskType as strings; rentShareType and readAudit as ints) and are turned
 * into text elsewhere, so this bean does no mapping. Nested data comes as one TraceVoBean and a
 * list of image beans, either of which is null when its key is missing.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import com.braretix.fangyou.agent.publichouse.entity.PHImagesBean;

import java.util.List;

/**
 * A complaint (纠错) or appeal in detail (/sharing/task/{id}). status and appeal are codes turned
 * into text by PHJsonUtils; rentShareType 1 is a rent house; traceVo is the follow-up complained
 * about; readAudit 0 means the audit result has not been seen yet.
 */
public class ComplainDetailsRespBean {
    private String status;
    private String appeal;
    /**
     * A raw string code, kept separate from status and appeal.
     */
    private String taskType;
    private String createTime;
    private String finishTime;
    private String delegationId;
    private String delegationNo;
    private String estateName;
    /**
     * An int, so an absent value reads as 0, exactly like an explicit 0.
     */
    private int rentShareType;
    private String reasonId;
    private String reasonText;
    private String appealText;
    private String auditText;
    /**
     * An int, so a missing key and 0 (not yet seen) read the same.
     */
    private int readAudit;
    private String reportedName;
    private String reportedStore;
    private String reportedMerchant;
    /**
     * Null when the response has no traceVo object, so check before calling getRemark.
     */
    private TraceVoBean traceVo;
    private List<PHImagesBean> images;

    public String getStatus() {
        return status;
    }

    public String getAppeal() {
        return appeal;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getDelegationId() {
        return delegationId;
    }

    public String getDelegationNo() {
        return delegationNo;
    }

    public String getEstateName() {
        return estateName;
    }

    public int getRentShareType() {
        return rentShareType;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonText() {
        return reasonText;
    }

    public String getAppealText() {
        return appealText;
    }

    public String getAuditText() {
        return auditText;
    }

    public int getReadAudit() {
        return readAudit;
    }

    public String getReportedName() {
        return reportedName;
    }

    public String getReportedStore() {
        return reportedStore;
    }

    public String getReportedMerchant() {
        return reportedMerchant;
    }

    public TraceVoBean getTraceVo() {
        return traceVo;
    }

    public List<PHImagesBean> getImages() {
        return images;
    }

    /**
     * The follow-up a follow-up correction is about.
     */
    public static class TraceVoBean {
        private String remark;

        public String getRemark() {
            return remark;
        }
    }
}

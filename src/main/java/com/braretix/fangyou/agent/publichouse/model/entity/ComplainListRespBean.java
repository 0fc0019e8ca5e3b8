/*
 * Holds one row of the complaint lists with only getters, filled by direct field assignment during
 * parsing. status, appeal and taskType stay raw code strings, while rentShareType is an int, so a
 * missing value reads as 0.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

/**
 * One complaint or appeal in the lists (/sharing/task/report_list(_new)).
 */
public class ComplainListRespBean {
    private String id;
    private String taskType;
    private String estateName;
    private String delegationNo;
    private String createTime;
    private String status;
    private String appeal;
    private int rentShareType;

    public String getId() {
        return id;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getDelegationNo() {
        return delegationNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public String getAppeal() {
        return appeal;
    }

    public int getRentShareType() {
        return rentShareType;
    }
}

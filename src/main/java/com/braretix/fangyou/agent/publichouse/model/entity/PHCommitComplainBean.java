/*
 * Collects the fields of one complaint submission: delegation and trace ids, deal type, task type,
 * a reason id with its text, and photos. The accessors only store and return values, so nothing
 * ties reasonId to reasonText or checks that the ids are set.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import com.braretix.fangyou.agent.publichouse.entity.PHImagesBean;

import java.util.List;

/**
 * Describe:  提交投诉信息bean
 */
public class PHCommitComplainBean {
    //委托id
    private String delegationId;
    //流程Id
    private String traceId;

    //处理结果
    private String dealType;

    //协助类型
    private int taskType;

    //投诉理由id
    private int reasonId;

    //投诉理由
    private String reasonText;

    //投诉照片
    public List<PHImagesBean> images;


    public String getDelegationId() {
        return delegationId;
    }

    public void setDelegationId(String delegationId) {
        this.delegationId = delegationId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonText() {
        return reasonText;
    }

    public void setReasonText(String reasonText) {
        this.reasonText = reasonText;
    }

    public List<PHImagesBean> getImages() {
        return images;
    }

    public void setImages(List<PHImagesBean> images) {
        this.images = images;
    }
}

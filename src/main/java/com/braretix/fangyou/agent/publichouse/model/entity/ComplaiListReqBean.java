/*
 * Carries the filters for a complaint list request: deal type, task types, statuses, ordering, an
 * app flag and an optional appeal value. toString prints the filters and adds appeal only when
 * useAppeal is set, so the printed form changes shape with that flag.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import java.util.ArrayList;

public class ComplaiListReqBean {

    private int dealType;
    /**
     * Read only by toString, where it decides whether appeal appears in the printed form.
     */
    private boolean useAppeal;
    private int appeal;

    /**
     * taskType and status are kept as given, so toString prints null as "null" and an empty list
     * as "[]".
     */
    private ArrayList<Integer> taskType;
    private ArrayList<Integer> status;
    private String order;
    private int isApp;

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public boolean isUseAppeal() {
        return useAppeal;
    }

    public void setUseAppeal(boolean useAppeal) {
        this.useAppeal = useAppeal;
    }

    public int getAppeal() {
        return appeal;
    }

    public void setAppeal(int appeal) {
        this.appeal = appeal;
    }

    public ArrayList<Integer> getTaskType() {
        return taskType;
    }

    public void setTaskType(ArrayList<Integer> taskType) {
        this.taskType = taskType;
    }

    public ArrayList<Integer> getStatus() {
        return status;
    }

    public void setStatus(ArrayList<Integer> status) {
        this.status = status;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getIsApp() {
        return isApp;
    }

    public void setIsApp(int isApp) {
        this.isApp = isApp;
    }

    @Override
    public String toString() {
        // With useAppeal false and appeal 3, the result ends at isApp and the 3 is not shown.
        // dealType and useAppeal are never printed in either branch.
        if (!useAppeal){
            return "ComplaiListReqBean{" +
                    "taskType=" + taskType +
                    ", status=" + status +
                    ", order='" + order + '\'' +
                    ", isApp=" + isApp +
                    '}';
        }else {
            return "ComplaiListReqBean{" +
                    "taskType=" + taskType +
                    ", status=" + status +
                    ", order='" + order + '\'' +
                    ", isApp=" + isApp +
                    ", appeal=" + appeal +
                    '}';
        }
    }
}

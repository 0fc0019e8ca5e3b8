/*
 * Holds state for the summer activity home screen as plain fields with matching getters and
 * setters and no logic of its own. The time values are float and the counts are int.
 */
package com.braretix.fangyou.agent.business.scratchaward.summer.bean;

public class SummerHomeBean {

    private float sysTime;

    private float sum;
    private int login;
    private int bizz;
    private String status;
    private boolean receive;
    private float endTime;
    private float finishTime;

    /**
     * The boolean field is named isLimit, but its accessors are isLimit() and setLimit(), whereas
     * the field receive uses isReceive() and setReceive().
     */
    private boolean isLimit;

    public float getSysTime() {
        return sysTime;
    }

    public void setSysTime(float sysTime) {
        this.sysTime = sysTime;
    }

    public boolean isLimit() {
        return isLimit;
    }

    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    public float getSum() {
        return sum;
    }

    public void setSum(float sum) {
        this.sum = sum;
    }

    public int getLogin() {
        return login;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public int getBizz() {
        return bizz;
    }

    public void setBizz(int bizz) {
        this.bizz = bizz;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    public float getEndTime() {
        return endTime;
    }

    public void setEndTime(float endTime) {
        this.endTime = endTime;
    }

    public float getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(float finishTime) {
        this.finishTime = finishTime;
    }
}

/*
 * Holds the two counts for the activity home header as strings, which are set directly into text
 * views.
 */
package com.braretix.fangyou.agent.business.scratchaward.sepActivity;

public class SepActHomeBean {
    private String join; //参与人数
    private String success; //挑战成功的人数

    public String getJoin() {
        return join;
    }

    public void setJoin(String join) {
        this.join = join;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}

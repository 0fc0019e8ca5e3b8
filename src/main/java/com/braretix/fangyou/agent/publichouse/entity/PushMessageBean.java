/*
 * Holds the parts of a push message as private fields with plain getter/setter pairs. Nothing in
 * this class reads, validates or combines them.
 */
package com.braretix.fangyou.agent.publichouse.entity;

public class PushMessageBean {
    private String userContent;

    private String msg;

    private String content;

    /**
     * A primitive, so it reads 0 until set, and a stored 0 cannot be told apart from a value that
     * was never assigned. The same holds for relationId and xId, which are longs.
     */
    private int operationType;

    private long relationId;

    private String sysApp;

    private String title;

    /**
     * Its accessors are named getXId and setXId, with an upper-case X.
     */
    private long xId;

    public String getUserContent() {
        return userContent;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public long getRelationId() {
        return relationId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public String getSysApp() {
        return sysApp;
    }

    public void setSysApp(String sysApp) {
        this.sysApp = sysApp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getXId() {
        return xId;
    }

    public void setXId(long xId) {
        this.xId = xId;
    }
}

/*
 * Plain mutable holder of six strings and three ints with getters and setters and no other logic
 * or serialization. Unset strings stay null and unset ints stay 0, so a reader cannot tell an
 * unset int from an explicit 0.
 */
package com.prinolia.basemode.entity;

public class PublicHousePUSHBean {

    private String relationId;
    private String sysApp;
    /**
     * operationType, moduleType and operationAfter are bare ints with no range checks; any value
     * is stored as given.
     */
    private int operationType;
    private String title;
    private String content;
    /**
     * Its accessors keep the lowercase x of the field name, so they are spelled getxId and setxId.
     */
    private String xId;
    private int moduleType;
    private int operationAfter;
    private String userContent;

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

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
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

    public String getxId() {
        return xId;
    }

    public void setxId(String xId) {
        this.xId = xId;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public int getOperationAfter() {
        return operationAfter;
    }

    public void setOperationAfter(int operationAfter) {
        this.operationAfter = operationAfter;
    }

    public String getUserContent() {
        return userContent;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }
}

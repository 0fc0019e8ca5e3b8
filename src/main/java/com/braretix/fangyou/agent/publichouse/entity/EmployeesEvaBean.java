package com.braretix.fangyou.agent.publichouse.entity;

/**
 * One agent to be rated after a viewing or deal (commentEmployees of EvaluateBean). status 0 is
 * not rated yet, 1 good, 2 bad; tags and content are the rating given.
 */
public class EmployeesEvaBean {
    private String id;
    private String employeeId;
    private String name;
    private String avatar;
    private String storeName;
    private String[] roles;
    private int status;
    private String[] tags;
    private String content;

    public String getId() {
        return id;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStoreName() {
        return storeName;
    }

    public String[] getRoles() {
        return roles;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

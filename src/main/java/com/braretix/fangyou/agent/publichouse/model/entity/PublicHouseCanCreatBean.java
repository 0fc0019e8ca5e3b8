/*
 * Result of a check on whether a listing may be created, together with the permission flags, id,
 * serial number, message and timing that come back with it.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

public class PublicHouseCanCreatBean {

    /**
     * canCreate, changeOwner and restore are ints rather than booleans, so callers compare numeric
     * values, and an unset value reads as 0.
     */
    private int canCreate;   //是否可以创建房源
    private String id;   //id
    private String serialNumber;   //序列号
    private String message; // 提示信息
    /**
     * Held as a String, so any duration format is passed through unparsed.
     */
    private String verification_time; //核验流程时长

    /**
     * A count, not a flag. It reads zero both when there are no maintainers and when the value was
     * never set.
     */
    private int maintainerNum; // 维护人个数
    private int changeOwner; // 是否有权限变更业主
    private int restore; // 是否有恢复房源权限

    public int getRestore() {
        return restore;
    }

    public void setRestore(int restore) {
        this.restore = restore;
    }

    public int getChangeOwner() {
        return changeOwner;
    }

    public void setChangeOwner(int changeOwner) {
        this.changeOwner = changeOwner;
    }

    public int getMaintainerNum() {
        return maintainerNum;
    }

    public void setMaintainerNum(int maintainerNum) {
        this.maintainerNum = maintainerNum;
    }

    public String getVerification_time() {
        return verification_time;
    }

    public void setVerification_time(String verification_time) {
        this.verification_time = verification_time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCanCreate() {
        return canCreate;
    }

    public void setCanCreate(int canCreate) {
        this.canCreate = canCreate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}

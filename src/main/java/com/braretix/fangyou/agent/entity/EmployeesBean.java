/*
 * Flattens stores and employees into one row type so that a single list can hold both, and type
 * decides which fields a row uses. The store fields have setters, so store rows are filled in
 * code. The employee fields have only getters and come from the reply.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 员工列表的一行。type 0 为门店行（storeName、count），其他为员工行（name、roleName、avatar、status）。
 */
public class EmployeesBean {

    //0 门店 1 员工，由 Api.employeesList 设置
    private int type;
    private String storeNo;
    private String storeName;
    private String storeAddress;
    private int count;
    //员工姓名
    private String name;
    //角色名称
    private String roleName;
    //头像
    private String avatar;
    //员工状态，"17" 为在职
    private String status;

    /**
     * Nothing here checks the value. Code that reads rows has to branch on it before choosing
     * fields.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Compare as a string: status.equals("17") marks an active employee, and no int check applies.
     */
    public String getStatus() {
        return status;
    }
}

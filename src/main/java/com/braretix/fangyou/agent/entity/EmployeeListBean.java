/*
 * Holds the staff list reply as two lists: branch stores under the current one, each with a head
 * count, and the employees of the current store. Stores use the nested StoresBean, while employees
 * reuse the top-level EmployeesBean row type.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 员工列表（/merchant/employees/app/list）：下级门店和本门店员工
 */
public class EmployeeListBean {

    /**
     * stores : [{"storeNo":"001","storeName":"门店","storeAddress":"地址","count":12}]
     * employees : [{"name":"张三","roleName":"经纪人","avatar":"http://...","status":"17"}]
     */

    private List<StoresBean> stores;
    private List<EmployeesBean> employees;

    public List<StoresBean> getStores() {
        return stores;
    }

    public List<EmployeesBean> getEmployees() {
        return employees;
    }

    public static class StoresBean {
        //门店编号
        private String storeNo;
        //门店名称
        private String storeName;
        //门店地址
        private String storeAddress;
        //门店人数
        private int count;

        public String getStoreNo() {
            return storeNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        /**
         * An int, so a missing count reads as 0.
         */
        public int getCount() {
            return count;
        }
    }
}

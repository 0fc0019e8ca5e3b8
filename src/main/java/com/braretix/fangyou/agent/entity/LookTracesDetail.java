/*
 * Holds one viewing record: when it happened, the note, the agent who led it, its photos and the
 * listings shown. Each part of the reply has its own nested type, and all of them are read-only.
 * For each listing, PropDelegationsBean tells whether it is the user's own or a shared one, and
 * whether it is still valid.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 带看记录详情（/merchant/inquiries/look-traces/{lookId}）
 */
public class LookTracesDetail {

    /**
     * lookDate : 2019-11-11 10:00:00
     * content : 带看内容
     * employee : {"employeeName":"张三","departmentName":"门店","avatar":"http://..."}
     * lookImageVos : [{"url":"http://..."}]
     * propDelegations : [{"id":"...","sharingId":"0","validFlag":1}]
     */

    private String lookDate;
    private String content;
    private EmployeeBean employee;
    private List<LookImageVos> lookImageVos;
    private List<PropDelegationsBean> propDelegations;

    /**
     * A raw date-time string such as 2019-11-11 10:00:00; this class does not parse it.
     */
    public String getLookDate() {
        return lookDate;
    }

    public String getContent() {
        return content;
    }

    public EmployeeBean getEmployee() {
        return employee;
    }

    public List<LookImageVos> getLookImageVos() {
        return lookImageVos;
    }

    /**
     * Null when absent. Entries can point to listings that are no longer valid, so check validFlag
     * on each one.
     */
    public List<PropDelegationsBean> getPropDelegations() {
        return propDelegations;
    }

    /**
     * 带看人
     */
    public static class EmployeeBean {
        private String employeeName;
        private String departmentName;
        private String avatar;

        public String getEmployeeName() {
            return employeeName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * 带看图片
     */
    public static class LookImageVos {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * 带看房源。sharingId 为空或 "0" 是自己的房源，否则是公盘分享房源；validFlag 2 为已失效。
     */
    public static class PropDelegationsBean {
        private String id;
        private String sharingId;
        private int validFlag;

        public String getId() {
            return id;
        }

        /**
         * Check for both null or empty and "0" before treating a listing as shared.
         */
        public String getSharingId() {
            return sharingId;
        }

        /**
         * An int, so a missing flag reads 0, which differs from the expired value 2.
         */
        public int getValidFlag() {
            return validFlag;
        }
    }
}

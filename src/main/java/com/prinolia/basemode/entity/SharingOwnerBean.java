/*
 * Holds the owner reply for a shared listing: a list of OwnersBean entries, each with an id, name,
 * phone and role values. There are no setters, so only a JSON parser fills the fields.
 */
package com.prinolia.basemode.entity;

import java.util.List;

/**
 * 公盘房源业主（GET /sharing/property/owner/{id}）。
 */
public class SharingOwnerBean {

    private List<OwnersBean> owners;

    public List<OwnersBean> getOwners() {
        return owners;
    }

    /**
     * 业主 / 联系人
     */
    public static class OwnersBean {

        private String id;
        private String name;
        private String phone;
        /**
         * Holds raw role values. getRoles returns this same list reference, and the field stays
         * null when the reply omits it.
         */
        private List<String> roles; // 角色值，按字典“业主角色”显示

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public List<String> getRoles() {
            return roles;
        }
    }
}

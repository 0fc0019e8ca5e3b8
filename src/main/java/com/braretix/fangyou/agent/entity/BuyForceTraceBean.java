/*
 * Holds the reply that says whether a listing needs a follow-up record first, plus the listing's
 * id, its type and the owner details shared with it. The fields have getters only, so instances
 * are read after the reply JSON fills them.
 */
package com.braretix.fangyou.agent.entity;

import com.prinolia.basemode.entity.OwnersBean;

import java.util.List;

/**
 * 房源强制跟进（/merchant/follows/is-force-trace）。forcetrace 为 true 时需先为该房源写跟进。
 */
public class BuyForceTraceBean {

    /**
     * forcetrace : true
     * id : 房源编号
     * type : sell
     * ownerShare : {"remark":"业主备注","owners":[{"id":"...","name":"业主","mobilePhone":"138...","role":["2"]}]}
     */

    private boolean forcetrace;
    private String id;
    private String type;
    private OwnerShareBean ownerShare;

    /**
     * Stays false unless the reply sets it to true.
     */
    public boolean isForcetrace() {
        return forcetrace;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public OwnerShareBean getOwnerShare() {
        return ownerShare;
    }

    /**
     * Groups the owner remark with the list of owners.
     */
    public static class OwnerShareBean {
        private String remark;
        private List<OwnersBean> owners;

        public String getRemark() {
            return remark;
        }

        /**
         * Null when the reply has no owners key, so check it before iterating.
         */
        public List<OwnersBean> getOwners() {
            return owners;
        }
    }
}

/*
 * Builds the request body for changing a listing's share level. It has only setters because it is
 * sent, not read. Whichever of the two delegation fields is not set stays null.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 修改房源盘别（共享）的请求体，发往 PATCH /property/delegation/{sell|rent}。
 * 买卖房源放在 delegationSell，租赁房源放在 delegationRent。
 */
public class ModPanBieBean {

    private Delegation delegationSell;
    private Delegation delegationRent;

    public void setDelegationSell(Delegation delegationSell) {
        this.delegationSell = delegationSell;
    }

    public void setDelegationRent(Delegation delegationRent) {
        this.delegationRent = delegationRent;
    }

    /**
     * One listing's change. For a rent listing, typeName is "rent" and the object goes into
     * delegationRent; for a sell listing it is "sell" and goes into delegationSell.
     */
    public static class Delegation {
        //房源编号
        private String id;
        //sell 或 rent
        private String typeName;
        //盘别 "1" 或 "2"
        private String share;
        //修改原因
        private String shareReasonText;

        public void setId(String id) {
            this.id = id;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setShareReasonText(String shareReasonText) {
            this.shareReasonText = shareReasonText;
        }
    }
}

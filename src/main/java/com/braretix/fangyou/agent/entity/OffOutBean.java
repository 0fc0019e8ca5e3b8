/*
 * Holds the reply to ending an outing: one nested registration record gives the deal type, the
 * outing type, the demands involved and the houses involved, with each house carried as a BuyBean.
 * Every level is read through getters only, and nothing in these classes assigns a field.
 */
package com.braretix.fangyou.agent.entity;

import com.prinolia.basemode.entity.BuyBean;

import java.util.List;

/**
 * 结束外出的返回结果，带回本次外出登记的类型、客源和房源
 */
public class OffOutBean {

    /**
     * Stays null if the reply carries no record, so check it before reaching the nested lists.
     */
    private OutRegistDtoBean outRegistDto;

    public OutRegistDtoBean getOutRegistDto() {
        return outRegistDto;
    }

    public static class OutRegistDtoBean {
        //0 买卖，其他为租赁
        private int type;
        //外出类型
        private String outRegistType;
        /**
         * Either list may be null as well as empty, and nothing here puts an empty list in place
         * of a missing one.
         */
        private List<DemandsBean> demands;
        private List<DelegationsBean> delegations;

        public int getType() {
            return type;
        }

        public String getOutRegistType() {
            return outRegistType;
        }

        public List<DemandsBean> getDemands() {
            return demands;
        }

        public List<DelegationsBean> getDelegations() {
            return delegations;
        }

        public static class DemandsBean {
            private String demandId;

            public String getDemandId() {
                return demandId;
            }
        }

        public static class DelegationsBean {
            //房源
            private BuyBean data;

            public BuyBean getData() {
                return data;
            }
        }
    }
}

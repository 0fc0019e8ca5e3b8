package com.braretix.fangyou.agent.publichouse.model.entity;

import java.util.List;

/**
 * The own gold-coin records, one page (/sharing/coin/list).
 */
public class PublicMyCoinListBean {
    private List<MyCoinBean> result;

    public List<MyCoinBean> getResult() {
        return result;
    }

    /**
     * One record: coins, why (remark plus the house's serial number), when and the house.
     */
    public static class MyCoinBean {
        private String point;
        private String remark;
        private String serialNumber;
        private String createTime;
        private String delegationId;

        public String getPoint() {
            return point;
        }

        public String getRemark() {
            return remark;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelegationId() {
            return delegationId;
        }
    }
}

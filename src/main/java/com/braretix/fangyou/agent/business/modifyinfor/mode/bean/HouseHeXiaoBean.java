/*
 * Request and response body for house verification: HeXiaoMode fills demandId, remark,
 * updateOwner, status, type (1 sale, 2 rent) and contract before posting it.
 */
package com.braretix.fangyou.agent.business.modifyinfor.mode.bean;

public class HouseHeXiaoBean {

    public String demandId;

    public String remark;

    public int updateOwner;

    public int status;

    public Contract contract;

    public boolean isSame = true;

    public int type;

    public static class Contract {

        public String leaseTermStart;

        public String leaseTermEnd;

        public Contract(String start, String end) {
            this.leaseTermStart = start;
            this.leaseTermEnd = end;
        }
    }
}

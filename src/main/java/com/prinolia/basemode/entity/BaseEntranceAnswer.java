/*
 * Wraps three flags for the public-listing entrance, read through result, which stays null until
 * assigned.
 */
package com.prinolia.basemode.entity;

/**
 * 公盘入口指引（GET /sharing-contract/app-entrance/answer）：各项未完成时标志非 0。
 */
public class BaseEntranceAnswer {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * An int never set reads 0, the same as a finished step.
         */
        private int bondPayFlag; // 保证金
        private int commissionPayFlag; // 佣金
        private int contractAduitFlag; // 合同审核

        public int getBondPayFlag() {
            return bondPayFlag;
        }

        public int getCommissionPayFlag() {
            return commissionPayFlag;
        }

        public int getContractAduitFlag() {
            return contractAduitFlag;
        }
    }
}

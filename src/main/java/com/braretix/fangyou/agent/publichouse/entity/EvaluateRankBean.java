package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * Company rating ranking (/sharing/comment/merchant_rank/{employeeId}): the top list and the own
 * company's place.
 */
public class EvaluateRankBean {
    private Rank myMerchantRank;
    private List<Rank> rank;

    public Rank getMyMerchantRank() {
        return myMerchantRank;
    }

    public List<Rank> getRank() {
        return rank;
    }

    /**
     * One company's place: rank (1-based), name and good-rating text.
     */
    public static class Rank {
        private int rank;
        private String merchantName;
        private String goodExceed;

        public int getRank() {
            return rank;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getGoodExceed() {
            return goodExceed;
        }
    }
}

/*
 * Holds the coin ranking response as two lists, top50 of CoinRankBean and myRank of
 * MyCoinRankBean. The two nested types share the same display fields, but MyCoinRankBean adds the
 * int rankPoint, which tells whether the user is ranked. Only getters exist, so all values come
 * from direct field assignment during parsing.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import java.util.List;

/**
 * The gold-coin ranking (/sharing/coin/top50): the top 50 and the own place (myRank, one entry).
 */
public class PublicCoinRankingBean {
    private List<CoinRankBean> top50;
    /**
     * A list even for the single own place, so check that it is non-empty before reading by index.
     */
    private List<MyCoinRankBean> myRank;

    public List<CoinRankBean> getTop50() {
        return top50;
    }

    public List<MyCoinRankBean> getMyRank() {
        return myRank;
    }

    /**
     * One place in the top 50; rank and point are shown as they come.
     */
    public static class CoinRankBean {
        /**
         * Strings, not numbers, so no sorting or arithmetic happens on them here.
         */
        private String rank;
        private String point;
        private String name;
        private String companyName;
        private String avatarImage;

        public String getRank() {
            return rank;
        }

        public String getPoint() {
            return point;
        }

        public String getName() {
            return name;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getAvatarImage() {
            return avatarImage;
        }
    }

    /**
     * The own place; rankPoint 0 means not ranked.
     */
    public static class MyCoinRankBean {
        private String rank;
        /**
         * An int, unlike the String rank and point, so an absent value also reads as 0, that is,
         * as not ranked.
         */
        private int rankPoint;
        private String point;
        private String name;
        private String companyName;
        private String avatarImage;

        public String getRank() {
            return rank;
        }

        public int getRankPoint() {
            return rankPoint;
        }

        public String getPoint() {
            return point;
        }

        public String getName() {
            return name;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getAvatarImage() {
            return avatarImage;
        }
    }
}

package com.braretix.fangyou.agent.business.scratchaward.bean;

/**
 * Result of a scratch-card draw: result is "win", "lose", "nochance" or "endevent". A win with a
 * product is a prize to redeem through the order screen with drawId; a win without one is point
 * points in the score shop. startDate / endDate bound the campaign.
 */
public class AwardBean {
    private String result;
    private String drawId;
    private String point;
    private String startDate;
    private String endDate;
    private ProductBean product;

    public String getResult() {
        return result;
    }

    public String getDrawId() {
        return drawId;
    }

    public String getPoint() {
        return point;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public ProductBean getProduct() {
        return product;
    }

    /**
     * The prize: name, image, its price in points and its product type.
     */
    public static class ProductBean {
        private String name;
        private String img;
        private int point;
        private String type;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getPoint() {
            return point;
        }

        public String getType() {
            return type;
        }
    }
}

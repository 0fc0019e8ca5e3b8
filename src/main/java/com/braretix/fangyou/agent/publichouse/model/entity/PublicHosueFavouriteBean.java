/*
 * Wraps one favourite flag, which reads false until setFavourite is called.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

/**
 * Describe: 房源收藏状态
 */

public class PublicHosueFavouriteBean {
    private boolean isFavourite;

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }
}

/*
 * Groups a set of selection values with no logic of its own. It has single strings for mgtKbn,
 * communityId, propertyShopId and type, and string lists for priceTotal and roomCount. Every field
 * is null until set.
 */
package com.braretix.fangyou.agent.entity;

import java.util.ArrayList;

public class ShopListBean {
    private String mgtKbn; //公私盘

    /**
     * A list, so more than one value can be held. The class does not treat null and an empty list
     * differently; it simply stores whichever it is given.
     */
    private ArrayList<String> priceTotal;//总价

    private ArrayList<String> roomCount;//户型

    private String communityId; //楼盘id

    private String propertyShopId;//写字楼id

    /**
     * Held as text, so callers compare strings such as "1" or "2", not ints.
     */
    private String type;//type 1住宅 2写字楼

    public String getMgtKbn() {
        return mgtKbn;
    }

    public void setMgtKbn(String mgtKbn) {
        this.mgtKbn = mgtKbn;
    }

    public ArrayList<String> getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(ArrayList<String> priceTotal) {
        this.priceTotal = priceTotal;
    }

    public ArrayList<String> getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(ArrayList<String> roomCount) {
        this.roomCount = roomCount;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getPropertyShopId() {
        return propertyShopId;
    }

    public void setPropertyShopId(String propertyShopId) {
        this.propertyShopId = propertyShopId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

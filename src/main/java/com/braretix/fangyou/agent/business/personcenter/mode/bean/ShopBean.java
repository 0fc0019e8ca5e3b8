/*
 * Holds a shop's id, area and plate; the constructor takes area before plate, the reverse of the
 * field order.
 */
package com.braretix.fangyou.agent.business.personcenter.mode.bean;

public class ShopBean {
    public String id;
    public String plate;
    public String area;

    public ShopBean(String id, String area, String plate ) {
        this.id = id;
        this.plate = plate;
        this.area= area;
    }
}

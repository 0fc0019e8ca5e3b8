/*
 * Carries one order record with every value as a string and getters only. Nothing in the class
 * sets a field, so values come from outside by reflection.
 */
package com.braretix.fangyou.agent.entity.score;

public class OrderInfoEntity {

    /**
     * point : 10
     * orderno : 0df819ac-e6f2-3db7-8496-3af8d506630f
     * name : 家樂福
     * time : 2016-06-12
     * img : company/1/12/20160612134755_4359.png
     * type : 限時購
     */

    private String point;
    /**
     * user, tel and address are absent from the sample above, so a payload without them leaves
     * these getters returning null.
     */
    private String user;
    private String tel;
    private String address;
    private String orderno;
    private String name;
    private String time;
    private String img;
    private String type;

    public String getPoint() {
        return point;
    }

    public String getUser() {
        return user;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }
}

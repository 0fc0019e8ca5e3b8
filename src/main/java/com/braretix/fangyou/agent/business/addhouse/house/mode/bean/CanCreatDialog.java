/*
 * Holds an id and a can_create integer; only can_create has accessors, so id is set and read
 * directly.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

public class CanCreatDialog {
    public String id;
    public int can_create;

    public int getCan_create() {
        return can_create;
    }

    public void setCan_create(int can_create) {
        this.can_create = can_create;
    }
}

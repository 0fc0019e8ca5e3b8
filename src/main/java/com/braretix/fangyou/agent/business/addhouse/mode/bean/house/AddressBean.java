package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

/**
 * The address of a house's room, shown once the user asks to see it.
 */
public class AddressBean {
    private String address;

    public String getAddress() {
        return address;
    }
}

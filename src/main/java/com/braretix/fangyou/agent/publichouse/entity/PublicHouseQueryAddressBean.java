package com.braretix.fangyou.agent.publichouse.entity;

/**
 * The address of a gongpan house, shown once the user asks to see it.
 */
public class PublicHouseQueryAddressBean {
    private String address;

    public String getAddress() {
        return address;
    }
}

package com.braretix.fangyou.agent.publichouse.model.entity;

import java.util.List;

/**
 * An owner contact of a gongpan house as sent with a new or changed house (ownerList): name,
 * phone and roles (0 creator, 1 in charge, 2 principal, 3 key).
 */
public class PublicHouseContactInforBean {
    public String name;
    public String phone;
    public List<String> roles;

    public PublicHouseContactInforBean(String name, String phone, List<String> roles) {
        this.name = name;
        this.phone = phone;
        this.roles = roles;
    }
}

package com.braretix.fangyou.agent.entity.score;

/**
 * 积分商城保存的收货信息。address 为 "区域 详细地址"，以空格分隔。
 */
public class ScoreUserAddressEntity {

    /**
     * receiver : 收货人
     * phone : 13800000000
     * city : 城市
     * address : 区域 详细地址
     */

    private String receiver;
    private String phone;
    private String city;
    private String address;

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}

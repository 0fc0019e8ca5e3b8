/*
 * Collects the fields of a points-mall order through setters only. Each field stays null until its
 * setter is called, so the caller decides whether product and the mailing fields are filled.
 */
package com.braretix.fangyou.agent.entity.score;

/**
 * 积分商城下单的请求体。receiver、city、address 只在需要邮寄的商品（type 2）时填写，
 * 抽奖兑换时不带 product。
 */
public class CommitOrderBean {

    //商品编号
    private String product;
    //收货人手机号
    private String phone;
    //收货人
    private String receiver;
    //城市
    private String city;
    //收货地址
    private String address;

    public void setProduct(String product) {
        this.product = product;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

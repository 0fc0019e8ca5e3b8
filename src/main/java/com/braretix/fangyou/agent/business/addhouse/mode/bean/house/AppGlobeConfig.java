package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

/**
 * 房客源在移动端拨打电话，房客源详细电话展示控制的全局配置
 */
public class AppGlobeConfig {

    /**
     * Held as text; parse it before using it as a number of hours.
     */
    public String defaultShare; // 默认共享延迟多少小时

    public int enablePropertyCall; // 物业详情拨打电话限制(1 限制 0不限制)
    public int isShowHiddenCall; // 房源详情拨打隐号(1 限制 0不限制)

    public int enableRentCall;
    public int enableSellCall;
}

package com.braretix.fangyou.agent.publichouse.entity;

/**
 * 公盘客源详情页
 */
public class PublicHousePassengerDetailBeans {
}

package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

/**
 * Owner information looked up from another source while adding a house. The reply is only
 * subscribed to, none of its fields are read.
 */
public class AppOwnerInforBean {
}

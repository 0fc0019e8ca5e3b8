/*
 * Declares an empty class with no fields or methods.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

public class PerBean {
}

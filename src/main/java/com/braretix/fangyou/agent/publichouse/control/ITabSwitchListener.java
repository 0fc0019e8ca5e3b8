/*
 * Single-method listener told the int position when a tab switches.
 */
package com.braretix.fangyou.agent.publichouse.control;

/**
 * tab切换监听接口
 */
public interface ITabSwitchListener {
    void onTabSwitch(int position);
}

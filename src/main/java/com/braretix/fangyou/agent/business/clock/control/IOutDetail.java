/*
 * Callbacks for an out-sign detail screen: start an outing, receive an address.
 */
package com.braretix.fangyou.agent.business.clock.control;

import com.braretix.fangyou.agent.entity.SignBean;

public interface IOutDetail {
    void startOut(SignBean bean);
    void addressBack(String address, double longitude, double latitude);
}

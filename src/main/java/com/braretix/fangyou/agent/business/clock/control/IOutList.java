/*
 * Out-sign list callbacks: start or cancel an outing, or receive an address with its coordinates.
 */
package com.braretix.fangyou.agent.business.clock.control;

import com.braretix.fangyou.agent.entity.SignBean;

public interface IOutList {
    void startOut(SignBean bean);
    void cancelOut();
    void addressBack(String address, double longitude, double latitude);
}

/*
 * One callback that delivers a located address with its city and its latitude and longitude.
 */
package com.braretix.fangyou.agent.business.model;

/**
 * 定位回调
 */
public interface ILoc {

    void addressBack(String address, String city, double lat, double longt);
}

/*
 * Builds the body that registers this device for new-home distribution: an id, the model and the
 * system version, all set by the caller before sending. There are no getters.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 新房分销登记设备的请求体（/newhouse/estate-anon/addDevice）
 */
public class NewHouseAddDeviceBean {

    //设备唯一标识
    private String deviceId;
    //设备型号
    private String deviceBrand;
    //系统版本
    private String deviceSys;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceSys(String deviceSys) {
        this.deviceSys = deviceSys;
    }
}

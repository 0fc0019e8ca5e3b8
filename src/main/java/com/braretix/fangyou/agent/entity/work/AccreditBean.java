/*
 * Holds one device authorisation record: its id, the applicant's name and phone, the apply time, a
 * status text, and the device name, serial, IP and operating system. All nine fields are strings
 * with getters only. The bean is Parcelable, and writeToParcel and the protected constructor must
 * keep the same field order.
 */
package com.braretix.fangyou.agent.entity.work;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One device (PC or app) waiting for or holding an authorisation. Parcelable because
 * AccreditDetailsActivity receives it as an extra.
 */
public class AccreditBean implements Parcelable {

    /**
     * id : 设备授权编号
     * employeeName : 申请人
     * phoneNum : 申请人手机号
     * createDate : 申请时间
     * statusCHS : 已授权 / 未授权
     * deviceName : PC名称
     * deviceSerialNumber : 唯一识别码（设备号）
     * ip : ip地址
     * osName : 系统
     */

    private String id;
    private String employeeName;
    private String phoneNum;
    private String createDate;
    /**
     * Status comes as display text rather than a code, so the bean offers no boolean for whether
     * the device is authorised.
     */
    private String statusCHS;
    private String deviceName;
    private String deviceSerialNumber;
    private String ip;
    private String osName;

    /**
     * A public no-argument constructor sits beside the protected Parcel one. With no setters, an
     * instance made here keeps all fields null.
     */
    public AccreditBean() {
    }

    public String getId() {
        return id;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getStatusCHS() {
        return statusCHS;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public String getIp() {
        return ip;
    }

    public String getOsName() {
        return osName;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.employeeName);
        dest.writeString(this.phoneNum);
        dest.writeString(this.createDate);
        dest.writeString(this.statusCHS);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceSerialNumber);
        dest.writeString(this.ip);
        dest.writeString(this.osName);
    }

    /**
     * Reads the nine strings in writeToParcel's order, with id first and osName last. Adding a
     * field to only one of the two methods shifts every later value.
     */
    protected AccreditBean(Parcel in) {
        this.id = in.readString();
        this.employeeName = in.readString();
        this.phoneNum = in.readString();
        this.createDate = in.readString();
        this.statusCHS = in.readString();
        this.deviceName = in.readString();
        this.deviceSerialNumber = in.readString();
        this.ip = in.readString();
        this.osName = in.readString();
    }

    /**
     * A public static CREATOR is the factory Android requires to rebuild the bean, and arrays of
     * it, from a Parcel.
     */
    public static final Creator<AccreditBean> CREATOR = new Creator<AccreditBean>() {
        @Override
        public AccreditBean createFromParcel(Parcel source) {
            return new AccreditBean(source);
        }

        @Override
        public AccreditBean[] newArray(int size) {
            return new AccreditBean[size];
        }
    };
}

/*
 * Carries a customer, estate, register id, status flag and one more id as six strings, and can be
 * passed between Android components through a Parcel. writeToParcel writes the six fields in a
 * fixed order, and the protected constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.braretix.fangyou.agent.business.clock.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportedSubBean implements Parcelable {
    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel. newArray returns
     * an array of nulls of the requested size.
     */
    public static final Creator<ReportedSubBean> CREATOR = new Creator<ReportedSubBean>() {
        @Override
        public ReportedSubBean createFromParcel(Parcel in) {
            return new ReportedSubBean(in);
        }

        @Override
        public ReportedSubBean[] newArray(int size) {
            return new ReportedSubBean[size];
        }
    };
    private String customerCellNumber;
    private String customerName;
    private String estateName;
    private String registerId;
    private String statusFlag;
    private String easterID;

    /**
     * Reads must follow the exact order of writeToParcel. Adding, removing or reordering a field
     * in one method without the other shifts every later value into the wrong field.
     */
    protected ReportedSubBean(Parcel in) {
        customerCellNumber = in.readString();
        customerName = in.readString();
        estateName = in.readString();
        registerId = in.readString();
        statusFlag = in.readString();
        easterID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerCellNumber);
        dest.writeString(customerName);
        dest.writeString(estateName);
        dest.writeString(registerId);
        dest.writeString(statusFlag);
        dest.writeString(easterID);
    }

    @Override
    public int describeContents() {
        // Returns 0 because every field is a String, so no content such as a file descriptor needs
        // flagging.
        return 0;
    }

    public String getCustomerCellNumber() {
        return customerCellNumber;
    }

    public void setCustomerCellNumber(String customerCellNumber) {
        this.customerCellNumber = customerCellNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getEasterID() {
        return easterID;
    }

    public void setEasterID(String easterID) {
        this.easterID = easterID;
    }
}

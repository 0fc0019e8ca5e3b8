/*
 * Carries an employee's department name and name as a Parcelable made of two strings. They are
 * written and read in the same order: department first, then name.
 */
package com.braretix.fangyou.agent.business.guidescan.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Employee who led a viewing: departmentName and employeeName. Parcelled inside
 * GuidScanDetailBean.
 */
public class EmployeeBean implements Parcelable {
    private String departmentName;
    private String employeeName;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.departmentName);
        dest.writeString(this.employeeName);
    }

    public EmployeeBean() {
    }

    /**
     * Must read in the same order writeToParcel writes; swapping the two lines would swap
     * department and name.
     */
    protected EmployeeBean(Parcel in) {
        this.departmentName = in.readString();
        this.employeeName = in.readString();
    }

    public static final Creator<EmployeeBean> CREATOR = new Creator<EmployeeBean>() {
        @Override
        public EmployeeBean createFromParcel(Parcel source) {
            return new EmployeeBean(source);
        }

        @Override
        public EmployeeBean[] newArray(int size) {
            return new EmployeeBean[size];
        }
    };
}

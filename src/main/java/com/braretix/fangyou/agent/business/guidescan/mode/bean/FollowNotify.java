/*
 * Carries eight values of one notification record and flattens them into an Android Parcel so the
 * object can be passed between components. writeToParcel and the Parcel constructor are a matched
 * pair: the constructor reads back exactly the sequence of strings and the single int that
 * writeToParcel wrote. CREATOR is the entry point the platform calls to rebuild an instance from
 * that sequence.
 */
package com.braretix.fangyou.agent.business.guidescan.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowNotify implements Parcelable {

    private String bizzId;
    private String notifyTime;
    /**
     * The only primitive field, so an instance where it was never set still parcels a value, 0,
     * rather than null.
     */
    private int notifyTarget;
    private String notifyContent;
    private String employeeId;
    private String employeeName;
    private String departmentId;
    private String departmentName;

    public String getBizzId() {
        return bizzId;
    }

    public void setBizzId(String bizzId) {
        this.bizzId = bizzId;
    }

    public String getNotifyTime() {
        return notifyTime;
    }

    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    public int getNotifyTarget() {
        return notifyTarget;
    }

    public void setNotifyTarget(int notifyTarget) {
        this.notifyTarget = notifyTarget;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format. Adding, removing or reordering a line here must
        // be mirrored in the Parcel constructor. Otherwise every later value is read from the
        // wrong slot; for example, readInt would consume bytes that writeString produced.
        dest.writeString(this.bizzId);
        dest.writeString(this.notifyTime);
        dest.writeInt(this.notifyTarget);
        dest.writeString(this.notifyContent);
        dest.writeString(this.employeeId);
        dest.writeString(this.employeeName);
        dest.writeString(this.departmentId);
        dest.writeString(this.departmentName);
    }

    /**
     * Used when building an instance by hand with setters; all strings start null and notifyTarget
     * starts at 0.
     */
    public FollowNotify() {
    }

    protected FollowNotify(Parcel in) {
        // writeString and readString carry null through, so a null field stays null after the
        // round trip.
        this.bizzId = in.readString();
        this.notifyTime = in.readString();
        this.notifyTarget = in.readInt();
        this.notifyContent = in.readString();
        this.employeeId = in.readString();
        this.employeeName = in.readString();
        this.departmentId = in.readString();
        this.departmentName = in.readString();
    }

    /**
     * Called by the platform when unparceling. newArray only allocates the array; its slots stay
     * null until they are filled.
     */
    public static final Parcelable.Creator<FollowNotify> CREATOR = new Parcelable.Creator<FollowNotify>() {
        @Override
        public FollowNotify createFromParcel(Parcel source) {
            return new FollowNotify(source);
        }

        @Override
        public FollowNotify[] newArray(int size) {
            return new FollowNotify[size];
        }
    };
}

/*
 * Holds one follow-up record and moves it between components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the fields in the same order. The nested FollowNotify is written
 * as a Parcelable and read back with its class loader. CREATOR is what Android uses to rebuild
 * instances. A new field has to go into both methods at the same position, otherwise every field
 * after it reads the wrong value.
 */
package com.braretix.fangyou.agent.business.guidescan.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One follow-up (跟进) of a house or a client, an item of PageBean<AppFollowListBean> from
 * /merchant/follows/list-follow and /merchant/inquiries/traces. status 1 is a valid follow-up;
 * notify is the reminder set on it (null when there is none) and notifyStatus 0 means no reminder
 * has been sent yet. Parcelled inside AppHouseDetailsInforBean as its latest follow-up.
 */
public class AppFollowListBean implements Parcelable {
    private String id;
    private String content;
    private String categoryName;
    private int status;
    private String employeeId;
    private String employeeName;
    private String avatar;
    private String department;
    private String departmentName;
    private String storeName;
    private String followTime;
    private String traceDate;
    /**
     * May be null; writeParcelable and readParcelable carry a null through unchanged.
     */
    private FollowNotify notify;
    private int notifyStatus;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getStatus() {
        return status;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDepartment() {
        return department;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getFollowTime() {
        return followTime;
    }

    public String getTraceDate() {
        return traceDate;
    }

    public FollowNotify getNotify() {
        return notify;
    }

    public int getNotifyStatus() {
        return notifyStatus;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.categoryName);
        dest.writeInt(this.status);
        dest.writeString(this.employeeId);
        dest.writeString(this.employeeName);
        dest.writeString(this.avatar);
        dest.writeString(this.department);
        dest.writeString(this.departmentName);
        dest.writeString(this.storeName);
        dest.writeString(this.followTime);
        dest.writeString(this.traceDate);
        // The write flags are passed on so the nested FollowNotify is written under the same flags
        // as this object.
        dest.writeParcelable(this.notify, flags);
        dest.writeInt(this.notifyStatus);
    }

    public AppFollowListBean() {
    }

    /**
     * Reads follow the exact order of writeToParcel: twelve strings and two ints, with the ints in
     * 4th and 14th place and the nested Parcelable in 13th.
     */
    protected AppFollowListBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.categoryName = in.readString();
        this.status = in.readInt();
        this.employeeId = in.readString();
        this.employeeName = in.readString();
        this.avatar = in.readString();
        this.department = in.readString();
        this.departmentName = in.readString();
        this.storeName = in.readString();
        this.followTime = in.readString();
        this.traceDate = in.readString();
        // Passing FollowNotify's class loader lets the nested type be found when the parcel is
        // read.
        this.notify = in.readParcelable(FollowNotify.class.getClassLoader());
        this.notifyStatus = in.readInt();
    }

    public static final Creator<AppFollowListBean> CREATOR = new Creator<AppFollowListBean>() {
        @Override
        public AppFollowListBean createFromParcel(Parcel source) {
            return new AppFollowListBean(source);
        }

        @Override
        public AppFollowListBean[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the framework to fill.
            return new AppFollowListBean[size];
        }
    };
}

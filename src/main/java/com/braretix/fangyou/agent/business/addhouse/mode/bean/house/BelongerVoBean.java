/*
 * Carries a house belonger's name, phone, employee id, department and avatar, and lets it cross a
 * Parcel as five strings.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The house's belonger (归属人) as the house detail carries it:
 * belongerVo{name,phone,employeeId,department,avatar}. Parcelled inside AppHouseDetailsInforBean.
 */
public class BelongerVoBean implements Parcelable {
    private String name;
    private String phone;
    private String employeeId;
    private String department;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getDepartment() {
        return department;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order name, phone, employeeId, department, avatar must match the read order in
        // the Parcel constructor; a mismatch on either side shifts every later field.
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.employeeId);
        dest.writeString(this.department);
        dest.writeString(this.avatar);
    }

    /**
     * Needed besides the Parcel constructor for plain creation, with every field null.
     */
    public BelongerVoBean() {
    }

    protected BelongerVoBean(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        this.employeeId = in.readString();
        this.department = in.readString();
        this.avatar = in.readString();
    }

    /**
     * Parcel looks up this static CREATOR to rebuild the object, and newArray lets typed arrays of
     * it be created.
     */
    public static final Creator<BelongerVoBean> CREATOR = new Creator<BelongerVoBean>() {
        @Override
        public BelongerVoBean createFromParcel(Parcel source) {
            return new BelongerVoBean(source);
        }

        @Override
        public BelongerVoBean[] newArray(int size) {
            return new BelongerVoBean[size];
        }
    };
}

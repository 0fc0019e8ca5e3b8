/*
 * Holds one detail record with a nested employee, a permissions object and a list of delegation
 * entries, and makes that whole tree parcelable. Children are flattened recursively.
 * writeParcelable stores each child's class name and contents, and writeTypedList stores a count
 * followed by each element. The Parcel constructor rebuilds them in the same sequence. Fields are
 * public and also have getters and setters, so both routes change the same state.
 */
package com.braretix.fangyou.agent.business.guidescan.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GuidScanDetailBean implements Parcelable {

    public String id;
    public String demandId;
    public EmployeeBean employee;
    public String lookDate;
    public String content;
    public int lookTimes;
    public PermissionsBean permissions;
    public List<PropDelegationsBean> propDelegations;

    protected GuidScanDetailBean(Parcel in) {
        id = in.readString();
        demandId = in.readString();
        // readParcelable needs a class loader that can find EmployeeBean. The class's own loader
        // is passed because the default loader may not see application classes.
        employee = in.readParcelable(EmployeeBean.class.getClassLoader());
        lookDate = in.readString();
        content = in.readString();
        lookTimes = in.readInt();
        permissions = in.readParcelable(PermissionsBean.class.getClassLoader());
        // Elements are rebuilt through PropDelegationsBean.CREATOR, because the stream stores no
        // per-element class names. This returns null when a null list was written, so
        // propDelegations can be null after unparceling.
        propDelegations = in.createTypedArrayList(PropDelegationsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence must match the Parcel constructor exactly: two strings, employee, two
        // strings, the int, permissions, then the list.
        dest.writeString(id);
        dest.writeString(demandId);
        // A null employee or permissions is written as a null marker and read back as null, so
        // readers of these fields must null-check.
        dest.writeParcelable(employee, flags);
        dest.writeString(lookDate);
        dest.writeString(content);
        dest.writeInt(lookTimes);
        dest.writeParcelable(permissions, flags);
        // Writes the element count, or -1 for a null list, and then each element's own
        // writeToParcel output.
        dest.writeTypedList(propDelegations);
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDemandId() {
        return demandId;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public EmployeeBean getEmployee() {
        return employee;
    }

    public void setEmployee(EmployeeBean employee) {
        this.employee = employee;
    }

    public String getLookDate() {
        return lookDate;
    }

    public void setLookDate(String lookDate) {
        this.lookDate = lookDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLookTimes() {
        return lookTimes;
    }

    public void setLookTimes(int lookTimes) {
        this.lookTimes = lookTimes;
    }

    public PermissionsBean getPermissions() {
        return permissions;
    }

    public void setPermissions(PermissionsBean permissions) {
        this.permissions = permissions;
    }

    public List<PropDelegationsBean> getPropDelegations() {
        return propDelegations;
    }

    public void setPropDelegations(List<PropDelegationsBean> propDelegations) {
        this.propDelegations = propDelegations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty instance for manual building; propDelegations starts null, not as an empty list.
     */
    public GuidScanDetailBean() {
    }

    public static final Creator<GuidScanDetailBean> CREATOR = new Creator<GuidScanDetailBean>() {
        @Override
        public GuidScanDetailBean createFromParcel(Parcel source) {
            return new GuidScanDetailBean(source);
        }

        @Override
        public GuidScanDetailBean[] newArray(int size) {
            return new GuidScanDetailBean[size];
        }
    };
}

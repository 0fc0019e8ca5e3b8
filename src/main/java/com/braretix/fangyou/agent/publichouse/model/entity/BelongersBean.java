/*
 * Holds up to nine RoleBean slots for the people tied to one record and lets the whole set travel
 * between Android components as a Parcelable. writeToParcel flattens the slots in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two lists must stay aligned. Any slot may be null, and the getters and setters only store and
 * return the reference.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BelongersBean implements Parcelable {
    private RoleBean creator;
    private RoleBean owner;
    private RoleBean oldOwner;
    private RoleBean prospect;
    private RoleBean key;
    private RoleBean exclusive;
    private RoleBean maintainer;
    /**
     * maintainer2 and maintainer3 are separate slots beside maintainer, not a list. Adding a
     * fourth needs a new field plus matching lines in both writeToParcel and the Parcel
     * constructor.
     */
    private RoleBean maintainer2;
    private RoleBean maintainer3;

    public RoleBean getMaintainer2() {
        return maintainer2;
    }

    public void setMaintainer2(RoleBean maintainer2) {
        this.maintainer2 = maintainer2;
    }

    public RoleBean getMaintainer3() {
        return maintainer3;
    }

    public void setMaintainer3(RoleBean maintainer3) {
        this.maintainer3 = maintainer3;
    }

    public RoleBean getMaintainer() {
        return maintainer;
    }

    public void setMaintainer(RoleBean maintainer) {
        this.maintainer = maintainer;
    }

    public RoleBean getOldOwner() {
        return oldOwner;
    }

    public void setOldOwner(RoleBean oldOwner) {
        this.oldOwner = oldOwner;
    }

    public RoleBean getCreator() {
        return creator;
    }

    public void setCreator(RoleBean creator) {
        this.creator = creator;
    }

    public RoleBean getOwner() {
        return owner;
    }

    public void setOwner(RoleBean owner) {
        this.owner = owner;
    }

    public RoleBean getProspect() {
        return prospect;
    }

    public void setProspect(RoleBean prospect) {
        this.prospect = prospect;
    }

    public RoleBean getKey() {
        return key;
    }

    public void setKey(RoleBean key) {
        this.key = key;
    }

    public RoleBean getExclusive() {
        return exclusive;
    }

    public void setExclusive(RoleBean exclusive) {
        this.exclusive = exclusive;
    }

    public BelongersBean() {
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are carried inside the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records each RoleBean's class name before its data, or a null marker for
        // an empty slot, so null roles survive the round trip.
        out.writeParcelable(this.creator, flags);
        out.writeParcelable(this.owner, flags);
        out.writeParcelable(this.oldOwner, flags);
        out.writeParcelable(this.prospect, flags);
        out.writeParcelable(this.key, flags);
        out.writeParcelable(this.exclusive, flags);
        out.writeParcelable(this.maintainer, flags);
        out.writeParcelable(this.maintainer2, flags);
        out.writeParcelable(this.maintainer3, flags);
    }

    /**
     * Reads slots in exactly the order writeToParcel wrote them; swapping two lines here would,
     * for example, put the owner into creator. Each read passes RoleBean's class loader so the
     * nested class can be found.
     */
    protected BelongersBean(Parcel in) {
        this.creator = in.readParcelable(RoleBean.class.getClassLoader());
        this.owner = in.readParcelable(RoleBean.class.getClassLoader());
        this.oldOwner = in.readParcelable(RoleBean.class.getClassLoader());
        this.prospect = in.readParcelable(RoleBean.class.getClassLoader());
        this.key = in.readParcelable(RoleBean.class.getClassLoader());
        this.exclusive = in.readParcelable(RoleBean.class.getClassLoader());
        this.maintainer = in.readParcelable(RoleBean.class.getClassLoader());
        this.maintainer2 = in.readParcelable(RoleBean.class.getClassLoader());
        this.maintainer3 = in.readParcelable(RoleBean.class.getClassLoader());

    }

    /**
     * Android looks up this public static field by name to rebuild instances. newArray only
     * allocates the array, so every element starts as null.
     */
    public static final Creator<BelongersBean> CREATOR = new Creator<BelongersBean>() {
        @Override
        public BelongersBean createFromParcel(Parcel source) {
            return new BelongersBean(source);
        }

        @Override
        public BelongersBean[] newArray(int size) {
            return new BelongersBean[size];
        }
    };
}

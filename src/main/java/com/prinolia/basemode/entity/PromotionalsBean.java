/*
 * Holds a score, a count and two lists of employee entries, and lets the whole tree travel between
 * Android components as a Parcelable. writeToParcel writes the two ints and then each list, whose
 * elements are written by the nested type's own writeToParcel. The protected Parcel constructor
 * reads them back in the same sequence, and createTypedArrayList rebuilds each list through
 * PromotionalListsBean.CREATOR. Both lists share the nested entry type, so a change to its parcel
 * layout affects both.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PromotionalsBean implements Parcelable {

    private int score;
    private int count;
    /**
     * Both lists hold the same entry type; only their position in the parcel (promotional first,
     * invited second) tells them apart when read back.
     */
    private List<PromotionalListsBean> promotionalLists;
    private List<PromotionalListsBean> invitedLists;


    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public List<PromotionalListsBean> getPromotionalLists() {
        return promotionalLists;
    }

    public void setPromotionalLists(List<PromotionalListsBean> promotionalLists) {
        this.promotionalLists = promotionalLists;
    }

    public List<PromotionalListsBean> getInvitedLists() {
        return invitedLists;
    }

    public void setInvitedLists(List<PromotionalListsBean> invitedLists) {
        this.invitedLists = invitedLists;
    }



    /**
     * One employee entry of five nullable strings that writes and reads itself through a Parcel.
     * Its parcel layout follows the order in writeToParcel, not the field order below.
     */
    public static class PromotionalListsBean implements Parcelable {

        private String avatar;
        private String departmentName;
        private String employeeName;
        private String employeeId;
        private String phone;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }


        /**
         * Leaves all five strings null until the setters fill them.
         */
        public PromotionalListsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes department, employee name, phone, id and avatar in that order. A Parcel carries
         * no field names, so the Parcel constructor must read in exactly this order; swapping two
         * writes would put, for example, the phone into employeeId without any error.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.departmentName);
            dest.writeString(this.employeeName);
            dest.writeString(this.phone);
            dest.writeString(this.employeeId);
            dest.writeString(this.avatar);

        }

        /**
         * Mirrors writeToParcel read for read; a new field has to go at the same position in both
         * methods.
         */
        protected PromotionalListsBean(Parcel in) {
            this.departmentName = in.readString();
            this.employeeName = in.readString();
            this.phone = in.readString();
            this.employeeId = in.readString();
            this.avatar = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer class to rebuild each list element.
         */
        public static final Parcelable.Creator<PromotionalListsBean> CREATOR = new Parcelable.Creator<PromotionalListsBean>() {
            @Override
            public PromotionalListsBean createFromParcel(Parcel source) {
                return new PromotionalListsBean(source);
            }

            @Override
            public PromotionalListsBean[] newArray(int size) {
                return new PromotionalListsBean[size];
            }
        };
    }

    /**
     * Returns 0 because no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes score, count, then the two lists; writeTypedList records each list's size before its
     * elements, and createTypedArrayList uses that size to know how many entries to read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {


        dest.writeInt(this.score);
        dest.writeInt(this.count);
        dest.writeTypedList(this.promotionalLists);
        dest.writeTypedList(this.invitedLists);
    }

    public PromotionalsBean() {
    }

    /**
     * Reads in the same order as writeToParcel: two ints, then promotionalLists, then
     * invitedLists. Swapping the two list reads would exchange their contents silently, because
     * both use one creator.
     */
    protected PromotionalsBean(Parcel in) {
        this.score = in.readInt();
        this.count = in.readInt();
        this.promotionalLists = in.createTypedArrayList(PromotionalListsBean.CREATOR);
        this.invitedLists = in.createTypedArrayList(PromotionalListsBean.CREATOR);
    }

    /**
     * Static creator that Parcel and Bundle look up to rebuild this type; newArray supplies
     * correctly typed arrays.
     */
    public static final Creator<PromotionalsBean> CREATOR = new Creator<PromotionalsBean>() {
        @Override
        public PromotionalsBean createFromParcel(Parcel source) {
            return new PromotionalsBean(source);
        }

        @Override
        public PromotionalsBean[] newArray(int size) {
            return new PromotionalsBean[size];
        }
    };
}

/*
 * Passes a follow-up record between screens as a Parcelable; the outer class adds no fields and
 * only serves as the namespace for ResultBean. A ResultBean is filled by setters or by parsing,
 * written field by field in writeToParcel, and rebuilt by CREATOR through the Parcel constructor,
 * which reads the same fields back in the same order. A new field must be added to both methods at
 * the same position, or every later value is read into the wrong field.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gongpan follow-up records. ResultBean is the follow-up handed to the complaint (纠错) screen
 * with withParcelable.
 */
public class SharingTraceListBean {

    /**
     * One follow-up: its ids, value status (1 valid), text, author and correction state (taskStatus
     * 1 = under correction).
     */
    public static class ResultBean implements Parcelable {
        /**
         * Several of these fields have a setter but no getter here, so their values are only
         * carried along through the parcel.
         */
        private String id;
        private String sharingId;
        private String delegationId;
        private String propertyId;
        /**
         * status and taskStatus are the only int fields; every other field is written as a string,
         * nulls included.
         */
        private int status;
        private String remark;
        private String merchantId;
        private String creatorId;
        private String createTime;
        private String creatorName;
        private String creatorPhone;
        private String storeName;
        private String companyName;
        private int taskStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSharingId(String sharingId) {
            this.sharingId = sharingId;
        }

        public String getDelegationId() {
            return delegationId;
        }

        public void setDelegationId(String delegationId) {
            this.delegationId = delegationId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public void setCreatorPhone(String creatorPhone) {
            this.creatorPhone = creatorPhone;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        /**
         * 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the wire format: 12 strings and 2 ints, in field-declaration
            // order. The Parcel constructor must read them in this exact sequence.
            dest.writeString(this.id);
            dest.writeString(this.sharingId);
            dest.writeString(this.delegationId);
            dest.writeString(this.propertyId);
            dest.writeInt(this.status);
            dest.writeString(this.remark);
            dest.writeString(this.merchantId);
            dest.writeString(this.creatorId);
            dest.writeString(this.createTime);
            dest.writeString(this.creatorName);
            dest.writeString(this.creatorPhone);
            dest.writeString(this.storeName);
            dest.writeString(this.companyName);
            dest.writeInt(this.taskStatus);
        }

        /**
         * Declared explicitly because adding the Parcel constructor removes Java's implicit no-arg
         * constructor; code that builds a follow-up with new ResultBean() and setters needs it.
         */
        public ResultBean() {
        }

        /**
         * Reads back in writeToParcel's order; readString returns null where a null was written,
         * so null fields survive the round trip.
         */
        protected ResultBean(Parcel in) {
            this.id = in.readString();
            this.sharingId = in.readString();
            this.delegationId = in.readString();
            this.propertyId = in.readString();
            this.status = in.readInt();
            this.remark = in.readString();
            this.merchantId = in.readString();
            this.creatorId = in.readString();
            this.createTime = in.readString();
            this.creatorName = in.readString();
            this.creatorPhone = in.readString();
            this.storeName = in.readString();
            this.companyName = in.readString();
            this.taskStatus = in.readInt();
        }

        /**
         * Android looks up this static field by name when it unparcels a ResultBean, for example
         * from an Intent extra; without it, unparcelling fails.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                // Returns an array of nulls for the framework to fill.
                return new ResultBean[size];
            }
        };
    }
}

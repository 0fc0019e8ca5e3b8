/*
 * Wraps the owners response in a plain outer class with only a getter. The nested ResultBean is
 * Parcelable: it writes the owners list as a typed list and then the remark. Its Parcel
 * constructor reads the list first and then the remark, using OwnersBean.CREATOR for the list
 * elements.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 房源业主（GET /property/delegations/{id}/owners），形如 {"result":{"owners":[...],"remark":".."}}。
 */
public class PropertyDelegationsOwners {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Parcelable {

        private List<OwnersBean> owners;
        private String remark;

        public List<OwnersBean> getOwners() {
            return owners;
        }

        public void setOwners(List<OwnersBean> owners) {
            this.owners = owners;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // createTypedArrayList rebuilds each element through OwnersBean.CREATOR and pairs with
            // writeTypedList in writeToParcel; the list must come before remark on both sides.
            this.owners = in.createTypedArrayList(OwnersBean.CREATOR);
            this.remark = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the list's size and then each element's own writeToParcel
            // output, which the constructor reads back in that order.
            dest.writeTypedList(this.owners);
            dest.writeString(this.remark);
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}

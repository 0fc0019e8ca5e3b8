/*
 * Groups an id and a remark with a list of OwnersBean entries, sends them through an Android
 * Parcel, and can be cloned with its own owners list. The owners list is parceled with
 * OwnersBean.CREATOR.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinolia.basemode.entity.OwnersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主共享数据实体
 */
public class OwnerShareBean implements Parcelable, Cloneable {

    /**
     * id : 32541df16ee540e5b78bf96bb8636098
     * remark : asdf
     */

    public String id;
    public String remark;
    /**
     * Sent with writeTypedList and rebuilt with createTypedArrayList, so each element is written
     * and read through OwnersBean's own Parcelable methods.
     */
    public List<OwnersBean> owners;

    public OwnerShareBean() {
    }

    protected OwnerShareBean(Parcel in) {
        id = in.readString();
        remark = in.readString();
        owners = in.createTypedArrayList(OwnersBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(remark);
        dest.writeTypedList(owners);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OwnerShareBean> CREATOR = new Creator<OwnerShareBean>() {
        @Override
        public OwnerShareBean createFromParcel(Parcel in) {
            return new OwnerShareBean(in);
        }

        @Override
        public OwnerShareBean[] newArray(int size) {
            return new OwnerShareBean[size];
        }
    };

    /**
     * Gives the copy a new owners list only when the original holds entries. The OwnersBean
     * elements inside are the same instances. A null or empty list stays shared with the original.
     */
    @Override
    protected OwnerShareBean clone() throws CloneNotSupportedException {
        OwnerShareBean ownerShareBean = (OwnerShareBean) super.clone();
        if (owners != null && !owners.isEmpty()) {
            ownerShareBean.owners = new ArrayList<OwnersBean>();
            for (OwnersBean e : this.owners) {
                ownerShareBean.owners.add(e);
            }
        }
        return ownerShareBean;
    }

    /**
     * Joins each owner's toString with commas, then drops the final comma. Example: owners A and B
     * give "A,B". An empty or null list gives an empty owners value.
     */
    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        if (owners != null) {
            for (OwnersBean ownersBean : owners) {
                stringBuffer.append(ownersBean.toString());
                stringBuffer.append(",");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
            }
        }

        return "OwnerShareBean{" +
                "id='" + id + '\'' +
                ", remark='" + remark + '\'' +
                ", owners=" + stringBuffer.toString().trim() +
                '}';
    }
}

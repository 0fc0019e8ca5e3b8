/*
 * Describes one person attached to a listing, with an id, name, phone, role codes and an owner
 * type, and supports parceling, cloning and a readable string form. clone gives a copy its own
 * role list when there are roles, and toString flattens the roles into comma-separated text.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源业主实体类
 */
public class OwnersBean implements Parcelable, Cloneable {
    /**
     * Declared first but written last in writeToParcel; the constructor reads it last to match.
     */
    private int belongerType;//房源责任人 0 当前登录者，1 商客管理员
    public String id;
    public String name;
    public String mobilePhone;
    public List<String> role;//角色：0创建人，1负责人，2委托人，3钥匙

    public int getBelongerType() {
        return belongerType;
    }

    public void setBelongerType(int belongerType) {
        this.belongerType = belongerType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public List<String> getRole() {
        return role;
    }

    public void setRole(List<String> role) {
        this.role = role;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mobilePhone);
        // Any List implementation is accepted here, but the constructor rebuilds it with
        // createStringArrayList, so after a round trip role is an ArrayList or null.
        dest.writeStringList(this.role);
        dest.writeInt(this.belongerType);
    }

    public OwnersBean() {
    }

    protected OwnersBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.mobilePhone = in.readString();
        this.role = in.createStringArrayList();
        this.belongerType = in.readInt();
    }

    public static final Parcelable.Creator<OwnersBean> CREATOR = new Parcelable.Creator<OwnersBean>() {
        @Override
        public OwnersBean createFromParcel(Parcel source) {
            return new OwnersBean(source);
        }

        @Override
        public OwnersBean[] newArray(int size) {
            return new OwnersBean[size];
        }
    };

    @Override
    protected OwnersBean clone() throws CloneNotSupportedException {
        // super.clone copies field values, so without the step below the copy and the source would
        // share one role list.
        OwnersBean ownersBean = (OwnersBean) super.clone();
        // A null or empty list is not replaced, so in that case both objects still hold the same
        // list instance, or both hold null.
        if (role != null && !role.isEmpty()) {
            ownersBean.role = new ArrayList<>();
            for (String roleName : role) {
                ownersBean.role.add(roleName);
            }
        }
        return ownersBean;
    }

    @Override
    public String toString() {
        // Builds "a,b," from the roles and then drops the one trailing comma: ["0","3"] gives
        // "0,3", and a null or empty list gives an empty string. belongerType is not included.
        StringBuffer sb = new StringBuffer();
        if (role != null) {
            for (String item : role) {
                sb.append(item);
                sb.append(",");
            }
            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());
            }
        }
        return "OwnersBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", role=" + sb.toString().trim() +
                '}';
    }
}

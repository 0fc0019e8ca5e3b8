/*
 * Bundles a buy demand, a rent demand, a basic profile and two permission objects into one bean
 * that can cross an Android Parcel and be deep-copied. Four of the five fields go through the
 * parcel in a fixed order, and clone replaces those same four with their own clones.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.KeItemBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;

/**
 * 客源
 */
public class KeYuanBean implements Parcelable, Cloneable {

    public KeItemBean demandBuyDTO;
    public InquiryDTOBean inquiryDTO;
    public KeItemBean demandRentDTO;
    public InquiryPermissionsDTOBean inquiryPermissionsDTO;
    /**
     * Neither written to nor read from the parcel, so a bean rebuilt from a Parcel has it null;
     * clone keeps the same reference.
     */
    public KePermissionBean permissionBean;

    public static final Creator<KeYuanBean> CREATOR = new Creator<KeYuanBean>() {
        @Override
        public KeYuanBean createFromParcel(Parcel in) {
            return new KeYuanBean(in);
        }

        @Override
        public KeYuanBean[] newArray(int size) {
            return new KeYuanBean[size];
        }
    };

    public KeYuanBean() {
    }

    /**
     * Reads in the writer's order: buy, profile, rent, permissions. Each read uses its class's
     * loader, and a value written as null comes back null.
     */
    protected KeYuanBean(Parcel in) {
        demandBuyDTO = in.readParcelable(KeItemBean.class.getClassLoader());
        inquiryDTO = in.readParcelable(InquiryDTOBean.class.getClassLoader());
        demandRentDTO = in.readParcelable(KeItemBean.class.getClassLoader());
        inquiryPermissionsDTO = in.readParcelable(InquiryPermissionsDTOBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(demandBuyDTO, flags);
        dest.writeParcelable(inquiryDTO, flags);
        dest.writeParcelable(demandRentDTO, flags);
        dest.writeParcelable(inquiryPermissionsDTO, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public KeYuanBean clone() {
        KeYuanBean bean = null;
        try {
            bean = (KeYuanBean) super.clone();
            // Each nested bean is cloned only when present, so null parts stay null in the copy.
            bean.demandBuyDTO = this.demandBuyDTO == null ? null : this.demandBuyDTO.clone();
            bean.demandRentDTO = this.demandRentDTO == null ? null : this.demandRentDTO.clone();
            bean.inquiryDTO = this.inquiryDTO == null ? null : this.inquiryDTO.clone();
            // This nested clone declares CloneNotSupportedException, which is why the whole block
            // sits in try.
            bean.inquiryPermissionsDTO = this.inquiryPermissionsDTO == null ? null : this.inquiryPermissionsDTO.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // If any nested clone fails, the partly built copy is dropped and the original itself
            // is returned.
            bean = this;
        }
        return bean;
    }
}

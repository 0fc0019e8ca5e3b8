/*
 * Groups three nested Parcelable parts of a customer detail (a PublicHousePassengerDemandDTOBean,
 * a PublicHousePassengerInquiryDTOBean and a PublicHousePassengerPermissions) so they travel
 * together in one Parcel. writeToParcel and the Parcel constructor handle them in the same order:
 * demand, then inquiry, then permissions.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 客源详情
 */

public class PHPassengerGuestDetailBean implements Parcelable {

    /**
     * Any of the three may be null. writeParcelable records null, and readParcelable returns null
     * for it.
     */
    private PublicHousePassengerDemandDTOBean demandBuyDTO;
    private PublicHousePassengerInquiryDTOBean inquiryDTO;
    private PublicHousePassengerPermissions inquiryPermissionsDTO;

    public PublicHousePassengerDemandDTOBean getDemandBuyDTO() {
        return demandBuyDTO;
    }

    public void setDemandBuyDTO(PublicHousePassengerDemandDTOBean demandBuyDTO) {
        this.demandBuyDTO = demandBuyDTO;
    }

    public PublicHousePassengerInquiryDTOBean getInquiryDTO() {
        return inquiryDTO;
    }

    public void setInquiryDTO(PublicHousePassengerInquiryDTOBean inquiryDTO) {
        this.inquiryDTO = inquiryDTO;
    }

    public PublicHousePassengerPermissions getInquiryPermissionsDTO() {
        return inquiryPermissionsDTO;
    }

    public void setInquiryPermissionsDTO(PublicHousePassengerPermissions inquiryPermissionsDTO) {
        this.inquiryPermissionsDTO = inquiryPermissionsDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the three reads in the Parcel constructor.
        dest.writeParcelable(this.demandBuyDTO, flags);
        dest.writeParcelable(this.inquiryDTO, flags);
        dest.writeParcelable(this.inquiryPermissionsDTO, flags);
    }


    /**
     * All three parts stay null until their setters are called.
     */
    public PHPassengerGuestDetailBean() {
    }

    /**
     * Each read passes the class loader of its field type so Android can find the matching
     * CREATOR.
     */
    protected PHPassengerGuestDetailBean(Parcel in) {
        this.demandBuyDTO = in.readParcelable(PublicHousePassengerDemandDTOBean.class.getClassLoader());
        this.inquiryDTO = in.readParcelable(PublicHousePassengerInquiryDTOBean.class.getClassLoader());
        this.inquiryPermissionsDTO = in.readParcelable(PublicHousePassengerPermissions.class.getClassLoader());
    }

    /**
     * Lets Android rebuild this bean, or arrays of it, from a Parcel.
     */
    public static final Creator<PHPassengerGuestDetailBean> CREATOR = new Creator<PHPassengerGuestDetailBean>() {
        @Override
        public PHPassengerGuestDetailBean createFromParcel(Parcel source) {
            return new PHPassengerGuestDetailBean(source);
        }

        @Override
        public PHPassengerGuestDetailBean[] newArray(int size) {
            return new PHPassengerGuestDetailBean[size];
        }
    };
}

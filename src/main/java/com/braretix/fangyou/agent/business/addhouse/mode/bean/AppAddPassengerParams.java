/*
 * Bundles a buy demand, a rent demand and a basic profile into one object, each behind a getter
 * and a setter.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean;

/**
 * No field is initialised, so any of the three may be null; both demands share the
 * AppPassengerDemantInforBean type.
 */
public class AppAddPassengerParams {
    // 购买需求
    private AppPassengerDemantInforBean demandBuyDTO;
    // 租赁需求
    private AppPassengerDemantInforBean demandRentDTO;
    // 基础表
    private AppPassengerBasicInforBean inquiryDTO;

    public AppPassengerDemantInforBean getDemandBuyDTO() {
        return demandBuyDTO;
    }

    public void setDemandBuyDTO(AppPassengerDemantInforBean demandBuyDTO) {
        this.demandBuyDTO = demandBuyDTO;
    }

    public AppPassengerDemantInforBean getDemandRentDTO() {
        return demandRentDTO;
    }

    public void setDemandRentDTO(AppPassengerDemantInforBean demandRentDTO) {
        this.demandRentDTO = demandRentDTO;
    }

    public AppPassengerBasicInforBean getInquiryDTO() {
        return inquiryDTO;
    }

    public void setInquiryDTO(AppPassengerBasicInforBean inquiryDTO) {
        this.inquiryDTO = inquiryDTO;
    }

}

/*
 * Holds the user's private client demands, each parsed into a PersonInfroBean. As the sample
 * shows, the min and max pairs for area and price arrive as strings.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 我的私客需求列表（/merchant/inquiries/demands/private），用于新房报备时选择购房人
 */
public class InquiriesDemandsBean {

    /**
     * result : [{"inquiryId":"...","name":"张先生","propertyType":"1","districtName":"浦东","areaName":"陆家嘴","squareMin":"80","squareMax":"120","priceMin":"300","priceMax":"500"}]
     */

    private List<PersonInfroBean> result;

    public List<PersonInfroBean> getResult() {
        return result;
    }
}

package com.braretix.fangyou.agent.publichouse.model.entity;

import com.braretix.fangyou.agent.publichouse.entity.PHPropDelegationsBean;

import java.util.List;

/**
 * One guided viewing (带看) of a gongpan house or client (/sharing/inquiry/look-traces/search*):
 * the date, who led it, how often that agent showed the house (count) and the houses shown.
 */
public class PublicHouseGuideScanBean {
    private String id;
    private String appLookDate;
    private int count;
    private String company;
    private String storeName;
    private String employeeName;
    private List<PHPropDelegationsBean> propDelegations;

    public String getId() {
        return id;
    }

    public String getAppLookDate() {
        return appLookDate;
    }

    public int getCount() {
        return count;
    }

    public String getCompany() {
        return company;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public List<PHPropDelegationsBean> getPropDelegations() {
        return propDelegations;
    }
}

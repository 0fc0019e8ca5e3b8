/*
 * Holds one selectable history entry: a check flag, a GuidScanDetailBean, a list of BuyBean
 * entries and a list of house id strings. Each is read and replaced through plain accessors with
 * no validation, and isCheck reads false until set.
 */
package com.braretix.fangyou.agent.business.clock.mode.bean;

import com.prinolia.basemode.entity.BuyBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuidScanDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ClockHistoryBean {
    private boolean isCheck;
    private GuidScanDetailBean guidBean;
    /**
     * Both lists start empty rather than null, so callers can add to a getter's result at once.
     * That result is the bean's own list, so such edits change the bean. A setter passed null
     * undoes the empty start.
     */
    private List<BuyBean> buyBeanList = new ArrayList<>();
    private List<String> houseIds = new ArrayList<>();

    public List<String> getHouseIds() {
        return houseIds;
    }

    public void setHouseIds(List<String> houseIds) {
        this.houseIds = houseIds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public GuidScanDetailBean getGuidBean() {
        return guidBean;
    }

    public void setGuidBean(GuidScanDetailBean guidBean) {
        this.guidBean = guidBean;
    }

    public List<BuyBean> getBuyBeanList() {
        return buyBeanList;
    }

    public void setBuyBeanList(List<BuyBean> buyBeanList) {
        this.buyBeanList = buyBeanList;
    }
}

/*
 * Bundles creation and address-edit flags, a room configuration, a linked-field info bean, a
 * string list and a configuration map as public fields, with no accessors or logic.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;

import java.util.List;
import java.util.Map;

/**
 * 房源详情展示数据实体，
 */
public class AppAddHouseShowInforControlBean {
    public boolean canCreatHouse; // 是否开启新建房源
    public String canCreatHouseID;  // 房源id
    public boolean canChangePropty;  // 是否显示修改地址
    public boolean isFirst;
    public AppRoomConfig roomConfig;
    public HouseInforBean inforBean; // 字段关联必填值实体
    public List<String> delegations;//系列概要
    public Map<String,Integer> estateConfigure;//排序与字段必填，展示
}

/*
 * Declares a builder that takes house data of type T, plus maps from item keys to integer flags
 * for required and editable items. It returns lists of HouseItemInforBean configurations, with one
 * method per property type, a default, and one chosen by a property string. The configuration
 * methods return the interface so calls can be chained.
 */
package com.prinolia.basemode.utils.househelper.control;

import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;

import java.util.List;
import java.util.Map;

/**
 * The configuration methods return the raw interface type, so a chained call loses the binding of
 * T.
 */
public interface HouseCreatControl<T> {
    /*配置房源数据*/
    HouseCreatControl configHouseInfro(T houseInfor);

    /*配置必填项目*/
    HouseCreatControl configRequire(Map<String, Integer> requireMap);

    /*配置可编辑项目*/
    HouseCreatControl configEnable(Map<String, Integer> enableMap);

    /*刷新视图*/
    HouseCreatControl flush(boolean... refreshRequire);

    /*获取公寓的房源配置列表*/
    List<HouseItemInforBean> creatApartmeng();

    /*获取默认的房源配置列表*/
    List<HouseItemInforBean> creatDefault();

    /*获取住宅的房源配置列表*/
    List<HouseItemInforBean> creatResidential();

    /*获取写字楼的房源配置列表*/
    List<HouseItemInforBean> creatOffice();

    /*获取商铺的房源配置列表*/
    List<HouseItemInforBean> creatShop();

    /*获取仓库的房源配置列表*/
    List<HouseItemInforBean> creatWarehouse();

    /*获取厂房的房源配置列表*/
    List<HouseItemInforBean> creatFactory();

    /*获取车位的房源配置列表*/
    List<HouseItemInforBean> creatParking();

    /*配置物业性质数据*/
    List<HouseItemInforBean> setProperty(String property);
}

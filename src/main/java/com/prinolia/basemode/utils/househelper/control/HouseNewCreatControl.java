/*
 * Same contract as HouseCreatControl, except that the builders return ready ItemView lists instead
 * of HouseItemInforBean configurations. Configuration takes house data of type T and
 * key-to-integer maps for required and editable items.
 */
package com.prinolia.basemode.utils.househelper.control;

import com.prinolia.basemode.widget.ItemView;

import java.util.List;
import java.util.Map;

/**
 * The configuration methods return the raw type, so chained calls lose the binding of T.
 */
public interface HouseNewCreatControl<T> {
    /*配置房源数据*/
    HouseNewCreatControl configHouseInfro(T houseInfor);

    /*配置必填项目*/
    HouseNewCreatControl configRequire(Map<String, Integer> requireMap);

    /*配置可编辑项目*/
    HouseNewCreatControl configEnable(Map<String, Integer> enableMap);

    /*刷新视图*/
    HouseNewCreatControl flush(boolean... refreshRequire);

    /*获取公寓的房源配置列表*/
    List<ItemView> creatApartmeng();

    /*获取默认的房源配置列表*/
    List<ItemView>  creatDefault();

    /*获取住宅的房源配置列表*/
    List<ItemView>  creatResidential();

    /*获取写字楼的房源配置列表*/
    List<ItemView>  creatOffice();

    /*获取商铺的房源配置列表*/
    List<ItemView>  creatShop();

    /*获取仓库的房源配置列表*/
    List<ItemView>  creatWarehouse();

    /*获取厂房的房源配置列表*/
    List<ItemView>  creatFactory();

    /*获取车位的房源配置列表*/
    List<ItemView>  creatParking();

    /*配置物业性质数据*/
    List<ItemView>  setProperty(String property);
}

/*
 * Declares one method per property category, each returning a List of T for that category;
 * implementations supply the contents.
 */
package com.prinolia.basemode.utils.itemhelper.control;

import java.util.List;

/**
 * 描述 动态添加的属性 根据不同的需求，构建相应的动态添加属性集合
 **/
public interface IPropertyCreater<T> {
    List<T> creatFactory();
    List<T> creatOffice();
    List<T> creatResidential();
    List<T> creatShop();
    List<T> creatDefault();
    List<T> creatWarehouse();
    List<T> creatApartmeng();

    List<T> creatParking();

}

/*
 * Builds the basic-information rows of a public house listing form and chooses which rows appear,
 * and in what order, for each property type. The config methods only store a require map, an
 * enable map and the house data. flush then rebuilds allItems through the shared
 * PublicHouseAllItemHelper, here from the building-area and use-area creators. setProperty, or a
 * direct creat call, filters allItems by each row's left-hand title, gives each kept row a sort
 * value and sorts the one shared currentItems list. Call order matters: configs must come before
 * flush, and flush before any creat call, or the result is built from stale or empty rows.
 */
package com.braretix.fangyou.agent.publichouse.utils.house;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.control.HouseCreatControl;
import com.prinolia.basemode.utils.househelper.creater.PublicHouseAllItemHelper;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.braretix.fangyou.agent.publichouse.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Implements HouseCreatControl with HouseInforBean as the house data. The config and flush methods
 * return this, so calls can be chained before a creat or setProperty call.
 */
public class PublicHouseBasicInforCreaterNEW implements HouseCreatControl<HouseInforBean> {
    /**
     * Holds the rows from the last flush, meaning the list builder.getItems() returned. It is
     * empty from construction until flush runs, so creat methods called earlier return an empty
     * list.
     */
    private List<HouseItemInforBean> allItems;
    /**
     * Built for DataBaseType.PUBLICHOUSE and kept for the object's lifetime. Its item list is
     * emptied at the start of each flush before the area rows are created again.
     */
    private PublicHouseAllItemHelper builder;
    private Context context;
    /**
     * One list reused by every creat method: each call clears and refills it. A list returned
     * earlier changes when any creat method or setProperty runs again.
     */
    private List<HouseItemInforBean> currentItems = new ArrayList<>();
    private HouseInforBean houseInfor;
    /**
     * Keyed by the displayed label strings from resources. Only the property-type and use-area
     * entries are read, and only the value 1 counts as required. A null map leaves the use area
     * optional.
     */
    private Map<String, Integer> requireMap;
    /**
     * Keyed by label strings like requireMap. A null map enables every field. A non-null map
     * disables any field whose key is missing or whose value is not 1.
     */
    private Map<String, Integer> premissMap;
    public static final String buildingArea = "buildingArea";
    public static final String rightType = "rightType";
    public static final String decorate = "decorate";
    public static final String usableArea = "usableArea";
    public static final String ENABLE58 = "enable58";

    /**
     * Keeps the context because every creat method resolves label strings through it on each
     * comparison.
     */
    public PublicHouseBasicInforCreaterNEW(Context context) {
        this.context = context;
        allItems = new ArrayList<>();
        builder = new PublicHouseAllItemHelper(context, DataBaseType.PUBLICHOUSE);
    }

    /**
     * Rebuilds allItems from scratch using the current requireMap, premissMap and houseInfor.
     * Changing a config has no effect on the rows until this runs again through flush.
     */
    private void setHouseInfor() {
        // Use area becomes required only when property type is not marked required and use area is
        // marked 1. For example, {property type:1, use area:1} gives false, {use area:1} gives
        // true, and a null map gives false.
        boolean usebleNeed = false;
        // The null check before each != 1 matters: comparing a null Integer with 1 would unbox it
        // and throw NullPointerException.
        if (requireMap == null || requireMap.get(ResUtils.getString(R.string.add_house_property_type)) == null || requireMap.get(ResUtils.getString(R.string.add_house_property_type)) != 1) {
            if (requireMap != null && requireMap.get(ResUtils.getString(R.string.add_house_use_area)) != null && requireMap.get(ResUtils.getString(R.string.add_house_use_area)) == 1) {
                usebleNeed = true;
            }
        }
        allItems.clear();// 调用一次就clear一次 防止操作混乱情况下的重复存在
        // The builder's list is emptied too, so the two creator calls below append to an empty
        // list instead of after the previous flush's rows.
        builder.getItems().clear();

        // 面积
        builder.creatBuildArea(houseInfor != null ? houseInfor.build_area : null, true, isEnable(ResUtils.getString(R.string.add_house_build_area)));
        // Use area's required flag comes from the rule computed above. Its enabled state is looked
        // up under the use-area label, the same key used for requireMap.
        builder.creatUseArea(houseInfor != null ? houseInfor.use_area : null, usebleNeed, isEnable(ResUtils.getString(R.string.add_house_use_area)));
        // From here allItems is whatever list the builder returned, and every creat method filters
        // it until the next flush.
        allItems = builder.getItems();
    }

    /**
     * Returns true for a null map. Otherwise only an exact value of 1 enables the field: {build
     * area:0} gives false, and a map without the key also gives false.
     */
    private boolean isEnable(String name) {
        if (premissMap == null) {
            return true;
        }
        if (premissMap.get(name) == null || premissMap.get(name) != 1) {
            return false;
        }
        return true;
    }

    @Override
    public HouseCreatControl flush(boolean... useUnitPrice) {
        setHouseInfor();
        return this;
    }

    @Override
    public HouseCreatControl configRequire(Map<String, Integer> requireMap) {
        this.requireMap = requireMap;

        return this;
    }

    @Override
    public HouseCreatControl configEnable(Map<String, Integer> premissMap) {
        this.premissMap = premissMap;
        return this;
    }

    @Override
    public HouseCreatControl configHouseInfro(HouseInforBean houseInfor) {
        this.houseInfor = houseInfor;

        return this;
    }

    @Override
    public List<HouseItemInforBean> setProperty(String propertyType) {
        List<HouseItemInforBean> items;
        switch (propertyType) {
            case "住宅":
            case "别墅":
            case "商住":
            case "酒店式公寓":
                items = creatResidential();
                break;
            case "厂房":
                items = creatFactory();
                break;
            case "商铺":
                items = creatShop();
                break;
            case "写字楼":
                items = creatOffice();
                break;
            case "仓库":
                items = creatWarehouse();
                break;
            case "车位":
                items = creatParking();
                break;
            default:
                items = creatDefault();
                break;
        }

        return items;
    }

    @Override
    public List<HouseItemInforBean> creatApartmeng() {
        return creatResidential();
    }

    @Override
    public List<HouseItemInforBean> creatDefault() {
        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textTitle = item.getTextLeft();
            // TextUtils.isEmpty is true for both null and "", so untitled rows are skipped without
            // a NullPointerException on equals.
            if (TextUtils.isEmpty(textTitle)) {
                continue;
            }
            // The comparison is an exact, case-sensitive equals against the resource text. setSort
            // changes the shared row objects, so a later creat call with a different layout
            // overwrites these values.
            if (textTitle.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);  // 物业类型
                item.setSort(0);
            } else if (textTitle.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);  // 建面
                item.setSort(1);
            } else if (textTitle.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(item);  // 使用（实用）面积
                item.setSort(2);
            } else if (textTitle.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(item);  // 套内面积
                item.setSort(3);
            } else if (textTitle.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);  // 装修
                item.setSort(4);
            } else if (textTitle.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(item);  // 现状
                item.setSort(5);
            } else if (textTitle.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(item);  // 使用时间（年费）
                item.setSort(6);
            } else if (textTitle.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);  // 物业费
                item.setSort(7);
            }
        }
        // Orders the kept rows by HouseItemInforBean's natural ordering after their sort values
        // are set. Collections.sort is stable, so rows with equal values keep their allItems
        // order.
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatShop() {
        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textTitle = item.getTextLeft();
            if (TextUtils.isEmpty(textTitle)) {
                continue;
            }
            if (textTitle.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);  // 物业类型
                item.setSort(0);
            } else if (textTitle.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);  // 建面
                item.setSort(1);
            } else if (textTitle.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(item);  // 使用（实用）面积
                item.setSort(2);
            } else if (textTitle.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(item);  // 套内面积
                item.setSort(3);
            } else if (textTitle.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);  // 装修
                item.setSort(4);
            } else if (textTitle.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(item);  // 现状
                item.setSort(5);
            } else if (textTitle.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(item);  // 使用时间（年费）
                item.setSort(6);
            } else if (textTitle.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);  // 物业费
                item.setSort(7);
            } else if (textTitle.equals(context.getString(R.string.add_house_shop_type))) {// 商业类型
                currentItems.add(item);
                item.setSort(8);
            } else if (textTitle.equals(context.getString(R.string.add_house_face_width))) {//面宽
                currentItems.add(item);
                item.setSort(9);
            } else if (textTitle.equals(context.getString(R.string.add_house_depth))) {// 进深
                currentItems.add(item);
                item.setSort(10);
            } else if (textTitle.equals(context.getString(R.string.add_house_floor_number))) {//楼层总数
                currentItems.add(item);
                item.setSort(11);
            } else if (textTitle.equals(context.getString(R.string.add_house_floor_height))) {//楼层高度
                currentItems.add(item);
                item.setSort(12);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatOffice() {

        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textTitle = item.getTextLeft();
            if (TextUtils.isEmpty(textTitle)) {
                continue;
            }
            if (textTitle.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);             // 物业类型
                item.setSort(0);
            } else if (textTitle.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);
                item.setSort(1);
            } else if (textTitle.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(item);
                item.setSort(2);
            } else if (textTitle.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(item);
                item.setSort(3);
            } else if (textTitle.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);
                item.setSort(4);
            } else if (textTitle.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(item);
                item.setSort(5);
            } else if (textTitle.equals(context.getString(R.string.add_house_tiems))) { // 使用时间（年费）
                currentItems.add(item);
                item.setSort(6);
            } else if (textTitle.equals(context.getString(R.string.add_house_property_int))) {//物业费
                currentItems.add(item);
                item.setSort(7);
            } else if (textTitle.equals(context.getString(R.string.add_house_office_building))) {//写字楼
                currentItems.add(item);
                item.setSort(8);
            } else if (textTitle.equals(context.getString(R.string.add_house_office_house_level))) {
                currentItems.add(item);
                item.setSort(9);
            } else if (textTitle.equals(context.getString(R.string.add_house_room_rate))) {
                currentItems.add(item);
                item.setSort(10);
            } else if (textTitle.equals(context.getString(R.string.add_house_floor_number))) {//楼层总数
                currentItems.add(item);
                item.setSort(11);
            } else if (textTitle.equals(context.getString(R.string.add_house_floor_height))) {//楼层高度
                currentItems.add(item);
                item.setSort(12);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatFactory() {
        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textTitle = item.getTextLeft();
            if (TextUtils.isEmpty(textTitle)) {
                continue;
            }
            if (textTitle.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);  // 物业类型
                item.setSort(0);
            } else if (textTitle.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);  // 建面
                item.setSort(1);
            } else if (textTitle.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(item);  // 使用（实用）面积
                item.setSort(2);
            } else if (textTitle.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(item);  // 套内面积
                item.setSort(3);
            } else if (textTitle.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);      // 装修
                item.setSort(4);
            } else if (textTitle.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(item);      // 现状
                item.setSort(5);
            } else if (textTitle.equals(context.getString(R.string.add_house_face_width))) {
                currentItems.add(item);      // 面宽
                item.setSort(6);
            } else if (textTitle.equals(context.getString(R.string.add_house_depth))) { // 进深
                currentItems.add(item);
                item.setSort(7);
            } else if (textTitle.equals(context.getString(R.string.add_house_floor_number))) {
                currentItems.add(item);
                item.setSort(8);
            } else if (textTitle.equals(context.getString(R.string.add_house_floor_height))) {
                currentItems.add(item);
                item.setSort(9);
            } else if (textTitle.equals(context.getString(R.string.add_house_industry))) { // 行业
                currentItems.add(item);
                item.setSort(10);
            } else if (textTitle.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(item);      // 使用时间（年费）
                item.setSort(11);
            } else if (textTitle.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);      //  物业费
                item.setSort(12);
            } else if (textTitle.equals(context.getString(R.string.add_house_factory))) { // 厂家
                currentItems.add(item);
                item.setSort(13);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatResidential() {
        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textTitle = item.getTextLeft();
            if (TextUtils.isEmpty(textTitle)) {
                continue;
            }
            // The layout row appears only in this residential group of creat methods, so other
            // property types drop it from allItems.
            if (textTitle.equals(context.getString(R.string.add_house_style))) {
                currentItems.add(item);  // 户型
                item.setSort(0);
            } else if (textTitle.equals(context.getString(R.string.add_house_oriented))) {
                currentItems.add(item);  // 朝向
                item.setSort(1);
            } else if (textTitle.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);  // 物业类型
                item.setSort(2);
            } else if (textTitle.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);  // 建面
                item.setSort(3);
            } else if (textTitle.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(item);  // 使用（实用）面积
                item.setSort(4);
            } else if (textTitle.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(item);  // 套内面积
                item.setSort(5);
            } else if (textTitle.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);  // 装修
                item.setSort(6);
            } else if (textTitle.equals(context.getString(R.string.add_house_elevator_room))) {
                currentItems.add(item);  // 梯户
                item.setSort(7);
            } else if (textTitle.equals(context.getString(R.string.add_house_heating_type_))) {
                currentItems.add(item);  // 供暖类型
                item.setSort(8);
            } else if (textTitle.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(item);  // 现状
                item.setSort(9);
            } else if (textTitle.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(item);  // 使用时间（年费）
                item.setSort(10);
            } else if (textTitle.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);  // 物业费
                item.setSort(11);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatWarehouse() {
        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textTitle = item.getTextLeft();
            if (TextUtils.isEmpty(textTitle)) {
                continue;
            }
            if (textTitle.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);  // 物业类型
                item.setSort(0);
            } else if (textTitle.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);  // 建面
                item.setSort(1);
            } else if (textTitle.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(item);  // 使用（实用）面积
                item.setSort(2);
            } else if (textTitle.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(item);  // 套内面积
                item.setSort(3);
            } else if (textTitle.equals(context.getString(R.string.add_house_oriented))) {
                currentItems.add(item);  // 朝向
                item.setSort(4);
            } else if (textTitle.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);  // 装修
                item.setSort(5);
            } else if (textTitle.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(item);  // 现状
                item.setSort(6);
            } else if (textTitle.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(item);  // 使用时间（年费）
                item.setSort(7);
            } else if (textTitle.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);  // 物业费
                item.setSort(8);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatParking() {
        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textTitle = item.getTextLeft();
            if (TextUtils.isEmpty(textTitle)) {
                continue;
            }
            if (textTitle.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);  // 物业类型
                item.setSort(0);
            } else if (textTitle.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);  // 建面
                item.setSort(1);
            } else if (textTitle.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(item);  // 使用（实用）面积
                item.setSort(2);
            } else if (textTitle.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(item);  // 套内面积
                item.setSort(3);
            } else if (textTitle.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(item);  // 现状
                // The value 4 is unused here. Only the relative order of sort values matters, so
                // status quo still follows inner area directly.
                item.setSort(5);
            } else if (textTitle.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(item);  // 使用时间（年费）
                item.setSort(6);
            } else if (textTitle.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);  // 物业费
                item.setSort(7);
            } else if (textTitle.equals(context.getString(R.string.add_house_parking_type))) {// 车位类型
                currentItems.add(item);  // 车位类型
                item.setSort(8);
            } else if (textTitle.equals(context.getString(R.string.add_house_length))) {// 长
                currentItems.add(item);  // 长
                item.setSort(9);
            } else if (textTitle.equals(context.getString(R.string.add_house_width))) {// 宽
                currentItems.add(item);  // 宽
                item.setSort(10);
            } else if (textTitle.equals(context.getString(R.string.add_house_fence))) {// 围栏
                currentItems.add(item);  // 围栏
                item.setSort(11);
            }
        }
        // Sorts the same shared list that setProperty returns for the parking label.
        Collections.sort(currentItems);
        return currentItems;
    }
}

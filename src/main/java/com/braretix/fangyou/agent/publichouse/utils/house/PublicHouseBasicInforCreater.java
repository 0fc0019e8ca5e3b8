/*
 * Builds the rows of a house listing's basic-information form, then picks and orders a subset of
 * them for one property category. Callers set three optional inputs through the config methods: a
 * required-flag map, an enabled-flag map and the house record. They then call flush, which has the
 * helper create every row, filled from the record where one exists, and keeps the helper's list of
 * rows. setProperty chooses one filter by the category string. Each filter copies the rows whose
 * left-hand label matches its labels into a single reused list, gives each a position, and sorts.
 * Calling setProperty before any flush returns an empty list, and config changes take effect only
 * at the next flush.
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
 * Every config method and flush return this, so a typical use is a chain such as
 * configRequire(r).configEnable(e).configHouseInfro(h).flush(), followed by setProperty(category)
 * on the same instance.
 */
public class PublicHouseBasicInforCreater implements HouseCreatControl<HouseInforBean> {

    /**
     * Used by the filter methods to look up the label strings they compare against each row's left
     * text; setHouseInfor looks its labels up through ResUtils instead.
     */
    private Context context;
    /**
     * Created once for the public-house database type. Its creat* calls add rows to its own list,
     * and that list becomes allItems at the end of every flush.
     */
    private PublicHouseAllItemHelper builder;
    /**
     * Empty until the first flush. After that it is the same list object as builder.getItems(), so
     * clearing either one clears both.
     */
    private List<HouseItemInforBean> allItems;
    /**
     * Reused by every filter. Each filter clears it and returns it, so a list a caller got earlier
     * changes in place when any filter runs again.
     */
    private List<HouseItemInforBean> currentItems = new ArrayList<>();
    /**
     * Optional. When null, every row is created with a null value.
     */
    private HouseInforBean houseInfor;

    public static final String buildingArea = "buildingArea";
    public static final String usableArea = "usableArea";
    public static final String decorate = "decorate";
    public static final String rightType = "rightType";
    /**
     * Looked up in requireMap, not in premissMap, by setHouseInfor.
     */
    public static final String ENABLE58 = "enable58";
    /**
     * Maps a row label to 1 to enable that row. A null map enables every row; with a map present,
     * any label that is absent or mapped to another value is disabled.
     */
    private Map<String, Integer> premissMap;
    /**
     * Maps a row label to 1 to mark it required. When null, every flag derived from it stays
     * false, though the style, orientation and build-area rows are still passed required true.
     */
    private Map<String, Integer> requireMap;

    /**
     * Only stores the context, creates the helper and starts with an empty row list; no rows exist
     * until flush runs.
     */
    public PublicHouseBasicInforCreater(Context context){
        this.context = context;
        allItems = new ArrayList<>();
        builder = new PublicHouseAllItemHelper(context, DataBaseType.PUBLICHOUSE);
    }

    /**
     * Rebuilds the full row list from the three config fields. It first derives four flags from
     * requireMap, then empties the lists and calls the helper's creators in a fixed order, and
     * finally takes the helper's list. Each row is given its value from houseInfor, a required
     * flag, and an enabled flag from isEnable with that row's label.
     */
    private void setHouseInfor(){
        // Each flag stays false when requireMap is null, when its key is absent, or when the key
        // maps to anything other than 1.
        boolean isBuildAreaRequire = false;
        boolean isUseAreaRequire = false;
        boolean isDecorationRequire= false;
        boolean decorationRequire = false;
        // This flag is read from the property-type label and is passed as the required flag of the
        // property-type row below.
        if (requireMap != null && requireMap.get(ResUtils.getString(R.string.add_house_property_type)) != null
                && requireMap.get(ResUtils.getString(R.string.add_house_property_type)) == 1) {
            isBuildAreaRequire = true;
        }
        // This flag does not mark a row as required: it decides whether the decoration and
        // build-time rows are created at all.
        if (requireMap != null && requireMap.get(ENABLE58) != null
                && requireMap.get(ENABLE58) == 1) {
            decorationRequire = true;
        }
        // Use area can only become required when the previous flag is false. For example, property
        // type -> 1 and use area -> 1 gives isUseAreaRequire false, while use area -> 1 alone
        // gives true.
        if (!isBuildAreaRequire && requireMap != null && requireMap.get(ResUtils.getString(R.string.add_house_use_area)) != null
                && requireMap.get(ResUtils.getString(R.string.add_house_use_area)) == 1) {
            isUseAreaRequire = true;
        }
        // Becomes the required flag of the decoration row, when that row is created.
        if (requireMap != null && requireMap.get(ResUtils.getString(R.string.add_house_decoration)) != null
                && requireMap.get(ResUtils.getString(R.string.add_house_decoration)) == 1) {
            isDecorationRequire = true;
        }

        // With no house info every row is created with a null value, giving an empty form.
        // Both clears are needed on the first flush, when allItems is still the constructor's
        // list. After the first flush both names refer to the builder's list, and without a clear each
        // flush would append a second copy of every row.
        allItems.clear();
        builder.getItems().clear();
        // The style and orientation rows are always passed required true, whatever requireMap
        // holds.
        builder.creatHouseStyle(houseInfor != null ? houseInfor.style : null, true, isEnable(ResUtils.getString(R.string.add_house_style)));
        builder.creatOriented(houseInfor != null ? houseInfor.oriented : null, true, isEnable(ResUtils.getString(R.string.add_house_oriented)));
        // Takes the flag derived from the property-type entry, so this row is required only when
        // requireMap maps that label to 1.
        builder.creatPropertyType(houseInfor != null ? houseInfor.property_type : null, isBuildAreaRequire, isEnable(ResUtils.getString(R.string.add_house_property_type)));
        // The build-area row is always required; its flag does not depend on isBuildAreaRequire.
        builder.creatBuildArea(houseInfor != null ? houseInfor.build_area : null, true, isEnable(ResUtils.getString(R.string.add_house_build_area)));
        // Required only through isUseAreaRequire, which is false whenever the property-type entry
        // is 1.
        builder.creatUseArea(houseInfor != null ? houseInfor.use_area : null, isUseAreaRequire, isEnable(ResUtils.getString(R.string.add_house_use_area)));
        // From here to the factory row, every row is created with required false, and only its
        // enabled flag varies.
        builder.creatInnerArea(houseInfor != null ? houseInfor.inner_area : null, false, isEnable(ResUtils.getString(R.string.add_house_inner_area)));
        builder.creatHeatingType(houseInfor != null ? houseInfor.heating_type : null, false, isEnable(ResUtils.getString(R.string.add_house_heating_type_)));
        builder.creatElevatorRoom(houseInfor != null ? houseInfor.elevator_room : null, false, isEnable(ResUtils.getString(R.string.add_house_elevator_room)));
        builder.creatStatusQuo(houseInfor != null ? houseInfor.status_quo : null, false, isEnable(ResUtils.getString(R.string.add_house_status_quo)));
        builder.creatPropertyInt(houseInfor != null ? houseInfor.property_int : null, false, isEnable(ResUtils.getString(R.string.add_house_property_int)));
        builder.creatHouseLevel(houseInfor != null ? houseInfor.house_lev : null, false, isEnable(ResUtils.getString(R.string.add_house_house_lev)));
        builder.creatShopType(houseInfor != null ? houseInfor.shop_type : null, false, isEnable(ResUtils.getString(R.string.add_house_shop_type)));
        builder.creatFaceWidth(houseInfor != null ? houseInfor.face_width : null, false, isEnable(ResUtils.getString(R.string.add_house_face_width)));
        builder.creatHouseDepth(houseInfor != null ? houseInfor.depth : null, false, isEnable(ResUtils.getString(R.string.add_house_depth)));
        builder.creatFloorNumber(houseInfor != null ? houseInfor.floor_number : null, false, isEnable(ResUtils.getString(R.string.add_house_floor_number)));
        builder.creatFloorHeight(houseInfor != null ? houseInfor.floor_height : null, false, isEnable(ResUtils.getString(R.string.add_house_floor_height)));
        builder.creatOfficeLevel(houseInfor != null ? houseInfor.office_level : null, false, isEnable(ResUtils.getString(R.string.add_house_office_level)));
        builder.creatOfficeBuildingType(houseInfor != null ? houseInfor.office_building : null, false, isEnable(ResUtils.getString(R.string.add_house_office_building)));
        builder.creatRoomRate(houseInfor != null ? houseInfor.room_rate : null, false, isEnable(ResUtils.getString(R.string.add_house_room_rate)));
        builder.creatParkingType(houseInfor != null ? houseInfor.parking_type : null, false, isEnable(ResUtils.getString(R.string.add_house_parking_type)));
        builder.creatFence(houseInfor != null ? houseInfor.fence : null, false, isEnable(ResUtils.getString(R.string.add_house_fence)));
        builder.creatWidth(houseInfor != null ? houseInfor.width : null, false, isEnable(ResUtils.getString(R.string.add_house_width)));
        builder.creatLength(houseInfor != null ? houseInfor.length : null, false, isEnable(ResUtils.getString(R.string.add_house_length)));
        builder.creatIndustry(houseInfor != null ? houseInfor.industry : null, false, isEnable(ResUtils.getString(R.string.add_house_industry)));
        builder.creatFactoryType(houseInfor != null ? houseInfor.factory : null, false, isEnable(ResUtils.getString(R.string.add_house_factory)));
        // decoration and build time are left out when "enable58" is required
        if (!decorationRequire) {
            // The decoration call's return value is chained into the build-time call, so the two
            // rows are either both added or both left out.
            builder.creatHouseDecoration(houseInfor != null ? houseInfor.decoration : null, isDecorationRequire,
                    isEnable(ResUtils.getString(R.string.add_house_decoration)))
                    .creatBuildTime(houseInfor != null ? houseInfor.tiems : null, false,
                            isEnable(ResUtils.getString(R.string.add_per_building_times)));

        }
        // Takes the helper's own list instead of a copy; this is why the next flush's two clears
        // leave a single set of rows.
        allItems = builder.getItems();
    }

    /**
     * Returns true for every label when premissMap is null. Otherwise it returns true only for an
     * entry equal to 1: with a map holding {"a":1,"b":0}, "a" is enabled, while "b" and an absent
     * "c" are not.
     */
    private boolean isEnable(String str){
        return (premissMap == null) || (premissMap.get(str) != null && premissMap.get(str) == 1);
    }

    @Override
    public HouseCreatControl flush(boolean... flush) {
        setHouseInfor();
        return this;
    }

    @Override
    public HouseCreatControl configRequire(Map<String, Integer> requiredArray) {
        this.requireMap = requiredArray;
        return this;
    }

    @Override
    public HouseCreatControl configEnable(Map<String, Integer> enabledArray){
        this.premissMap = enabledArray;
        return this;
    }

    @Override
    public HouseCreatControl configHouseInfro(HouseInforBean houseInfor) {
        this.houseInfor = houseInfor;
        return this;
    }

    @Override
    public List<HouseItemInforBean> setProperty(String property) {
        List<HouseItemInforBean> houseItemInforBeans;
        switch (property) {
            case "\u4f4f\u5b85":
                // Reaches creatResidential through creatApartmeng, so this case gives the same
                // rows as the next three.
                houseItemInforBeans = creatApartmeng();
                break;
            case "\u522b\u5885":
                houseItemInforBeans = creatResidential();
                break;
            case "\u5546\u4f4f":
                houseItemInforBeans = creatResidential();
                break;
            case "\u9152\u5e97\u5f0f\u516c\u5bd3":
                houseItemInforBeans = creatResidential();
                break;
            case "\u5199\u5b57\u697c":
                houseItemInforBeans = creatOffice();
                break;
            case "\u8f66\u4f4d":
                houseItemInforBeans = creatParking();
                break;

            case "\u5382\u623f":
                houseItemInforBeans = creatFactory();
                break;
            case "\u4ed3\u5e93":
                houseItemInforBeans = creatWarehouse();
                break;
            case "\u5546\u94fa":
                houseItemInforBeans = creatShop();
                break;
            default:
                // Any other category, including an empty string, gets the default layout.
                houseItemInforBeans = creatDefault();
                break;
        }
        return houseItemInforBeans;
    }

    @Override
    public List<HouseItemInforBean> creatApartmeng() {
        // Delegates directly, so this layout is identical to the residential one.
        return creatResidential();
    }

    /**
     * Default layout with eight labels: property type, build area, use area, inner area,
     * decoration, status quo, build time and property rights, at positions 0 to 7. Rows are
     * visited in allItems order and tested against the labels from top to bottom. The continue
     * after a match adds a row at most once, and rows with other labels are dropped.
     */
    @Override
    public List<HouseItemInforBean> creatDefault() {
        // Clearing first drops the previous filter's result, because every filter returns this
        // same list object.
        currentItems.clear();
        for (HouseItemInforBean ii : allItems) {
            String key = ii.getTextLeft();
            // Rows with a null or empty left text cannot match any label. Skipping them here also
            // keeps key.equals from being called on null.
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(ii);
                // setSort changes the row object that is shared with allItems, so the position set
                // here stays on the row until another filter sets it again.
                ii.setSort(0);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(ii);
                ii.setSort(1);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(ii);
                ii.setSort(2);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(ii);
                ii.setSort(3);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(ii);
                ii.setSort(4);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(ii);
                ii.setSort(5);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(ii);
                ii.setSort(6);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(ii);
                ii.setSort(7);
                continue;
            }
        }
        // The sort runs only after every position has been set and uses the rows' natural ordering
        // as HouseItemInforBean defines it. Collections.sort is stable, so rows that compare equal
        // keep their allItems order.
        Collections.sort(currentItems);
        return currentItems;
    }
    /**
     * Residential layout with twelve labels. Style and orientation come first at 0 and 1, and
     * elevator and heating sit between decoration and status quo. A row that flush did not create
     * leaves its position unused: without the decoration row, nothing takes 6 and the others keep
     * their numbers.
     */
    @Override
    public List<HouseItemInforBean> creatResidential() {
        currentItems.clear();
        for (HouseItemInforBean ii : allItems) {
            String key = ii.getTextLeft();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_style))) {
                currentItems.add(ii);
                ii.setSort(0);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_oriented))) {
                currentItems.add(ii);
                ii.setSort(1);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(ii);
                ii.setSort(2);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(ii);
                ii.setSort(3);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(ii);
                ii.setSort(4);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(ii);
                ii.setSort(5);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(ii);
                ii.setSort(6);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_elevator_room))) {
                currentItems.add(ii);
                ii.setSort(7);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_heating_type_))) {
                currentItems.add(ii);
                ii.setSort(8);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(ii);
                ii.setSort(9);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(ii);
                ii.setSort(10);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(ii);
                ii.setSort(11);
                continue;
            }
        }
        // The same shared list is returned, so a caller that must keep it across another filter
        // call has to copy it.
        Collections.sort(currentItems);
        return currentItems;
    }

    /**
     * Shop layout: the default layout's eight labels at 0 to 7, then shop type, frontage width,
     * depth, floor count and floor height at 8 to 12.
     */
    @Override
    public List<HouseItemInforBean> creatShop() {
        currentItems.clear();
        for (HouseItemInforBean ii : allItems) {
            String key = ii.getTextLeft();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(ii);
                ii.setSort(0);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(ii);
                ii.setSort(1);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(ii);
                ii.setSort(2);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(ii);
                ii.setSort(3);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(ii);
                ii.setSort(4);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(ii);
                ii.setSort(5);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(ii);
                ii.setSort(6);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(ii);
                ii.setSort(7);
                continue;
            }

            // Rows specific to shops follow the eight shared ones, so the shared rows always lead
            // the list.
            if (key.equals(context.getString(R.string.add_house_shop_type))) {
                currentItems.add(ii);
                ii.setSort(8);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_face_width))) {
                currentItems.add(ii);
                ii.setSort(9);
                continue;
            }

            if (key.equals(context.getString(R.string.add_house_depth))) {
                currentItems.add(ii);
                ii.setSort(10);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_floor_number))) {
                currentItems.add(ii);
                ii.setSort(11);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_floor_height))) {
                currentItems.add(ii);
                ii.setSort(12);
                continue;
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    /**
     * Office layout: the default layout's eight labels at 0 to 7, then office building type,
     * office level, room rate, floor count and floor height at 8 to 12.
     */
    @Override
    public List<HouseItemInforBean> creatOffice() {
        currentItems.clear();
        for (HouseItemInforBean ii : allItems) {
            String key = ii.getTextLeft();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(ii);
                ii.setSort(0);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(ii);
                ii.setSort(1);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(ii);
                ii.setSort(2);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(ii);
                ii.setSort(3);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(ii);
                ii.setSort(4);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(ii);
                ii.setSort(5);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(ii);
                ii.setSort(6);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(ii);
                ii.setSort(7);
                continue;
            }

            // Rows specific to offices take positions 8 to 12, after the eight shared ones.
            if (key.equals(context.getString(R.string.add_house_office_building))) {
                currentItems.add(ii);
                ii.setSort(8);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_office_house_level))) {
                currentItems.add(ii);
                ii.setSort(9);
                continue;
            }

            if (key.equals(context.getString(R.string.add_house_room_rate))) {
                currentItems.add(ii);
                ii.setSort(10);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_floor_number))) {
                currentItems.add(ii);
                ii.setSort(11);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_floor_height))) {
                currentItems.add(ii);
                ii.setSort(12);
                continue;
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    /**
     * Factory layout with fourteen labels. Unlike the default layout, face width, depth, floor
     * count, floor height and industry sit at 6 to 10, before build time at 11 and property rights
     * at 12, and the factory-type row comes last at 13.
     */
    @Override
    public List<HouseItemInforBean> creatFactory() {
        currentItems.clear();
        for (HouseItemInforBean ii : allItems) {
            String key = ii.getTextLeft();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(ii);
                ii.setSort(0);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(ii);
                ii.setSort(1);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(ii);
                ii.setSort(2);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(ii);
                ii.setSort(3);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(ii);
                ii.setSort(4);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(ii);
                ii.setSort(5);
                continue;
            }
            // In this layout, position 6 goes to face width; in the shop and office layouts it
            // goes to build time.
            if (key.equals(context.getString(R.string.add_house_face_width))) {
                currentItems.add(ii);
                ii.setSort(6);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_depth))) {
                currentItems.add(ii);
                ii.setSort(7);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_floor_number))) {
                currentItems.add(ii);
                ii.setSort(8);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_floor_height))) {
                currentItems.add(ii);
                ii.setSort(9);
                continue;
            }

            if (key.equals(context.getString(R.string.add_house_industry))) {
                currentItems.add(ii);
                ii.setSort(10);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(ii);
                ii.setSort(11);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(ii);
                ii.setSort(12);
                continue;
            }
            // Factory type is the last position in this layout, so its row always sorts to the
            // end.
            if (key.equals(context.getString(R.string.add_house_factory))) {
                currentItems.add(ii);
                ii.setSort(13);
                continue;
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    /**
     * Warehouse layout with nine labels: the first four shared labels at 0 to 3, then orientation
     * at 4. This moves decoration, status quo, build time and property rights up one place each,
     * to 5 to 8.
     */
    @Override
    public List<HouseItemInforBean> creatWarehouse() {
        currentItems.clear();
        for (HouseItemInforBean ii : allItems) {
            String key = ii.getTextLeft();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(ii);
                ii.setSort(0);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(ii);
                ii.setSort(1);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(ii);
                ii.setSort(2);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(ii);
                ii.setSort(3);
                continue;
            }
            // Orientation is the only label here that is not in the default layout, and it pushes
            // the later shared rows back by one.
            if (key.equals(context.getString(R.string.add_house_oriented))) {
                currentItems.add(ii);
                ii.setSort(4);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(ii);
                ii.setSort(5);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(ii);
                ii.setSort(6);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(ii);
                ii.setSort(7);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(ii);
                ii.setSort(8);
                continue;
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    /**
     * Parking layout with eleven labels. It has no decoration label, and its specific rows,
     * parking type, length, width and fence, take positions 8 to 11.
     */
    @Override
    public List<HouseItemInforBean> creatParking() {
        currentItems.clear();
        for (HouseItemInforBean ii : allItems) {
            String key = ii.getTextLeft();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(ii);
                ii.setSort(0);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(ii);
                ii.setSort(1);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(ii);
                ii.setSort(2);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_inner_area))) {
                currentItems.add(ii);
                ii.setSort(3);
                continue;
            }
            // No label in this layout takes position 4, so the positions run 0 to 3 and then 5 to
            // 11.
            if (key.equals(context.getString(R.string.add_house_status_quo))) {
                currentItems.add(ii);
                ii.setSort(5);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(ii);
                ii.setSort(6);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(ii);
                ii.setSort(7);
                continue;
            }
            // Rows specific to parking come after property rights, in the order parking type,
            // length, width, fence.
            if (key.equals(context.getString(R.string.add_house_parking_type))) {
                currentItems.add(ii);
                ii.setSort(8);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_length))) {
                currentItems.add(ii);
                ii.setSort(9);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_width))) {
                currentItems.add(ii);
                ii.setSort(10);
                continue;
            }
            if (key.equals(context.getString(R.string.add_house_fence))) {
                currentItems.add(ii);
                ii.setSort(11);
                continue;
            }
        }
        // As in the other filters, the list is sorted after every position is set and then
        // returned as the shared list.
        Collections.sort(currentItems);
        return currentItems;
    }

}

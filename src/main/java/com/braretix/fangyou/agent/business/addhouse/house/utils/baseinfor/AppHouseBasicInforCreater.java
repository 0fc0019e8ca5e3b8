/*
 * Builds the rows of the house-detail form for one property type, deciding which rows appear, in
 * what order, and which are marked required. flush runs setHouseInfor, which uses
 * AppHouseAllItemHelper to build every possible row from the configured house record and enable
 * map and stores them in allItems. setProperty then maps a property-type label to one creat*
 * method. That method picks rows from allItems by their left-hand label, gives each a sort key
 * and, for some rows, a required flag read from the required map, then sorts them into the shared
 * currentItems list. configEnable and configHouseInfro only take effect at the next flush, and a
 * creat* call made before any flush returns an empty list.
 */
package com.braretix.fangyou.agent.business.addhouse.house.utils.baseinfor;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.control.HouseCreatControl;
import com.prinolia.basemode.utils.househelper.creater.AppHouseAllItemHelper;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseRequiredParams;
import com.braretix.fangyou.agent.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 包括电梯等一般性房屋信息
 */


public class AppHouseBasicInforCreater implements HouseCreatControl<HouseInforBean> {

    /**
     * Used both to build the helper in setHouseInfor and to load the localized row labels that
     * every creat* method compares against. It is read on every loop pass, so it has to stay set
     * for as long as layouts are built.
     */
    private Context context;

    /**
     * The single list that every creat* method clears, refills and returns. Each call returns this
     * same object, so a list obtained from one call changes its contents when any creat* method
     * runs again. A caller that needs to keep a layout has to copy it first.
     */
    private List<HouseItemInforBean> currentItems = new ArrayList<>();


    /**
     * These four constants are the keys setHouseInfor looks up in enableMap. Each one covers a
     * group of rows: estate-level parking and subway rows, unit-level floor counts, room-level
     * measures, and building-level types and fees. A value of 1 under a key makes the isRequired
     * argument true for every row in that group, except the floor row, which also needs its own
     * entry.
     */
    public final static String buildingOperationFlg = "buildingOperationFlg";
    public final static String unitOperationFlg = "unitOperationFlg";
    public final static String roomOperationFlg = "roomOperationFlg";
    public final static String estateOperationFlg = "estateOperationFlg";


    /**
     * Supplied by configEnable and read only inside setHouseInfor, so a new map takes effect at
     * the next flush. The keys it is queried with are the four group constants plus, for the floor
     * row, the localized floor label.
     */
    private Map<String, Integer> enableMap;
    /**
     * Supplied by configRequire and read by the creat* methods each time they run, keyed by
     * HouseRequiredParams constants. Changing it needs no flush, only another creat* or
     * setProperty call. While it is null, every lookup returns false.
     */
    private Map<String, Integer> required;

    /**
     * Starts allItems as an empty list, so a creat* call made before flush returns an empty result
     * instead of failing on a null field. The maps and the house record stay null until the config
     * methods set them.
     */
    public AppHouseBasicInforCreater(Context context) {
        this.context = context;
        allItems = new ArrayList<>();
    }

    /**
     * The house record whose field values seed each row. It may be null, in which case every row
     * is built with a null value.
     */
    private HouseInforBean houseInfor;


    /**
     * Returns true only when the map, the key and the stored value are all non-null and the value
     * unboxes to exactly 1. The null checks run first, so a missing map, key or entry gives false
     * instead of throwing. Example: {roomOperationFlg=1} gives true for roomOperationFlg, while a
     * stored 0 or 2, or an absent key, gives false.
     */
    private boolean getIsrequired(Map<String, Integer> require, String key) {

        return require != null && key != null && require.get(key) != null && require.get(key) == 1;
    }

    /**
     * Rebuilds allItems from scratch in three steps. It computes one required flag per row from
     * enableMap, creates every row through AppHouseAllItemHelper with the house record's current
     * values, and then replaces allItems with the helper's list. The creat* methods only filter
     * and reorder this list, so a row not built here can never appear in any layout.
     */
    private void setHouseInfor() {

        // A local alias, so each row argument below can null-check the record and then read its
        // field.
        HouseInforBean infor = houseInfor;

        // Empties the previous list in place before the reference is replaced, so a caller still
        // holding the old allItems list sees it empty. If the helper throws below, allItems is
        // left empty rather than holding stale rows.
        allItems.clear();

        // All four estate-level flags read the same key, so they are either all true or all false.
        // Example: enableMap {estateOperationFlg=1} passes true for above-ground parking,
        // underground parking, subway and parking ratio.
        boolean isAboveGroundParkingNumberRequired = getIsrequired(enableMap, estateOperationFlg);
        boolean isUndergRoundParkingSpaceRequired = getIsrequired(enableMap, estateOperationFlg);
        boolean isSubwayRequired = getIsrequired(enableMap, estateOperationFlg);
        boolean isParkingRatioRequired = getIsrequired(enableMap, estateOperationFlg);

        // Unit-level group: total floor, per-layer count and ladder count share the
        // unitOperationFlg lookup and so always carry the same value.
        boolean isTotalFloorRequired = getIsrequired(enableMap, unitOperationFlg);
        boolean isLayerNumberRequired = getIsrequired(enableMap, unitOperationFlg);
        boolean isNumberLadderRequired = getIsrequired(enableMap, unitOperationFlg);

        // Room-level group: every flag from here through width and length reads roomOperationFlg,
        // except the floor flag on the next line.
        boolean isHouseStyleRequired = getIsrequired(enableMap, roomOperationFlg);
        // The floor row is required only when the localized floor label is mapped to 1 and
        // roomOperationFlg is also 1. Example: {roomOperationFlg=1} alone gives false. Adding the
        // floor label with value 1 gives true. The floor label with value 1 but roomOperationFlg
        // set to 0 still gives false.
        boolean isFloorRequired = getIsrequired(enableMap, ResUtils.getString(R.string.add_house_floor)) && isHouseStyleRequired;
        boolean isOrientedRequired = getIsrequired(enableMap, roomOperationFlg);
        boolean isBuildAreaRequired = getIsrequired(enableMap, roomOperationFlg);
        boolean isUseAreaRequired = getIsrequired(enableMap, roomOperationFlg);
        boolean isFaceWidthRequired = getIsrequired(enableMap, roomOperationFlg);
        boolean isHouseDepthRequired = getIsrequired(enableMap, roomOperationFlg);
        boolean isFloorNumberRequired = getIsrequired(enableMap, roomOperationFlg);
        boolean isFloorHeightRequired = getIsrequired(enableMap, roomOperationFlg);
        boolean isLocationRequired = getIsrequired(enableMap, roomOperationFlg);
        boolean isLotRequired = getIsrequired(enableMap, roomOperationFlg);
        boolean isIndustryRequired = getIsrequired(enableMap, roomOperationFlg);
        boolean isRoomRateRequired = getIsrequired(enableMap, roomOperationFlg);
        boolean isWidthRequired = getIsrequired(enableMap, roomOperationFlg);
        boolean isLengthRequired = getIsrequired(enableMap, roomOperationFlg);
        // Building-level group: every flag from here down to the fence flag reads
        // buildingOperationFlg, so a single map entry switches the isRequired argument on or off
        // for all of these rows at once.
        boolean isBuildFormRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isBuildTimeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isPropertyTypeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isPropertyIntRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isHouseStructureRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isPropertyFeeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isSchoolSdistrictRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isElevatorRoomRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isHeatingTypeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isHeatingFeeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isElectricityTypeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isElectricityFeeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isWaterRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isWaterFeeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isGasTypeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isGasFeeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isShopTypeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isWcRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isOfficeLevelRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isAirConditioninTypeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isAirConditioninFeeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isOfficeBuildingRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isUndergroundGarageRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isFactoryRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isParkingTypeRequired = getIsrequired(enableMap, buildingOperationFlg);
        boolean isFenceRequired = getIsrequired(enableMap, buildingOperationFlg);


        // A new helper is created on each flush, bound to DataBaseType.APP. Its build methods
        // return the helper, which lets all rows be declared in one chain. What ends up in
        // allItems is whatever getItems returns after the chain finishes.
        AppHouseAllItemHelper helper = new AppHouseAllItemHelper(context, DataBaseType.APP);
        // Each row receives the matching house-record field, or null when no record is configured,
        // together with its group's required flag. The total floor, per-layer count and floor rows
        // pass true as their second argument, while every other row passes false. The total floor
        // row also receives the record's total floor a second time, or the literal "-3" when the
        // record is null.
        helper
                .creatAboverGroundParkingNumber(infor != null ? infor.above_ground_parking_space : null, false, isAboveGroundParkingNumberRequired)
                .creatUndergroundParkingNumber(infor != null ? infor.underground_parking_space : null, false, isUndergRoundParkingSpaceRequired)
                .creatSubway(infor != null ? infor.subway : null, false, isSubwayRequired)
                .creatParkingRatio(infor != null ? infor.parking_ratio : null, false, isParkingRatioRequired)

                .creatTotalFloor(infor != null ? infor.total_floor : null, true, isTotalFloorRequired,infor != null ? houseInfor.total_floor  : "-3")
                .creatLayerNumber(infor != null ? infor.each_layer_number : null, true, isLayerNumberRequired)
                .creatLadderNumber(infor != null ? infor.number_ladder : null, false, isNumberLadderRequired)

                .creatHouseStyle(infor != null ? infor.style : null, false, isHouseStyleRequired)
                .creatFloor(infor != null ? infor.floor : null, true, isFloorRequired)
                .creatOriented(infor != null ? infor.oriented : null, false, isOrientedRequired)
                .creatBuildArea(infor != null ? infor.build_area : null, false, isBuildAreaRequired)
                .creatUseArea(infor != null ? infor.use_area : null, false, isUseAreaRequired)
                .creatFaceWidth(infor != null ? infor.face_width : null, false, isFaceWidthRequired)
                .creatHouseDepth(infor != null ? infor.depth : null, false, isHouseDepthRequired)
                .creatFloorNumber(infor != null ? infor.floor_number : null, false, isFloorNumberRequired)
                .creatFloorHeight(infor != null ? infor.floor_height : null, false, isFloorHeightRequired)
                .creatLocation(infor != null ? infor.location : null, false, isLocationRequired)
                .creatLot(infor != null ? infor.lot : null, false, isLotRequired)
                .creatIndustry(infor != null ? infor.industry : null, false, isIndustryRequired)
                .creatRoomRate(infor != null ? infor.room_rate : null, false, isRoomRateRequired)
                .creatWidth(infor != null ? infor.width : null, false, isWidthRequired)
                .creatLength(infor != null ? infor.length : null, false, isLengthRequired)
                .creatBuildForm(infor != null ? infor.building_form : null, false, isBuildFormRequired)
                .creatBuildTime(infor != null ? infor.tiems : null, false, isBuildTimeRequired)
                .creatPropertyType(infor != null ? infor.property_type : null, false, isPropertyTypeRequired)
                .creatPropertyInt(infor != null ? infor.property_int : null, false, isPropertyIntRequired)
                .creatHouseStructure(infor != null ? infor.house_structure : null, false, isHouseStructureRequired)
                .creatPropertyFee(infor != null ? infor.property_fee : null, false, isPropertyFeeRequired)
                .creatSchoolSdistrict(infor != null ? infor.school_district_room : null, false, isSchoolSdistrictRequired)
                .creatElevatorRoom(infor != null ? infor.elevator_room : null, false, isElevatorRoomRequired)
                .creatHeatingType(infor != null ? infor.heating_type : null, false, isHeatingTypeRequired)
                .creatHeatingFee(infor != null ? infor.heating_fee : null, false, isHeatingFeeRequired)
                .createlectricityType(infor != null ? infor.electricity_type : null, false, isElectricityTypeRequired)
                .createlectricityFee(infor != null ? infor.electricity_fee : null, false, isElectricityFeeRequired)
                .creatWaterType(infor != null ? infor.water_type : null, false, isWaterRequired)
                .creatWaterFee(infor != null ? infor.water_fee : null, false, isWaterFeeRequired)
                .creatGasType(infor != null ? infor.gas_type : null, false, isGasTypeRequired)
                .creatGasFee(infor != null ? infor.gas_fee : null, false, isGasFeeRequired)
                .creatShopType(infor != null ? infor.shop_type : null, false, isShopTypeRequired)
                .creatWc(infor != null ? infor.wc : null, false, isWcRequired)
                .creatOfficeLevel(infor != null ? infor.office_level : null, false, isOfficeLevelRequired)
                .creatAirConditioninType(infor != null ? infor.air_conditioning_type : null, false, isAirConditioninTypeRequired)
                .creatAirConditioninFee(infor != null ? infor.air_conditioning_fee : null, false, isAirConditioninFeeRequired)
                .creatOfficeBuildingType(infor != null ? infor.office_building : null, false, isOfficeBuildingRequired)
                .creatUndergroundGarage(infor != null ? infor.underground_garage : null, false, isUndergroundGarageRequired)
                .creatFactoryType(infor != null ? infor.factory : null, false, isFactoryRequired)
                .creatParkingType(infor != null ? infor.parking_type : null, false, isParkingTypeRequired)
                .creatFence(infor != null ? infor.fence : null, false, isFenceRequired)
        ;
        // From here on, the creat* methods filter the helper's list directly, so the setSort and
        // setRequired calls they make change these row objects in place.
        allItems = helper.getItems();


    }

    /**
     * Rebuilds every row from the current enable map and house record and returns this so calls
     * can be chained. Call it after configEnable and configHouseInfro, and before setProperty or
     * any creat* method.
     */
    @Override
    public HouseCreatControl flush(boolean... isFistbuild) {
        setHouseInfor();

        return this;
    }

    /**
     * Stores the per-property-type required map. The creat* methods read it each time they run, so
     * it may be set before or after flush.
     */
    @Override
    public HouseCreatControl configRequire(Map<String, Integer> map) {
        this.required = map;
        return this;
    }

    /**
     * Stores the group-flag map. It only affects rows built by a later flush.
     */
    @Override
    public HouseCreatControl configEnable(Map<String, Integer> map) {
        enableMap = map;
        return this;
    }

    /**
     * Stores the record whose values fill the rows. Like the enable map, it only reaches the rows
     * at the next flush, and null is accepted.
     */
    @Override
    public HouseCreatControl configHouseInfro(HouseInforBean infor) {
        houseInfor = infor;
        return this;
    }


    /**
     * Chooses a layout from a property-type label and returns the shared currentItems list filled
     * for it. The residential, villa, serviced-apartment and commercial-residential labels all use
     * the residential layout. Warehouse, office, shop, factory and parking labels each have their
     * own layout, and any other label falls through to creatDefault. Example: 别墅 runs
     * creatResidential, while an unlisted label runs creatDefault.
     */
    @Override
    public List<HouseItemInforBean> setProperty(String string) {
        // A switch on a String calls hashCode and equals on the argument, so a null label throws
        // NullPointerException. The match is exact, so a label with extra spaces falls through to
        // default.
        switch (string) {
            // These four labels share one layout, and therefore also share the residential
            // HouseRequiredParams keys for their required flags.
            case "住宅":
            case "别墅":
            case "酒店式公寓":
            case "商住":
                return creatResidential();
            // The warehouse layout uses its own 仓库 required keys.
            case "仓库":
                return creatWarehouse();
            // The office layout uses its own 写字楼 required keys.
            case "写字楼":
                return creatOffice();
            // The shop layout uses its own 商铺 required keys.
            case "商铺":
                return creatShop();
            // The factory layout uses its own 厂房 required keys.
            case "厂房":
                return creatFactory();
            // The parking-space layout uses its own 车位 required keys.
            case "车位":
                return creatParking();

            // Any label not matched above gets the three-row floor layout, with every row forced
            // to required.
            default:
                return creatDefault();
        }
    }

    /**
     * Holds every row built by the last flush. The creat* methods read this list but never add to
     * it or remove from it; they only change the rows' sort keys and required flags.
     */
    private List<HouseItemInforBean> allItems;

    /**
     * The fallback layout has only floor, total floor and per-layer count, each forced to required
     * regardless of either map. Example: if allItems has rows labelled floor, total floor and
     * subway, the result is floor (key 0) then total floor (key 1), and subway is left out.
     * Because the rows are shared with allItems, the forced required flag stays on them when a
     * later layout picks the same rows without resetting the flag.
     */
    @Override
    public List<HouseItemInforBean> creatDefault() {

        // Clearing the shared list first keeps rows from the previously built layout out of this
        // one.
        currentItems.clear();


        // Walks allItems in its stored order. Rows are identified only by their left-hand label
        // text, so each row is matched against strings loaded from the context's resources.
        for (HouseItemInforBean houseItemInforBean : allItems) {
            // The label is read once per row and then compared against each branch's resource
            // string in turn.
            String text = houseItemInforBean.getTextLeft();

            // Rows whose label is null or empty are skipped, which also prevents equals being
            // called on null.
            if (!TextUtils.isEmpty(text)) {
                // Each branch loads its resource string fresh. Because of the else-if chain, a row
                // joins the layout at most once, under the first label it matches.
                if (text.equals(context.getString(R.string.add_house_floor))) {
                    currentItems.add(houseItemInforBean);
                    // The required flag is set unconditionally here, ignoring both enableMap and
                    // the required map.
                    houseItemInforBean.setRequired(true);
                    houseItemInforBean.setSort(0);
                } else if (text.equals(context.getString(R.string.add_house_total_floor))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(true);
                    houseItemInforBean.setSort(1);
                } else if (text.equals(context.getString(R.string.add_house_each_layer_number))) {


                    // Per-layer count gets key 2, the last of the three default rows.
                    houseItemInforBean.setRequired(true);
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(2);


                }
            }
        }

        // Orders the chosen rows using HouseItemInforBean's natural ordering, which is what the
        // setSort values above are provided for. Collections.sort is stable, so rows that compare
        // equal keep their allItems order.
        Collections.sort(currentItems);

        // Returns the shared list itself, not a copy.
        return currentItems;
    }

    /**
     * Apartments use exactly the residential layout, including its required rules.
     */
    @Override
    public List<HouseItemInforBean> creatApartmeng() {
        return creatResidential();
    }

    /**
     * The residential layout has 28 labelled rows with keys 0 to 27. Required flags come from the
     * required map for style, orientation, build area, building form, build time, property type,
     * property term, school district, elevator, subway, heating type and the three parking rows.
     * Every other row keeps whatever required state it already had. Example: a map holding 1 under
     * HouseRequiredParams.户型 returns the style row as required, while a null map returns it as not
     * required.
     */
    @Override
    public List<HouseItemInforBean> creatResidential() {

        // Clearing here also drops the rows of whichever layout ran last, since every creat*
        // method writes into this one list.
        currentItems.clear();


        // Only rows whose label matches a branch below are included. Rows such as shop type, width
        // or face width, which flush also builds, are left out of this layout.
        for (HouseItemInforBean houseItemInforBean : allItems) {
            String text = houseItemInforBean.getTextLeft();

            if (!TextUtils.isEmpty(text)) {
                // Style is placed first (key 0), and its required state is recomputed from the 户型
                // entry on every call, so changing the map between calls changes the result.
                if (text.equals(context.getString(R.string.add_house_style))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.户型));
                    houseItemInforBean.setSort(0);
                } else if (text.equals(context.getString(R.string.add_house_floor))) {


                    // Floor and total floor set no required flag here. They keep the value given
                    // by the helper, or the true that creatDefault sets if it ran earlier on the
                    // same rows.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(1);


                } else if (text.equals(context.getString(R.string.add_house_total_floor))) {


                    // Total floor gets key 2 in this layout, after style and floor; every other
                    // non-default layout gives it key 1.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(2);

                } else if (text.equals(context.getString(R.string.add_house_oriented))) {

                    {
                        currentItems.add(houseItemInforBean);
                        houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.朝向));
                        houseItemInforBean.setSort(3);
                    }
                } else if (text.equals(context.getString(R.string.add_house_build_area))) {

                    // Build area is required under the 面积 key. The use-area row, next, never has
                    // its flag set in this layout.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.面积));
                    houseItemInforBean.setSort(4);
                } else if (text.equals(context.getString(R.string.add_house_use_area))) {
                    // Use area has no required branch in any layout.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(5);
                } else if (text.equals(context.getString(R.string.add_house_each_layer_number))) {

                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(6);
                } else if (text.equals(context.getString(R.string.add_house_number_ladder))) {
                    // The sort key is set before the add here. This gives the same result as the
                    // other branches, because the list holds the row object itself and sorting
                    // only happens after the loop ends.
                    houseItemInforBean.setSort(7);
                    currentItems.add(houseItemInforBean);


                } else if (text.equals(context.getString(R.string.add_house_building_form))) {

                    // Building form, build time, property type and property term each read their
                    // own key, so any subset of them can be required.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.建筑形态));
                    houseItemInforBean.setSort(8);
                } else if (text.equals(context.getString(R.string.add_house_tiems))) {

                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.建成年代));
                    houseItemInforBean.setSort(9);
                } else if (text.equals(context.getString(R.string.add_house_property_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.产权类型));
                    houseItemInforBean.setSort(10);
                } else if (text.equals(context.getString(R.string.add_house_property_int))) {

                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.产权年限));
                    houseItemInforBean.setSort(11);
                } else if (text.equals(context.getString(R.string.add_house_house_structure))) {


                    // Structure and property fee set no required flag. The rows from heating fee
                    // through gas fee (keys 18 to 24) also never set one in this layout.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(12);
                } else if (text.equals(context.getString(R.string.add_house_property_fee))) {


                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(13);
                } else if (text.equals(context.getString(R.string.add_house_school_district_room))) {


                    // School district, elevator, subway and heating type are each required
                    // according to their own key. The order of setRequired and add within a branch
                    // does not matter.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.学区房));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(14);
                } else if (text.equals(context.getString(R.string.add_house_elevator_room))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.电梯房));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(15);
                } else if (text.equals(context.getString(R.string.add_house_subway))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.地铁));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(16);
                } else if (text.equals(context.getString(R.string.add_house_heating_type))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.供暖类型));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(17);
                } else if (text.equals(context.getString(R.string.add_house_heating_fee))) {

                    // Heating fee and the electricity, water and gas rows that follow are never
                    // marked required by this layout.
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(18);
                } else if (text.equals(context.getString(R.string.add_house_electricity_type))) {

                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(19);
                } else if (text.equals(context.getString(R.string.add_house_electricity_fee))) {


                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(20);
                } else if (text.equals(context.getString(R.string.add_house_water_type))) {

                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(21);
                } else if (text.equals(context.getString(R.string.add_house_water_fee))) {


                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(22);
                } else if (text.equals(context.getString(R.string.add_house_gas_type))) {

                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(23);
                } else if (text.equals(context.getString(R.string.add_house_gas_fee))) {

                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(24);
                } else if (text.equals(context.getString(R.string.add_house_above_ground_parking_space))) {


                    // The three parking rows close the residential layout at keys 25 to 27, each
                    // reading its own parking key. Here the parking ratio comes last.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.地上车位数));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(25);
                } else if (text.equals(context.getString(R.string.add_house_underground_parking_space))) {


                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.地下车位数));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(26);
                } else if (text.equals(context.getString(R.string.add_house_parking_ratio))) {


                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位配比));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(27);
                }
            }
        }

        // Every branch here assigns a different key, so rows tie only when two rows carry the same
        // label.
        Collections.sort(currentItems);

        // The returned list is currentItems, so the next setProperty or creat* call will overwrite
        // it.
        return currentItems;
    }

    /**
     * The shop layout has 32 rows, with keys 0 to 2 and then 5 to 33. Required flags read the
     * shop-specific 商铺 keys, so a shop can require build area while a residence does not.
     * Orientation, building form and school district have no branch here and are dropped, while
     * shop-only rows such as location and shop type are added.
     */
    @Override
    public List<HouseItemInforBean> creatShop() {
        // Rows from the previously built layout are removed before the shop rows are collected.
        currentItems.clear();


        // Rows are taken in allItems order and the final order comes only from the sort after the
        // loop, so the order of the branches below does not affect the result.
        for (HouseItemInforBean houseItemInforBean : allItems) {
            String text = houseItemInforBean.getTextLeft();

            if (!TextUtils.isEmpty(text)) {
                // Floor and total floor lead the shop, office, factory, warehouse and parking
                // layouts at keys 0 and 1. No creat* method other than creatDefault sets their
                // required flag.
                if (text.equals(context.getString(R.string.add_house_floor))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort( 0);
                } else if (text.equals(context.getString(R.string.add_house_total_floor))) {


                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(1);

                } else if (text.equals(context.getString(R.string.add_house_build_area))) {


                    // Shop build area reads 商铺面积, a different key from the residential 面积, so the
                    // two property types are configured separately.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺面积));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(2);
                } else if (text.equals(context.getString(R.string.add_house_use_area))) {

                    // Use area follows build area, but at key 5 rather than 3, with face width
                    // directly after it at 6.
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(5);


                } else if (text.equals(context.getString(R.string.add_house_face_width))) {


                    // Face width and depth appear only in the shop and factory layouts, each with
                    // its own required key.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺面宽));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(6);
                } else if (text.equals(context.getString(R.string.add_house_depth))) {


                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺进深));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(7);
                } else if (text.equals(context.getString(R.string.add_house_floor_number))) {

                    // Floor number, floor height, location, lot and industry each read a
                    // shop-specific key. Location appears in no other layout.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺层数));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(8);
                } else if (text.equals(context.getString(R.string.add_house_floor_height))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺层高));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(9);
                } else if (text.equals(context.getString(R.string.add_house_location))) {
                    // Location is required only under 商铺位置. With a null required map it is never
                    // required.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺位置));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(10);
                } else if (text.equals(context.getString(R.string.add_house_lot))) {


                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺地段));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(11);
                } else if (text.equals(context.getString(R.string.add_house_industry))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺行业));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(12);

                } else if (text.equals(context.getString(R.string.add_house_each_layer_number))) {
                    // Per-layer count sits in the middle of the list here at key 13, after the
                    // shop-specific measurement and location rows.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(13);


                } else if (text.equals(context.getString(R.string.add_house_shop_type))) {
                    // The shop-type row is offered only in this layout.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺类型));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(14);
                } else if (text.equals(context.getString(R.string.add_house_tiems))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺建成年代));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(15);
                } else if (text.equals(context.getString(R.string.add_house_house_structure))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(16);
                } else if (text.equals(context.getString(R.string.add_house_property_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺产权类型));
                    houseItemInforBean.setSort(17);
                } else if (text.equals(context.getString(R.string.add_house_property_int))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺产权年限));
                    houseItemInforBean.setSort(18);
                } else if (text.equals(context.getString(R.string.add_house_wc))) {
                    // The WC row appears only here and in the office layout, and neither layout
                    // ever marks it required.
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(19);
                } else if (text.equals(context.getString(R.string.add_house_property_fee))) {
                    // Property fee and all the utility type and fee rows up to gas fee set no
                    // required flag. Heating type is the only one among them that reads a key.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(20);
                } else if (text.equals(context.getString(R.string.add_house_heating_type))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺供暖类型));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(21);
                } else if (text.equals(context.getString(R.string.add_house_heating_fee))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(22);
                } else if (text.equals(context.getString(R.string.add_house_electricity_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(23);
                } else if (text.equals(context.getString(R.string.add_house_electricity_fee))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(24);
                } else if (text.equals(context.getString(R.string.add_house_water_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(25);
                } else if (text.equals(context.getString(R.string.add_house_water_fee))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(26);
                } else if (text.equals(context.getString(R.string.add_house_gas_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(27);
                } else if (text.equals(context.getString(R.string.add_house_gas_fee))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(28);
                } else if (text.equals(context.getString(R.string.add_house_elevator_room))) {
                    // Elevator, subway and the three parking rows close the shop layout, each with
                    // its 商铺 key.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺电梯房));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(29);
                } else if (text.equals(context.getString(R.string.add_house_subway))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺地铁));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(30);
                } else if (text.equals(context.getString(R.string.add_house_parking_ratio))) {
                    // In this layout the parking ratio (key 31) comes before the two parking
                    // counts (32 and 33), the reverse of the residential order.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺车位配比));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(31);
                } else if (text.equals(context.getString(R.string.add_house_above_ground_parking_space))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺地上车位数));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(32);
                } else if (text.equals(context.getString(R.string.add_house_underground_parking_space))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.商铺地下车位数));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(33);
                }
            }
        }
        // Sorts into the 32-row shop order. No two branches share a key.
        Collections.sort(currentItems);


        return currentItems;
    }

    /**
     * The office layout has 33 rows with keys 0 to 32, and its required flags come from the 写字楼
     * keys. It is the only layout with room rate, office level, air-conditioning type and fee,
     * office-building type and underground-garage rows. Fifteen of its rows read a required key;
     * the rest keep their existing flag.
     */
    @Override
    public List<HouseItemInforBean> creatOffice() {
        // Emptying the shared list here discards any layout built earlier.
        currentItems.clear();

        for (HouseItemInforBean houseItemInforBean : allItems) {
            String text = houseItemInforBean.getTextLeft();

            if (!TextUtils.isEmpty(text)) {
                // Floor (key 0) and total floor (key 1) are added without touching their required
                // state.
                if (text.equals(context.getString(R.string.add_house_floor))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(0);
                } else if (text.equals(context.getString(R.string.add_house_total_floor))) {


                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(1);

                } else if (text.equals(context.getString(R.string.add_house_oriented))) {
                    // Orientation is offered here and in the residential and warehouse layouts,
                    // each under its own key.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼朝向));
                    houseItemInforBean.setSort(2);
                } else if (text.equals(context.getString(R.string.add_house_build_area))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼面积));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(3);
                } else if (text.equals(context.getString(R.string.add_house_use_area))) {
                    // As in every other layout, use area follows build area and gets no required
                    // flag.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(4);
                } else if (text.equals(context.getString(R.string.add_house_floor_number))) {

                    // Floor number, floor height and room rate each read their own office key, so
                    // they can be required independently of each other.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼层数));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(5);
                } else if (text.equals(context.getString(R.string.add_house_floor_height))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼层高));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(6);

                } else if (text.equals(context.getString(R.string.add_house_room_rate))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼得房率));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(7);
                } else if (text.equals(context.getString(R.string.add_house_each_layer_number))) {

                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(8);
                } else if (text.equals(context.getString(R.string.add_house_office_level))) {
                    // Office level and the per-layer count before it carry no required flag in
                    // this layout.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(9);
                } else if (text.equals(context.getString(R.string.add_house_tiems))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼建成年代));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(10);
                } else if (text.equals(context.getString(R.string.add_house_house_structure))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(11);
                } else if (text.equals(context.getString(R.string.add_house_property_type))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼产权类型));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(12);
                } else if (text.equals(context.getString(R.string.add_house_property_int))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼产权年限));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(13);
                } else if (text.equals(context.getString(R.string.add_house_air_conditioning_type))) {

                    // Air-conditioning type and fee never get a required flag. The office-building
                    // row that follows does, under 写字楼类型.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(14);
                } else if (text.equals(context.getString(R.string.add_house_air_conditioning_fee))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(15);
                } else if (text.equals(context.getString(R.string.add_house_office_building))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼类型));
                    houseItemInforBean.setSort(16);
                } else if (text.equals(context.getString(R.string.add_house_property_fee))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(17);
                } else if (text.equals(context.getString(R.string.add_house_wc))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(18);
                } else if (text.equals(context.getString(R.string.add_house_underground_garage))) {
                    // The underground-garage row is offered only in this layout and is never
                    // required.
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(19);
                } else if (text.equals(context.getString(R.string.add_house_heating_type))) {
                    // Heating type is the only row from key 20 to 27 with a required key. Its fee
                    // and the electricity, water and gas rows have none.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼供暖类型));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(20);
                } else if (text.equals(context.getString(R.string.add_house_heating_fee))) {

                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(21);
                } else if (text.equals(context.getString(R.string.add_house_electricity_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(22);
                } else if (text.equals(context.getString(R.string.add_house_electricity_fee))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(23);
                } else if (text.equals(context.getString(R.string.add_house_water_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(24);
                } else if (text.equals(context.getString(R.string.add_house_water_fee))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(25);
                } else if (text.equals(context.getString(R.string.add_house_gas_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(26);
                } else if (text.equals(context.getString(R.string.add_house_gas_fee))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(27);
                } else if (text.equals(context.getString(R.string.add_house_elevator_room))) {
                    // Elevator, subway, parking ratio and the two parking counts close the office
                    // layout at keys 28 to 32.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼电梯房));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(28);
                } else if (text.equals(context.getString(R.string.add_house_subway))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼地铁));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(29);
                } else if (text.equals(context.getString(R.string.add_house_parking_ratio))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼车位配比));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(30);
                } else if (text.equals(context.getString(R.string.add_house_above_ground_parking_space))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼地上车位数));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(31);
                } else if (text.equals(context.getString(R.string.add_house_underground_parking_space))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.写字楼地下车位数));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(32);
                }
            }
        }
        // Sorts into the 33-row office order.
        Collections.sort(currentItems);

        return currentItems;
    }

    /**
     * The factory layout has 30 rows with keys 0 to 29 and 厂房 keys. Unlike the shop layout it has
     * no location, shop-type or WC row, but it adds the factory-type row. Build time here sets no
     * required flag, whereas every other non-default layout reads a key for it.
     */
    @Override
    public List<HouseItemInforBean> creatFactory() {

        currentItems.clear();

        // Only rows whose labels match a factory branch are included. Every other row built by
        // flush stays out.
        for (HouseItemInforBean houseItemInforBean : allItems) {
            String text = houseItemInforBean.getTextLeft();

            if (!TextUtils.isEmpty(text)) {
                // Floor leads the layout at key 0, with no required change.
                if (text.equals(context.getString(R.string.add_house_floor))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(0);
                } else if (text.equals(context.getString(R.string.add_house_total_floor))) {

                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(1);

                } else if (text.equals(context.getString(R.string.add_house_build_area))) {

                    // Build area, face width and depth each read a 厂房 key, so a factory can
                    // require its dimensions independently of a shop.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房面积));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(2);
                } else if (text.equals(context.getString(R.string.add_house_use_area))) {

                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(3);
                } else if (text.equals(context.getString(R.string.add_house_face_width))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房面宽));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(4);
                } else if (text.equals(context.getString(R.string.add_house_depth))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房进深));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(5);
                } else if (text.equals(context.getString(R.string.add_house_floor_number))) {


                    // Floor number, floor height, industry and lot each read their own factory
                    // key. Setting the flag after the add has the same effect as setting it
                    // before.
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房层数));
                    houseItemInforBean.setSort(6);
                } else if (text.equals(context.getString(R.string.add_house_floor_height))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房层高));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(7);
                } else if (text.equals(context.getString(R.string.add_house_industry))) {

                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房行业));
                    houseItemInforBean.setSort(8);

                } else if (text.equals(context.getString(R.string.add_house_lot))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房地段));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(9);
                } else if (text.equals(context.getString(R.string.add_house_each_layer_number))) {


                    // The per-layer count is placed at key 10, between the location rows and the
                    // property rows.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(10);

                } else if (text.equals(context.getString(R.string.add_house_property_type))) {

                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房产权类型));
                    houseItemInforBean.setSort(11);
                } else if (text.equals(context.getString(R.string.add_house_property_int))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房产权年限));
                    houseItemInforBean.setSort(12);
                } else if (text.equals(context.getString(R.string.add_house_tiems))) {

                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(13);
                } else if (text.equals(context.getString(R.string.add_house_house_structure))) {

                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(14);
                } else if (text.equals(context.getString(R.string.add_house_factory))) {

                    // The factory-type row appears only in this layout and is required under 厂房类型.
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房类型));
                    houseItemInforBean.setSort(15);
                } else if (text.equals(context.getString(R.string.add_house_property_fee))) {

                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(16);
                } else if (text.equals(context.getString(R.string.add_house_electricity_type))) {

                    // In this layout the electricity rows (keys 17 and 18) come before the heating
                    // rows (19 and 20), unlike every other layout here.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(17);
                } else if (text.equals(context.getString(R.string.add_house_electricity_fee))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(18);
                } else if (text.equals(context.getString(R.string.add_house_heating_type))) {


                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房供暖类型));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(19);
                } else if (text.equals(context.getString(R.string.add_house_heating_fee))) {

                    currentItems.add(houseItemInforBean);


                    houseItemInforBean.setSort(20);
                } else if (text.equals(context.getString(R.string.add_house_water_type))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(21);
                } else if (text.equals(context.getString(R.string.add_house_water_fee))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(22);
                } else if (text.equals(context.getString(R.string.add_house_gas_type))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(23);
                } else if (text.equals(context.getString(R.string.add_house_gas_fee))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(24);
                } else if (text.equals(context.getString(R.string.add_house_elevator_room))) {


                    // The closing rows are elevator, subway and the three parking rows, each keyed
                    // under 厂房. The parking ratio comes last, at key 29.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房电梯房));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(25);
                } else if (text.equals(context.getString(R.string.add_house_subway))) {

                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房地铁));
                    houseItemInforBean.setSort(26);
                } else if (text.equals(context.getString(R.string.add_house_above_ground_parking_space))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房地上车位数));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(27);
                } else if (text.equals(context.getString(R.string.add_house_underground_parking_space))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房地下车位数));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(28);
                } else if (text.equals(context.getString(R.string.add_house_parking_ratio))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.厂房车位配比));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(29);
                }
            }
        }
        // Sorts into the 30-row factory order.
        Collections.sort(currentItems);

        return currentItems;
    }

    /**
     * The warehouse layout has 25 rows with keys 0 to 24 and 仓库 keys. Apart from residential, it
     * is the only layout with a building-form row. It also keeps orientation but drops the
     * measurement rows used by shop and factory. Twelve rows read a required key.
     */
    @Override
    public List<HouseItemInforBean> creatWarehouse() {
        // The shared list is reset before the warehouse rows are collected.
        currentItems.clear();

        for (HouseItemInforBean houseItemInforBean : allItems) {
            String text = houseItemInforBean.getTextLeft();

            if (!TextUtils.isEmpty(text)) {


                // Matching again uses only the row label, so a relabelled row would silently drop
                // out of this layout.
                if (text.equals(context.getString(R.string.add_house_floor))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(0);
                } else if (text.equals(context.getString(R.string.add_house_total_floor))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(1);
                } else if (text.equals(context.getString(R.string.add_house_build_area))) {
                    // Build area is required under 仓库面积. In this branch the row is added before
                    // its flag is set, which gives the same result.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.仓库面积));
                    houseItemInforBean.setSort(2);
                } else if (text.equals(context.getString(R.string.add_house_use_area))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(3);
                } else if (text.equals(context.getString(R.string.add_house_oriented))) {
                    // Orientation gets key 4 here, after both area rows, and reads 仓库朝向.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.仓库朝向));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(4);
                } else if (text.equals(context.getString(R.string.add_house_each_layer_number))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(5);
                } else if (text.equals(context.getString(R.string.add_house_building_form))) {
                    // Building form and build time read their own warehouse keys, at keys 6 and 7.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.仓库建筑形态));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(6);
                } else if (text.equals(context.getString(R.string.add_house_tiems))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.仓库建成年代));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(7);
                } else if (text.equals(context.getString(R.string.add_house_house_structure))) {
                    currentItems.add(houseItemInforBean);


                    houseItemInforBean.setSort(8);
                } else if (text.equals(context.getString(R.string.add_house_property_type))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.仓库产权类型));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(9);
                } else if (text.equals(context.getString(R.string.add_house_property_int))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.仓库产权年限));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(10);
                } else if (text.equals(context.getString(R.string.add_house_heating_type))) {
                    // Heating type is the only utility row with a required key here. Its fee and
                    // the electricity, water and gas rows never set one.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.仓库供暖类型));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(11);
                } else if (text.equals(context.getString(R.string.add_house_heating_fee))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(12);
                } else if (text.equals(context.getString(R.string.add_house_electricity_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(13);
                } else if (text.equals(context.getString(R.string.add_house_electricity_fee))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(14);
                } else if (text.equals(context.getString(R.string.add_house_water_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(15);
                } else if (text.equals(context.getString(R.string.add_house_water_fee))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(16);
                } else if (text.equals(context.getString(R.string.add_house_gas_type))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(17);
                } else if (text.equals(context.getString(R.string.add_house_gas_fee))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(18);
                } else if (text.equals(context.getString(R.string.add_house_property_fee))) {
                    // Property fee comes after all the utility rows in this layout (key 19),
                    // whereas the residential, shop and office layouts place it before them.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(19);
                } else if (text.equals(context.getString(R.string.add_house_elevator_room))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.仓库电梯房));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(20);
                } else if (text.equals(context.getString(R.string.add_house_subway))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.仓库地铁));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(21);
                } else if (text.equals(context.getString(R.string.add_house_above_ground_parking_space))) {
                    // Above-ground parking, underground parking and then parking ratio close the
                    // layout at keys 22 to 24.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.仓库地上车位数));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(22);
                } else if (text.equals(context.getString(R.string.add_house_underground_parking_space))) {

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.仓库地下车位数));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(23);
                } else if (text.equals(context.getString(R.string.add_house_parking_ratio))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.仓库车位配比));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(24);
                }
            }
        }
        // Sorts into the 25-row warehouse order.
        Collections.sort(currentItems);

        return currentItems;
    }

    /**
     * The parking-space layout uses 车位 keys and has 19 rows. It is the only layout with width,
     * length, parking-type and fence rows, and it has no fee rows. Thirteen rows read a required
     * key.
     */
    @Override
    public List<HouseItemInforBean> creatParking() {
        // Earlier layouts are cleared from the shared list first.
        currentItems.clear();

        for (HouseItemInforBean houseItemInforBean : allItems) {
            String text = houseItemInforBean.getTextLeft();

            if (!TextUtils.isEmpty(text)) {
                // Floor and total floor again lead at keys 0 and 1, without any required change.
                if (text.equals(context.getString(R.string.add_house_floor))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(0);
                } else if (text.equals(context.getString(R.string.add_house_total_floor))) {


                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(1);

                } else if (text.equals(context.getString(R.string.add_house_build_area))) {
                    // Parking build area is required under 车位面积. Use area, next, has no flag.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位面积));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(2);
                } else if (text.equals(context.getString(R.string.add_house_use_area))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(3);
                } else if (text.equals(context.getString(R.string.add_house_width))) {
                    // Width and length appear only in this layout, each with its own 车位 key.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位宽度));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(4);
                } else if (text.equals(context.getString(R.string.add_house_length))) {
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位长度));
                    houseItemInforBean.setSort(5);

                } else if (text.equals(context.getString(R.string.add_house_each_layer_number))) {
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(6);
                } else if (text.equals(context.getString(R.string.add_house_parking_type))) {
                    // Parking type is required per 车位类型. The fence row that follows never gets a
                    // flag.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(7);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位类型));
                } else if (text.equals(context.getString(R.string.add_house_fence))) {

                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(8);
                } else if (text.equals(context.getString(R.string.add_house_tiems))) {
                    // Build time, property type and property term each read their own 车位 key.
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位建成年代));
                    houseItemInforBean.setSort(9);
                } else if (text.equals(context.getString(R.string.add_house_house_structure))) {

                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(10);
                } else if (text.equals(context.getString(R.string.add_house_property_type))) {
                    // Property type gets key 11 and reads 车位产权类型.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位产权类型));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(11);
                } else if (text.equals(context.getString(R.string.add_house_property_int))) {


                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位产权年限));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(12);
                } else if (text.equals(context.getString(R.string.add_house_elevator_room))) {
                    // Elevator is required per 车位电梯房 and sorts at key 13.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位电梯房));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(13);
                } else if (text.equals(context.getString(R.string.add_house_heating_type))) {

                    // Heating type is the only utility row offered for parking spaces and is
                    // required per 车位供暖类型.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位供暖类型));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(11);
                } else if (text.equals(context.getString(R.string.add_house_above_ground_parking_space))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位地上车位数));
                    currentItems.add(houseItemInforBean);
                    // The two parking-count rows take keys 22 and 23, above every other key in
                    // this layout, so they sort to the end, after subway (14) and ratio (15).
                    houseItemInforBean.setSort(22);
                } else if (text.equals(context.getString(R.string.add_house_underground_parking_space))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位地下车位数));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(23);
                } else if (text.equals(context.getString(R.string.add_house_subway))) {
                    // Subway and parking ratio read 车位地铁 and 车位车位配比, at keys 14 and 15.
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位地铁));
                    currentItems.add(houseItemInforBean);

                    houseItemInforBean.setSort(14);
                } else if (text.equals(context.getString(R.string.add_house_parking_ratio))) {
                    houseItemInforBean.setRequired(getIsrequired(required, HouseRequiredParams.车位车位配比));
                    currentItems.add(houseItemInforBean);
                    houseItemInforBean.setSort(15);
                }

            }
        }
        // Sorts the 19 parking rows by their keys.
        Collections.sort(currentItems);

        // Returns currentItems, which the next creat* call will clear.
        return currentItems;
    }


}

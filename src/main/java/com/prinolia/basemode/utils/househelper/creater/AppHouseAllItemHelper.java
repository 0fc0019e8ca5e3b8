/*
 * Builds the ordered list of HouseItemInforBean rows that describe one property's attributes, such
 * as floors, areas, fees, utilities, rent, tags and delegation details. Each creat method makes a
 * bean with a label read from context, sets its keyword, adds display text, limits or a choice
 * list, appends it to the shared items list and returns this. Calls are therefore chained, and the
 * chain order becomes the row order. Choice lists come from HouseArraysUtils, from the ZiKeys
 * store picked by the helper's DataBaseType, from JSON kept in shared preferences, or from numbers
 * generated in place. Callers read the finished rows through getItems.
 */
package com.prinolia.basemode.utils.househelper.creater;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.HouseArraysUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fluent, stateful builder: nothing in this class clears items, so running a second chain on the
 * same instance appends its rows after the first chain's rows.
 */
public class AppHouseAllItemHelper {

    /**
     * Rows in the order the creat methods were called. Beans are stored by reference, so setters
     * called after items.add still affect the stored row.
     */
    protected List<HouseItemInforBean> items;
    /**
     * Used only to read string resources for row labels and units; it is not kept past this
     * helper's own calls.
     */
    protected Context context;
    /**
     * Chooses the database that HouseArraysUtils and DatabaseUtils read choice lists from.
     * creatRentPriceNEW does not use it and always reads the APP database.
     */
    protected DataBaseType type;


    /**
     * Starts with an empty list. Neither argument is checked, so a null context fails on the first
     * creat call, because every creat method reads its label through context.getString.
     */
    public AppHouseAllItemHelper(Context context, DataBaseType type) {
        items = new ArrayList<>();
        this.context = context;
        this.type = type;
    }

    /**
     * Returns the field itself, not a copy: changes the caller makes to the list reach this
     * helper, and later creat calls add to the list the caller already holds.
     */
    public List<HouseItemInforBean> getItems() {
        return items;
    }


    /**
     * Style row with selectType 2 and the raw value as its center text. Unlike most select rows,
     * it gets no choice list and no HouseArraysUtils call here.
     */
    public AppHouseAllItemHelper creatHouseStyle(final String value, boolean canEdit, boolean isNotFirst) {
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_style), value, canEdit, isNotFirst);
        bean.setSelectType(2);
        bean.setTextCenter(value);
        bean.setKeyWord("style");
        items.add(bean);
        return this;
    }


    /**
     * Floor row with selectType 1 and a choice list generated here rather than read from a
     * database, so it does not depend on the helper's type.
     */
    public AppHouseAllItemHelper creatFloor(final String value, boolean canEdit, boolean isNotFirst) {
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_floor), value, canEdit, isNotFirst);
        bean.setSelectType(1);
        List<String> strings = new ArrayList<>();
        // The range -3 to 99 with 0 skipped gives 102 choices: three below ground plus 1 through
        // 99. Each choice carries the 层 suffix.
        for (int i = -3; i < 100; i++) {
            if (i == 0) continue;
            strings.add(i + "层");
        }
        bean.setSelects(strings);
        // The center text uses the same suffix as the choices, so value "5" shows as "5层" and
        // matches an entry in the list. A null or empty value leaves the center text null rather
        // than producing "null层".
        bean.setTextCenter(TextUtils.isEmpty(value) ? null : value + "层");
        bean.setKeyWord("floor");
        items.add(bean);

        return this;
    }

    /**
     * Total-floor row whose generated choices start at the number given in key, so the list offers
     * no total below that starting number.
     */
    public AppHouseAllItemHelper creatTotalFloor(final String value, boolean canEdit, boolean isNotFirst, String key) {
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_total_floor), value, canEdit, isNotFirst);
        List<String> strings = new ArrayList<>();
        int position;
        // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric key; each
        // of these is logged and the list then starts at 1.
        try {
            position = Integer.parseInt(key);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            position = 1;
        }
        // Example: key "5" yields "共5层" through "共99层", which is 95 entries. A key of 100 or more
        // yields an empty list, and a negative key starts the range below zero and includes 0.
        for (int i = position; i < 100; i++) {
            strings.add("共" + i + "层");
        }
        bean.setSelects(strings);
        bean.setSelectType(1);
        // Wraps the value in the same prefix and suffix as the choices, so value "12" shows as
        // "共12层". A null or empty value leaves the center text null.
        bean.setTextCenter(TextUtils.isEmpty(value) ? null : "共" + value + "层");
        bean.setKeyWord("total_floor");
        items.add(bean);
        return this;
    }


    /**
     * 朝向
     */
    public AppHouseAllItemHelper creatOriented(String value, boolean canEdit,
                                               boolean isNotFirst) {
        // The label string is both the row title and the first argument given to singleSelect, so
        // changing this string resource also changes the key that singleSelect receives.
        String key1 = context.getString(R.string.add_house_oriented);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("oriented");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        items.add(bean);
        return this;
    }

    /**
     * 　建筑面积
     *
     * @return
     */
    public AppHouseAllItemHelper creatBuildArea(final String value, boolean canEdit, boolean isNotFirst) {
        // Numeric row with the square-meter unit, constructor arguments 1, 1 and the raw value as
        // its center text. It gets no choice list.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_build_area), value,
                context.getString(R.string.square_meter), 1, 1, canEdit, isNotFirst);
        bean.setKeyWord("build_area");
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }


    /**
     * The same as creatBuildArea except for the keyword buildingArea. Apart from creatSubwayNEW,
     * creatRentPriceNEW and creatHouseDecorationNEW, each NEW method differs from its older
     * counterpart only in its keyword.
     */
    public AppHouseAllItemHelper creatBuildAreaNEW(final String value, boolean canEdit, boolean isNotFirst) {
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_build_area), value,
                context.getString(R.string.square_meter), 1, 1, canEdit, isNotFirst);
        bean.setKeyWord("buildingArea");
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }


    /**
     * 使用面积
     *
     * @return
     */
    public AppHouseAllItemHelper creatUseArea(final String value, boolean canEdit, boolean isNotFirst) {
        // The bean is added to items before its text and keyword are set. Because the list holds
        // the same object, the final row equals what the add-last methods produce.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_use_area), value,
                context.getString(R.string.square_meter), 1, 1, canEdit, isNotFirst);
        items.add(bean);
        bean.setTextCenter(value);
        bean.setKeyWord("use_area");
        return this;
    }

    /**
     * 内部面积
     *
     * @return
     */
    public AppHouseAllItemHelper creatInnerArea(final String value, boolean canEdit, boolean isNotFirst) {
        // Inner-area row, built the same way as the use-area row: square-meter unit, arguments 1,
        // 1 and the raw value as center text.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_inner_area), value,
                context.getString(R.string.square_meter), 1, 1, canEdit, isNotFirst);
        items.add(bean);
        bean.setTextCenter(value);
        bean.setKeyWord("inner_area");
        return this;
    }

    /**
     * 每层的户数
     *
     * @return
     */
    public AppHouseAllItemHelper creatLayerNumber(final String value, boolean canEdit, boolean isNotFirst) {
        // Households-per-floor row with the hu unit and constructor arguments 1, 3 instead of the
        // 1, 1 used by area rows. maxLength is set to 0 and maxValue to 150.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_each_layer_number), value,
                context.getString(R.string.hu), 1, 3, canEdit, isNotFirst);
        items.add(bean);
        bean.setMaxLength(0);
        bean.setMaxValue(150);
        bean.setTextCenter(value);
        bean.setKeyWord("each_layer_number");
        return this;
    }


    /**
     * 梯数
     *
     * @return
     */
    public AppHouseAllItemHelper creatLadderNumber(final String value, boolean canEdit, boolean isNotFirst) {
        // Ladder-count row with arguments 1, 2. It sets no length or value limit here, unlike the
        // other count rows near it.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_number_ladder), value,
                context.getString(R.string.ladder), 1, 2, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("number_ladder");
        bean.setTextCenter(value);
        return this;
    }


    /**
     * 建筑形式
     */
    public AppHouseAllItemHelper creatBuildForm(String value, boolean canEdit, boolean isNotFirst) {
        String key1 = context.getString(R.string.add_house_building_form);
        // Uses the seven-argument constructor with a null unit and 0, 0, whereas creatOriented
        // uses the four-argument form before making the same singleSelect call.
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 0, 0, canEdit, isNotFirst);
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        bean.setKeyWord("building_form");
        items.add(bean);
        return this;
    }

    public AppHouseAllItemHelper creatBuildFormNEW(String value, boolean canEdit, boolean isNotFirst) {
        // The same as creatBuildForm, with the keyword buildingType.
        String key1 = context.getString(R.string.add_house_building_form);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 0, 0, canEdit, isNotFirst);
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        bean.setKeyWord("buildingType");
        items.add(bean);
        return this;
    }


    /**
     * 建筑时代
     */
    public AppHouseAllItemHelper creatBuildTime(String value, boolean canEdit, boolean isNotFirst) {
        // The bean is already in items when the keyword is set and singleSelect runs, so if that
        // call throws, a row without its choices stays in the list.
        String key1 = context.getString(R.string.add_house_tiems);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 0, 0, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("tiems");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;
    }


    /**
     * 产权性质
     */
    public AppHouseAllItemHelper creatPropertyType(String value, boolean canEdit, boolean isNotFirst) {
        // Property-type row: seven-argument constructor with a null unit and 0, 0, then
        // singleSelect keyed by the label.
        String key1 = context.getString(R.string.add_house_property_type);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 0, 0, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("property_type");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;

    }


    public AppHouseAllItemHelper creatPropertyTypeNEW(String value, boolean canEdit, boolean isNotFirst) {
        // The same as creatPropertyType, with the keyword rightType.
        String key1 = context.getString(R.string.add_house_property_type);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 0, 0, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("rightType");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;

    }

    public AppHouseAllItemHelper creatPropertyInt(String value, boolean canEdit, boolean isNotFirst) {
        // Built like creatPropertyType but with its own label and the keyword property_int.
        String key1 = context.getString(R.string.add_house_property_int);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 0, 0, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("property_int");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;

    }


    public AppHouseAllItemHelper creatPropertyIntNEW(String value, boolean canEdit, boolean isNotFirst) {
        // The same as creatPropertyInt, with the keyword rightLimit.
        String key1 = context.getString(R.string.add_house_property_int);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 0, 0, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("rightLimit");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;

    }


    /**
     * 房屋结构
     */
    public AppHouseAllItemHelper creatHouseStructure(String value, boolean canEdit, boolean isNotFirst) {
        // Structure row using the four-argument constructor, with the bean added before its
        // keyword and singleSelect are applied.
        String key1 = context.getString(R.string.add_house_house_structure);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 0, 0, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("house_structure");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;
    }

    /**
     * 物业费
     */
    public AppHouseAllItemHelper creatPropertyFee(String value, boolean canEdit, boolean isNotFirst) {
        // Fee row whose unit comes from the yuan_each_month resource. It uses arguments 1, 1 and
        // the raw value as center text, and sets no maximum value.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_property_fee), value, context.getString(R.string.yuan_each_month), 1, 1, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("property_fee");
        bean.setTextCenter(value);
        return this;
    }


    /**
     * 学位房
     *
     * @return
     */
    public AppHouseAllItemHelper creatSchoolSdistrict(String value, boolean canEdit, boolean isNotFirst) {
        // Yes/no row: arguments 2, 0 and HouseArraysUtils.singleYesOrNo instead of a keyed list.
        // singleYesOrNo receives no DataBaseType, so the helper's type plays no part here.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_school_district_room), value,
                null, 2, 0, canEdit, isNotFirst);
        bean.setKeyWord("school_district_room");
        HouseArraysUtils.singleYesOrNo(value, bean);
        items.add(bean);
        return this;
    }

    public AppHouseAllItemHelper creatSchoolSdistrictNEW(String value, boolean canEdit, boolean isNotFirst) {
        // The same as creatSchoolSdistrict, with the keyword tagSchool.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_school_district_room), value,
                null, 2, 0, canEdit, isNotFirst);
        bean.setKeyWord("tagSchool");
        HouseArraysUtils.singleYesOrNo(value, bean);
        items.add(bean);
        return this;
    }


    /**
     * 　是否有电梯
     *
     * @return
     */
    public AppHouseAllItemHelper creatElevatorRoom(String value, boolean canEdit, boolean isNotFirst) {
        // Yes/no row built the same way as the school row, with the keyword elevator_room.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_elevator_room), value, null,
                2, 0, canEdit, isNotFirst);
        HouseArraysUtils.singleYesOrNo(value, bean);
        bean.setKeyWord("elevator_room");
        items.add(bean);
        return this;
    }


    /**
     * 　是否有电梯
     *
     * @return
     */
    public AppHouseAllItemHelper creatElevatorRoomNEW(String value, boolean canEdit, boolean isNotFirst) {
        // The same as creatElevatorRoom, with the keyword tagElevtor, spelled as it stands.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_elevator_room), value, null,
                2, 0, canEdit, isNotFirst);
        HouseArraysUtils.singleYesOrNo(value, bean);
        bean.setKeyWord("tagElevtor");
        items.add(bean);
        return this;
    }


    /**
     * 　是否有地铁
     *
     * @return
     */
    public AppHouseAllItemHelper creatSubwayNEW(String value, boolean canEdit, boolean isNotFirst) {
        // Single yes/no answer under the keyword tagSubway. The older creatSubway takes a list of
        // values and builds a multi-select row, so the two are not interchangeable.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_subway), value,
                null, 2, 0, canEdit, isNotFirst);
        HouseArraysUtils.singleYesOrNo(value, bean);
        bean.setKeyWord("tagSubway");
        items.add(bean);
        return this;
    }


    public AppHouseAllItemHelper creatSubway(List<String> value, boolean canEdit, boolean isNotFirst) {
        // Takes a list of values, uses the list-taking constructor and turns on multiple selection
        // before HouseArraysUtils.multipleSelect receives the label, the values, the bean and the
        // database type.
        String key = context.getString(R.string.add_house_subway);
        HouseItemInforBean bean = new HouseItemInforBean(key, value, canEdit, isNotFirst);
        bean.setMultipleSelection(true);
        items.add(bean);
        bean.setKeyWord("subway");
        HouseArraysUtils.multipleSelect(key, value, bean, type);
        return this;
    }


    /**
     * 供暖方式
     *
     * @return
     */
    public AppHouseAllItemHelper creatHeatingType(String value, boolean canEdit, boolean isNotFirst) {
        // Heating-type row: four-argument constructor, singleSelect keyed by the label, and the
        // bean added to items last.
        String key1 = context.getString(R.string.add_house_heating_type);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("heating_type");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        items.add(bean);
        return this;

    }

    /**
     * 供暖费
     *
     * @return
     */
    public AppHouseAllItemHelper creatHeatingFee(String value, boolean canEdit, boolean isNotFirst) {
        // Fee row with the yuan_each_meter unit, arguments 1, 1 and the raw value as center text.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_heating_fee), value
                , context.getString(R.string.yuan_each_meter), 1, 1, canEdit, isNotFirst);
        bean.setKeyWord("heating_fee");
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }


    /**
     * 供电方式
     *
     * @return
     */
    public AppHouseAllItemHelper createlectricityType(String value, boolean canEdit, boolean isNotFirst) {
        // Electricity-type row, built the same way as the heating-type row.
        String key1 = context.getString(R.string.add_house_electricity_type);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("electricity_type");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        items.add(bean);
        return this;

    }

    /**
     * 电费
     */
    public AppHouseAllItemHelper createlectricityFee(String value, boolean canEdit, boolean isNotFirst) {
        // Fee row with the yuan_each_degree unit, arguments 1, 1 and the raw value as center text.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_electricity_fee), value
                , context.getString(R.string.yuan_each_degree), 1, 1, canEdit, isNotFirst);
        bean.setKeyWord("electricity_fee");
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }


    /**
     * 供水方式
     *
     * @return
     */
    public AppHouseAllItemHelper creatWaterType(String value, boolean canEdit, boolean isNotFirst) {

        // Water-type row: label-keyed singleSelect, with the bean added to items only after the
        // choices are applied.
        String key = context.getString(R.string.add_house_water_type);
        HouseItemInforBean bean = new HouseItemInforBean(key, value, canEdit, isNotFirst);
        bean.setKeyWord("water_type");
        HouseArraysUtils.singleSelect(key, value, bean, type);
        items.add(bean);
        return this;
    }


    /**
     * 水费
     */
    public AppHouseAllItemHelper creatWaterFee(String value, boolean canEdit, boolean isNotFirst) {
        // Fee row with the yuan_each_ton unit, arguments 1, 1 and the raw value as center text.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_water_fee), value
                , context.getString(R.string.yuan_each_ton), 1, 1, canEdit, isNotFirst);
        bean.setKeyWord("water_fee");
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }


    /**
     * 燃气类型
     *
     * @return
     */
    public AppHouseAllItemHelper creatGasType(String value, boolean canEdit, boolean isNotFirst) {
        // The choice is made by singleHasOrNo rather than singleSelect, so no label-keyed or
        // database lookup runs for this row.
        String key1 = context.getString(R.string.add_house_gas_type);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("gas_type");
        HouseArraysUtils.singleHasOrNo(value, bean);
        items.add(bean);
        return this;
    }


    /**
     * 煤气费
     *
     * @return
     */
    public AppHouseAllItemHelper creatGasFee(String value, boolean canEdit, boolean isNotFirst) {
        // Fee row sharing the yuan_each_meter unit with the heating fee.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_gas_fee)
                , value, context.getString(R.string.yuan_each_meter), 1, 1, canEdit, isNotFirst);
        bean.setKeyWord("gas_fee");
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }


    /**
     * 地上车位
     */
    public AppHouseAllItemHelper creatAboverGroundParkingNumber(String value, boolean canEdit, boolean isNotFirst) {
        // Count row with no unit, arguments 1, 3 and maxLength 5. It sets no maxValue, so only the
        // length limit applies.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_above_ground_parking_space),
                value, null, 1, 3, canEdit, isNotFirst);
        bean.setKeyWord("above_ground_parking_space");
        bean.setMaxLength(5);
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }


    /**
     * 地下车位
     *
     * @return
     */
    public AppHouseAllItemHelper creatUndergroundParkingNumber(String value, boolean canEdit, boolean isNotFirst) {
        // Built the same way as the above-ground parking row, apart from its label and keyword.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_underground_parking_space),
                value, null, 1, 3, canEdit, isNotFirst);
        bean.setMaxLength(5);
        bean.setKeyWord("underground_parking_space");
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }


    /**
     * 车位比
     *
     * @return
     */
    public AppHouseAllItemHelper creatParkingRatio(String value, boolean canEdit, boolean isNotFirst) {

        // Free-entry row with no unit, arguments 1, 0 and maxLength 10. The ratio is kept as
        // typed, not computed from the two parking counts.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_parking_ratio),
                value, null, 1, 0, canEdit, isNotFirst);
        bean.setKeyWord("parking_ratio");
        bean.setTextCenter(value);
        bean.setMaxLength(10);
        items.add(bean);
        return this;
    }


    /**
     * 面宽
     *
     * @return
     */
    public AppHouseAllItemHelper creatFaceWidth(String value, boolean canEdit, boolean isNotFirst) {
        // Length row in meters with arguments 1, 1, like the depth, floor-height, width and length
        // rows.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_face_width), value, context.getString(R.string.meter), 1, 1, canEdit, isNotFirst);
        bean.setKeyWord("face_width");
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }


    /**
     * 进深
     */
    public AppHouseAllItemHelper creatHouseDepth(String value, boolean canEdit, boolean isNotFirst) {
        // Depth row in meters; its keyword is plain depth, without a house prefix.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_depth)
                , value, context.getString(R.string.meter), 1, 1, canEdit, isNotFirst);
        bean.setKeyWord("depth");
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }


    /**
     * 楼层数
     *
     * @return
     */
    public AppHouseAllItemHelper creatFloorNumber(String value, boolean canEdit, boolean isNotFirst) {
        // Unlike creatFloor, which generates its floor list in code, this row gets its choices
        // from label-keyed singleSelect.
        String key1 = context.getString(R.string.add_house_floor_number);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("floor_number");
        items.add(bean);
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;
    }


    /**
     * 层高
     */
    public AppHouseAllItemHelper creatFloorHeight(String value, boolean canEdit, boolean isNotFirst) {
        // Floor-height row in meters with arguments 1, 1 and the raw value as center text.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_floor_height)
                , value, context.getString(R.string.meter), 1, 1, canEdit, isNotFirst);

        bean.setKeyWord("floor_height");
        bean.setTextCenter(value);

        items.add(bean);

        return this;
    }


    /**
     * 位置
     *
     * @return
     */
    public AppHouseAllItemHelper creatLocation(String value, boolean canEdit, boolean isNotFirst) {
        // Location row: the bean is added first, then singleSelect is applied with the label as
        // key.
        String key1 = context.getString(R.string.add_house_location);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("location");
        items.add(bean);
        HouseArraysUtils.singleSelect(key1, value, bean, type);

        return this;

    }

    public AppHouseAllItemHelper creatLot(String value, boolean canEdit, boolean isNotFirst) {
        // Lot row, built exactly like the location row but with its own label and keyword.
        String key1 = context.getString(R.string.add_house_lot);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("lot");
        items.add(bean);
        HouseArraysUtils.singleSelect(key1, value, bean, type);

        return this;
    }

    /**
     * 门面类型
     *
     * @return
     */
    public AppHouseAllItemHelper creatShopType(String value, boolean canEdit, boolean isNotFirst) {
        // Shop-type row using the same add-then-singleSelect order as the location row.
        String key1 = context.getString(R.string.add_house_shop_type);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("shop_type");
        items.add(bean);
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;
    }

    /**
     * 行业
     *
     * @return
     */
    public AppHouseAllItemHelper creatIndustry(String value, boolean canEdit, boolean isNotFirst) {
        // The keyword is set only after the bean is added and singleSelect has run, which changes
        // nothing unless singleSelect reads the keyword.
        String key1 = context.getString(R.string.add_house_industry);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        items.add(bean);
        bean.setKeyWord("industry");
        return this;

    }


    /**
     * 　卫生间
     *
     * @return
     */
    public AppHouseAllItemHelper creatWc(String value, boolean canEdit, boolean isNotFirst) {
        // Toilet row uses the has/none helper, so it needs no database type.
        String key1 = context.getString(R.string.add_house_wc);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("wc");
        HouseArraysUtils.singleHasOrNo(value, bean);
        return this;
    }


    /**
     * 容积率
     *
     * @return
     */
    public AppHouseAllItemHelper creatRoomRate(final String value, boolean canEdit, boolean isNotFirst) {
        // Ratio row with the percent unit and maxValue 9999.99f, set as a float literal.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_room_rate), value,
                context.getString(R.string.percent), 1, 1, canEdit, isNotFirst);
        bean.setMaxValue(9999.99f);
        bean.setKeyWord("room_rate");
        items.add(bean);
        bean.setTextCenter(value);

        return this;
    }

    /**
     * 写字楼等级
     *
     * @return
     */
    public AppHouseAllItemHelper creatOfficeLevel(String value, boolean canEdit, boolean isNotFirst) {
        // The label comes from a resource, but singleSelect gets the literal 写字楼级别 as its key, so
        // renaming the resource changes only the title, not the key passed.
        String key1 = context.getString(R.string.add_house_office_level);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("office_level");
        items.add(bean);
        HouseArraysUtils.singleSelect("写字楼级别", value, bean, type);

        return this;
    }


    /**
     * ＊空调型类
     *
     * @return
     */
    public AppHouseAllItemHelper creatAirConditioninType(String value, boolean canEdit, boolean isNotFirst) {
        // Air-conditioning-type row: label-keyed singleSelect after the bean is added.
        String key1 = context.getString(R.string.add_house_air_conditioning_type);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("air_conditioning_type");
        items.add(bean);
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;
    }

    /**
     * 空调费
     *
     * @return
     */
    public AppHouseAllItemHelper creatAirConditioninFee(String value, boolean canEdit, boolean isNotFirst) {
        // Fee row with the same yuan_each_month unit as the property fee.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_air_conditioning_fee), value,
                context.getString(R.string.yuan_each_month), 1, 1, canEdit, isNotFirst);

        bean.setKeyWord("air_conditioning_fee");
        items.add(bean);
        bean.setTextCenter(value);
        return this;
    }


    /**
     * 楼栋类型
     *
     * @return
     */
    public AppHouseAllItemHelper creatOfficeBuildingType(String value, boolean canEdit, boolean isNotFirst) {
        // Building-type row: singleSelect is applied before the bean is added to items.
        String key1 = context.getString(R.string.add_house_office_building);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("office_building");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        items.add(bean);
        return this;
    }


    /**
     * 　地下车库
     *
     * @return
     */
    public AppHouseAllItemHelper creatUndergroundGarage(String value, boolean canEdit, boolean isNotFirst) {
        // Garage row answered with has/none rather than a keyed list.
        String key1 = context.getString(R.string.add_house_underground_garage);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("underground_garage");
        HouseArraysUtils.singleHasOrNo(value, bean);
        items.add(bean);

        return this;
    }


    /**
     * 厂房类型
     *
     * @return
     */
    public AppHouseAllItemHelper creatFactoryType(String value, boolean canEdit, boolean isNotFirst) {
        // Factory-type row, with label-keyed singleSelect and the bean added last.
        String key1 = context.getString(R.string.add_house_factory);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("factory");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        items.add(bean);
        return this;
    }


    /**
     * 宽度
     *
     * @return
     */
    public AppHouseAllItemHelper creatWidth(String value, boolean canEdit, boolean isNotFirst) {
        // Width row in meters with arguments 1, 1.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_width)
                , value, context.getString(R.string.meter), 1, 1, canEdit, isNotFirst);
        bean.setKeyWord("width");
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }

    /**
     * 长度
     *
     * @return
     */
    public AppHouseAllItemHelper creatLength(String value, boolean canEdit, boolean isNotFirst) {

        // Length row in meters with arguments 1, 1.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_length), value
                , context.getString(R.string.meter), 1, 1, canEdit, isNotFirst);
        bean.setKeyWord("length");
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }

    /**
     * 停车场类型
     *
     * @return
     */
    public AppHouseAllItemHelper creatParkingType(String value, boolean canEdit, boolean isNotFirst) {
        // Parking-type row: bean added first, then label-keyed singleSelect.
        String key1 = context.getString(R.string.add_house_parking_type);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("parking_type");
        items.add(bean);
        HouseArraysUtils.singleSelect(key1, value, bean, type);

        return this;
    }


    /**
     * 围墙
     */
    public AppHouseAllItemHelper creatFence(String value, boolean canEdit, boolean isNotFirst) {
        // Fence row built with the four-argument constructor and singleHasOrNo.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_fence), value
                , canEdit, isNotFirst);
        bean.setKeyWord("fence");
        HouseArraysUtils.singleHasOrNo(value, bean);
        items.add(bean);
        return this;

    }


    /**
     * 售价
     */
    public AppHouseAllItemHelper creatSalePrice(String value, boolean canEdit, boolean isNotFirst) {
        // Price row in the wan unit, capped by maxValue 99999.99f, the same cap used by the
        // remaining-loan, original-price and down-payment rows.
        HouseItemInforBean bean = new HouseItemInforBean(context.getString(R.string.add_house_price), value
                , context.getString(R.string.wan), 1, 1,
                canEdit, isNotFirst);
        bean.setKeyWord("price");
        items.add(bean);
        bean.setMaxValue(99999.99f);
        bean.setTextCenter(value);
        return this;
    }


    /**
     * 租赁费用
     */

    public AppHouseAllItemHelper creatRentPrice(String value, boolean canEdit, boolean isNotFirst, String key) {
        // Looks up the rent units in the helper's database and maps key to a unit name. The
        // matched name becomes the unit shown beside the amount.
        List<ZiKeys> ziKeyses = DatabaseUtils.getInstance(type).getZiKeys("租价单位");
        String centerValue = null;
        // When key is null or no entry's value equals it, centerValue stays null. The break makes
        // the first matching entry win when values repeat.
        if (key != null) {
            for (ZiKeys ziKeys : ziKeyses) {
                if (ziKeys.value.equals(key)) {
                    centerValue = ziKeys.name;
                    break;
                }
            }
        }
        HouseItemInforBean houseItemInforBean;
        // Arguments 3, 1 are used only by the two rent rows. The unit falls back to 元/月 when no
        // unit matched. Example: key "2" matching an entry named 元/年 shows 元/年, while an unmatched
        // key shows 元/月.
        houseItemInforBean = new HouseItemInforBean(context.getString(R.string.add_house_rent_price), value
                , TextUtils.isEmpty(centerValue) ? "元/月" : centerValue
                , 3, 1,
                canEdit, isNotFirst);

        // The row carries two values, the amount under keyWord and the unit under keyWord1.
        houseItemInforBean.setKeyWord("rent_price");
        houseItemInforBean.setKeyWord1("rent_price_unit");
        // The right-hand value is the matched unit key, or "1" when the unit falls back to "元/月".
        houseItemInforBean.setValueRight(TextUtils.isEmpty(centerValue) ? "1" : key);
        // The whole unit list becomes the choices, so the unit can be changed after the row is
        // built, not only the preselected one.
        houseItemInforBean.setSelects(ziKeyses);
        houseItemInforBean.setTextCenter(value);
        items.add(houseItemInforBean);
        return this;
    }


    public AppHouseAllItemHelper creatRentPriceNEW(String value, boolean canEdit, boolean isNotFirst, String key) {
        // Differs from creatRentPrice in reading the unit list from the APP database whatever type
        // this helper holds, and in the keywords priceTotal and priceType.
        List<ZiKeys> ziKeyses = DatabaseUtils.getInstance(DataBaseType.APP).getZiKeys("租价单位");
        String centerValue = null;
        if (key != null) {
            for (ZiKeys ziKeys : ziKeyses) {
                if (ziKeys.value.equals(key)) {
                    centerValue = ziKeys.name;
                    break;
                }
            }
        }
        HouseItemInforBean houseItemInforBean;
        houseItemInforBean = new HouseItemInforBean(context.getString(R.string.add_house_rent_price), value
                , TextUtils.isEmpty(centerValue) ? "元/月" : centerValue
                , 3, 1,
                canEdit, isNotFirst);

        houseItemInforBean.setKeyWord("priceTotal");
        houseItemInforBean.setKeyWord1("priceType");
        // As in creatRentPrice, the matched unit key, or "1" when the unit falls back to "元/月".
        houseItemInforBean.setValueRight(TextUtils.isEmpty(centerValue) ? "1" : key);
        houseItemInforBean.setSelects(ziKeyses);
        houseItemInforBean.setTextCenter(value);
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * 户型
     */
    public AppHouseAllItemHelper creatHouseType(String value, boolean canEdit, boolean isNotFirst) {
        // House-type row: seven-argument constructor with arguments 2, 0 and no unit, followed by
        // label-keyed singleSelect.
        String key1 = context.getString(R.string.add_house_house_type);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 2, 0,
                canEdit, isNotFirst);
        bean.setKeyWord("house_type");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        items.add(bean);
        return this;
    }


    /**
     * 房屋等级
     *
     * @return
     */
    public AppHouseAllItemHelper creatHouseLevel(String value, boolean canEdit, boolean isNotFirst) {
        // House-level row, built the same way as the house-type row.
        String key1 = context.getString(R.string.add_house_house_lev);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 2,
                0, canEdit, isNotFirst);
        bean.setKeyWord("house_lev");
        items.add(bean);
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;
    }


    /**
     * 装修情况
     *
     * @return
     */
    public AppHouseAllItemHelper creatHouseDecoration(String value, boolean canEdit, boolean isNotFirst) {
        // Decoration row: the older single path, always using singleSelect.
        String key1 = context.getString(R.string.add_house_decoration);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("decoration");
        items.add(bean);
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;
    }


    /**
     * 装修情况
     *
     * @return
     */
    public AppHouseAllItemHelper creatHouseDecorationNEW(String value, boolean canEdit, boolean isNotFirst) {
        // Keyword decorate. Unlike creatHouseDecoration, the choice helper here depends on a
        // stored preference.
        String key1 = context.getString(R.string.add_house_decoration);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("decorate");
        items.add(bean);
        // Exactly the string "1" stored under Param.enableSharingRent selects singleSelectNEW; any
        // other stored string selects the older singleSelect with the same arguments.
        if (SharedPreferencesUtil.getString(Param.enableSharingRent).equals("1")) {
            HouseArraysUtils.singleSelectNEW(key1, value, bean, type);
        } else {
            HouseArraysUtils.singleSelect(key1, value, bean, type);
        }
        return this;
    }


    /**
     * 租赁方式
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatRentType(String value, boolean canEdit, boolean isNotFirst) {
        // The label comes from a resource, but singleSelect gets the literal 租赁方式 as its key, so
        // the title and the key can differ.
        String key1 = context.getString(R.string.add_house_rent_type);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("rent_type");
        HouseArraysUtils.singleSelect("租赁方式", value, bean, type);
        return this;
    }


    /**
     * 租期
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatRentTime(String value, boolean canEdit, boolean isNotFirst) {
        // Rent-term row: label-keyed singleSelect after the bean is added.
        String key1 = context.getString(R.string.add_house_rent_time);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("rent_time");
        items.add(bean);
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;

    }


    /**
     * 租客类型
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatTenantType(String value, boolean canEdit, boolean isNotFirst) {
        // Tenant-type row, built the same way as the rent-term row.
        String key1 = context.getString(R.string.add_house_tenant_type);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("tenant_type");
        items.add(bean);
        HouseArraysUtils.singleSelect(key1, value, bean, type);

        return this;
    }

    /**
     * 租客人数
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatTenantNumber(String value, boolean canEdit, boolean isNotFirst) {
        // Count row with the person unit and arguments 1, 3. Both limits are set: at most 3
        // characters and a value of at most 127.
        String key1 = context.getString(R.string.add_house_tenant_number);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, context.getString(R.string.person), 1, 3, canEdit,
                isNotFirst);
        items.add(bean);
        bean.setKeyWord("tenant_number");
        bean.setMaxLength(3);
        bean.setMaxValue(127);
        bean.setTextCenter(value);
        return this;
    }


    public AppHouseAllItemHelper creatPremisesPermitDate(String value, boolean canEdit, boolean isNotFirst) {
        // Date-named row that gets a keyed list through singleSelect, unlike creatDelegateDate,
        // which only sets selectType 3.
        String key1 = context.getString(R.string.add_house_premisesPermitDate);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 2, 0, canEdit,
                isNotFirst);
        items.add(bean);
        bean.setKeyWord("premisesPermitDate");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;
    }

    /**
     * 是否唯一住房
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatOnly(String value, boolean canEdit, boolean isNotFirst) {
        // Only-home row: yes/no with arguments 2, 0, like the school-district row.
        String key1 = context.getString(R.string.add_house_only_house);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 2, 0, canEdit,
                isNotFirst);
        items.add(bean);
        bean.setKeyWord("only_house");
        HouseArraysUtils.singleYesOrNo(value, bean);
        return this;
    }


    public AppHouseAllItemHelper creatTag(List<String> value, boolean canEdit, boolean isNotFirst, boolean highQuality, boolean focused) {
        // Multi-select tag row whose choices are built here, not read from a database: zero, one
        // or two fixed tags, each with equal name and value. Example: highQuality true and focused
        // false gives a single choice, and both false gives an empty list.
        String key1 = context.getString(R.string.add_house_tag);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 2, 0, canEdit,
                isNotFirst);
        bean.setMultipleSelection(true);
        items.add(bean);
        List<ZiKeys> strings = new ArrayList<>();
        if (highQuality) {
            strings.add(new ZiKeys("优质房", "优质房"));
        }
        if (focused) {
            strings.add(new ZiKeys("聚焦房", "聚焦房"));
        }
        bean.setKeyWord("tag");
        bean.setSelects(strings);
        return this;
    }

    /**
     * 现状
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatStatusQuo(String value, boolean canEdit, boolean isNotFirst) {
        // Status row: label-keyed singleSelect after the bean is added.
        String key1 = context.getString(R.string.add_house_status_quo);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("status_quo");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;

    }

    /**
     * 委托来源
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatDelegateSource(String value, boolean canEdit, boolean isNotFirst) {
        // Prefers a ZiKeys list stored as JSON in shared preferences under Param.HOUSEDELEGATION
        // and uses label-keyed singleSelect only when that list is unavailable.
        String key1 = context.getString(R.string.add_house_delegate_source);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("delegate_source");
        List<ZiKeys> ziKeysList = null;
        // Gson returns null for null input, and a parse failure is caught and logged. Either way
        // ziKeysList stays null and the fallback below is taken.
        try {
            String string = SharedPreferencesUtil.getString(Param.HOUSEDELEGATION);
            Gson gson = new Gson();
            ziKeysList = gson.fromJson(string, new TypeToken<List<ZiKeys>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback returns early, so the value lookup below runs only for the stored list. The
        // bean is already in items on both paths.
        if (ziKeysList == null) {
            HouseArraysUtils.singleSelect(key1, value, bean, type);
            return this;
        }
        bean.setSelects(ziKeysList);
        // There is no break, so if several entries share the value, the last one's name is shown.
        // With no match, the center text is left unset.
        if (value != null) {
            for (ZiKeys keys : ziKeysList) {
                if (keys.value.equals(value)) {
                    bean.setTextCenter(keys.name);
                }
            }
        }
        return this;
    }


    public AppHouseAllItemHelper creatDelegateSourceNEW(String value, boolean canEdit, boolean isNotFirst) {
        // The same as creatDelegateSource, with the keyword delegateSource, including the
        // preference-first lookup and the singleSelect fallback.
        String key1 = context.getString(R.string.add_house_delegate_source);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("delegateSource");
        List<ZiKeys> ziKeysList = null;
        try {
            String string = SharedPreferencesUtil.getString(Param.HOUSEDELEGATION);
            Gson gson = new Gson();
            ziKeysList = gson.fromJson(string, new TypeToken<List<ZiKeys>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ziKeysList == null) {
            HouseArraysUtils.singleSelect(key1, value, bean, type);
            return this;
        }
        bean.setSelects(ziKeysList);
        if (value != null) {
            for (ZiKeys keys : ziKeysList) {
                if (keys.value.equals(value)) {
                    bean.setTextCenter(keys.name);
                }
            }
        }
        return this;
    }

    /**
     * 委托类型
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatDelegateType(String value, boolean canEdit, boolean isNotFirst) {
        // Delegation-type row: label-keyed singleSelect after the bean is added.
        String key1 = context.getString(R.string.add_house_delegate_type);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("delegate_type");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;

    }

    /**
     * 委托到期时间
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatDelegateDate(String value, boolean canEdit, boolean isNotFirst) {
        // Date row marked selectType 3. It sets no choice list or center text, leaving the value
        // passed to the constructor as the only data.
        String key1 = context.getString(R.string.add_house_delegate_date);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setSelectType(3);
        items.add(bean);
        bean.setKeyWord("delegate_date");
        return this;
    }

    /**
     * 看房时间
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     */
    public AppHouseAllItemHelper creatViewintTime(String value, boolean canEdit, boolean isNotFirst) {
        // Viewing-time row: label-keyed singleSelect after the bean is added.
        String key1 = context.getString(R.string.add_house_viewing_time);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("viewing_time");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;
    }

    /**
     * 是否公摊
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatIsCommon(String value, boolean canEdit, boolean isNotFirst) {
        // Shared-area row answered through singleYesOrNo with the four-argument constructor.
        String key1 = context.getString(R.string.add_house_is_common);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("is_common");
        HouseArraysUtils.singleYesOrNo(value, bean);
        return this;

    }

    /**
     * 抵押情况
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatMortageState(String value, boolean canEdit, boolean isNotFirst) {
        // Mortgage row answered with has/none; the keyword is set before the bean is added.
        String key1 = context.getString(R.string.add_house_mortgage_status);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setKeyWord("mortgage_status");
        items.add(bean);
        HouseArraysUtils.singleHasOrNo(value, bean);
        return this;
    }

    /**
     * 贷款情况
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatLoanStituation(String value, boolean canEdit, boolean isNotFirst) {
        // Loan row answered with has/none after the bean is added.
        String key1 = context.getString(R.string.add_house_loan_situation);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("loan_situation");
        HouseArraysUtils.singleHasOrNo(value, bean);
        return this;
    }


    /**
     * 贷款余额
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     * @return
     */
    public AppHouseAllItemHelper creatLoanRemaining(String value, boolean canEdit, boolean isNotFirst) {
        // Amount in the wan unit with maxValue 99999.99f, matching the price rows.
        String key1 = context.getString(R.string.add_house_remaining_loan);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, context.getString(R.string.wan), 1, 1, canEdit,
                isNotFirst);
        bean.setKeyWord("remaining_loan");
        items.add(bean);
        bean.setMaxValue(99999.99f);
        bean.setTextCenter(value);
        return this;

    }

    /**
     * 产权证明类型
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     */
    public AppHouseAllItemHelper creatOwnerShipProve(String value, boolean canEdit, boolean isNotFirst) {
        // Proof-type row: label-keyed singleSelect after the bean is added.
        String key1 = context.getString(R.string.add_house_ownership_prove);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("ownership_prove");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;
    }


    /**
     * 　产权證號碼
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     */
    public AppHouseAllItemHelper creatOwnershipNumber(String value, boolean canEdit, boolean isNotFirst) {
        // Free-text row with no unit and arguments 1, 0, like the parking ratio, but with no
        // length limit set.
        String key1 = context.getString(R.string.add_house_ownership_number);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, null, 1, 0, canEdit,
                isNotFirst);
        bean.setKeyWord("ownership_number");
        bean.setTextCenter(value);
        items.add(bean);
        return this;
    }

    /**
     * 　原价
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     */
    public AppHouseAllItemHelper creatOriginalPrice(String value, boolean canEdit, boolean isNotFirst) {
        // Amount in the wan unit; its maxValue is set after the text, which makes no difference to
        // the stored row.
        String key1 = context.getString(R.string.add_house_original_price);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, context.getString(R.string.wan), 1, 1, canEdit,
                isNotFirst);
        items.add(bean);
        bean.setKeyWord("original_price");
        bean.setTextCenter(value);
        bean.setMaxValue(99999.99f);
        return this;
    }

    /**
     * 付款要求（买卖）
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     */
    public AppHouseAllItemHelper creatPaymentRequest(String value, boolean canEdit, boolean isNotFirst) {
        // The label comes from a resource, but singleSelect gets the literal 付款要求（买卖） as its key.
        // The keyword is set after that call.
        String key1 = context.getString(R.string.add_house_payment_request);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        HouseArraysUtils.singleSelect("付款要求（买卖）", value, bean, type);
        bean.setKeyWord("payment_request");

        return this;
    }


    /**
     * 付款要求（租赁）
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     */
    public AppHouseAllItemHelper creatPaymentRentRequest(String value, boolean canEdit, boolean isNotFirst) {
        // Shares the label and the keyword payment_request with creatPaymentRequest; only the
        // literal key 付款要求（租赁） differs. Rows from both methods in one chain would therefore carry
        // the same keyword.
        String key1 = context.getString(R.string.add_house_payment_request);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("payment_request");
        HouseArraysUtils.singleSelect("付款要求（租赁）", value, bean, type);
        return this;
    }

    /**
     * 定金要求
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     */
    public AppHouseAllItemHelper creatDepositRequest(String value, boolean canEdit, boolean isNotFirst) {
        // Deposit row: label-keyed singleSelect after the bean is added.
        String key1 = context.getString(R.string.add_house_deposit_request);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("deposit_request");
        HouseArraysUtils.singleSelect(key1, value, bean, type);
        return this;

    }

    /**
     * 首付要求
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     */
    public AppHouseAllItemHelper creatDownPaymentRequest(String value, boolean canEdit, boolean isNotFirst) {
        // Amount in the wan unit with maxValue 99999.99f.
        String key1 = context.getString(R.string.add_house_down_payment_request);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, context.getString(R.string.wan), 1, 1, canEdit
                , isNotFirst);
        items.add(bean);
        bean.setKeyWord("down_payment_request");
        bean.setTextCenter(value);
        bean.setMaxValue(99999.99f);
        return this;
    }


    /**
     * 配套设施(多选)
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     */
    public AppHouseAllItemHelper creatMathing(List<String> value, boolean canEdit, boolean isNotFirst) {
        // Multi-select row whose choices are the database entries stored under the label, rebuilt
        // so that each entry's name serves as both name and value. Incoming values are therefore
        // matched against names, not against the stored values.
        String key1 = context.getString(R.string.add_house_matching);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        bean.setMultipleSelection(true);
        items.add(bean);
        bean.setKeyWord("matching");
        List<ZiKeys> ziKeyses = DatabaseUtils.getInstance(type).getZiKeys(key1);
        List<ZiKeys> ziKeysList = new ArrayList<>();
        for (ZiKeys ziKeys : ziKeyses) {
            ZiKeys keys = new ZiKeys(ziKeys.name, ziKeys.name);
            ziKeysList.add(keys);
        }
        bean.setSelects(ziKeysList);
        // When BaseUtils.isCollectionsEmpty reports the list empty, the center text stays unset.
        // Otherwise the names of matched values are joined with Param.SPLIT. Example: values A and
        // B, both present, give A, then SPLIT, then B.
        if (!BaseUtils.isCollectionsEmpty(value)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < value.size(); i++) {
                String s = value.get(i);
                for (ZiKeys keys : ziKeysList) {
                    if (keys.value.equals(s)) {
                        builder.append(keys.name);
                        // Whether a separator follows is decided by the value's index in the input
                        // list, not by how many names have been appended so far.
                        if (i < value.size() - 1) {
                            builder.append(Param.SPLIT);
                        }
                    }
                }
            }
            bean.setTextCenter(builder.toString());

        }
        return this;
    }


    /**
     * 免租期
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     */
    public AppHouseAllItemHelper creatFreeTime(String value, boolean canEdit, boolean isNotFirst) {
        // Day-count row with the 天 unit, arguments 1, 3 and maxLength 5.
        String key1 = context.getString(R.string.add_house_free_time);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, "天", 1,
                3, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("free_time");
        bean.setMaxLength(5);
        bean.setTextCenter(value);
        return this;
    }

    /**
     * 中介费要求
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     */
    public AppHouseAllItemHelper creatTranFree(String value, boolean canEdit, boolean isNotFirst) {
        // Fee row with the 元 unit. Its maxValue is given as the double literal 9999999999.99,
        // larger than the float caps on the price rows.
        String key1 = context.getString(R.string.add_house_tran_fee);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, "元", 1,
                1, canEdit, isNotFirst);
        items.add(bean);
        bean.setKeyWord("tran_fee");
        bean.setMaxValue(9999999999.99);
        bean.setTextCenter(value);
        return this;
    }

    /**
     * 备注
     *
     * @param value
     * @param canEdit
     * @param isNotFirst
     */
    public AppHouseAllItemHelper creatRemark(String value, boolean canEdit, boolean isNotFirst) {
        // The only method that sets an item type: itemType 1, with the raw remark as center text.
        String key1 = context.getString(R.string.add_house_remark);
        HouseItemInforBean bean = new HouseItemInforBean(key1, value, canEdit, isNotFirst);
        items.add(bean);
        bean.setItemType(1);
        bean.setKeyWord("remark");
        bean.setTextCenter(value);
        return this;
    }

}

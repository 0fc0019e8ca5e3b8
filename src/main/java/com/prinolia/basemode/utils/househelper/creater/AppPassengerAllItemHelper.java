/*
 * Builds an ordered list of HouseItemInforBean form rows through chained calls, one row per creat
 * method called. The creat methods resolve a title, and sometimes a unit label, from the Context,
 * give the bean a fixed keyword and append it to the shared items list. They fill in the row's
 * options in one of four ways: through AppPassengerArraysUtils, from the DatabaseUtils dictionary
 * for the configured DataBaseType, from JSON cached in SharedPreferencesUtil, or not at all for
 * free-entry rows. Rows appear in call order, and getItems returns the same list the methods keep
 * appending to.
 */
package com.prinolia.basemode.utils.househelper.creater;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.AppPassengerArraysUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 为客源添加item视图
 */

public  class AppPassengerAllItemHelper {
    /**
     * Rows are added here in the order the creat methods are called. getItems returns this exact
     * list rather than a copy, so the caller's call chain fixes the form order.
     */
    protected List<HouseItemInforBean> items = new ArrayList<>();
    /**
     * Every creat method reads its row title from string resources through this, so it must stay
     * usable for as long as rows are being built.
     */
    protected Context context;
    /**
     * Chooses which DatabaseUtils instance answers dictionary lookups. In the two area methods it
     * also decides whether the city id comes from Param.CITY_ID (APP) or from Param.SHARE_CITY_ID
     * (any other value).
     */
    protected DataBaseType type;

    public AppPassengerAllItemHelper(Context context, DataBaseType type) {
        this.context = context;
        this.type = type;
        // The check runs after the assignments, but a null type still throws NullPointerException
        // with this message before the helper can be used. Context has no such check, so a null
        // context only fails at the first creat call.
        Objects.requireNonNull(type, "type cannot be null");
    }

    /**
     * Returns the live list. Rows added by later creat calls also appear in a list obtained
     * earlier, and changes the caller makes to it change what this helper holds.
     */
    public List<HouseItemInforBean> getItems() {
        return items;
    }

    /**
     * Single-choice row whose options are looked up under a fixed category label instead of the
     * resolved title. The bean is added before singleSelect fills it, which makes no difference
     * because the list holds a reference to the same object.
     */
    public AppPassengerAllItemHelper creatKeLevel(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_ke_level);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, null, 2, 0, isState, isRequired);
        houseItemInforBean.setKeyWord("ke_level");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect("客源等级", value, houseItemInforBean, type);
        return this;
    }

    /**
     * Follows the creatKeLevel pattern, but passes the resolved title as the lookup label, so the
     * lookup uses whatever text the current resources give for that string.
     */
    public AppPassengerAllItemHelper creatDemandLevel(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_demand_level);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, null, 2, 0, isState, isRequired);
        houseItemInforBean.setKeyWord("demand_level");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        return this;
    }

    /**
     * Numeric entry row with the R.string.wan unit label. The raw value is repeated as center
     * text, and entry is capped at 99999.99; the cap is set after the add, which works because the
     * stored bean is the same object.
     */
    public AppPassengerAllItemHelper creatHouseBudget(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_house_budget);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, context.getString(R.string.wan), 4, 1, isState, isRequired);
        houseItemInforBean.setTextCenter(value);
        houseItemInforBean.setKeyWord("house_budget");
        items.add(houseItemInforBean);
        houseItemInforBean.setMaxValue(99999.99f);
        return this;
    }

    /**
     * Pairs an amount, under keyword rent_budget, with a selectable price unit, under keyword
     * price_unit. The unit options come from a fixed dictionary category.
     */
    public AppPassengerAllItemHelper creatRentBudget(String value, boolean isState, boolean isRequired ,String priceUnit) {

        String title = context.getString(R.string.add_per_rent_budget);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, context.getString(R.string.yuan_each_month), 5, 1, isState, isRequired);
        houseItemInforBean.setItemType(5);
        houseItemInforBean.setTextCenter(value);
        houseItemInforBean.setKeyWord("rent_budget");
        houseItemInforBean.setKeyWord1("price_unit");
        // This one list serves two purposes: it is searched below for the unit's display name, and
        // it becomes the row's options through setSelects.
        List<ZiKeys> ziKeys = DatabaseUtils.getInstance(type).getZiKeys("租价单位");

        String name=null;

        // Finds the display name for the given unit code, and the first match ends the search.
        // When priceUnit is null the loop is skipped and name stays null.
        if (priceUnit != null) {
            for (ZiKeys keys : ziKeys) {
                if (keys.value.equals(priceUnit)) {
                    name = keys.name;
                    break;
                }
            }
        }


        // Falls back to the per-month label when no code was given or no entry matched. For
        // example, an unknown code "9" leaves name null, so the row shows the per-month text while
        // valueRight below still stores "9".
        if (TextUtils.isEmpty(name)) {
            name = context.getString(R.string.yuan_each_month);
        }


        // The cap depends only on the name being shown. The per-month label gives 10000 * 10000 =
        // 100,000,000, and any other unit name gives 9999.99.
        houseItemInforBean.setMaxValue(context.getString(R.string.yuan_each_month).equals(name) ? 10000 * 10000f : 9999.99f);
        // A null priceUnit stores "1" as the selected unit code. A non-null one is kept exactly as
        // passed, even if it matched no dictionary entry.
        houseItemInforBean.setValueRight(priceUnit == null ? "1" : priceUnit);
        houseItemInforBean.setTextRight(name);

        houseItemInforBean.setSelects(ziKeys);
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Plain numeric row with a square-metre unit label. Unlike the budget rows, no maximum value
     * or length limit is set.
     */
    public AppPassengerAllItemHelper creatIntentionArea(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_intention_area);

        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, context.getString(R.string.square_meter), 4, 1, isState, isRequired);
        houseItemInforBean.setTextCenter(value);
        houseItemInforBean.setKeyWord("intention_area");
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Multi-select row whose options are the districts of the current city, read from area JSON
     * cached in SharedPreferencesUtil.
     */
    public AppPassengerAllItemHelper creatDemandDistrict(List<String> value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_demand_district);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("demand_district");
        houseItemInforBean.setMultipleSelection(true);
        houseItemInforBean.setItemType(6);
        items.add(houseItemInforBean);
        // Two reads are chained here: the first returns the city id, and the second uses that id
        // as the key of the cached area JSON. Both entries must exist for any options to appear.
        String cityID = SharedPreferencesUtil.getString(type == DataBaseType.APP ? Param.CITY_ID : Param.SHARE_CITY_ID);
        String getJson = SharedPreferencesUtil.getString(cityID);
        AreaBean bean = null;
        // Gson returns null for a null or empty string. That leaves bean null, so the row gets an
        // empty option list and no center text.
        try {
            bean = new Gson().fromJson(getJson, AreaBean.class);
        } catch (JsonSyntaxException e) {
            // A malformed cache entry is deleted so later calls do not fail on it again. This call
            // still ends with an empty option list.
            SharedPreferencesUtil.removeByKey(cityID);
            e.printStackTrace();
        }
        List<ZiKeys> keys = new ArrayList<>();
        if (bean != null && bean.getResult() != null) {
            StringBuilder builder = new StringBuilder();
            // Every district in the cache becomes an option. Names whose key value is in the
            // passed list are joined with Param.SPLIT in cache order, not in the order of value.
            // For example, selecting A and C out of A, B, C builds A, SPLIT, C, SPLIT.
            for (AreaBean.ResultBean temp : bean.getResult()) {
                ZiKeys ziKeys = new ZiKeys(temp.getId(), temp.getName());
                keys.add(ziKeys);
                if (!BaseUtils.isCollectionsEmpty(value)) {
                    if (value.contains(ziKeys.value)) {
                        builder.append(ziKeys.name);
                        builder.append(Param.SPLIT);
                    }
                }
            }
            // When the text ends with Param.SPLIT its last character is deleted, so the example
            // above ends as A, SPLIT, C. If nothing was selected, the center text is set to an
            // empty string.
            if (builder.toString().endsWith(Param.SPLIT)) {
                builder.delete(builder.length() - 1, builder.length());
            }
            houseItemInforBean.setTextCenter(builder.toString());
        }
        // Always receives a non-null list, which is empty when the cache was missing or
        // unreadable.
        houseItemInforBean.setSelects(keys);
        return this;
    }

    /**
     * Uses the same city cache and failure handling as creatDemandDistrict, but goes one level
     * deeper: the plates of every district are flattened into a single option list.
     */
    public AppPassengerAllItemHelper creatDemandPlate(List<String> value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_demand_plate);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setItemType(6);
        houseItemInforBean.setKeyWord("demand_plate");
        houseItemInforBean.setMultipleSelection(true);
        items.add(houseItemInforBean);
        String cityID = SharedPreferencesUtil.getString(type == DataBaseType.APP ? Param.CITY_ID : Param.SHARE_CITY_ID);
        String getJson = SharedPreferencesUtil.getString(cityID);
        AreaBean bean = null;
        try {
            bean = new Gson().fromJson(getJson, AreaBean.class);
        } catch (JsonSyntaxException e) {
            SharedPreferencesUtil.removeByKey(cityID);
            e.printStackTrace();
        }
        List<ZiKeys> keys = new ArrayList<>();
        if (bean != null && bean.getResult() != null) {
            StringBuilder builder = new StringBuilder();
            for (AreaBean.ResultBean temp : bean.getResult()) {
                // A district whose area list is null is skipped and adds no options, rather than
                // making the loop fail.
                if (temp.getAreas() != null) {
                    for (AreaBean.ResultBean.AreasBean temp2 : temp.getAreas()) {
                        ZiKeys ziKeys = new ZiKeys(temp2.getId(), temp2.getName());
                        keys.add(ziKeys);
                        if (!BaseUtils.isCollectionsEmpty(value)) {
                            if (value.contains(ziKeys.value)) {
                                builder.append(ziKeys.name);
                                builder.append(Param.SPLIT);
                            }
                        }
                    }
                }
            }
            // Trims the trailing separator the same way creatDemandDistrict does; with no matches
            // the center text becomes empty.
            if (builder.toString().endsWith(Param.SPLIT)) {
                builder.delete(builder.length() - 1, builder.length());
            }
            houseItemInforBean.setTextCenter(builder.toString());
        }
        houseItemInforBean.setSelects(keys);
        return this;
    }

    /**
     * Free-entry row with a fixed room unit label and no option lookup. The value is also shown as
     * center text.
     */
    public AppPassengerAllItemHelper creatDemandHouseType(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_demand_house_type);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, "室", 4, 3, isState, isRequired);
        houseItemInforBean.setItemType(4);
        houseItemInforBean.setTextCenter(value);
        houseItemInforBean.setKeyWord("demand_house_type");
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Keeps the list as the row's value but shows houseNumber as its center text. The displayed
     * text and the stored values are passed in separately, and nothing here checks them against
     * each other.
     */
    public AppPassengerAllItemHelper creatDemandHouse(List<String> vlaue, String houseNumber, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_demand_house);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, vlaue, isState, isRequired);
        houseItemInforBean.setKeyWord("demand_house");
        houseItemInforBean.setTextCenter(houseNumber);
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * The lookup runs before the bean is added, unlike most single-choice rows, but the same
     * object ends up in the list either way. The third flag goes into the constructor slot the
     * other methods use for isRequired.
     */
    public AppPassengerAllItemHelper creatBuildForm(String value, boolean isState, boolean ischeck) {
        String title = context.getString(R.string.add_per_building_form);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, null, 0, 0, isState, ischeck);
        AppPassengerArraysUtils.singleSelect("建筑形态（客源）", value, houseItemInforBean, type);
        houseItemInforBean.setKeyWord("building_form");
        items.add(houseItemInforBean);
        return this;
    }


    /**
     * Built like creatDemandHouseType, with a floor unit label. No maximum value or length is
     * applied.
     */
    public AppPassengerAllItemHelper creatFollor(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_floor);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, "层", 4, 3, isState, isRequired);
        houseItemInforBean.setItemType(4);
        houseItemInforBean.setTextCenter(value);
        houseItemInforBean.setKeyWord("floor");
        items.add(houseItemInforBean);

        return this;
    }

    /**
     * Multi-select row whose options and preselection are set by
     * AppPassengerArraysUtils.multipleSelect, using the resolved title as the category label.
     */
    public AppPassengerAllItemHelper creatOriented(List<String> value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_oriented);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("oriented");
        houseItemInforBean.setMultipleSelection(true);
        AppPassengerArraysUtils.multipleSelect(title, value, houseItemInforBean, type);
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Single-choice row looked up by the resolved title. The keyword is set after the add, which
     * is fine because the list holds the same object.
     */
    public AppPassengerAllItemHelper creatBuildTime(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_building_times);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, null, 0, 0, isState, isRequired);
        items.add(houseItemInforBean);
        houseItemInforBean.setKeyWord("building_times");
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);

        return this;
    }

    /**
     * Multi-select row with the same shape as creatOriented. The multiple-selection flag is set
     * before multipleSelect runs.
     */
    public AppPassengerAllItemHelper creatDecoration(List<String> value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_decoration);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("decoration");
        items.add(houseItemInforBean);
        houseItemInforBean.setMultipleSelection(true);
        AppPassengerArraysUtils.multipleSelect(title, value, houseItemInforBean, type);

        return this;
    }

    /**
     * Multi-select row looked up by the resolved title, with the same shape as the decoration and
     * subway rows.
     */
    public AppPassengerAllItemHelper creatMathing(List<String> value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_matching);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setMultipleSelection(true);
        items.add(houseItemInforBean);
        houseItemInforBean.setKeyWord("matching");
        AppPassengerArraysUtils.multipleSelect(title, value, houseItemInforBean, type);

        return this;
    }

    /**
     * Multi-select row for subways, with the same shape as creatMathing.
     */
    public AppPassengerAllItemHelper creatSubway(List<String> value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_subways);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setMultipleSelection(true);
        items.add(houseItemInforBean);
        houseItemInforBean.setKeyWord("subways");
        AppPassengerArraysUtils.multipleSelect(title, value, houseItemInforBean, type);

        return this;
    }

    /**
     * Yes/no row filled by AppPassengerArraysUtils.singleYesOrNo. It needs no dictionary and does
     * not depend on the DataBaseType.
     */
    public AppPassengerAllItemHelper creatSchoolSdistrict(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_school_district_room);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("school_district_room");
        AppPassengerArraysUtils.singleYesOrNo(value, houseItemInforBean);
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Yes/no row built the same way as the school-district row.
     */
    public AppPassengerAllItemHelper creatElevatorRoom(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_elevator_room);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        AppPassengerArraysUtils.singleYesOrNo(value, houseItemInforBean);
        houseItemInforBean.setKeyWord("elevator_room");
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Offers only the entries of a fixed tag dictionary category whose name equals one specific
     * label. Both setSelects and multipleSelect are given the filtered list, not the full
     * category.
     */
    public AppPassengerAllItemHelper creatTag(List<String> value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_tag);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, null, 2, 0, isState, isRequired);
        items.add(houseItemInforBean);

        List<ZiKeys> keys = DatabaseUtils.getInstance(type).getZiKeys("客源标签");
        List<ZiKeys> keys2 = new ArrayList<>();
        for (ZiKeys key : keys) {
            // The null check runs before equals, so entries with no name are left out instead of
            // causing an exception.
            if (key.name != null && key.name.equals("优质客")) {
                keys2.add(key);
            }
        }
        houseItemInforBean.setMultipleSelection(true);
        houseItemInforBean.setKeyWord("tag");
        houseItemInforBean.setSelects(keys2);
        AppPassengerArraysUtils.multipleSelect(keys2, value, houseItemInforBean);
        return this;
    }

    /**
     * Row with select type 3 and no options or unit. The check-out date and check-in time rows use
     * the same setup.
     */
    public AppPassengerAllItemHelper creatDelegateDate(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_delegate_date);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setSelectType(3);
        items.add(houseItemInforBean);
        houseItemInforBean.setKeyWord("delegate_date");
        return this;
    }

    /**
     * Same setup as creatDelegateDate, under keyword check_out_date.
     */
    public AppPassengerAllItemHelper creatChectOutDate(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_check_out_date);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setSelectType(3);
        items.add(houseItemInforBean);
        houseItemInforBean.setKeyWord("check_out_date");
        return this;
    }

    /**
     * Prefers a list of sources cached as JSON under Param.KEDELEGATION, and falls back to the
     * dictionary when that list is unavailable.
     */
    public AppPassengerAllItemHelper creatDelegateSource(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_delegate_sour);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        items.add(houseItemInforBean);
        houseItemInforBean.setKeyWord("delegate_sour");
        List<ZiKeys> keys = null;
        try {
            String json = SharedPreferencesUtil.getString(Param.KEDELEGATION);
            keys = new Gson().fromJson(json, new TypeToken<List<ZiKeys>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty cached list leads to a dictionary lookup by the resolved title.
        // Otherwise the cached list becomes the row's options.
        if (BaseUtils.isCollectionsEmpty(keys)) {
            AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        } else {
            houseItemInforBean.setSelects(keys);
            if (value != null) {
                // The loop does not stop at the first match, so if several cached entries share
                // the value the last one's name is shown. With no match the center text is left
                // unset.
                for (ZiKeys key : keys) {
                    if (key.value.equals(value)) {
                        houseItemInforBean.setTextCenter(key.name);
                    }
                }
            }
        }

        return this;
    }

    /**
     * Single-choice row whose options come from a fixed rental-mode category label.
     */
    public AppPassengerAllItemHelper creatRentType(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_rent_type);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        items.add(houseItemInforBean);
        houseItemInforBean.setKeyWord("rent_type");
        AppPassengerArraysUtils.singleSelect("租赁方式（客源）", value, houseItemInforBean, type);

        return this;
    }

    /**
     * Shares the keyword payment_method with creatRentPaymentRequest and differs from it only in
     * the category label. A row from either method is reported under the same key.
     */
    public AppPassengerAllItemHelper creatPaymentRequest(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_payment_method);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        items.add(houseItemInforBean);
        houseItemInforBean.setKeyWord("payment_method");
        AppPassengerArraysUtils.singleSelect("付款方式（客源买卖）", value, houseItemInforBean, type);

        return this;
    }

    /**
     * Rental counterpart of creatPaymentRequest. It has the same title and keyword but uses a
     * different category label.
     */
    public AppPassengerAllItemHelper creatRentPaymentRequest(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_payment_method);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        items.add(houseItemInforBean);
        houseItemInforBean.setKeyWord("payment_method");
        AppPassengerArraysUtils.singleSelect("付款方式（客源租赁）", value, houseItemInforBean, type);

        return this;
    }

    /**
     * Uses the same unit label, center text and 99999.99 cap as creatHouseBudget, under keyword
     * down_budget.
     */
    public AppPassengerAllItemHelper creatDownBudget(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_down_budget);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, context.getString(R.string.wan), 4, 1, isState, isRequired);
        houseItemInforBean.setTextCenter(value);
        houseItemInforBean.setKeyWord("down_budget");
        items.add(houseItemInforBean);
        houseItemInforBean.setMaxValue(99999.99f);
        return this;
    }

    /**
     * Has/not-has row filled by AppPassengerArraysUtils.singleHasOrNo, with no dictionary lookup.
     */
    public AppPassengerAllItemHelper creatMortageRecord(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_mortgage_record);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, null, 2, 0, isState, isRequired);
        items.add(houseItemInforBean);
        houseItemInforBean.setKeyWord("mortgage_record");
        AppPassengerArraysUtils.singleHasOrNo(value, houseItemInforBean);
        return this;
    }

    /**
     * Single-choice row looked up by the resolved title.
     */
    public AppPassengerAllItemHelper creatPurpose(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_purpose);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("purpose");
        items.add(houseItemInforBean);

        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        return this;
    }

    /**
     * Single-choice row whose options come from a fixed category label rather than the title.
     */
    public AppPassengerAllItemHelper creatViewintTime(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_view_time);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        items.add(houseItemInforBean);
        houseItemInforBean.setKeyWord("viewing_time");
        AppPassengerArraysUtils.singleSelect("看房时间（客源）", value, houseItemInforBean, type);

        return this;
    }

    /**
     * Same select-type-3 setup as the delegate-date row, under keyword check_in_time.
     */
    public AppPassengerAllItemHelper creatCheckInTime(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_check_in_time);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        items.add(houseItemInforBean);
        houseItemInforBean.setSelectType(3);
        houseItemInforBean.setKeyWord("check_in_time");
        return this;
    }

    /**
     * Single-choice row looked up by the resolved title; the shop, industry, location and lot rows
     * all follow this pattern.
     */
    public AppPassengerAllItemHelper creatShopType(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_shop_type);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("shop_type");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        return this;
    }

    /**
     * Runs the lookup before the add and sets the keyword after it. The result is the same because
     * all three steps act on one object.
     */
    public AppPassengerAllItemHelper creatIndustry(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_industry);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        items.add(houseItemInforBean);
        houseItemInforBean.setKeyWord("industry");
        return this;
    }

    /**
     * Single-choice row looked up by the resolved title.
     */
    public AppPassengerAllItemHelper creatLocation(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_location);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("location");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        return this;
    }

    /**
     * Single-choice row looked up by the resolved title.
     */
    public AppPassengerAllItemHelper creatLot(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_lot);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("lot");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        return this;
    }

    /**
     * Options come from a fixed category label, not from the resolved title.
     */
    public AppPassengerAllItemHelper creatOfficeLevel(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_office_level);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("office_level");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect("写字楼级别", value, houseItemInforBean, type);
        return this;
    }

    /**
     * Options come from a fixed category label, not from the resolved title.
     */
    public AppPassengerAllItemHelper creatAirConditioninType(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_air_conditioning_type);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("air_conditioning_type");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect("空调类型", value, houseItemInforBean, type);
        return this;
    }


    /**
     * Single-choice row looked up by the resolved title, with the lookup done before the add.
     */
    public AppPassengerAllItemHelper creatOfficeBuildingType(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_office_building);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("office_building");
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Single-choice row with the same order of steps as creatOfficeBuildingType.
     */
    public AppPassengerAllItemHelper creatFactoryType(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_factory_type);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("factory_type");
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Count entry row with a person unit label. Input is limited to 5 characters through
     * setMaxLength, and unlike the budget rows no numeric maximum is set.
     */
    public AppPassengerAllItemHelper creatStaffNumber(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_staff_number);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, context.getString(R.string.person), 1, 3, isState, isRequired);
        houseItemInforBean.setTextCenter(value);
        houseItemInforBean.setKeyWord("staff_number");
        houseItemInforBean.setMaxLength(5);
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Count row with a fixed unit label and the same 5-character limit as creatStaffNumber.
     */
    public AppPassengerAllItemHelper creatDormitoryNumber(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_dormitory_number);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, "间", 1, 3, isState, isRequired);
        houseItemInforBean.setTextCenter(value);
        houseItemInforBean.setMaxLength(5);
        houseItemInforBean.setKeyWord("dormitory_number");
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Same shape as creatDormitoryNumber, under keyword office_number.
     */
    public AppPassengerAllItemHelper creatOfficeNumber(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_office_number);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, "间", 1, 3, isState, isRequired);
        houseItemInforBean.setTextCenter(value);
        houseItemInforBean.setMaxLength(5);
        houseItemInforBean.setKeyWord("office_number");
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Count row with its own fixed unit label and a 5-character limit.
     */
    public AppPassengerAllItemHelper creatVacanNumber(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_vacant_number);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, "块", 1, 3, isState, isRequired);
        houseItemInforBean.setTextCenter(value);
        houseItemInforBean.setMaxLength(5);
        houseItemInforBean.setKeyWord("vacant_number");
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Count row with a 5-character limit; the limit is set before the center text, which has no
     * effect on the result.
     */
    public AppPassengerAllItemHelper creatQuantityNumber(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_quantity_number);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, "度", 1, 3, isState, isRequired);
        houseItemInforBean.setMaxLength(5);
        houseItemInforBean.setTextCenter(value);
        houseItemInforBean.setKeyWord("quantity_number");
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Has/not-has row filled by singleHasOrNo, with no dictionary lookup.
     */
    public AppPassengerAllItemHelper creatFence(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_fence);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("fence");
        AppPassengerArraysUtils.singleHasOrNo(value, houseItemInforBean);
        items.add(houseItemInforBean);
        return this;
    }

    /**
     * Single-choice row looked up by the resolved title.
     */
    public AppPassengerAllItemHelper creatParkingType(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_parking_type);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("parking_type");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        return this;
    }

    /**
     * Single-choice row looked up by the resolved title, created through the constructor overload
     * that takes a unit and two numbers.
     */
    public AppPassengerAllItemHelper creatSexType(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_sex_type);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, null, 2, 0, isState, isRequired);
        houseItemInforBean.setKeyWord("sex_type");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        return this;
    }

    /**
     * Options come from a fixed category label rather than the resolved title.
     */
    public AppPassengerAllItemHelper creatAges(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_ages);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("ages");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect("年龄段", value, houseItemInforBean, type);
        return this;
    }

    /**
     * Single-choice row looked up by the resolved title.
     */
    public AppPassengerAllItemHelper creatmatrialState(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_marital_state);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("marital_state");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        return this;
    }

    /**
     * Single-choice row looked up by the resolved title.
     */
    public AppPassengerAllItemHelper creatNationality(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_nationality);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("nationality");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        return this;
    }

    /**
     * Single-choice row looked up by the resolved title.
     */
    public AppPassengerAllItemHelper creatCensusRegister(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_census_register);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("census_register");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        return this;
    }

    /**
     * Single-choice row looked up by the resolved title.
     */
    public AppPassengerAllItemHelper creatHouseNumber(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_house_number);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("house_number");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        return this;
    }

    /**
     * Single-choice row looked up by the resolved title.
     */
    public AppPassengerAllItemHelper creatProfession(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_profession);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("profession");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleSelect(title, value, houseItemInforBean, type);
        return this;
    }

    /**
     * Has/not-has row filled by singleHasOrNo, the last row type this helper can add.
     */
    public AppPassengerAllItemHelper creatSocialSecurityState(String value, boolean isState, boolean isRequired) {
        String title = context.getString(R.string.add_per_social_security_state);
        HouseItemInforBean houseItemInforBean = new HouseItemInforBean(title, value, isState, isRequired);
        houseItemInforBean.setKeyWord("social_security_state");
        items.add(houseItemInforBean);
        AppPassengerArraysUtils.singleHasOrNo(value, houseItemInforBean);
        return this;
    }
}

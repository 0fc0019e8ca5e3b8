/*
 * Builds the rows of a customer demand entry form by overriding builders of
 * AppPassengerAllItemHelper. Each method makes one HouseItemInforBean from a label and the
 * caller's value, tags it with a field key and appends it to the inherited items list. It then
 * returns this, typed as this class, so chained calls keep this class's methods. Single-choice
 * rows get options through AppPassengerArraysUtils.singleSelect, and list-valued rows through
 * multipleSelect after being flagged for multiple selection. The district row instead reads the
 * current city's area list from SharedPreferences as JSON and builds its options from it.
 */
package com.prinolia.basemode.utils.househelper.creater;

import android.content.Context;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.AppPassengerArraysUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class PublicHousePassengerAllItemHelper extends AppPassengerAllItemHelper {

    public PublicHousePassengerAllItemHelper(Context context, DataBaseType type) {
        super(context, type);
    }


    /**
     * 客源朝向
     */
    @Override
    public PublicHousePassengerAllItemHelper creatOriented(List<String> value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_oriented);
        // Takes a list of values and flags the row for multiple selection before handing it to
        // multipleSelect, together with a literal lookup label.
        HouseItemInforBean orientedBean = new HouseItemInforBean(labelStr, value, isOptional, isOptionalIns);

        orientedBean.setKeyWord("oriented");
        orientedBean.setMultipleSelection(true);
        AppPassengerArraysUtils.multipleSelect("客源朝向", value, orientedBean, type);
        items.add(orientedBean);
        return this;
    }

    /**
     * 客源装修情况
     */
    @Override
    public PublicHousePassengerAllItemHelper creatDecoration(List<String> value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_decoration);
        HouseItemInforBean decorationBean = new HouseItemInforBean(labelStr, value, isOptional, isOptionalIns);

        // Same pattern as creatOriented, except that the bean is added to items before the
        // multiple-selection flag and lookup are applied.
        decorationBean.setKeyWord("decoration");
        items.add(decorationBean);
        decorationBean.setMultipleSelection(true);
        AppPassengerArraysUtils.multipleSelect("客源装修情况", value, decorationBean, type);
        return this;
    }


    /**
     * 需求区域
     */
    public PublicHousePassengerAllItemHelper creatDemandDistrict(String value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_demand_district);
        HouseItemInforBean areaBean = new HouseItemInforBean(labelStr, value, isOptional, isOptionalIns);
        areaBean.setKeyWord("demand_district");
        items.add(areaBean);
        // APP mode reads the current city id from one preference key, and every other database
        // type reads it from another.
        String sp =type == DataBaseType.APP ? Param.CITY_ID : Param.SHARE_CITY_ID;
        String cityId = SharedPreferencesUtil.getString(sp);
        AreaBean cityBean = null;
        // The city id itself is the preference key under which that city's area list is kept as
        // JSON.
        String jsonString = SharedPreferencesUtil.getString(cityId);
        try {
            cityBean = new Gson().fromJson(jsonString, AreaBean.class);
        } catch (JsonSyntaxException e) {
            SharedPreferencesUtil.removeByKey(cityId);
            e.printStackTrace();
        }

        List<ZiKeys> areas = new ArrayList<>();
        // A null parse result, or one without a result list, also leaves the options empty and the
        // centre text unset.
        if (cityBean != null && cityBean.getResult() != null) {
            for (AreaBean.ResultBean resultBean : cityBean.getResult()) {
                areas.add(new ZiKeys(resultBean.getId(), resultBean.getName()));
                // Each area becomes an option of id and name. The centre text is set only when an
                // id equals value, so callers pass an area id, not a name. For example, value "12"
                // with an area {id "12", name "X"} shows X. When nothing matches, the centre text
                // stays unset.
                if (resultBean.getId().equals(value)) {
                    areaBean.setTextCenter(resultBean.getName());
                }
            }
        }
        areaBean.setSelects(areas);
        return this;
    }


    /**
     * 看房时间
     */
    @Override
    public PublicHousePassengerAllItemHelper creatViewintTime(String value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_view_time);
        HouseItemInforBean viewTimeBean = new HouseItemInforBean(labelStr, value, isOptional, isOptionalIns);
        items.add(viewTimeBean);

        viewTimeBean.setKeyWord("viewing_time");
        // The lookup uses the resource string; the other single-choice rows in this class pass
        // literal labels instead.
        AppPassengerArraysUtils.singleSelect(labelStr, value, viewTimeBean, type);
        return this;
    }

    /**
     * 客户等级
     */
    @Override
    public PublicHousePassengerAllItemHelper creatKeLevel(String value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_ke_level);
        // Uses the constructor form with a null unit and settings 2 and 0, as do creatDemandLevel
        // and creatSexType. The centre text is not set by this method.
        HouseItemInforBean keLevelBean = new HouseItemInforBean(labelStr, value, null, 2, 0, isOptional, isOptionalIns);

        keLevelBean.setKeyWord("ke_level");
        items.add(keLevelBean);
        AppPassengerArraysUtils.singleSelect("客源客户等级", value, keLevelBean, type);
        return this;
    }

    /**
     * 需求急迫度
     */
    @Override
    public PublicHousePassengerAllItemHelper creatDemandLevel(String value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_demand_level);
        HouseItemInforBean demandLevelBean = new HouseItemInforBean(labelStr, value, null, 2, 0, isOptional, isOptionalIns);
        demandLevelBean.setKeyWord("demand_level");

        items.add(demandLevelBean);
        AppPassengerArraysUtils.singleSelect("客源需求急迫度", value, demandLevelBean, type);
        return this;
    }


    /**
     * 客源配套
     */
    @Override
    public PublicHousePassengerAllItemHelper creatMathing(List<String> value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_matching);
        HouseItemInforBean matchingBean = new HouseItemInforBean(labelStr, value, isOptional, isOptionalIns);
        // Flagged for multiple selection before being added to items, then passed to
        // multipleSelect with a literal label, like the other list-valued rows.
        matchingBean.setMultipleSelection(true);
        items.add(matchingBean);

        matchingBean.setKeyWord("matching");
        AppPassengerArraysUtils.multipleSelect("客源配套", value, matchingBean, type);
        return this;
    }

    /**
     * 委托来源
     */
    @Override
    public PublicHousePassengerAllItemHelper creatDelegateSource(String value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_delegate_sour);
        HouseItemInforBean delegateSourBean = new HouseItemInforBean(labelStr, value, isOptional, isOptionalIns);
        items.add(delegateSourBean);

        delegateSourBean.setKeyWord("delegate_sour");
        AppPassengerArraysUtils.singleSelect("客源委托来源", value, delegateSourBean, type);
        return this;
    }


    /**
     * 客源性别
     */
    @Override
    public PublicHousePassengerAllItemHelper creatSexType(String value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_sex_type);
        HouseItemInforBean sexTypeBean = new HouseItemInforBean(labelStr, value, null, 2, 0, isOptional, isOptionalIns);
        sexTypeBean.setKeyWord("sex_type");
        items.add(sexTypeBean);
        AppPassengerArraysUtils.singleSelect("客源性别", value, sexTypeBean, type);
        return this;
    }


    /**
     * 客源婚姻状态
     */
    @Override
    public PublicHousePassengerAllItemHelper creatmatrialState(String value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_marital_state);
        HouseItemInforBean matrialStateBean = new HouseItemInforBean(labelStr, value, isOptional, isOptionalIns);
        matrialStateBean.setKeyWord("marital_state");
        items.add(matrialStateBean);
        AppPassengerArraysUtils.singleSelect("客源婚姻状态", value, matrialStateBean, type);
        return this;
    }

    /**
     * 客源国籍
     */
    @Override
    public PublicHousePassengerAllItemHelper creatNationality(String value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_nationality);
        HouseItemInforBean nationalityBean = new HouseItemInforBean(labelStr, value, isOptional, isOptionalIns);
        nationalityBean.setKeyWord("nationality");
        items.add(nationalityBean);
        AppPassengerArraysUtils.singleSelect("客源国籍", value, nationalityBean, type);
        return this;
    }


    /**
     * 需求板块
     */
    public PublicHousePassengerAllItemHelper creatDemandPlate(String value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_demand_plate);
        HouseItemInforBean plateBean = new HouseItemInforBean(labelStr, value, isOptional, isOptionalIns);
        // Only the centre text and key are set: no options are attached and no lookup is made, so
        // the value is displayed exactly as passed.
        plateBean.setTextCenter(value);
        plateBean.setKeyWord("demand_plate");
        items.add(plateBean);
        return this;
    }

    /**
     * 户籍
     */
    @Override
    public PublicHousePassengerAllItemHelper creatCensusRegister(String value, boolean isOptional, boolean isOptionalIns) {
        String labelStr = context.getString(R.string.add_per_census_register);
        HouseItemInforBean censusRegisterBean = new HouseItemInforBean(labelStr, value, isOptional, isOptionalIns);
        censusRegisterBean.setKeyWord("census_register");
        items.add(censusRegisterBean);
        AppPassengerArraysUtils.singleSelect("客源户籍", value, censusRegisterBean, type);
        return this;
    }

    /**
     * 客源购房预算
     */
    @Override
    public PublicHousePassengerAllItemHelper creatHouseBudget(String value, boolean isOptional, boolean isOptionalIns) {
        // Unlike the other rows here, the title is a literal instead of a string resource. The
        // unit comes from R.string.wan, the value is shown as given, and the entered amount is
        // bounded by the maximum stored below.
        HouseItemInforBean budgetBean = new HouseItemInforBean("总预算", value, context.getString(R.string.wan), 4, 1, isOptional, isOptionalIns);
        budgetBean.setTextCenter(value);
        budgetBean.setKeyWord("house_budget");
        items.add(budgetBean);
        budgetBean.setMaxValue(99999.99f);
        return this;
    }
}

/*
 * Base for builders of the consignment entry form, which pick which house items are shown, in what
 * order and which of them are required. A caller hands in the required-field map, the enable map
 * and the house data through the config methods, each of which returns this so calls can be
 * chained. flush then turns the required map into boolean flags. upItems filters allItems into
 * showItems, giving each item a sort number and, for some items, the required flag. setProperty
 * sends each property-type string to a builder method.
 */
package com.braretix.fangyou.agent.business.addhouse.house.utils.consign;

import android.content.Context;
import android.view.View;

import com.prinolia.basemode.utils.househelper.control.HouseCreatControl;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.braretix.fangyou.agent.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class AppHouseBaseConsignCreater implements HouseCreatControl<HouseInforBean> {
    /**
     * These keys are looked up in requireMap by initHouseInfor, and each result is stored in the
     * boolean field with the matching name.
     */
    public static final String delegateSourRequired = "source";
    public static final String premisesPermitDateRequired = "premisesPermitDate";
    public static final String levelRequired = "level";
    public static final String decorationRequired = "decorate";
    public static final String isOnlyRequired = "isUnique";
    public static final String isYouZhiRequired = "juJiao";
    public static final String isJuJiaoRequired = "youZhi";
    /**
     * allItems is the full list of candidates that upItems filters; showItems is a single list
     * that upItems clears and rebuilds on every call.
     */
    protected List<HouseItemInforBean> allItems = new ArrayList<>();
    protected List<HouseItemInforBean> showItems = new ArrayList<>();
    protected Context context;
    protected Map<String, Integer> requireMap;
    protected Map<String, Integer> enableMap;
    protected View rootView;
    protected int type;
    /**
     * Every flag starts as true, so each item these flags govern counts as required until flush
     * runs with a map that says otherwise.
     */
    protected boolean delegateSour = true;
    protected boolean premisesPermitDate = true;
    protected boolean level = true;
    protected boolean decoration = true;
    protected boolean isOnly = true;
    protected boolean isYouZhi = true;
    protected boolean isJuJiao = true;
    protected HouseInforBean houseInfor;

    public AppHouseBaseConsignCreater(Context context) {
        this.context = context;
    }

    /**
     * A null map or a missing key means required; otherwise only the value 1 means required. For
     * example, {"level": 0} gives false and {"level": 1} gives true.
     */
    protected boolean getIsRequired(Map<String, Integer> map, String key) {
        if (map == null || map.get(key) == null)
            return true;
        // The Integer from the map is unboxed for the comparison with 1; the null check above
        // means no null reaches the unboxing.
        return map.get(key) == 1 ? true : false;
    }

    /**
     * This reads requireMap as it is at call time, so configRequire must run before it or every
     * flag stays at its default of true.
     */
    protected void initHouseInfor() {
        delegateSour = getIsRequired(requireMap, delegateSourRequired);
        premisesPermitDate = getIsRequired(requireMap, premisesPermitDateRequired);
        level = getIsRequired(requireMap, levelRequired);
        decoration = getIsRequired(requireMap, decorationRequired);
        isOnly = getIsRequired(requireMap, isOnlyRequired);
        isYouZhi = getIsRequired(requireMap, isYouZhiRequired);
        isJuJiao = getIsRequired(requireMap, isJuJiaoRequired);
    }

    protected List<HouseItemInforBean> upItems() {
        // Clearing first stops repeated calls from adding the same beans to showItems twice.
        showItems.clear();
        for (HouseItemInforBean bean : allItems) {
            // Each item is matched by comparing its left-hand label with a localized string
            // resource, so matching depends on the current locale's text. Items whose label
            // matches none of the branches are left out of showItems. For example, the price item
            // gets sort 0 and the house type item gets sort 1.
            if (bean.getTextLeft().equals(context.getString(R.string.add_house_price))) {
                showItems.add(bean);
                bean.setSort(0);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_house_type))) {
                showItems.add(bean);
                bean.setSort(1);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_house_lev))) {
                // Only the level, decoration, premises permit date, only-house and delegate source
                // items get setRequired here; every other item keeps whatever required value it
                // already had.
                bean.setRequired(level);
                showItems.add(bean);
                bean.setSort(2);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_decoration))) {
                showItems.add(bean);
                bean.setSort(3);
                bean.setRequired(decoration);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_premisesPermitDate))) {
                bean.setSort(4);
                showItems.add(bean);
                bean.setRequired(premisesPermitDate);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_only_house))) {
                bean.setSort(5);
                showItems.add(bean);
                bean.setRequired(isOnly);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_tag))) {
                bean.setSort(6);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_status_quo))) {
                showItems.add(bean);
                bean.setSort(7);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_delegate_source))) {
                showItems.add(bean);
                bean.setSort(8);
                bean.setRequired(delegateSour);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_delegate_date))) {
                bean.setSort(9);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_viewing_time))) {
                bean.setSort(10);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_is_common))) {
                bean.setSort(11);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_mortgage_status))) {
                bean.setSort(12);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_loan_situation))) {
                bean.setSort(13);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_remaining_loan))) {
                bean.setSort(14);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_ownership_prove))) {
                bean.setSort(15);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_ownership_number))) {
                bean.setSort(16);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_original_price))) {
                bean.setSort(17);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_delegate_type))) {
                bean.setSort(18);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_payment_request))) {
                bean.setSort(19);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_down_payment_request))) {
                bean.setSort(20);
                showItems.add(bean);
            } else if (bean.getTextLeft().equals(context.getString(R.string.add_house_matching))) {
                bean.setSort(21);
                showItems.add(bean);
            }
        }
        // Collections.sort orders the list by HouseItemInforBean's own compareTo, so the sort
        // values set above only matter through that method.
        Collections.sort(showItems);
        // The same showItems instance is returned on every call, so a caller holding an earlier
        // result sees it change on the next call.
        return showItems;
    }

    @Override
    public HouseCreatControl flush(boolean... isEdit) {
        // flush only recomputes the required flags from the current requireMap, so call it after
        // configRequire and before upItems.
        initHouseInfor();
        return this;
    }

    @Override
    public HouseCreatControl configRequire(Map<String, Integer> requireField) {
        // The map reference is stored without copying, so changes the caller makes to it
        // afterwards are picked up by the next flush.
        requireMap = requireField;
        return this;
    }

    @Override
    public HouseCreatControl configEnable(Map<String, Integer> enableField) {
        enableMap = enableField;
        return this;
    }

    @Override
    public HouseCreatControl configHouseInfro(HouseInforBean inforBean) {
        this.houseInfor = inforBean;
        return this;
    }

    @Override
    public List<HouseItemInforBean> setProperty(String property) {
        // The string switch compares with equals, so a null property throws a
        // NullPointerException. Several property strings share creatResidential, and any string
        // not listed falls through to creatDefault.
        switch (property) {
            case "住宅": {
                return creatResidential();
            }
            case "别墅": {
                return creatResidential();
            }
            case "写字楼": {
                return creatOffice();
            }
            case "商铺": {
                return creatShop();
            }
            case "仓库": {
                return creatWarehouse();
            }
            case "厂房": {
                return creatFactory();
            }
            case "车位": {
                return creatParking();
            }
            case "商住": {
                return creatResidential();
            }
            case "酒店式公寓": {
                return creatResidential();
            }
            default: {
                return creatDefault();
            }
        }
    }

}

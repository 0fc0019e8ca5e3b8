/*
 * Builds and filters form rows for entering delegation details on a public house, using the same
 * config-then-flush-then-filter flow as the creator above. flush asks the PublicHouseAllItemHelper
 * for only three fields: house level, delegate source and delegate type. setProperty then routes a
 * property-type label to a filter, which keeps only rows whose label it lists, numbers them and
 * returns them sorted. Every filter clears and refills one shared result list, so each call
 * replaces the list an earlier call returned.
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
 * @Desc: 录入委托信息
 */

public class PublicHouseConsignInforCreaterNEW implements HouseCreatControl<HouseInforBean> {

    /**
     * Supplies getString for the label comparisons in the filters.
     */
    private Context context;
    /**
     * Empty until flush, so a filter called first returns an empty list; afterwards it holds what
     * the builder's getItems returns.
     */
    private List<HouseItemInforBean> allItems;
    /**
     * Returned by every filter and cleared at the start of each, so callers must copy it to keep
     * an earlier result.
     */
    private List<HouseItemInforBean> currentItems = new ArrayList<>();
    /**
     * Created once per instance for the PUBLICHOUSE database type and reused across flushes.
     */
    private PublicHouseAllItemHelper builder;
    private Map<String, Integer> requireMap;
    /**
     * Permission values keyed by field label; null enables every field.
     */
    private Map<String, Integer> premissMap;
    /**
     * Field values for the builder; when null, every field gets a null value.
     */
    private HouseInforBean houseInfor;

    public PublicHouseConsignInforCreaterNEW(Context context){
        this.context = context;
        allItems = new ArrayList<>();
        builder = new PublicHouseAllItemHelper(context, DataBaseType.PUBLICHOUSE);
    }

    /**
     * Clears both lists so each flush starts from an empty builder list, then requests three
     * fields. The two delegate fields get true as their second argument and house level gets
     * false. Each enable argument comes from premissMap by label, so configEnable and
     * configHouseInfro must be called before flush.
     */
    private void setHouseInfor() {
        allItems.clear();
        builder.getItems().clear();
        builder.creatHouseLevel(houseInfor != null ? houseInfor.level : null, false, isEnable(ResUtils.getString(R.string.add_house_house_lev)))
                .creatDelegateSource(houseInfor != null ? houseInfor.delegate_source : null, true, isEnable(ResUtils.getString(R.string.add_house_delegate_source)))
                .creatDelegateType(houseInfor != null ? houseInfor.delegate_type : null, true, isEnable(ResUtils.getString(R.string.add_house_delegate_type)));
        // From here the filters read the builder's list directly.
        allItems = builder.getItems();
    }

    /**
     * True when there is no map, or when the label's entry is exactly 1; an absent entry, a null
     * value or other values such as 0 or 2 return false.
     */
    private boolean isEnable(String name) {
        return premissMap == null || (premissMap.get(name) != null && premissMap.get(name).intValue() == 1);
    }

    @Override
    public HouseCreatControl flush(boolean...isIsZHZLAgent) {
        setHouseInfor();
        return this;
    }

    @Override
    public HouseCreatControl configRequire(Map<String, Integer> map) {
        requireMap = map;
        return this;
    }

    @Override
    public HouseCreatControl configEnable(Map<String,Integer> map) {
        premissMap = map;
        return this;
    }

    @Override
    public HouseCreatControl configHouseInfro(HouseInforBean houseInfro) {
        this.houseInfor = houseInfro;
        return this;
    }

    @Override
    public List<HouseItemInforBean> setProperty(String sub) {
        switch (sub) {
            case "住宅":
            case "酒店式公寓":
            case "商住":
            case "别墅":
                return creatResidential();
            case "商铺":
                return creatShop();
            case "写字楼":
                return creatOffice();
            case "厂房":
                return creatFactory();
            case "仓库":
                return creatWarehouse();
            case "车位":
                return creatParking();
            default:
                return creatDefault();
        }
    }

    @Override
    public List<HouseItemInforBean> creatDefault() {
        currentItems.clear();

        for (HouseItemInforBean item : allItems) {
            String name = item.getTextLeft();
            if (!TextUtils.isEmpty(name)) {
                if (name.equals(context.getString(R.string.add_house_house_lev))) {
                    currentItems.add(item);
                    item.setSort(0);
                } else if (name.equals(context.getString(R.string.add_house_delegate_source))) {
                    currentItems.add(item);
                    item.setSort(1);
                } else if (name.equals(context.getString(R.string.add_house_delegate_type))) {
                    currentItems.add(item);
                    item.setSort(2);
                } else if (name.equals(context.getString(R.string.add_house_premisesPermitDate))) {
                    currentItems.add(item);
                    item.setSort(3);
                }  else if (name.equals(context.getString(R.string.add_house_only_house))) {
                    currentItems.add(item);
                    item.setSort(4);
                } else if (name.equals(context.getString(R.string.add_house_viewing_time))) {
                    currentItems.add(item);
                    item.setSort(5);
                } else if (name.equals(context.getString(R.string.add_house_remark))) {
                    currentItems.add(item);
                    item.setSort(6);
                }
            }
        }
        // Ordering comes from HouseItemInforBean's compareTo, after the sort numbers above are
        // set.
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatApartmeng() {
        return creatDefault();
    }

    @Override
    public List<HouseItemInforBean> creatResidential() {
        currentItems.clear();

        for (HouseItemInforBean item : allItems) {
            String name = item.getTextLeft();
            if (!TextUtils.isEmpty(name)) {
                item.setEnable(isEnable(name));
                if (name.equals(context.getString(R.string.add_house_house_lev))) {
                    currentItems.add(item);
                    item.setSort(0);
                } else if (name.equals(context.getString(R.string.add_house_delegate_source))) {
                    currentItems.add(item);
                    item.setSort(1);
                } else if (name.equals(context.getString(R.string.add_house_delegate_type))) {
                    currentItems.add(item);
                    item.setSort(2);
                } else if (name.equals(context.getString(R.string.add_house_premisesPermitDate))) {
                    currentItems.add(item);
                    item.setSort(3);
                }  else if (name.equals(context.getString(R.string.add_house_only_house))) {
                    currentItems.add(item);
                    item.setSort(4);
                } else if (name.equals(context.getString(R.string.add_house_viewing_time))) {
                    currentItems.add(item);
                    item.setSort(5);
                } else if (name.equals(context.getString(R.string.add_house_remark))) {
                    currentItems.add(item);
                    item.setSort(6);
                }

            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatShop() {
        currentItems.clear();

        for (HouseItemInforBean item : allItems) {
            String name = item.getTextLeft();
            // Applied before the empty-label check, so rows without a label get an enable flag
            // too.
            item.setEnable(isEnable(name));
            if (!TextUtils.isEmpty(name)) {
                if (name.equals(context.getString(R.string.add_house_house_lev))) {
                    currentItems.add(item);
                    item.setSort(0);
                } else if (name.equals(context.getString(R.string.add_house_delegate_source))) {
                    currentItems.add(item);
                    item.setSort(1);
                } else if (name.equals(context.getString(R.string.add_house_delegate_type))) {
                    currentItems.add(item);
                    item.setSort(2);
                }  else if (name.equals(context.getString(R.string.add_house_viewing_time))) {
                    currentItems.add(item);
                    item.setSort(4);
                } else if (name.equals(context.getString(R.string.add_house_remark))) {
                    currentItems.add(item);
                    item.setSort(5);
                }

            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatOffice() {
        return creatShop();
    }

    @Override
    public List<HouseItemInforBean> creatFactory() {
        currentItems.clear();

        for (HouseItemInforBean item : allItems) {
            String name = item.getTextLeft();
            item.setEnable(isEnable(name));
            if (!TextUtils.isEmpty(name)) {
                if (name.equals(context.getString(R.string.add_house_house_lev))) {
                    currentItems.add(item);
                    item.setSort(0);
                } else if (name.equals(context.getString(R.string.add_house_delegate_source))) {
                    currentItems.add(item);
                    item.setSort(1);
                } else if (name.equals(context.getString(R.string.add_house_delegate_type))) {
                    currentItems.add(item);
                    item.setSort(2);
                } else if (name.equals(context.getString(R.string.add_house_viewing_time))) {
                    currentItems.add(item);
                    item.setSort(4);
                } else if (name.equals(context.getString(R.string.add_house_remark))) {
                    currentItems.add(item);
                    item.setSort(5);
                }

            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatWarehouse() {
        currentItems.clear();

        for (HouseItemInforBean item : allItems) {
            String name = item.getTextLeft();
            item.setEnable(isEnable(name));
            if (!TextUtils.isEmpty(name)) {
                if (name.equals(context.getString(R.string.add_house_house_lev))) {
                    currentItems.add(item);
                    item.setSort(0);
                } else if (name.equals(context.getString(R.string.add_house_delegate_source))) {
                    currentItems.add(item);
                    item.setSort(1);
                } else if (name.equals(context.getString(R.string.add_house_delegate_type))) {
                    currentItems.add(item);
                    item.setSort(2);
                } else if (name.equals(context.getString(R.string.add_house_viewing_time))) {
                    currentItems.add(item);
                    item.setSort(4);
                } else if (name.equals(context.getString(R.string.add_house_remark))) {
                    currentItems.add(item);
                    item.setSort(5);
                }

            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatParking() {
        return creatShop();
    }

}

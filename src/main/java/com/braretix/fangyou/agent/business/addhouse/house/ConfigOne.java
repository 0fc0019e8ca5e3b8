/*
 * Supplies the item list for the top section of the optional form, based on the
 * SharingDetailBeanNew it is given. flush must run before setProperty, and the activity calls them
 * in that order. flush rebuilds allItems through GonPanAllItemHelper, producing only a usable-area
 * item prefilled from the bean. setProperty maps a property-type label to one of the creat
 * methods. Each of those keeps the item whose left text matches the use-area string, pins it with
 * sort 0 and returns the sorted list. The same currentItems list is cleared and reused on every
 * call, so a returned list changes when the next creat method runs.
 */
package com.braretix.fangyou.agent.business.addhouse.house;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.control.HouseCreatControl;
import com.prinolia.basemode.utils.househelper.creater.GonPanAllItemHelper;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBeanNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class ConfigOne implements HouseCreatControl<HouseInforBean> {
    private Context context;

    /**
     * allItems is replaced by the builder's own list on each flush; currentItems is the filtered
     * view handed back to callers.
     */
    private List<HouseItemInforBean> currentItems, allItems;
    private GonPanAllItemHelper builder;

    private SharingDetailBeanNew bean;

    public ConfigOne(Context context, SharingDetailBeanNew bean) {
        this.currentItems = new ArrayList<>();
        this.allItems = new ArrayList<>();
        this.context = context;
        this.bean = bean;
        builder = new GonPanAllItemHelper(context, DataBaseType.APP);
    }

    @Override
    public HouseCreatControl flush(boolean... flush) {
        // Both lists are cleared first so repeated flushes do not pile up duplicate items.
        allItems.clear();
        builder.getItems().clear();
        // A missing usable area is shown as an empty field. The last argument is true only when
        // the bean's owner right equals 1; for example, an owner right of 2 passes false.
        builder.creatUseArea(TextUtils.isEmpty(bean.getUsableArea()) ? "" : bean.getUsableArea(), false, null != bean && bean.getOwnerRight() == 1);
        // allItems now refers to the builder's list itself, so the next flush, which clears
        // builder.getItems(), empties it as well.
        allItems = builder.getItems();
        return this;
    }

    @Override
    public HouseCreatControl configHouseInfro(HouseInforBean houseInfor) {
        return null;
    }



    @Override
    public List<HouseItemInforBean> setProperty(String wyType) {
        // Switching on a String requires wyType to be non-null. Residential-like types such as
        // "别墅" share one branch.
        switch (wyType) {
            case "住宅":
            case "别墅":
            case "酒店式公寓":
            case "商住":
                return creatResidential();
            case "写字楼":
                return creatOffice();
            case "商铺":
                return creatShop();
            case "车位":
                return creatParking();
            case "厂房":
                return creatFactory();
            case "仓库":
                return creatWarehouse();
            default:
                return creatDefault();
        }
    }

    @Override
    public List<HouseItemInforBean> creatResidential() {
        currentItems.clear();
        for (HouseItemInforBean b : allItems
                ) {
            String left = b.getTextLeft();
            // The match is against the localized use-area resource string, so the item's left text
            // must equal it exactly.
            if (!TextUtils.isEmpty(left) && left.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(b);
                // Sort 0 puts this item first when the list is ordered by HouseItemInforBean's own
                // comparison.
                b.setSort(0);//置顶
            }
        }
        // Collections.sort relies on HouseItemInforBean's natural ordering, which uses the sort
        // values set above.
        Collections.sort(currentItems);
        return currentItems;
    }



    @Override
    public List<HouseItemInforBean> creatApartmeng() {
        return null;
    }

    @Override
    public List<HouseItemInforBean> creatShop() {

        // Shops apply the same use-area-only filter as residential types, so every listed property
        // type shows just this one item.
        currentItems.clear();
        for (HouseItemInforBean b : allItems
                ) {
            String left = b.getTextLeft();
            if (!TextUtils.isEmpty(left) && left.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(b);
                b.setSort(0);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatOffice() {
        currentItems.clear();
        for (HouseItemInforBean b : allItems
                ) {
            String left = b.getTextLeft();
            if (!TextUtils.isEmpty(left) && left.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(b);
                b.setSort(0);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatParking() {
        currentItems.clear();
        for (HouseItemInforBean b : allItems
                ) {
            String left = b.getTextLeft();
            if (!TextUtils.isEmpty(left) && left.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(b);
                b.setSort(0);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatFactory() {
        currentItems.clear();
        for (HouseItemInforBean b : allItems
                ) {
            String left = b.getTextLeft();
            if (!TextUtils.isEmpty(left) && left.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(b);
                b.setSort(0);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatWarehouse() {
        currentItems.clear();
        for (HouseItemInforBean b : allItems
                ) {
            String left = b.getTextLeft();
            if (!TextUtils.isEmpty(left) && left.equals(context.getString(R.string.add_house_use_area))) {
                currentItems.add(b);
                b.setSort(0);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }


    @Override
    public List<HouseItemInforBean> creatDefault() {
        // Property types not named in setProperty reach here and receive null instead of a list.
        return null;
    }

    @Override
    public HouseCreatControl configEnable(Map<String, Integer> enableMap) {
        return null;
    }

    @Override
    public HouseCreatControl configRequire(Map<String, Integer> requireMap) {
        return null;
    }


}

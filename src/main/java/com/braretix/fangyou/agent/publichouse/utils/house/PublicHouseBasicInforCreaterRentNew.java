/*
 * Builds the ordered list of form rows for a rental listing's basic details, then filters that
 * list by property type. Callers first pass in the required-field map and the listing bean. Then
 * they call flush, which runs ten row-creating calls on PublicHouseAllItemHelper and keeps the
 * resulting items in allItems. setProperty, or a creat method called directly, picks the rows one
 * property type needs from allItems, gives each a sort index, sorts them and returns them in the
 * shared currentItems list. A creat method called before any flush returns an empty list, and each
 * creat call overwrites the list the previous call returned.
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

public class PublicHouseBasicInforCreaterRentNew implements HouseCreatControl<HouseInforBean> {
    /**
     * Every creat method clears, refills and returns this one list, so callers all get the same
     * object and a list held from an earlier call changes when any creat method runs again.
     */
    private List<HouseItemInforBean> currentItems = new ArrayList<>();
    /**
     * The creat methods use this to resolve the labels they match, while setHouseInfor resolves
     * its requireMap keys through ResUtils instead.
     */
    private Context context;
    /**
     * Holds the rows from the last flush; it stays empty until flush runs, so every creat method
     * returns an empty list before that.
     */
    private List<HouseItemInforBean> allItems;
    private PublicHouseAllItemHelper builder;
    /**
     * Keyed by a row's localized label, where a value of exactly 1 marks that row required;
     * setHouseInfor looks up only the property-type and decoration labels.
     */
    private Map<String, Integer> requireMap;
    /**
     * Bean the rows are pre-filled from; when it is null, setHouseInfor passes null, an empty
     * price or false to every helper call.
     */
    private HouseInforBean houseInfor;
    public final static String decorate = "decorate";
    public final static String usableArea = "usableArea";
    public final static String buildingArea = "buildingArea";
    public final static String ENABLE58 = "enable58";
    public final static String rightType = "rightType";

    /**
     * Only stores the context and creates the helper against DataBaseType.APP; no rows exist until
     * configHouseInfro, configRequire and flush have run.
     */
    public PublicHouseBasicInforCreaterRentNew(Context context) {
        this.context = context;
        allItems = new ArrayList<>();
        builder = new PublicHouseAllItemHelper(context, DataBaseType.APP);

    }

    /**
     * Rebuilds all rows from houseInfor and requireMap, so both config calls must come before
     * flush for their values to take effect. Each helper call gets the current value (or a null,
     * empty or false default when the bean is null) and a required flag. The third argument is
     * whether ownerRight equals 1, except for the style and remark rows.
     */
    private void setHouseInfor() {
        // ismust2 is true only when requireMap exists and its entry for the property-type label is
        // 1. The null check before == prevents unboxing a missing Integer, which would throw
        // NullPointerException, so an absent key or a value of 0 gives false.
        boolean ismust2 = (requireMap != null && requireMap.get(ResUtils.getString(R.string.add_house_property_type)) != null && requireMap.get(ResUtils.getString(R.string.add_house_property_type)) == 1);
        boolean ismust3 = (requireMap != null && requireMap.get(ResUtils.getString(R.string.add_house_decoration)) != null && requireMap.get(ResUtils.getString(R.string.add_house_decoration)) == 1);
        // This local copy shadows the field but refers to the same bean, so the mixed use of
        // this.houseInfor and houseInfor below reads one object.
        HouseInforBean houseInfor = this.houseInfor;
        // Both lists are cleared before building so rows from an earlier flush do not pile up
        // alongside the new ones.
        allItems.clear();
        builder.getItems().clear();
        // The rent-price row is always required (true) and gets priceTotal as both its first and
        // last argument; with a null bean both become the empty string rather than null.
        builder.creatRentPriceNEW(this.houseInfor != null ? houseInfor.priceTotal : "", true, this.houseInfor != null ? houseInfor.ownerRight == 1 : false, this.houseInfor != null ? houseInfor.priceTotal : "");
        // The style row is required, and its third argument comes from iscanmodifyhuxing instead
        // of ownerRight.
        builder.creatHouseStyle(houseInfor != null ? houseInfor.style : null, true, houseInfor != null ? houseInfor.iscanmodifyhuxing : false);
        builder.creatBuildAreaNEW(houseInfor != null ? houseInfor.buildingArea : null, false, houseInfor != null ? houseInfor.ownerRight == 1 : false);
        builder.creatOrientedNEW(houseInfor != null ? houseInfor.orientation : null, false, houseInfor != null ? houseInfor.ownerRight == 1 : false);
        // The decoration row's required flag comes from requireMap through ismust3, not from a
        // fixed value.
        builder.creatHouseDecorationNEW(houseInfor != null ? houseInfor.decorate : null, ismust3, houseInfor != null ? houseInfor.ownerRight == 1 : false);
        // An empty buildingType, completionTime, rightType or rightLimit is passed as null, so the
        // helper sees null for both missing and blank values.
        builder.creatBuildFormNEW(houseInfor != null && !TextUtils.isEmpty(houseInfor.buildingType) ? houseInfor.buildingType : null, false, houseInfor != null ? houseInfor.ownerRight == 1 : false);
        builder.creatBuildTimeNEW(houseInfor != null && !TextUtils.isEmpty(houseInfor.completionTime) ? houseInfor.completionTime : null, false, houseInfor != null ? houseInfor.ownerRight == 1 : false);
        // This is the other row whose required flag follows requireMap.
        builder.creatPropertyTypeNEW(houseInfor != null && !TextUtils.isEmpty(houseInfor.rightType) ? houseInfor.rightType : null, ismust2, houseInfor != null ? houseInfor.ownerRight == 1 : false);
        builder.creatPropertyIntNEW(houseInfor != null && !TextUtils.isEmpty(houseInfor.rightLimit) ? houseInfor.rightLimit : null, false, houseInfor != null ? houseInfor.ownerRight == 1 : false);
        // The remark row is never required, and its third argument is fixed at true whatever
        // ownerRight holds.
        builder.creatRemark(houseInfor != null ? houseInfor.remark : null, false, true);
        // allItems now holds whatever list the helper returns, and the creat methods read from it.
        allItems = builder.getItems();
    }

    @Override
    public HouseCreatControl flush(boolean... issale) {
        setHouseInfor();
        return this;
    }
    @Override
    public HouseCreatControl configRequire(Map<String, Integer> requireMap) {
        this.requireMap = requireMap;
        return this;
    }
    @Override
    public HouseCreatControl configHouseInfro(HouseInforBean houseInfor) {
        this.houseInfor = houseInfor;
        return this;
    }
    @Override
    public List<HouseItemInforBean> setProperty(String typeName) {
        List<HouseItemInforBean> list;
        switch (typeName) {
            case "住宅":
            case "别墅":
            case "酒店式公寓":
            case "商住":
                list = creatResidential();
                break;
            case "商铺":
                list = creatShop();
                break;
            case "厂房":
                list = creatFactory();
                break;
            case "车位":
                list = creatParking();
                break;
            case "仓库":
                list = creatWarehouse();
                break;
            case "写字楼":
                list = creatOffice();
                break;
            default:
                list = creatDefault();
                break;
        }
        return list;
    }

    @Override
    public List<HouseItemInforBean> creatDefault() {
        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textLeft = item.getTextLeft();
            // Items without a left label cannot be matched, so they are skipped before any equals
            // call.
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_house_rent_price))) {
                currentItems.add(item);
                // The index set here is in place before Collections.sort runs below; two items
                // with the same label would both be kept with the same index.
                item.setSort(0);
            } else if (textLeft.equals(context.getString(R.string.add_house_style))) {
                currentItems.add(item);
                item.setSort(1);
            } else if (textLeft.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);
                item.setSort(2);
            } else if (textLeft.equals(context.getString(R.string.add_house_oriented))) {
                currentItems.add(item);
                item.setSort(3);
            } else if (textLeft.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);
                item.setSort(4);
            } else if (textLeft.equals(context.getString(R.string.add_house_building_form))) {
                currentItems.add(item);
                item.setSort(5);
            } else if (textLeft.equals(context.getString(R.string.add_house_tiems))) {
                currentItems.add(item);
                item.setSort(6);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);
                item.setSort(7);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);
                item.setSort(8);
            } else if (textLeft.equals(context.getString(R.string.add_house_remark))) {
                currentItems.add(item);
                item.setSort(9);
            }
        }
        // Collections.sort orders the list by HouseItemInforBean's own compareTo, with the indices
        // just assigned already set, and sorts the shared currentItems in place.
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatApartmeng() {
        return creatResidential();
    }

    @Override
    public List<HouseItemInforBean> creatResidential() {
        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textLeft = item.getTextLeft();
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_house_rent_price))) {
                currentItems.add(item);
                item.setSort(0);
            } else if (textLeft.equals(context.getString(R.string.add_house_style))) {
                currentItems.add(item);
                item.setSort(1);
            } else if (textLeft.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);
                item.setSort(2);
            } else if (textLeft.equals(context.getString(R.string.add_house_oriented))) {
                currentItems.add(item);
                item.setSort(3);
            } else if (textLeft.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);
                item.setSort(4);
            } else if (textLeft.equals(context.getString(R.string.add_per_building_form))) {
                currentItems.add(item);
                item.setSort(5);
            } else if (textLeft.equals(context.getString(R.string.add_per_building_times))) {
                currentItems.add(item);
                item.setSort(6);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);
                item.setSort(7);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);
                item.setSort(8);
            } else if (textLeft.equals(context.getString(R.string.add_house_remark))) {
                currentItems.add(item);
                item.setSort(9);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }


    @Override
    public List<HouseItemInforBean> creatShop() {
        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textLeft = item.getTextLeft();
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_house_rent_price))) {
                currentItems.add(item);
                item.setSort(0);
            } else if (textLeft.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);
                item.setSort(1);
            } else if (textLeft.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);
                item.setSort(2);
            } else if (textLeft.equals(context.getString(R.string.add_per_building_times))) {
                currentItems.add(item);
                item.setSort(3);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);
                item.setSort(4);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);
                item.setSort(5);
            } else if (textLeft.equals(context.getString(R.string.add_house_remark))) {
                currentItems.add(item);
                item.setSort(6);
            }

        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatOffice() {
        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textLeft = item.getTextLeft();
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_house_rent_price))) {
                currentItems.add(item);
                item.setSort(0);
            } else if (textLeft.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);
                item.setSort(1);
            } else if (textLeft.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);
                item.setSort(2);
            } else if (textLeft.equals(context.getString(R.string.add_per_building_times))) {
                currentItems.add(item);
                item.setSort(3);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);
                item.setSort(4);

            } else if (textLeft.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);
                item.setSort(5);
            } else if (textLeft.equals(context.getString(R.string.add_house_remark))) {
                currentItems.add(item);
                item.setSort(6);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }


    @Override
    public List<HouseItemInforBean> creatFactory() {
        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textLeft = item.getTextLeft();
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_house_rent_price))) {
                currentItems.add(item);
                item.setSort(0);
            } else if (textLeft.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);
                item.setSort(1);
            } else if (textLeft.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);
                item.setSort(2);
            } else if (textLeft.equals(context.getString(R.string.add_per_building_times))) {
                currentItems.add(item);
                item.setSort(3);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);
                item.setSort(4);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);
                item.setSort(5);
            } else if (textLeft.equals(context.getString(R.string.add_house_remark))) {
                currentItems.add(item);
                item.setSort(6);
            }

        }
        Collections.sort(currentItems);
        return currentItems;
    }


    @Override
    public List<HouseItemInforBean> creatWarehouse() {
        currentItems.clear();
        for (HouseItemInforBean item : allItems) {
            String textLeft = item.getTextLeft();
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_house_rent_price))) {
                currentItems.add(item);
                item.setSort(0);
            } else if (textLeft.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);
                item.setSort(1);
            } else if (textLeft.equals(context.getString(R.string.add_house_oriented))) {
                currentItems.add(item);
                item.setSort(2);
            } else if (textLeft.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);
                item.setSort(3);
            } else if (textLeft.equals(context.getString(R.string.add_per_building_form))) {
                currentItems.add(item);
                item.setSort(4);
            } else if (textLeft.equals(context.getString(R.string.add_per_building_times))) {
                currentItems.add(item);
                item.setSort(5);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);
                item.setSort(6);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);
                item.setSort(7);
            } else if (textLeft.equals(context.getString(R.string.add_house_remark))) {
                currentItems.add(item);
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
            String textLeft = item.getTextLeft();
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_house_rent_price))) {
                currentItems.add(item);
                item.setSort(0);
            } else if (textLeft.equals(context.getString(R.string.add_house_build_area))) {
                currentItems.add(item);
                item.setSort(1);
            } else if (textLeft.equals(context.getString(R.string.add_house_decoration))) {
                currentItems.add(item);
                item.setSort(2);
            } else if (textLeft.equals(context.getString(R.string.add_per_building_times))) {
                currentItems.add(item);
                item.setSort(3);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_type))) {
                currentItems.add(item);
                item.setSort(4);
            } else if (textLeft.equals(context.getString(R.string.add_house_property_int))) {
                currentItems.add(item);
                item.setSort(5);
            } else if (textLeft.equals(context.getString(R.string.add_house_remark))) {
                currentItems.add(item);
                item.setSort(6);
            }
        }
        Collections.sort(currentItems);
        return currentItems;
    }

    @Override
    public HouseCreatControl configEnable(Map<String, Integer> enableMap) {
        return this;
    }
}

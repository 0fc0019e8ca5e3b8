/*
 * Turns one house record into the ordered list of form rows that a given property type shows.
 * Callers set the record with configHouseInfro and then call flush, which has the shared helper
 * rebuild its rows from that record and keeps them in allItems. setProperty, or any creat method,
 * then keeps only rows whose left label matches one of a fixed set of string resources, gives each
 * kept row a rank and sorts the result. Every selection method fills and returns the same
 * currentItems list, so each call wipes the result of the one before.
 */
package com.braretix.fangyou.agent.publichouse.utils.house;

import android.content.Context;
import android.text.TextUtils;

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

public class PublicHouseConsignInforCreaterRenNEW implements HouseCreatControl<HouseInforBean> {

    /**
     * Used here only to look up the string resources that item labels are compared against.
     */
    private Context context;
    /**
     * Holds the rows from the last flush and is empty until flush runs, so every selection method
     * returns an empty list before that.
     */
    private List<HouseItemInforBean> allItems;
    /**
     * One result list shared by all selection methods. A list a caller got earlier is cleared and
     * refilled by the next selection call.
     */
    private List<HouseItemInforBean> currentItems = new ArrayList<>();

    /**
     * Built once against DataBaseType.APP and reused: its item list is cleared and refilled on
     * every flush.
     */
    private PublicHouseAllItemHelper builder;
    private HouseInforBean houseInfor;
    private int ownerRight;
    private Map<String, Integer> requireMap;

    public PublicHouseConsignInforCreaterRenNEW(Context context) {
        this.context = context;
        this.allItems = new ArrayList<>();
        this.builder = new PublicHouseAllItemHelper(context, DataBaseType.APP);
    }


    /**
     * Rebuilds all items from the current house info.
     */
    private void setHouseInfor() {

        allItems.clear();
        // The helper's list is emptied first so the chained creat calls below start with no rows
        // from an earlier flush.
        builder.getItems().clear();
        // A null houseInfor passes null values and a false flag to every builder call. The flag is
        // true only when ownerRight equals 1.
        builder.creatHouseLevelNEW(null != houseInfor ? houseInfor.level : null, false, null != houseInfor && houseInfor.ownerRight == 1)
                .creatSchoolSdistrictNEW(null != houseInfor ? houseInfor.tagSchool : null, false, null != houseInfor && houseInfor.ownerRight == 1)
                .creatElevatorRoomNEW(null != houseInfor ? houseInfor.tagElevtor : null, false, null != houseInfor && houseInfor.ownerRight == 1)
                .creatSubwayNEW(null != houseInfor ? houseInfor.tagSubway : null, false, null != houseInfor && houseInfor.ownerRight == 1)
                .creatDelegateSourceNEW(null != houseInfor && !TextUtils.isEmpty(houseInfor.delegateSource) ? houseInfor.delegateSource : null,
                        false, null != houseInfor && houseInfor.ownerRight == 1);


        // allItems is pointed at the list the helper returns; no copy is made here.
        allItems = builder.getItems();
    }

    @Override
    public HouseCreatControl flush(boolean... deleteDB) {
        setHouseInfor();
        return this;
    }

    @Override
    public HouseCreatControl configRequire(Map<String, Integer> requireMap) {
        this.requireMap = requireMap;
        return this;
    }

    @Override
    public HouseCreatControl configHouseInfro(HouseInforBean infor) {
        // Only stores the info. Rows are rebuilt on the next flush, so a new record changes
        // nothing until flush is called.
        this.houseInfor = infor;


        return this;
    }

    @Override
    public List<HouseItemInforBean> setProperty(String houseType) {
        List<HouseItemInforBean> items;
        // A Java string switch throws NullPointerException on a null houseType. Any label not
        // listed, such as an empty string, goes to creatDefault. For example, "别墅" selects the
        // residential rows, and "车位" selects the shop rows through creatParking.
        switch (houseType) {
            case "写字楼":
                items = creatOffice();
                break;
            case "住宅":
            case "别墅":
            case "酒店式公寓":
            case "商住":
                items = creatResidential();
                break;

            case "商铺":
                items = creatShop();
                break;
            case "仓库":
                items = creatWarehouse();
                break;
            case "车位":
                items = creatParking();
                break;

            case "厂房":
                items = creatFactory();
                break;

            default:
                items = creatDefault();
                break;

        }

        return items;
    }

    @Override
    public List<HouseItemInforBean> creatApartmeng() {
        // Apartments get the same rows and ranks as the default set.
        return creatDefault();
    }

    @Override
    public List<HouseItemInforBean> creatDefault() {
        // Clears the shared buffer, so a list returned by an earlier selection call is emptied
        // too.
        currentItems.clear();
        HouseItemInforBean item;

        // Each label is compared with freshly looked-up resource strings on every pass, so a
        // change of locale is picked up without a new flush.
        for (int i = 0; i < allItems.size(); i++) {
            item = allItems.get(i);
            String showLeftStr = item.getTextLeft();
            // Rows with a null or empty label are skipped and never shown.
            if (!TextUtils.isEmpty(showLeftStr)) {
                // The first matching branch wins. If two rows share a label, both are kept with
                // the same rank.
                if (showLeftStr.equals(context.getString(R.string.add_house_house_lev))) {
                    currentItems.add(item);
                    // The rank is set on the shared row object itself, so it stays on that row
                    // until another selection method sets a new rank.
                    item.setSort(0);
                } else if (showLeftStr.equals(context.getString(R.string.add_house_delegate_source))) {
                    currentItems.add(item);
                    item.setSort(1);
                } else if (showLeftStr.equals(context.getString(R.string.add_house_delegate_type))) {
                    currentItems.add(item);
                    item.setSort(2);
                } else if (showLeftStr.equals(context.getString(R.string.add_house_premisesPermitDate))) {
                    currentItems.add(item);
                    item.setSort(3);
                } else if (showLeftStr.equals(context.getString(R.string.add_house_only_house))) {
                    currentItems.add(item);
                    item.setSort(4);
                } else if (showLeftStr.equals(context.getString(R.string.add_house_viewing_time))) {
                    currentItems.add(item);
                    item.setSort(5);
                } else if (showLeftStr.equals(context.getString(R.string.add_house_remark))) {
                    currentItems.add(item);
                    item.setSort(6);
                }
            }


        }

        // Sorts by the rows' natural ordering. The ranks set above are the only ordering data this
        // method writes, and the default set uses ranks 0 through 6.
        Collections.sort(currentItems);

        return currentItems;
    }


    @Override
    public List<HouseItemInforBean> creatResidential() {
        currentItems.clear();
        HouseItemInforBean item;

        for (int i = 0; i < allItems.size(); i++) {
            item = allItems.get(i);
            String showLeftStr = item.getTextLeft();
            if (!TextUtils.isEmpty(showLeftStr)) {
                if (showLeftStr.equals(context.getString(R.string.add_house_house_lev))) {
                    currentItems.add(item);
                    item.setSort(0);
                } else if (showLeftStr.equals(context.getString(R.string.add_per_school_district_room))) {
                    currentItems.add(item);
                    item.setSort(1);
                } else if (showLeftStr.equals(context.getString(R.string.add_per_elevator_room))) {
                    currentItems.add(item);
                    item.setSort(2);
                } else if (showLeftStr.equals(context.getString(R.string.add_per_subways))) {
                    currentItems.add(item);
                    item.setSort(3);
                } else if (showLeftStr.equals(context.getString(R.string.add_house_delegate_source))) {
                    currentItems.add(item);
                    item.setSort(4);
                }
            }
        }
        // Rows are added in the order they appear in allItems, so this sort is what applies the
        // ranks 0 through 4 given above.
        Collections.sort(currentItems);

        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatShop() {
        currentItems.clear();
        HouseItemInforBean item;

        for (int i = 0; i < allItems.size(); i++) {
            item = allItems.get(i);
            String showLeftStr = item.getTextLeft();
            if (!TextUtils.isEmpty(showLeftStr)) {
                if (showLeftStr.equals(context.getString(R.string.add_house_house_lev))) {
                    currentItems.add(item);
                    item.setSort(0);
                } else if (showLeftStr.equals(context.getString(R.string.add_per_elevator_room))) {
                    currentItems.add(item);
                    item.setSort(1);
                } else if (showLeftStr.equals(context.getString(R.string.add_per_subways))) {
                    currentItems.add(item);
                    item.setSort(2);
                } else if (showLeftStr.equals(context.getString(R.string.add_house_delegate_source))) {
                    currentItems.add(item);
                    item.setSort(3);
                }
            }
        }

        // Sorting runs even when nothing matched; an empty buffer is then returned as it is.
        Collections.sort(currentItems);

        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatOffice() {
        // Offices share the shop rows and ranks by calling creatShop directly.
        return creatShop();
    }

    @Override
    public List<HouseItemInforBean> creatFactory() {
        // Keeps the same four labels and ranks as creatShop, but as its own copy, so changing one
        // method does not change the other.
        currentItems.clear();
        HouseItemInforBean item;

        for (int i = 0; i < allItems.size(); i++) {
            item = allItems.get(i);
            String showLeftStr = item.getTextLeft();
            if (!TextUtils.isEmpty(showLeftStr)) {
                if (showLeftStr.equals(context.getString(R.string.add_house_house_lev))) {
                    currentItems.add(item);
                    item.setSort(0);
                } else if (showLeftStr.equals(context.getString(R.string.add_per_elevator_room))) {
                    currentItems.add(item);
                    item.setSort(1);
                } else if (showLeftStr.equals(context.getString(R.string.add_per_subways))) {
                    currentItems.add(item);
                    item.setSort(2);
                } else if (showLeftStr.equals(context.getString(R.string.add_house_delegate_source))) {
                    currentItems.add(item);
                    item.setSort(3);
                }
            }
        }
        Collections.sort(currentItems);

        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatWarehouse() {
        // Keeps the same four labels and ranks as creatShop and creatFactory, written out
        // separately.
        currentItems.clear();
        HouseItemInforBean item;

        for (int i = 0; i < allItems.size(); i++) {
            item = allItems.get(i);
            String showLeftStr = item.getTextLeft();
            if (!TextUtils.isEmpty(showLeftStr)) {
                if (showLeftStr.equals(context.getString(R.string.add_house_house_lev))) {
                    currentItems.add(item);
                    item.setSort(0);
                } else if (showLeftStr.equals(context.getString(R.string.add_per_elevator_room))) {
                    currentItems.add(item);
                    item.setSort(1);
                } else if (showLeftStr.equals(context.getString(R.string.add_per_subways))) {
                    currentItems.add(item);
                    item.setSort(2);
                } else if (showLeftStr.equals(context.getString(R.string.add_house_delegate_source))) {
                    currentItems.add(item);
                    item.setSort(3);
                }
            }
        }
        Collections.sort(currentItems);

        return currentItems;
    }

    @Override
    public List<HouseItemInforBean> creatParking() {
        // Parking spaces share the shop rows and ranks by calling creatShop.
        return creatShop();
    }

    @Override
    public HouseCreatControl configEnable(Map<String, Integer> enableMap) {
        return this;
    }
}

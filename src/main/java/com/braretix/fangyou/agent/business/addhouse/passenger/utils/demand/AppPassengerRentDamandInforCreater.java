/*
 * Builds the full set of form rows for a client's rental demand through AppPassengerAllItemHelper,
 * then picks and orders the rows shown for one property type. Callers pass the demand record with
 * configHouseInfro and the required-flag map with configRequire, then call flush; flush reads both
 * and rebuilds allItems. setProperty, or a creat method called directly, then filters allItems by
 * each row's left-hand label, stamps a rank on each picked row with setSort and sorts them. The
 * beans are shared between allItems and every result, and currentItems is one list reused by every
 * creat method, so each selection reassigns ranks and replaces what an earlier call returned.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.utils.demand;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.househelper.AppPassengerArraysUtils;
import com.prinolia.basemode.utils.househelper.control.HouseCreatControl;
import com.prinolia.basemode.utils.househelper.creater.AppPassengerAllItemHelper;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.braretix.fangyou.agent.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The config methods each return this, so the setup calls can be chained before flush.
 */
public class AppPassengerRentDamandInforCreater implements HouseCreatControl<PassengerInforBean> {
    /**
     * Every row from the last flush. It is empty until flush runs, so a creat method called before
     * flush returns an empty list.
     */
    private List<HouseItemInforBean> allItems;
    private Context context;
    /**
     * Built with the APP database type. Its item list is cleared before each rebuild in
     * setHouseInfor and then handed over as allItems.
     */
    private final AppPassengerAllItemHelper builder;
    /**
     * The single list returned by every creat method. Each call clears and refills it in place, so
     * a caller still holding an earlier result sees that result change.
     */
    private List<HouseItemInforBean> currentItems;
    /**
     * Demand record whose fields prefill the rows. It may be null; setHouseInfor then passes empty
     * strings or nulls, which builds a blank form.
     */
    private PassengerInforBean houseInfor;
    /**
     * Maps the input keys below to flags. Only the value 1 marks a row as required; see
     * getIsrequired.
     */
    private Map<String, Integer> required;
    private Map<String, Integer> enableMap;
    /**
     * Keys looked up in the required map by setHouseInfor. For example, inputLevel controls the
     * ke-level row, inputUrgency the demand-level row, inputRentPrice the rent-budget row and
     * inputRooms the house-type row.
     */
    private static final String inputSquare = "inputSquare";
    private static final String inputLevel = "inputLevel";
    private static final String inputUrgency = "inputUrgency";
    private static final String inputBuyPrice = "inputBuyPrice";
    private static final String inputRentPrice = "inputRentPrice";
    private static final String inputRooms = "inputRooms";
    private static final String inputDemandSource = "inputDemandSource";

    /**
     * The Context serves both the builder and the string resources the creat methods compare
     * labels against. No rows exist until flush is called.
     */
    public AppPassengerRentDamandInforCreater(Context context) {
        currentItems = new ArrayList<>();
        this.context = context;
        allItems = new ArrayList<>();
        builder = new AppPassengerAllItemHelper(context, DataBaseType.APP);
    }

    /**
     * Returns true only when the map, the key and the mapped value are all non-null and the value
     * is 1. A null map, a missing key, or a value such as 0 or 2 gives false. The null checks run
     * first, so the Integer cast and unboxing never see null. Example: with {inputLevel=1},
     * inputLevel gives true and inputSquare gives false.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private boolean getIsrequired(Map required, String key) {
        return required != null && key != null && required.get(key) != null && (Integer) required.get(key) == 1;
    }

    /**
     * Rebuilds every row from houseInfor and required as they are at call time. configHouseInfro
     * and configRequire therefore only show their effect if they are called before flush.
     */
    private void setHouseInfor() {
        // Both lists are emptied first, so the rows built by the chain below are the only ones
        // present afterwards.
        allItems.clear();
        builder.getItems().clear();
        // The creat calls chain on the builder, and this order is the build order of allItems.
        // Only six rows take their required flag from the map: ke level, demand level, rent
        // budget, intention area, house type and delegate source. Every other row passes false.
        // When houseInfor is null, list-valued fields get null rather than an empty string; these
        // are district, plate, demand house, orientation, decoration, matching, subways and tags.
        // The rent-budget row also receives the price unit, and the demand-house row receives both
        // the house value and its name.
        builder.creatKeLevel(houseInfor != null ? houseInfor.ke_level : "",
                        getIsrequired(required, inputLevel), true)
                .creatDemandLevel(houseInfor != null ? houseInfor.demand_level : "",
                        getIsrequired(required, inputUrgency), true)
                .creatRentBudget(houseInfor != null ? houseInfor.rent_budget : "",
                        getIsrequired(required, inputRentPrice), true, houseInfor != null ? houseInfor.price_unit : "")
                .creatIntentionArea(houseInfor != null ? houseInfor.intention_area : "",
                        getIsrequired(required, inputSquare), true)
                .creatDemandDistrict(houseInfor != null ? houseInfor.demand_district : null, false, true)
                .creatDemandPlate(houseInfor != null ? houseInfor.demand_plate : null, false, true)
                .creatDemandHouse(houseInfor != null ? houseInfor.demand_house : null,
                        houseInfor != null ? houseInfor.demand_house_name : null, false, true)
                .creatDemandHouseType(houseInfor != null ? houseInfor.demand_house_type : "", getIsrequired(required, inputRooms), true)
                .creatBuildForm(houseInfor != null ? houseInfor.building_form : "", false, true)
                .creatFollor(houseInfor != null ? houseInfor.floor : "", false, true)
                .creatOriented(houseInfor != null ? houseInfor.oriented : null, false, true)
                .creatBuildTime(houseInfor != null ? houseInfor.building_times : "", false, true)
                .creatDecoration(houseInfor != null ? houseInfor.decoration : null, false, true)
                .creatMathing(houseInfor != null ? houseInfor.matching : null, false, true)
                .creatSubway(houseInfor != null ? houseInfor.subways : null, false, true)
                .creatSchoolSdistrict(houseInfor != null ? houseInfor.school_district_room : "", false, true)
                .creatElevatorRoom(houseInfor != null ? houseInfor.elevator_room : "", false, true)
                .creatTag(houseInfor != null ? houseInfor.tag : null, false, true)
                .creatDelegateDate(houseInfor != null ? houseInfor.delegate_date : "", false, true)
                .creatDelegateSource(houseInfor != null ? houseInfor.delegate_sour : "", getIsrequired(required, inputDemandSource), true)
                .creatRentType(houseInfor != null ? houseInfor.rent_type : "", false, true)
                .creatRentPaymentRequest(houseInfor != null ? houseInfor.payment_method : "", false, true)
                .creatViewintTime(houseInfor != null ? houseInfor.viewing_time : "", false, true)
                .creatCheckInTime(houseInfor != null ? houseInfor.check_in_time : "", false, true)
                .creatChectOutDate(houseInfor != null ? houseInfor.check_out_date : "", false, true)
                .creatShopType(houseInfor != null ? houseInfor.shop_type : "", false, true)
                .creatIndustry(houseInfor != null ? houseInfor.industry : "", false, true)
                .creatLocation(houseInfor != null ? houseInfor.location : "", false, true)
                .creatLot(houseInfor != null ? houseInfor.lot : "", false, true)
                .creatOfficeBuildingType(houseInfor != null ? houseInfor.office_building : "", false, true)
                .creatOfficeLevel(houseInfor != null ? houseInfor.office_level : "", false, true)
                .creatAirConditioninType(houseInfor != null ? houseInfor.air_conditioning_type : "", false, true)
                .creatFactoryType(houseInfor != null ? houseInfor.factory_type : "", false, true)
                .creatStaffNumber(houseInfor != null ? houseInfor.staff_number : "", false, true)
                .creatDormitoryNumber(houseInfor != null ? houseInfor.dormitory_number : "", false, true)
                .creatOfficeNumber(houseInfor != null ? houseInfor.office_number : "", false, true)
                .creatVacanNumber(houseInfor != null ? houseInfor.vacant_number : "", false, true)
                .creatQuantityNumber(houseInfor != null ? houseInfor.quantity_number : "", false, true)
                .creatFence(houseInfor != null ? houseInfor.fence : "", false, true)
                .creatParkingType(houseInfor != null ? houseInfor.parking_type : "", false, true);
        // Takes the builder's item list as the new allItems; every creat method filters this list
        // by label.
        allItems = builder.getItems();

    }

    @Override
    public HouseCreatControl flush(boolean... refreshUI) {
        // setHouseInfor does not touch currentItems. A list returned by an earlier creat call
        // keeps its beans from before the flush until the next creat call clears it.
        setHouseInfor();
        return this;
    }


    /**
     * Stores the map by reference. It only takes effect on the next flush, because required flags
     * are read while the rows are built.
     */
    @Override
    public HouseCreatControl configRequire(Map<String, Integer> required) {
        this.required = required;
        return this;
    }


    /**
     * Keeps the map by reference and returns this, so it chains with the other config calls.
     */
    @Override
    public HouseCreatControl configEnable(Map<String, Integer> enableMap) {
        this.enableMap = enableMap;
        return this;
    }

    /**
     * Sets the record that prefills the rows. Null is accepted and yields empty rows on the next
     * flush.
     */
    @Override
    public HouseCreatControl configHouseInfro(PassengerInforBean houseInfro) {
        this.houseInfor = houseInfro;
        return this;
    }

    /**
     * Chooses the row set from a property-type string. 住宅, 商住 and 别墅 share the residential layout,
     * and the other six listed types each have their own layout. A null instance throws
     * NullPointerException, because a String switch calls hashCode on its operand. Example: "车位"
     * returns up to 17 parking rows in rank order.
     */
    @Override
    public List<HouseItemInforBean> setProperty(String instance) {
        switch (instance) {
            case "住宅":
            case "商住":
                return creatResidential();
            case "酒店式公寓":
                return creatApartmeng();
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
            case "别墅":
                return creatResidential();
        }

        // Reached for any string not listed above, including the empty string. The result equals
        // the residential layout.
        return creatDefault();
    }

    /**
     * Picks the residential rows from allItems and gives each a rank with setSort, then sorts. A
     * row is skipped if its label is empty or matches none of the branches, such as the shop,
     * office, factory, parking and check-out rows. Each branch ends with continue, so a row is
     * added at most once and the first matching label wins.
     */
    @Override
    public List<HouseItemInforBean> creatDefault() {
        // Emptying the shared list first keeps rows from an earlier selection out of this one.
        currentItems.clear();
        // The loop never adds to or removes from allItems. It only changes each picked bean's rank
        // and, for the matching row, its options.
        for (HouseItemInforBean bean : allItems) {
            String textLeft = bean.getTextLeft();
            // TextUtils.isEmpty covers both null and empty labels, so equals below is never called
            // on null.
            if (TextUtils.isEmpty(textLeft)) continue;
            // A row is recognised only by its textLeft equalling one of these resource strings. A
            // builder label that differs from the resource text leaves the row out of every
            // layout.
            if (textLeft.equals(context.getString(R.string.add_per_ke_level))) {
                currentItems.add(bean);
                // The rank is written onto the bean itself, which allItems shares. A later call to
                // another creat method overwrites it.
                bean.setSort(0);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_level))) {
                currentItems.add(bean);
                bean.setSort(1);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_rent_budget))) {
                currentItems.add(bean);
                bean.setSort(2);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_intention_area))) {
                currentItems.add(bean);
                bean.setSort(3);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_district))) {
                currentItems.add(bean);
                bean.setSort(4);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_plate))) {
                currentItems.add(bean);
                bean.setSort(5);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_house))) {
                currentItems.add(bean);
                bean.setSort(6);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_house_type))) {
                currentItems.add(bean);
                bean.setSort(7);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_building_form))) {
                currentItems.add(bean);
                bean.setSort(8);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_floor))) {
                currentItems.add(bean);
                bean.setSort(9);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_oriented))) {
                currentItems.add(bean);
                bean.setSort(10);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_building_times))) {
                currentItems.add(bean);
                bean.setSort(11);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_decoration))) {
                currentItems.add(bean);
                bean.setSort(12);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_matching))) {
                currentItems.add(bean);
                // Gives the matching row the residential option list. Every layout that shows this
                // row sets its own list first, so options left by an earlier layout are never
                // displayed.
                bean.setSelects(AppPassengerArraysUtils.getMatching("住宅"));
                bean.setSort(13);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_subways))) {
                currentItems.add(bean);
                bean.setSort(14);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                currentItems.add(bean);
                bean.setSort(15);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_school_district_room))) {
                currentItems.add(bean);
                bean.setSort(16);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_tag))) {
                currentItems.add(bean);
                bean.setSort(17);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                currentItems.add(bean);
                bean.setSort(18);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                currentItems.add(bean);
                bean.setSort(19);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_rent_type))) {
                currentItems.add(bean);
                // Shares rank 19 with the delegate-source row. Collections.sort is stable, so if
                // the two compare equal they keep their relative order from allItems.
                bean.setSort(19);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_payment_method))) {
                currentItems.add(bean);
                bean.setSort(20);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_view_time))) {
                currentItems.add(bean);
                // View time and check-in time both get 24, and ranks 21 to 23 go unassigned. As
                // with rank 19, rows that compare equal keep their allItems order.
                bean.setSort(24);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_check_in_time))) {
                currentItems.add(bean);
                bean.setSort(24);
                continue;
            }

        }
        // Collections.sort requires HouseItemInforBean to be Comparable and orders by its
        // compareTo. It sorts the shared list in place, and the same list object is returned.
        Collections.sort(currentItems);
        return currentItems;
    }


    /**
     * Used for 住宅, 商住 and 别墅; returns exactly the default layout.
     */
    @Override
    public List<HouseItemInforBean> creatResidential() {
        return creatDefault();
    }

    /**
     * Same label-matching pass as creatDefault, applied for 酒店式公寓, with a different set and order.
     * Floor (7) comes before house type (8), and orientation and decoration come before building
     * form. Build time and check-out date are left out. Ranks run 0 to 22 with no repeats.
     */
    @Override
    public List<HouseItemInforBean> creatApartmeng() {
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String textLeft = bean.getTextLeft();
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_per_ke_level))) {
                currentItems.add(bean);
                bean.setSort(0);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_level))) {
                currentItems.add(bean);
                bean.setSort(1);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_rent_budget))) {
                currentItems.add(bean);
                bean.setSort(2);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_intention_area))) {
                currentItems.add(bean);
                bean.setSort(3);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_district))) {
                currentItems.add(bean);
                bean.setSort(4);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_plate))) {
                currentItems.add(bean);
                bean.setSort(5);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_house))) {
                currentItems.add(bean);
                bean.setSort(6);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_floor))) {
                currentItems.add(bean);
                bean.setSort(7);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_house_type))) {
                currentItems.add(bean);
                bean.setSort(8);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_oriented))) {
                currentItems.add(bean);
                bean.setSort(9);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_decoration))) {
                currentItems.add(bean);
                bean.setSort(10);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_building_form))) {
                currentItems.add(bean);
                bean.setSort(11);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_matching))) {
                // Gives the matching row the 公寓 option list in place of any list set by another
                // layout. The options are set before the add, but the order does not matter
                // because currentItems holds the same bean.
                bean.setSelects(AppPassengerArraysUtils.getMatching("公寓"));
                currentItems.add(bean);
                bean.setSort(12);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_subways))) {
                currentItems.add(bean);
                bean.setSort(13);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                currentItems.add(bean);
                bean.setSort(14);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_school_district_room))) {
                currentItems.add(bean);
                bean.setSort(15);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_tag))) {
                currentItems.add(bean);
                bean.setSort(16);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                currentItems.add(bean);
                bean.setSort(17);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                currentItems.add(bean);
                bean.setSort(18);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_rent_type))) {
                currentItems.add(bean);
                bean.setSort(19);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_payment_method))) {
                currentItems.add(bean);
                bean.setSort(20);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_view_time))) {
                currentItems.add(bean);
                bean.setSort(21);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_check_in_time))) {
                currentItems.add(bean);
                bean.setSort(22);
                continue;
            }

        }
        Collections.sort(currentItems);
        return currentItems;
    }

    /**
     * Layout for 商铺. Shop type, location, lot and industry follow the floor row, and check-out
     * date comes just before payment method. House type, building form, orientation, build time,
     * matching, school district, rent type and check-in time are left out.
     */
    @Override
    public List<HouseItemInforBean> creatShop() {
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String textLeft = bean.getTextLeft();
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_per_ke_level))) {
                currentItems.add(bean);
                bean.setSort(0);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_level))) {
                currentItems.add(bean);
                bean.setSort(1);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_rent_budget))) {
                currentItems.add(bean);
                bean.setSort(2);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_intention_area))) {
                currentItems.add(bean);
                bean.setSort(3);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_district))) {
                currentItems.add(bean);
                bean.setSort(4);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_plate))) {
                currentItems.add(bean);
                bean.setSort(5);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_house))) {
                currentItems.add(bean);
                bean.setSort(6);
                continue;
            }

            // Floor takes rank 8 here, leaving 7 unassigned, because this layout has no house-type
            // row.
            if (textLeft.equals(context.getString(R.string.add_per_floor))) {
                currentItems.add(bean);
                bean.setSort(8);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_shop_type))) {
                currentItems.add(bean);
                bean.setSort(9);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_location))) {
                currentItems.add(bean);
                bean.setSort(10);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_lot))) {
                currentItems.add(bean);
                bean.setSort(11);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_industry))) {
                currentItems.add(bean);
                bean.setSort(12);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_decoration))) {
                currentItems.add(bean);
                bean.setSort(13);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_subways))) {
                currentItems.add(bean);
                bean.setSort(14);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                currentItems.add(bean);
                bean.setSort(15);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_tag))) {
                currentItems.add(bean);
                bean.setSort(16);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                currentItems.add(bean);
                bean.setSort(17);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                currentItems.add(bean);
                bean.setSort(18);
                continue;
            }
            // Shops show check-out date but not check-in time.
            if (textLeft.equals(context.getString(R.string.add_per_check_out_date))) {
                currentItems.add(bean);
                bean.setSort(19);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_payment_method))) {
                currentItems.add(bean);
                bean.setSort(20);
                continue;
            }
            // This is the last branch, so it needs no continue; a row matching nothing simply
            // falls through to the next iteration.
            if (textLeft.equals(context.getString(R.string.add_per_view_time))) {
                currentItems.add(bean);
                bean.setSort(21);
            }

        }
        Collections.sort(currentItems);
        return currentItems;
    }

    /**
     * Layout for 写字楼. Office building type, office level and air-conditioning type follow the
     * floor row, and the matching row gets the 写字楼 options. House type, building form,
     * orientation, build time, decoration, school district, rent type and check-in time are not
     * shown. Ranks run 0 to 20 with 7 unused.
     */
    @Override
    public List<HouseItemInforBean> creatOffice() {
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String textLeft = bean.getTextLeft();
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_per_ke_level))) {
                currentItems.add(bean);
                bean.setSort(0);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_level))) {
                currentItems.add(bean);
                bean.setSort(1);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_rent_budget))) {
                currentItems.add(bean);
                bean.setSort(2);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_intention_area))) {
                currentItems.add(bean);
                bean.setSort(3);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_district))) {
                currentItems.add(bean);
                bean.setSort(4);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_plate))) {
                currentItems.add(bean);
                bean.setSort(5);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_house))) {
                currentItems.add(bean);
                bean.setSort(6);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_floor))) {
                currentItems.add(bean);
                bean.setSort(8);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_office_building))) {
                currentItems.add(bean);
                bean.setSort(9);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_office_level))) {
                currentItems.add(bean);
                bean.setSort(10);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_air_conditioning_type))) {
                currentItems.add(bean);
                bean.setSort(11);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_matching))) {
                currentItems.add(bean);
                bean.setSort(12);
                // Here the options are set after the rank, which has the same effect, since both
                // calls change the one shared bean.
                bean.setSelects(AppPassengerArraysUtils.getMatching("写字楼"));
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_subways))) {
                currentItems.add(bean);
                bean.setSort(13);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                currentItems.add(bean);
                bean.setSort(14);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_tag))) {
                currentItems.add(bean);
                bean.setSort(15);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                currentItems.add(bean);
                bean.setSort(16);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                currentItems.add(bean);
                bean.setSort(17);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_check_out_date))) {
                currentItems.add(bean);
                bean.setSort(18);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_payment_method))) {
                currentItems.add(bean);
                bean.setSort(19);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_view_time))) {
                currentItems.add(bean);
                bean.setSort(20);
            }

        }
        Collections.sort(currentItems);
        return currentItems;
    }

    /**
     * Layout for 车位. Only the parking-type row is specific to it, and matching, house type,
     * orientation, decoration and school district are not shown. Ranks run 0 to 17 with 7 unused,
     * so at most 17 rows come back.
     */
    @Override
    public List<HouseItemInforBean> creatParking() {
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String textLeft = bean.getTextLeft();
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_per_ke_level))) {
                currentItems.add(bean);
                bean.setSort(0);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_level))) {
                currentItems.add(bean);
                bean.setSort(1);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_rent_budget))) {
                currentItems.add(bean);
                bean.setSort(2);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_intention_area))) {
                currentItems.add(bean);
                bean.setSort(3);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_district))) {
                currentItems.add(bean);
                bean.setSort(4);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_plate))) {
                currentItems.add(bean);
                bean.setSort(5);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_house))) {
                currentItems.add(bean);
                bean.setSort(6);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_floor))) {
                currentItems.add(bean);
                bean.setSort(8);
                continue;
            }
            // The one parking-specific row, placed directly after floor.
            if (textLeft.equals(context.getString(R.string.add_per_parking_type))) {
                currentItems.add(bean);
                bean.setSort(9);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_subways))) {
                currentItems.add(bean);
                bean.setSort(10);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                currentItems.add(bean);
                bean.setSort(11);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_tag))) {
                currentItems.add(bean);
                bean.setSort(12);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                currentItems.add(bean);
                bean.setSort(13);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                currentItems.add(bean);
                bean.setSort(14);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_check_out_date))) {
                currentItems.add(bean);
                bean.setSort(15);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_payment_method))) {
                currentItems.add(bean);
                bean.setSort(16);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_view_time))) {
                currentItems.add(bean);
                bean.setSort(17);
            }

        }
        Collections.sort(currentItems);
        return currentItems;
    }

    /**
     * Layout for 厂房, and with 24 ranked rows the largest of the layouts. Factory type, staff,
     * dormitory, office, vacant and quantity numbers, and fence follow the floor row. Ranks run 0
     * to 24 with 7 unused and no repeats.
     */
    @Override
    public List<HouseItemInforBean> creatFactory() {
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String textLeft = bean.getTextLeft();
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_per_ke_level))) {
                currentItems.add(bean);
                bean.setSort(0);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_level))) {
                currentItems.add(bean);
                bean.setSort(1);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_rent_budget))) {
                currentItems.add(bean);
                bean.setSort(2);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_intention_area))) {
                currentItems.add(bean);
                bean.setSort(3);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_district))) {
                currentItems.add(bean);
                bean.setSort(4);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_plate))) {
                currentItems.add(bean);
                bean.setSort(5);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_house))) {
                currentItems.add(bean);
                bean.setSort(6);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_floor))) {
                currentItems.add(bean);
                bean.setSort(8);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_factory_type))) {
                currentItems.add(bean);
                bean.setSort(9);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_staff_number))) {
                currentItems.add(bean);
                bean.setSort(10);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_dormitory_number))) {
                currentItems.add(bean);
                bean.setSort(11);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_office_number))) {
                currentItems.add(bean);
                bean.setSort(12);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_vacant_number))) {
                currentItems.add(bean);
                bean.setSort(13);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_quantity_number))) {
                currentItems.add(bean);
                bean.setSort(14);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_fence))) {
                currentItems.add(bean);
                bean.setSort(15);
                continue;
            }

            // Matching comes after the factory-specific rows here, at 16, and gets the 厂房 option
            // list. In the residential layout it sits directly after decoration instead.
            if (textLeft.equals(context.getString(R.string.add_per_matching))) {
                currentItems.add(bean);
                bean.setSort(16);
                bean.setSelects(AppPassengerArraysUtils.getMatching("厂房"));
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_subways))) {
                currentItems.add(bean);
                bean.setSort(17);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                currentItems.add(bean);
                bean.setSort(18);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_tag))) {
                currentItems.add(bean);
                bean.setSort(19);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                currentItems.add(bean);
                bean.setSort(20);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                currentItems.add(bean);
                bean.setSort(21);
                continue;
            }


            if (textLeft.equals(context.getString(R.string.add_per_check_out_date))) {
                currentItems.add(bean);
                bean.setSort(22);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_payment_method))) {
                currentItems.add(bean);
                bean.setSort(23);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_view_time))) {
                currentItems.add(bean);
                bean.setSort(24);
            }

        }
        Collections.sort(currentItems);
        return currentItems;
    }

    /**
     * Layout for 仓库, with no row specific to the type. Floor takes 7, orientation 8, and ranks
     * continue through subways, elevator and tag. Rank 15 is never assigned.
     */
    @Override
    public List<HouseItemInforBean> creatWarehouse() {
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String textLeft = bean.getTextLeft();
            if (TextUtils.isEmpty(textLeft)) continue;
            if (textLeft.equals(context.getString(R.string.add_per_ke_level))) {
                currentItems.add(bean);
                bean.setSort(0);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_level))) {
                currentItems.add(bean);
                bean.setSort(1);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_rent_budget))) {
                currentItems.add(bean);
                bean.setSort(2);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_intention_area))) {
                currentItems.add(bean);
                bean.setSort(3);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_demand_district))) {
                currentItems.add(bean);
                bean.setSort(4);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_plate))) {
                currentItems.add(bean);
                bean.setSort(5);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_demand_house))) {
                currentItems.add(bean);
                bean.setSort(6);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_floor))) {
                currentItems.add(bean);
                bean.setSort(7);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_oriented))) {
                currentItems.add(bean);
                bean.setSort(8);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_subways))) {
                currentItems.add(bean);
                bean.setSort(9);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                currentItems.add(bean);
                bean.setSort(10);
                continue;
            }
            if (textLeft.equals(context.getString(R.string.add_per_tag))) {
                currentItems.add(bean);
                bean.setSort(11);
                continue;
            }
            // In this layout, unlike the others, matching sits after tag (11) rather than before
            // subways. It gets the 仓库 option list.
            if (textLeft.equals(context.getString(R.string.add_per_matching))) {
                currentItems.add(bean);
                bean.setSelects(AppPassengerArraysUtils.getMatching("仓库"));
                bean.setSort(12);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                currentItems.add(bean);
                bean.setSort(13);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                currentItems.add(bean);
                bean.setSort(14);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_check_out_date))) {
                currentItems.add(bean);
                // Check-out date and payment method both get rank 16. The stable sort keeps rows
                // that compare equal in their allItems order.
                bean.setSort(16);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_payment_method))) {
                currentItems.add(bean);
                bean.setSort(16);
                continue;
            }

            if (textLeft.equals(context.getString(R.string.add_per_view_time))) {
                currentItems.add(bean);
                bean.setSort(17);
            }

        }
        Collections.sort(currentItems);
        return currentItems;
    }

}

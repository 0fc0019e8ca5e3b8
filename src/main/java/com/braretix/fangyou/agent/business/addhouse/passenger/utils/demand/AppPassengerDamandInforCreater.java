/*
 * Builds the rows of a customer-demand form and then picks, ranks and sorts the subset of rows
 * that fits one property type. Callers set the requirement map and the customer record through the
 * config methods, then call flush, which runs a long chain of builder calls to create every
 * possible row into allItems. setProperty, or one of the creat methods directly, then filters
 * allItems by each row's left-hand label, gives each kept row a sort rank and sorts the result.
 * All filter methods fill and return the same currentItems list, and they change the shared row
 * beans in place, so the last call decides each bean's rank and selection options.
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
 * 描述： 添加配置客源物业类型（需求信息）
 */

public class AppPassengerDamandInforCreater implements HouseCreatControl<PassengerInforBean> {
    /**
     * Result list shared by all filter methods: each one clears and refills this same instance and
     * returns it, so a list returned earlier changes when another filter method runs.
     */
    private  List<HouseItemInforBean> currentItems = new ArrayList<>();
    /**
     * Complete row set from the most recent flush; it is empty until flush has run, so the filter
     * methods return an empty list before that.
     */
    private  List<HouseItemInforBean> allItems;
    /**
     * Row builder bound to the APP database type; its chained creat calls create the rows, and its
     * item list becomes allItems.
     */
    private final AppPassengerAllItemHelper builder;
    /**
     * Used to resolve the label string resources that each filter method compares against the
     * rows' left text.
     */
    private Context context;
    /**
     * Key in the required map that decides whether the intention row built from ke_level is
     * mandatory.
     */
    private  static final String inputLevel="inputLevel" ;//意向建议
    /**
     * Controls the required flag of the demand_level row.
     */
    private  static final String inputUrgency  ="inputUrgency";//需求急迫度
    /**
     * Controls the required flag of the house_budget row.
     */
    private  static final String inputBuyPrice ="inputBuyPrice";
    private  static final String inputRentPrice = "inputRentPrice";
    /**
     * Controls the required flag of the intention_area row.
     */
    private  static final String inputSquare   = "inputSquare";
    /**
     * Controls the required flag of the demand_house_type row.
     */
    private  static final String inputRooms    = "inputRooms";
    /**
     * Controls the required flag of the delegate-source row; note that the map key string is
     * "inputDemandSource", not the constant's name.
     */
    private  static final String inputSource = "inputDemandSource";
    /**
     * Requirement flags keyed by the constants above; may be null, in which case getIsrequired
     * reports every row as optional.
     */
    private  Map<String, Integer> required;
    private Map<String, Integer> enableMap;
    /**
     * Customer record whose fields prefill the rows; when it is null, every row is built blank.
     */
    private PassengerInforBean houseInfor;

    /**
     * Returns true only when the map and key are non-null and the stored value unboxes to exactly
     * 1. For example, {"inputLevel":1} gives true for inputLevel, while a value of 0 or 2, a
     * missing key, or a null map all give false. The null check on get(KEY) runs before the ==1
     * comparison, which prevents a NullPointerException on unboxing.
     */
    private boolean getIsrequired(Map<String, Integer> required , String KEY) {
        if(required !=null && KEY !=null && required.get(KEY) !=null && required.get(KEY)==1){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Only stores the context and creates the builder; no rows exist yet, so flush must run before
     * any filter method returns content.
     */
    public AppPassengerDamandInforCreater(Context context) {
        this.context = context;
        allItems = new ArrayList<>();
        builder = new AppPassengerAllItemHelper(context,DataBaseType.APP);
    }

    /**
     * Rebuilds allItems from the current houseInfor and required map. It must run after
     * configHouseInfro and configRequire for their values to show up in the rows.
     */
    private void setHouseInfor() {
        // Empties the list allItems currently points to, so filter methods do not see stale rows
        // while the rebuild runs.
        allItems.clear();
        // Clearing the builder's item list first makes the chain below start from an empty list,
        // so repeated flushes do not stack duplicate rows.
        builder.getItems().clear();
        // For each row, the value comes from houseInfor when it is present. Otherwise, text fields
        // get "" and the district, plate, house, oriented, decoration, matching, subways and tag
        // fields get null. The first boolean comes from the required map for six rows only:
        // ke_level, demand_level, budget, area, house type and delegate source. Every other row
        // passes false. The last argument is true in every call. The order of this chain is not
        // the display order, because the filter methods assign their own ranks and then sort.
        builder.creatKeLevel(houseInfor!=null?houseInfor.ke_level:"" ,getIsrequired(required, inputLevel),true)//意向建议
                .creatDemandLevel(houseInfor!=null?houseInfor.demand_level:"" ,getIsrequired(required, inputUrgency),true)//需求急迫度
                .creatHouseBudget(houseInfor!=null?houseInfor.house_budget:"", getIsrequired(required,  inputBuyPrice),true)//客源预算
                .creatIntentionArea(houseInfor!=null?houseInfor.intention_area:"",getIsrequired(required,  inputSquare),true)//意向面积
                .creatDemandDistrict(houseInfor!=null?houseInfor.demand_district:null,false,true)//需求区域
                .creatDemandPlate(houseInfor!=null?houseInfor.demand_plate:null,false,true)//需求板块
                .creatDemandHouse(houseInfor!=null?houseInfor.demand_house:null,houseInfor!=null?houseInfor.demand_house_name:null,false,true)//需求楼盘
                .creatDemandHouseType(houseInfor!=null?houseInfor.demand_house_type:"",getIsrequired(required,  inputRooms),true)//需求户型
                .creatBuildForm(houseInfor!=null?houseInfor.building_form:"",false,true)
               .creatFollor(houseInfor!=null?houseInfor.floor:"",false,true)
               .creatOriented(houseInfor!=null?houseInfor.oriented:null,false,true)
                .creatBuildTime(houseInfor!=null?houseInfor.building_times:"",false,true)
                .creatDecoration(houseInfor!=null?houseInfor.decoration:null,false,true)
                .creatMathing(houseInfor!=null?houseInfor.matching:null,false,true)
                .creatSubway(houseInfor!=null?houseInfor.subways:null,false,true)
                .creatSchoolSdistrict(houseInfor!=null?houseInfor.school_district_room:"",false,true)
                .creatElevatorRoom(houseInfor!=null?houseInfor.elevator_room:"",false,true)
                .creatTag(houseInfor!=null?houseInfor.tag:null,false,true)
                .creatDelegateDate(houseInfor!=null?houseInfor.delegate_date:"",false,true)
                .creatDelegateSource(houseInfor!=null?houseInfor.delegate_sour:"",getIsrequired(required,  inputSource),true)
                .creatPaymentRequest(houseInfor!=null?houseInfor.payment_method:"",false,true)
                .creatDownBudget(houseInfor!=null?houseInfor.down_budget:"",false,true)
                .creatMortageRecord(houseInfor!=null?houseInfor.mortgage_record:"",false,true)
                .creatPurpose(houseInfor!=null?houseInfor.purpose:"",false,true)
                .creatViewintTime(houseInfor!=null?houseInfor.viewing_time:"",false,true)
                .creatShopType(houseInfor!=null?houseInfor.shop_type:"",false,true)
                .creatIndustry(houseInfor!=null?houseInfor.industry:"",false,true)
                .creatLocation(houseInfor!=null?houseInfor.location:"",false,true)
                .creatLot(houseInfor!=null?houseInfor.lot:"",false,true)
                .creatOfficeBuildingType(houseInfor!=null?houseInfor.office_building:"",false,true)
                .creatOfficeLevel(houseInfor!=null?houseInfor.office_level:"",false,true)
                .creatAirConditioninType(houseInfor!=null?houseInfor.air_conditioning_type:"",false,true)
                .creatFactoryType(houseInfor!=null?houseInfor.factory_type:"",false,true)
                .creatStaffNumber(houseInfor!=null?houseInfor.staff_number:"",false,true)
                .creatDormitoryNumber(houseInfor!=null?houseInfor.dormitory_number:"",false,true)
                .creatOfficeNumber(houseInfor!=null?houseInfor.office_number:"",false,true)
                .creatVacanNumber(houseInfor!=null?houseInfor.vacant_number:"",false,true)
                .creatQuantityNumber(houseInfor!=null?houseInfor.quantity_number:"",false,true)
                .creatFence(houseInfor!=null?houseInfor.fence:"",false,true)
                .creatParkingType(houseInfor!=null?houseInfor.parking_type:"",false,true)
        ;
        // Takes the builder's populated list as the full row set that the filter methods iterate.
        allItems = builder.getItems();
    }

    /**
     * Rebuilds all rows and returns this, so it can be chained after the config calls. The isEdit
     * varargs may be empty.
     */
    @Override
    public HouseCreatControl flush(boolean... isEdit) {
        setHouseInfor();
        return this;
    }


    /**
     * Stores the map by reference. It only affects rows on the next flush, because getIsrequired
     * is read only inside setHouseInfor.
     */
    @Override
    public HouseCreatControl configRequire(Map<String, Integer> require) {
        this.required = require;
        return this;
    }

    /**
     * Stores the enable map by reference for this instance.
     */
    @Override
    public HouseCreatControl configEnable(Map<String, Integer> enable) {
        this.enableMap = enable;
        return this;
    }


    /**
     * Stores the customer record. As with configRequire, the rows only pick up its values when
     * flush runs again.
     */
    @Override
    public HouseCreatControl configHouseInfro(PassengerInforBean houseInfor) {
        this.houseInfor = houseInfor;
        return this;
    }

    /**
     * Picks the filter for a property type label by exact string match. "住宅", "别墅" and "商住" share
     * the residential filter, and any other label, including an empty one, falls to creatDefault.
     * The result is the shared currentItems list.
     */
    @Override
    public List<HouseItemInforBean> setProperty(String type) {
        List<HouseItemInforBean> houseItemInforBeans = null;
        // Switching on a String throws NullPointerException when type is null, so callers must
        // pass a non-null label.
        switch (type){
            case "住宅"://住宅
            case "别墅"://别墅
            case "商住"://商住
                // The residential case goes through creatResidential, which just returns
                // creatDefault.
                houseItemInforBeans = creatResidential();
                break;
            case "酒店式公寓"://酒店式公寓
                houseItemInforBeans = creatApartmeng();
                break;

            //商铺
            case "商铺":
                houseItemInforBeans = creatShop();
                break;

            //写字楼
            case "写字楼":
                houseItemInforBeans = creatOffice();
                break;

            //车位
            case "车位":
                houseItemInforBeans = creatParking();
                break;

            //厂房
            case "厂房":
                houseItemInforBeans = creatFactory();
                break;

            //仓库
            case "仓库":
                houseItemInforBeans = creatWarehouse();
                break;

            // An unrecognised type gets the same rows and ranks as the residential types.
            default:
                houseItemInforBeans = creatDefault();
                break;
        }
        return houseItemInforBeans;
    }

    /**
     * Keeps 25 kinds of row, ranked 0 to 24. It drops the shop, office, factory, parking,
     * location, lot and industry rows that flush also built. Each bean's left label is compared
     * with a string resource. A bean whose label matches none of the branches, or whose label is
     * empty, is left out.
     */
    @Override
    public List<HouseItemInforBean> creatDefault() {
        // Reset first because currentItems is shared, so rows from an earlier filter call do not
        // leak into this result.
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String inforTextLeft = bean.getTextLeft();
            // Rows with a null or empty label cannot match any resource and are skipped.
            if (!TextUtils.isEmpty(inforTextLeft)) {
                // Labels are compared with resolved resource text, so a row is matched only when
                // its text equals the string for the current locale exactly.
                if (inforTextLeft.equals(context.getString(R.string.add_per_ke_level)) ) {//意向建议
                    currentItems.add(bean);
                    bean.setSort(0);
                }else if (inforTextLeft.equals(context.getString(R.string.add_per_demand_level))) {//需求急迫度
                    currentItems.add(bean);
                        bean.setSort(1);
                }
                else if (inforTextLeft.equals(context.getString(R.string.add_per_house_budget))) {//客源预算
                    currentItems.add(bean);
                    bean.setSort(2);

                }else if(inforTextLeft.equals(context.getString(R.string.add_per_intention_area)) ){//意向面积
                    currentItems.add(bean);
                    bean.setSort(3);

                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_district)) ){//需求区域
                    currentItems.add(bean);
                    bean.setSort(4);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_plate)) ){//需求板块
                    currentItems.add(bean);
                    bean.setSort(5);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_house)) ){//需求楼盘
                    currentItems.add(bean);
                    bean.setSort(6);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_house_type)) ){//需求户型
                    currentItems.add(bean);
                    bean.setSort(7);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_building_form))){
                    currentItems.add(bean);
                    bean.setSort(8);

                }else if(inforTextLeft.equals(context.getString(R.string.add_per_floor))) {
                    currentItems.add(bean);
                    bean.setSort(9);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_oriented))) {
                    currentItems.add(bean);
                    bean.setSort(10);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_building_times))) {
                    currentItems.add(bean);
                    bean.setSort(11);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_decoration))) {
                    currentItems.add(bean);
                    bean.setSort(12);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_matching))) {
                    // Replaces the facility options on the shared matching bean with the list for
                    // "住宅". A later filter call for another type overwrites these options on the
                    // same bean.
                    bean.setSelects(AppPassengerArraysUtils.getMatching("住宅"));
                    currentItems.add(bean);
                    bean.setSort(13);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_subways))) {
                    currentItems.add(bean);
                    bean.setSort(14);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                    // Elevator room gets rank 15 and school district gets 16. The builder created
                    // school district first, so after sorting, the elevator row comes before it,
                    // provided the bean's ordering follows these ranks.
                    currentItems.add(bean);
                    bean.setSort(15);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_school_district_room))) {
                    currentItems.add(bean);
                    bean.setSort(16);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_tag))) {
                    currentItems.add(bean);
                    bean.setSort(17);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                    currentItems.add(bean);
                    bean.setSort(18);
                }


                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                    currentItems.add(bean);
                    bean.setSort(19);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_payment_method))) {
                    currentItems.add(bean);
                    bean.setSort(20);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_down_budget))) {
                    currentItems.add(bean);
                    bean.setSort(21);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_mortgage_record))) {
                    currentItems.add(bean);
                    bean.setSort(22);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_purpose))) {
                    currentItems.add(bean);
                    bean.setSort(23);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_view_time))) {
                    currentItems.add(bean);
                    bean.setSort(24);
                }
                }}
        // Collections.sort uses HouseItemInforBean's own compareTo. The setSort values assigned
        // above are the ranks given to that ordering, and the sort rearranges the shared list in
        // place.
        Collections.sort(currentItems);//自动排序

        // Returns the shared list itself, not a copy, so the caller should not keep it across
        // another filter call.
        return currentItems;
    }

    /**
     * Residential demand uses exactly the default row set and ranks.
     */
    @Override
    public List<HouseItemInforBean> creatResidential() {
        return creatDefault();
    }

    /**
     * Uses the same scan as creatDefault but with the row set for "酒店式公寓". It drops building_times
     * and places building_form after decoration. The ranks run 0 to 23.
     */
    @Override
    public List<HouseItemInforBean> creatApartmeng() {
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String inforTextLeft = bean.getTextLeft();
            if (!TextUtils.isEmpty(inforTextLeft)) {
                if (inforTextLeft.equals(context.getString(R.string.add_per_ke_level)) ) {//意向建议
                    currentItems.add(bean);
                    bean.setSort(0);
                }else if (inforTextLeft.equals(context.getString(R.string.add_per_demand_level))) {//需求急迫度
                    currentItems.add(bean);
                    bean.setSort(1);
                }
                else if (inforTextLeft.equals(context.getString(R.string.add_per_house_budget))) {//客源预算
                    currentItems.add(bean);
                        bean.setSort(2);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_intention_area)) ){//意向面积
                    currentItems.add(bean);
                        bean.setSort(3);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_district)) ){//需求区域
                    currentItems.add(bean);
                    bean.setSort(4);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_plate)) ){//需求板块
                    currentItems.add(bean);
                    bean.setSort(5);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_house)) ){//需求楼盘
                    currentItems.add(bean);
                    bean.setSort(6);

                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_house_type)) ){//需求户型
                    currentItems.add(bean);
                    bean.setSort(7);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_floor))) {
                    currentItems.add(bean);
                    bean.setSort(8);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_oriented))) {
                    currentItems.add(bean);
                    bean.setSort(9);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_decoration))) {
                    currentItems.add(bean);
                    bean.setSort(10);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_building_form))){
                    currentItems.add(bean);
                    bean.setSort(11);

                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_matching))) {
                    // The facility options come from the list for "公寓", not the one for "住宅" that
                    // creatDefault sets.
                    bean.setSelects(AppPassengerArraysUtils.getMatching("公寓"));
                    currentItems.add(bean);
                    bean.setSort(12);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_subways))) {
                    currentItems.add(bean);
                    bean.setSort(13);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                    currentItems.add(bean);
                    bean.setSort(14);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_school_district_room))) {
                    currentItems.add(bean);
                    bean.setSort(15);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_tag))) {
                    currentItems.add(bean);
                    bean.setSort(16);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                    currentItems.add(bean);
                    bean.setSort(17);
                }


                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                    currentItems.add(bean);
                    bean.setSort(18);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_payment_method))) {
                    currentItems.add(bean);
                    bean.setSort(19);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_down_budget))) {
                    currentItems.add(bean);
                    bean.setSort(20);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_mortgage_record))) {
                    currentItems.add(bean);
                    bean.setSort(21);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_purpose))) {
                    currentItems.add(bean);
                    bean.setSort(22);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_view_time))) {
                    currentItems.add(bean);
                    bean.setSort(23);
                }
            }}
        // Sorts the shared list in place, as in creatDefault.
        Collections.sort(currentItems);//自动排序

        return currentItems;
    }

    /**
     * Row set for "商铺". It keeps no house-type, oriented, building-form, matching or
     * school-district rows, and it adds shop type, location, lot and industry. The ranks skip 7,
     * so the seven common rows take 0 to 6 and floor takes 8.
     */
    @Override
    public List<HouseItemInforBean> creatShop() {
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String inforTextLeft = bean.getTextLeft();
            if (!TextUtils.isEmpty(inforTextLeft)) {
                if (inforTextLeft.equals(context.getString(R.string.add_per_ke_level)) ) {//意向建议
                    currentItems.add(bean);
                    bean.setSort(0);
                }else if (inforTextLeft.equals(context.getString(R.string.add_per_demand_level))) {//需求急迫度
                    currentItems.add(bean);
                        bean.setSort(1);
                }
                else if (inforTextLeft.equals(context.getString(R.string.add_per_house_budget))) {//客源预算
                    currentItems.add(bean);
                    bean.setSort(2);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_intention_area)) ){//意向面积
                    currentItems.add(bean);
                    bean.setSort(3);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_district)) ){//需求区域
                    currentItems.add(bean);
                    bean.setSort(4);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_plate)) ){//需求板块
                    currentItems.add(bean);
                    bean.setSort(5);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_house)) ){//需求楼盘
                    currentItems.add(bean);
                        bean.setSort(6);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_floor))) {
                    currentItems.add(bean);
                    bean.setSort(8);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_shop_type))) {
                    currentItems.add(bean);
                    bean.setSort(9);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_location))) {
                    currentItems.add(bean);
                    bean.setSort(10);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_lot))) {
                    currentItems.add(bean);
                    bean.setSort(11);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_industry))) {
                    currentItems.add(bean);
                    bean.setSort(12);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_decoration))) {
                    currentItems.add(bean);
                    bean.setSort(13);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_subways))) {
                    currentItems.add(bean);
                    bean.setSort(14);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                    currentItems.add(bean);
                    bean.setSort(15);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_tag))) {
                    currentItems.add(bean);
                    bean.setSort(16);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                    currentItems.add(bean);
                    bean.setSort(17);
                }


                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                    currentItems.add(bean);
                    bean.setSort(18);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_payment_method))) {
                    currentItems.add(bean);
                    bean.setSort(19);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_down_budget))) {
                    currentItems.add(bean);
                    bean.setSort(20);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_mortgage_record))) {
                    currentItems.add(bean);
                    bean.setSort(21);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_purpose))) {
                    currentItems.add(bean);
                    bean.setSort(22);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_view_time))) {
                    currentItems.add(bean);
                    bean.setSort(23);
                }
            }}
        // Sorts the kept shop rows in place and returns the shared list.
        Collections.sort(currentItems);//自动排序

        return currentItems;
    }

    /**
     * Row set for "写字楼": the common demand rows, then floor (8), office building (9), office level
     * (10) and air-conditioning type (11), followed by matching and the common trailing rows up to
     * rank 22. Decoration, oriented, house type and school district are not kept.
     */
    @Override
    public List<HouseItemInforBean> creatOffice() {
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String inforTextLeft = bean.getTextLeft();
            if (!TextUtils.isEmpty(inforTextLeft)) {
                if (inforTextLeft.equals(context.getString(R.string.add_per_ke_level)) ) {//意向建议
                    currentItems.add(bean);
                    bean.setSort(0);
                }else if (inforTextLeft.equals(context.getString(R.string.add_per_demand_level))) {//需求急迫度
                    currentItems.add(bean);
                    bean.setSort(1);
                }
                else if (inforTextLeft.equals(context.getString(R.string.add_per_house_budget))) {//客源预算
                    currentItems.add(bean);
                    bean.setSort(2);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_intention_area)) ){//意向面积
                    currentItems.add(bean);
                        bean.setSort(3);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_district)) ){//需求区域
                    currentItems.add(bean);
                    bean.setSort(4);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_plate)) ){//需求板块
                    currentItems.add(bean);
                    bean.setSort(5);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_house)) ){//需求楼盘
                    currentItems.add(bean);
                    bean.setSort(6);

                }else if(inforTextLeft.equals(context.getString(R.string.add_per_floor))) {
                    currentItems.add(bean);
                    bean.setSort(8);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_office_building))) {
                    currentItems.add(bean);
                    bean.setSort(9);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_office_level))) {
                    currentItems.add(bean);
                    bean.setSort(10);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_air_conditioning_type))) {
                    currentItems.add(bean);
                    bean.setSort(11);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_matching))) {
                    currentItems.add(bean);
                    bean.setSort(12);
                    // Here the options are set after the bean is added, but add stores the same
                    // bean reference, so the listed row still shows the office facility options.
                    bean.setSelects(AppPassengerArraysUtils.getMatching("写字楼"));
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_subways))) {
                    currentItems.add(bean);
                    bean.setSort(13);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                    currentItems.add(bean);
                    bean.setSort(14);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_tag))) {
                    currentItems.add(bean);
                    bean.setSort(15);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                    currentItems.add(bean);
                    bean.setSort(16);
                }


                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                    currentItems.add(bean);
                    bean.setSort(17);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_payment_method))) {
                    currentItems.add(bean);
                    bean.setSort(18);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_down_budget))) {
                    currentItems.add(bean);
                    bean.setSort(19);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_mortgage_record))) {
                    currentItems.add(bean);
                    bean.setSort(20);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_purpose))) {
                    currentItems.add(bean);
                    bean.setSort(21);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_view_time))) {
                    currentItems.add(bean);
                    bean.setSort(22);
                }
            }}
        // Sorts the shared list in place, as in the other filters.
        Collections.sort(currentItems);//自动排序

        return currentItems;
    }

    /**
     * Row set for "车位": the seven common rows, then floor (8) and parking type (9), then subway,
     * elevator, tag and the delegation and payment rows up to rank 19. No matching, decoration or
     * house-type rows are kept.
     */
    @Override
    public List<HouseItemInforBean> creatParking() {
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String inforTextLeft = bean.getTextLeft();
            if (!TextUtils.isEmpty(inforTextLeft)) {
                if (inforTextLeft.equals(context.getString(R.string.add_per_ke_level)) ) {//意向建议
                    currentItems.add(bean);
                    bean.setSort(0);
                }else if (inforTextLeft.equals(context.getString(R.string.add_per_demand_level))) {//需求急迫度
                    currentItems.add(bean);
                    bean.setSort(1);
                }
                else if (inforTextLeft.equals(context.getString(R.string.add_per_house_budget))) {//客源预算
                    currentItems.add(bean);
                    bean.setSort(2);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_intention_area)) ){//意向面积
                    currentItems.add(bean);
                    bean.setSort(3);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_district)) ){//需求区域
                    currentItems.add(bean);
                    bean.setSort(4);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_plate)) ){//需求板块
                    currentItems.add(bean);
                    bean.setSort(5);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_house)) ){//需求楼盘
                    currentItems.add(bean);
                    bean.setSort(6);

                }else if(inforTextLeft.equals(context.getString(R.string.add_per_floor))) {
                    currentItems.add(bean);
                    bean.setSort(8);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_parking_type))) {
                    currentItems.add(bean);
                    bean.setSort(9);
                }


                else if(inforTextLeft.equals(context.getString(R.string.add_per_subways))) {
                    currentItems.add(bean);
                    bean.setSort(10);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                    currentItems.add(bean);
                    bean.setSort(11);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_tag))) {
                    currentItems.add(bean);
                    bean.setSort(12);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                    currentItems.add(bean);
                    bean.setSort(13);
                }


                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                    currentItems.add(bean);
                    bean.setSort(14);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_payment_method))) {
                    currentItems.add(bean);
                    bean.setSort(15);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_down_budget))) {
                    currentItems.add(bean);
                    bean.setSort(16);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_mortgage_record))) {
                    currentItems.add(bean);
                    bean.setSort(17);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_purpose))) {
                    currentItems.add(bean);
                    bean.setSort(18);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_view_time))) {
                    currentItems.add(bean);
                    bean.setSort(19);
                }
            }}
        Collections.sort(currentItems);//自动排序

        return currentItems;
    }

    /**
     * Row set for "厂房", the largest one, with ranks 0 to 26 and 7 left unused. The seven factory
     * rows, from factory type to fence, sit at 9 to 15, between floor and matching.
     */
    @Override
    public List<HouseItemInforBean> creatFactory() {
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String inforTextLeft = bean.getTextLeft();
            if (!TextUtils.isEmpty(inforTextLeft)) {
                if (inforTextLeft.equals(context.getString(R.string.add_per_ke_level)) ) {//意向建议
                    currentItems.add(bean);
                    bean.setSort(0);
                }else if (inforTextLeft.equals(context.getString(R.string.add_per_demand_level))) {//需求急迫度
                    currentItems.add(bean);
                    bean.setSort(1);
                }
                else if (inforTextLeft.equals(context.getString(R.string.add_per_house_budget))) {//客源预算
                    currentItems.add(bean);
                    bean.setSort(2);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_intention_area)) ){//意向面积
                    currentItems.add(bean);
                    bean.setSort(3);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_district)) ){//需求区域
                    currentItems.add(bean);
                    bean.setSort(4);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_plate)) ){//需求板块
                    currentItems.add(bean);
                    bean.setSort(5);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_house)) ){//需求楼盘
                    currentItems.add(bean);
                    bean.setSort(6);

                }else if(inforTextLeft.equals(context.getString(R.string.add_per_floor))) {
                    currentItems.add(bean);
                    bean.setSort(8);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_factory_type))) {
                    currentItems.add(bean);
                    bean.setSort(9);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_staff_number))) {
                    currentItems.add(bean);
                    bean.setSort(10);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_dormitory_number))) {
                    currentItems.add(bean);
                    bean.setSort(11);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_office_number))) {
                    currentItems.add(bean);
                    bean.setSort(12);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_vacant_number))) {
                    currentItems.add(bean);
                    bean.setSort(13);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_quantity_number))) {
                    currentItems.add(bean);
                    bean.setSort(14);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_fence))) {
                    currentItems.add(bean);
                    bean.setSort(15);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_matching))) {
                    currentItems.add(bean);
                    bean.setSort(16);

                    bean.setSelects(AppPassengerArraysUtils.getMatching("厂房"));
                }


                else if(inforTextLeft.equals(context.getString(R.string.add_per_subways))) {
                    currentItems.add(bean);
                    bean.setSort(17);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                    currentItems.add(bean);
                    bean.setSort(18);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_tag))) {
                    currentItems.add(bean);
                    bean.setSort(19);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                    currentItems.add(bean);
                    bean.setSort(20);
                }


                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                    currentItems.add(bean);
                    bean.setSort(21);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_payment_method))) {
                    currentItems.add(bean);
                    bean.setSort(22);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_down_budget))) {
                    currentItems.add(bean);
                    bean.setSort(23);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_mortgage_record))) {
                    currentItems.add(bean);
                    bean.setSort(24);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_purpose))) {
                    currentItems.add(bean);
                    bean.setSort(25);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_view_time))) {
                    currentItems.add(bean);
                    bean.setSort(26);
                }
            }}
        // Sorts the kept factory rows in place and returns the shared list.
        Collections.sort(currentItems);//自动排序

        return currentItems;
    }

    /**
     * Row set for "仓库". Unlike the other non-residential filters, it does not skip rank 7: floor
     * takes 7 and oriented takes 8. It keeps no type-specific rows. Matching sits at 12, after tag
     * and before delegate date, and the ranks run 0 to 19.
     */
    @Override
    public List<HouseItemInforBean> creatWarehouse() {
        currentItems.clear();
        for (HouseItemInforBean bean : allItems) {
            String inforTextLeft = bean.getTextLeft();
            if (!TextUtils.isEmpty(inforTextLeft)) {
                if (inforTextLeft.equals(context.getString(R.string.add_per_ke_level)) ) {//意向建议
                    currentItems.add(bean);
                    bean.setSort(0);
                }else if (inforTextLeft.equals(context.getString(R.string.add_per_demand_level))) {//需求急迫度
                    currentItems.add(bean);
                        bean.setSort(1);
                }
                else if (inforTextLeft.equals(context.getString(R.string.add_per_house_budget))) {//客源预算
                    currentItems.add(bean);
                        bean.setSort(2);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_intention_area)) ){//意向面积
                    currentItems.add(bean);
                        bean.setSort(3);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_district)) ){//需求区域
                    currentItems.add(bean);
                    bean.setSort(4);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_plate)) ){//需求板块
                    currentItems.add(bean);
                    bean.setSort(5);
                }else if(inforTextLeft.equals(context.getString(R.string.add_per_demand_house)) ){//需求楼盘
                    currentItems.add(bean);
                    bean.setSort(6);

                }else if(inforTextLeft.equals(context.getString(R.string.add_per_floor))) {
                    currentItems.add(bean);
                    bean.setSort(7);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_oriented))) {
                    currentItems.add(bean);
                        bean.setSort(8);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_subways))) {
                    currentItems.add(bean);
                    bean.setSort(9);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_elevator_room))) {
                    currentItems.add(bean);
                    bean.setSort(10);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_tag))) {
                    currentItems.add(bean);
                    bean.setSort(11);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_matching))) {
                    currentItems.add(bean);
                    bean.setSort(12);

                    bean.setSelects(AppPassengerArraysUtils.getMatching("仓库"));
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_date))) {
                    currentItems.add(bean);
                    bean.setSort(13);
                }


                else if(inforTextLeft.equals(context.getString(R.string.add_per_delegate_sour))) {
                    currentItems.add(bean);
                    bean.setSort(14);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_payment_method))) {
                    currentItems.add(bean);
                    bean.setSort(15);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_down_budget))) {
                    currentItems.add(bean);
                    bean.setSort(16);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_mortgage_record))) {
                    currentItems.add(bean);
                    bean.setSort(17);
                }
                else if(inforTextLeft.equals(context.getString(R.string.add_per_purpose))) {
                    currentItems.add(bean);
                    bean.setSort(18);
                }

                else if(inforTextLeft.equals(context.getString(R.string.add_per_view_time))) {
                    currentItems.add(bean);
                    bean.setSort(19);
                }
            }}
        // Sorts the kept warehouse rows in place. The returned list is the same shared instance as
        // every other filter returns.
        Collections.sort(currentItems);//自动排序

        return currentItems;
    }
}

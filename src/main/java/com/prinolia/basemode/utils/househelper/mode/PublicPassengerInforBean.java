/*
 * Holds one client demand record as public string and string-list fields, from budgets and target
 * areas to the client's personal details and a remark. clone gives a copy whose six list fields
 * are new lists, so changing a list in the copy leaves the original's list alone. compare
 * overwrites this bean's fields in place, each with what CompareUtils returns for the current
 * value paired with the other bean's value. Keep a copy first, for example from clone, if the
 * prior values are still needed after compare.
 */
package com.prinolia.basemode.utils.househelper.mode;

import com.prinolia.basemode.utils.CompareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Declaring Cloneable is what lets super.clone() in clone succeed rather than throw
 * CloneNotSupportedException.
 */
public class PublicPassengerInforBean implements Cloneable {

    /*经纪人层级*/
    public String ke_level;
    /*客源层级*/
    public String demand_level;
    /*购房预算*/
    public String house_budget;
    /*租金预算*/
    public String rent_budget;
    /*价格单位*/
    public String price_unit;
    /*意向区域*/
    public String intention_area;
    /*行政区域*/
    public String demand_district;
    /*意向版块*/
    public String demand_plate;
    /*意向楼盘 列表*/
    public List<String> demand_house;
    /*意向楼盘 名称*/
    public String demand_house_name;
    /*意向户型*/
    public String demand_house_type;
    /*建筑形式*/
    public String building_form;
    /*楼层*/
    public String floor;
    /*朝向 列表*/
    public List<String> oriented;
    /*建筑年代*/
    public String building_times;
    /*装修 列表*/
    public List<String> decoration;
    /*配套 列表*/
    public List<String> matching;
    /*地铁 list*/
    public List<String> subways;
    /*有无电梯*/
    public String elevator_room;
    /*学屋*/
    public String school_district_room;
    /*标签 列表*/
    public List<String> tag;
    /*委托日期*/
    public String delegate_date;
    /*委托来源*/
    public String delegate_sour;
    /*租赁方式*/
    public String rent_type;
    /*付款方式*/
    public String payment_method;
    /*可接受首付*/
    public String down_budget;
    /*抵押记录*/
    public String mortgage_record;
    /*租赁用途*/
    public String purpose;
    /*可看时间*/
    public String viewing_time;
    /*入住日期*/
    public String check_in_time;
    /*到期日期*/
    public String check_out_date;
    /*商铺类型*/
    public String shop_type;
    /*地段*/
    public String location;
    /*宗地类型*/
    public String lot;
    /*企业行业*/
    public String industry;
    /*产权性质*/
    public String office_building;
    /*写字楼层级*/
    public String office_level;
    /*空调类型*/
    public String air_conditioning_type;
    /*工厂类型*/
    public String factory_type;
    /*员工人数*/
    public String staff_number;
    /*宿舍数量*/
    public String dormitory_number;
    /*办公场地*/
    public String office_number;
    /*空置时间*/
    public String vacant_number;
    /*产权年限*/
    public String quantity_number;
    /*围墙*/
    public String fence;
    /*停车类述*/
    public String parking_type;
    /*性别*/
    public String sex_type;
    /*年龄*/
    public String ages;
    /*婚姻状况*/
    public String marital_state;
    /*国籍*/
    public String nationality;
    /*户籍*/
    public String census_register;
    /*职业*/
    public String profession;
    /*户数*/
    public String house_number;
    /*社保情况*/
    public String social_security_state;
    /*备注*/
    public String remark;

    //===========================补充===============================
    //名字
    public String keName;
    //物业类型
    public String propertyManagerType;


    /**
     * super.clone() copies every field by reference. Strings cannot change, so sharing them is
     * harmless, but the lists would be shared between both beans, so each non-null list is swapped
     * for a new ArrayList holding the same elements.
     */
    @Override
    public PublicPassengerInforBean clone() throws CloneNotSupportedException {
        PublicPassengerInforBean bean = (PublicPassengerInforBean) super.clone();

        // Example: the original holds demand_house ["A","B"] and the copy then adds "C". The
        // original still has two entries, because the copy's list was built here.
        if (demand_house != null) {
            bean.demand_house = new ArrayList<>();
            bean.demand_house.addAll(demand_house);
        }

        // A null list is skipped and stays null in the copy, the same as in the original, for
        // every list field below.
        if (oriented != null) {
            bean.oriented = new ArrayList<>();
            bean.oriented.addAll(oriented);
        }

        if (decoration != null) {
            bean.decoration = new ArrayList<>();
            bean.decoration.addAll(decoration);
        }

        if (matching != null) {
            bean.matching = new ArrayList<>();
            bean.matching.addAll(matching);
        }

        if (subways != null) {
            bean.subways = new ArrayList<>();
            bean.subways.addAll(subways);
        }

        if (tag != null) {
            bean.tag = new ArrayList<>();
            bean.tag.addAll(tag);
        }


        // The String elements inside the lists are shared by both beans, which is harmless because
        // strings cannot change.
        return bean;
    }


    /**
     * bean must not be null, or the first read of bean.propertyManagerType throws
     * NullPointerException before any field changes. keName is the only field never passed through
     * strChange, so it keeps its value. Each assignment touches only its own field, so the order
     * of the lines does not affect the result.
     */
    public void compare(PublicPassengerInforBean bean) {

        propertyManagerType = strChange(propertyManagerType, bean.propertyManagerType);
        ke_level = strChange(ke_level, bean.ke_level);
        demand_level = strChange(demand_level, bean.demand_level);
        house_budget = strChange(house_budget, bean.house_budget);
        rent_budget = strChange(rent_budget, bean.rent_budget);
        price_unit = strChange(price_unit, bean.price_unit);
        intention_area = strChange(intention_area, bean.intention_area);
        demand_district = strChange(demand_district, bean.demand_district);
        demand_plate = strChange(demand_plate, bean.demand_plate);
        // List fields resolve to the List overload of strChange and go through
        // CompareUtils.compareArray, not compareString.
        demand_house = strChange(demand_house, bean.demand_house);
        demand_house_name = strChange(demand_house_name, bean.demand_house_name);
        demand_house_type = strChange(demand_house_type, bean.demand_house_type);
        building_form = strChange(building_form, bean.building_form);
        floor = strChange(floor, bean.floor);
        // oriented, decoration, matching, subways and tag also take the List overload, like
        // demand_house.
        oriented = strChange(oriented, bean.oriented);
        building_times = strChange(building_times, bean.building_times);
        decoration = strChange(decoration, bean.decoration);
        matching = strChange(matching, bean.matching);
        subways = strChange(subways, bean.subways);
        elevator_room = strChange(elevator_room, bean.elevator_room);
        school_district_room = strChange(school_district_room, bean.school_district_room);
        tag = strChange(tag, bean.tag);
        delegate_date = strChange(delegate_date, bean.delegate_date);
        delegate_sour = strChange(delegate_sour, bean.delegate_sour);
        rent_type = strChange(rent_type, bean.rent_type);
        payment_method = strChange(payment_method, bean.payment_method);
        down_budget = strChange(down_budget, bean.down_budget);
        mortgage_record = strChange(mortgage_record, bean.mortgage_record);
        purpose = strChange(purpose, bean.purpose);
        viewing_time = strChange(viewing_time, bean.viewing_time);
        check_in_time = strChange(check_in_time, bean.check_in_time);
        check_out_date = strChange(check_out_date, bean.check_out_date);
        shop_type = strChange(shop_type, bean.shop_type);
        location = strChange(location, bean.location);
        lot = strChange(lot, bean.lot);
        industry = strChange(industry, bean.industry);
        office_building = strChange(office_building, bean.office_building);
        office_level = strChange(office_level, bean.office_level);
        air_conditioning_type = strChange(air_conditioning_type, bean.air_conditioning_type);
        factory_type = strChange(factory_type, bean.factory_type);
        staff_number = strChange(staff_number, bean.staff_number);
        dormitory_number = strChange(dormitory_number, bean.dormitory_number);
        office_number = strChange(office_number, bean.office_number);
        vacant_number = strChange(vacant_number, bean.vacant_number);
        quantity_number = strChange(quantity_number, bean.quantity_number);
        fence = strChange(fence, bean.fence);
        parking_type = strChange(parking_type, bean.parking_type);
        sex_type = strChange(sex_type, bean.sex_type);
        ages = strChange(ages, bean.ages);
        marital_state = strChange(marital_state, bean.marital_state);
        nationality = strChange(nationality, bean.nationality);
        census_register = strChange(census_register, bean.census_register);
        profession = strChange(profession, bean.profession);
        house_number = strChange(house_number, bean.house_number);
        social_security_state = strChange(social_security_state, bean.social_security_state);
        // remark is the last compared field; both keName and propertyManagerType come after it in
        // the declarations, but only propertyManagerType is compared, and it comes first.
        remark = strChange(remark, bean.remark);

    }


    /**
     * Whatever compareArray returns, including null, becomes the new value of the field in
     * compare.
     */
    private List<String> strChange(List<String> value, List<String> bValue) {
        return CompareUtils.compareArray(value, bValue);
    }


    /**
     * Every string field goes through this overload, so each one passes the same fixed third
     * argument "-1" to compareString.
     */
    private String strChange(String value, String bValue) {
        return CompareUtils.compareString(value, bValue, "-1");
    }


}

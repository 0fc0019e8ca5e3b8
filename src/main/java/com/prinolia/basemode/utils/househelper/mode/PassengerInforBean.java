/*
 * Holds one client's search requirements as public string and list fields, and merges itself
 * against another requirement set in the same way as HouseInforBean. compare replaces each field
 * on this instance with what CompareUtils returns for the pair, passing "-1" as the fallback for
 * every string and no fallback for lists. clone gives the copy its own versions of six of the
 * eight lists.
 */
package com.prinolia.basemode.utils.househelper.mode;

import com.prinolia.basemode.utils.CompareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The class declares no constructor, so every field of a new instance starts null.
 */
public class PassengerInforBean implements Cloneable {
    public String demand_house_name;
    public String demand_house_type;
    public String building_times;
    public String remark;

    /**
     * This is the only field compare leaves alone, so the receiver keeps its own value.
     */
    public String keName;
    public String propertyManagerType;
    public String ke_level;
    public String demand_level; // 客户维护等级
    public String house_budget; // 购房预算
    public String rent_budget; // 租房预算
    public String price_unit; // 租金单位
    public String staff_number;//工位数
    public String dormitory_number;//宿舍数
    public String office_number;//办公室数
    public String vacant_number;//空位数
    public String intention_area; // 寻房面积
    public String quantity_number;//数量
    public String fence;      //围墙
    public String parking_type; // 车位类型
    public String sex_type; // 性别要求
    public String ages; // 年龄要求
    public String marital_state; // 婚姻状况
    public String nationality; // 国籍
    public String census_register; // 户籍
    public String profession; // 职业
    public String house_number;
    public String social_security_state; // 社保状况

    public String delegate_date; // 委托日期
    public String delegate_sour; // 委托来源
    public String rent_type; // 付款方式
    public String payment_method; // 租金押金
    public String down_budget;       //首付预算
    public String mortgage_record; // 配贷情况
    public String purpose; // 用途
    public String viewing_time; // 看房时间
    public String check_in_time; // 入住日期
    public String check_out_date; // 起租/退租日期

    public String shop_type; // 商铺类型
    public String location; // 商铺位置
    public String lot; // 商铺地段
    public String industry; // 行业

    public String office_building; // 写字楼级别
    public String office_level;
    public String air_conditioning_type;
    public String factory_type;

    /**
     * clone does not copy this list or demand_plate, so after cloning both beans hold the same
     * list objects.
     */
    public List<String> demand_district;//区域
    public List<String> demand_house;//需求户型
    public List<String> tag;//标签
    public List<String> matching;//配套

    public List<String> demand_plate; // 需求板块
    public String elevator_room;//电梯房
    public String school_district_room;//学区房
    public List<String> subways;//地铁
    public List<String> oriented; // 需求朝向
    public String floor;//层次
    public String building_form;//建筑形态
    public List<String> decoration;//意向装修


    @Override
    public PassengerInforBean clone() throws CloneNotSupportedException {
        PassengerInforBean bean = (PassengerInforBean) super.clone();
        // After this copy, adding to or clearing the clone's demand_house does not change this
        // bean's list.
        if (demand_house != null) {
            bean.demand_house = new ArrayList<>();
            bean.demand_house.addAll(demand_house);
        }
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
        return bean;
    }

    /**
     * A null inforBean throws NullPointerException on the first line, before anything changes.
     * Each assignment reads only the same field on both beans, so no field's result depends on
     * another. Unlike the house bean, no field gets a custom fallback, so remark is also merged
     * with "-1".
     */
    public void compare(PassengerInforBean inforBean) {
        propertyManagerType = strChange(propertyManagerType, inforBean.propertyManagerType);

        ke_level = strChange(ke_level, inforBean.ke_level);
        demand_level = strChange(demand_level, inforBean.demand_level);
        house_budget = strChange(house_budget, inforBean.house_budget);
        rent_budget = strChange(rent_budget, inforBean.rent_budget);
        price_unit = strChange(price_unit, inforBean.price_unit);
        intention_area = strChange(intention_area, inforBean.intention_area);

        // Java picks the List overload of strChange for these fields from the argument types, so
        // they are merged without a fallback value.
        demand_district = strChange(demand_district, inforBean.demand_district);
        demand_plate = strChange(demand_plate, inforBean.demand_plate);

        demand_house = strChange(demand_house, inforBean.demand_house);

        demand_house_name = strChange(demand_house_name, inforBean.demand_house_name);
        demand_house_type = strChange(demand_house_type, inforBean.demand_house_type);
        building_form = strChange(building_form, inforBean.building_form);
        floor = strChange(floor, inforBean.floor);
        oriented = strChange(oriented, inforBean.oriented);
        building_times = strChange(building_times, inforBean.building_times);
        decoration = strChange(decoration, inforBean.decoration);
        matching = strChange(matching, inforBean.matching);
        subways = strChange(subways, inforBean.subways);
        elevator_room = strChange(elevator_room, inforBean.elevator_room);
        school_district_room = strChange(school_district_room, inforBean.school_district_room);
        tag = strChange(tag, inforBean.tag);


        delegate_date = strChange(delegate_date, inforBean.delegate_date);
        delegate_sour = strChange(delegate_sour, inforBean.delegate_sour);
        rent_type = strChange(rent_type, inforBean.rent_type);
        payment_method = strChange(payment_method, inforBean.payment_method);
        down_budget = strChange(down_budget, inforBean.down_budget);
        mortgage_record = strChange(mortgage_record, inforBean.mortgage_record);
        purpose = strChange(purpose, inforBean.purpose);
        viewing_time = strChange(viewing_time, inforBean.viewing_time);
        check_in_time = strChange(check_in_time, inforBean.check_in_time);
        check_out_date = strChange(check_out_date, inforBean.check_out_date);
        shop_type = strChange(shop_type, inforBean.shop_type);
        location = strChange(location, inforBean.location);
        lot = strChange(lot, inforBean.lot);
        industry = strChange(industry, inforBean.industry);
        office_building = strChange(office_building, inforBean.office_building);

        office_level = strChange(office_level, inforBean.office_level);
        air_conditioning_type = strChange(air_conditioning_type,inforBean.air_conditioning_type);
        factory_type = strChange(factory_type, inforBean.factory_type);
        staff_number = strChange(staff_number, inforBean.staff_number);
        dormitory_number = strChange(dormitory_number, inforBean.dormitory_number);

        office_number = strChange(office_number, inforBean.office_number);
        vacant_number = strChange(vacant_number, inforBean.vacant_number);
        quantity_number = strChange(quantity_number, inforBean.quantity_number);
        fence = strChange(fence, inforBean.fence);
        parking_type = strChange(parking_type, inforBean.parking_type);

        sex_type = strChange(sex_type, inforBean.sex_type);
        ages = strChange(ages, inforBean.ages);
        marital_state = strChange(marital_state, inforBean.marital_state);
        nationality = strChange(nationality, inforBean.nationality);
        census_register = strChange(census_register, inforBean.census_register);

        profession = strChange(profession, inforBean.profession);
        house_number = strChange( house_number, inforBean.house_number);
        social_security_state = strChange(social_security_state, inforBean.social_security_state);


        remark = strChange(remark, inforBean.remark);
    }

    /**
     * List overload. compareArray's result replaces the whole field reference, including when it
     * returns a different list object.
     */
    private List<String> strChange(List<String> list1, List<String> list2) {
        return CompareUtils.compareArray(list1, list2);
    }

    /**
     * Every string field in compare goes through here, so "-1" is the fallback for all of them.
     */
    private String strChange(String s1, String s2) {
        return CompareUtils.compareString(s1, s2, "-1");
    }
}

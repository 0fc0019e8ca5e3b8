/*
 * Holds one property listing's editable attributes as public fields, mostly strings, and can merge
 * itself against a second listing. compare walks a fixed list of fields. It replaces each one on
 * this instance with what CompareUtils returns for the pair made of this value and the other
 * bean's value, so the call changes the receiver in place. clone copies the bean and gives the
 * copy its own subway, tag and matching lists, so a caller can keep an unchanged copy before
 * running compare.
 */
package com.prinolia.basemode.utils.househelper.mode;

import android.text.TextUtils;

import com.prinolia.basemode.utils.CompareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fields are read and written directly. The class declares no constructor, so a new instance
 * starts with every String, List and Map null, both ints 0 and the boolean false.
 */
public class HouseInforBean implements Cloneable {
    /**
     * compare never touches this field, so the receiver keeps its own id after a comparison.
     */
    public String roomId;
    public String status_quo;
    public String delegate_source;
    public String delegate_type;
    public String delegate_date;
    public String viewing_time;
    public String is_common;
    public String mortgage_status;
    public String loan_situation;
    public String remaining_loan;
    public String ownership_prove;
    public String ownership_number;
    public String original_price;
    public String payment_request;
    public String deposit_request;
    public String down_payment_request;
    /**
     * Compared through compareArray. clone copies it into a new list, so the clone can add to or
     * remove from it without changing the source bean.
     */
    public List<String> matching;
    public String free_time;
    public String tran_fee;
    public String remark;
    public String buildingType;
    public String areaName;
    public String dicName;
    public String buildingArea;
    public String usableArea;
    public String innerArea;
    public String style;
    /**
     * Compared as a list like subway, but clone leaves this reference shared, so adding to or
     * removing from the clone's list also changes the original.
     */
    public List<String> complement;//装修情况
    public String delegateType;
    public String seeHousePoint;
    public String completionTime;
    public String delegateSource;
    public String tagSchool;
    public String tagElevtor;
    /**
     * Unlike tagSchool and tagElevtor, this flag is not in compare and keeps its value.
     */
    public String tagSubway;
    public String orientation;//朝向
    //共有
    public String rentType;
    public String timeLimit;
    public String tenantType;
    public String tenantCount;
    public String propertyType;
    public String propertyStatus;
    public String depositType;
    public String delegationDate;
    public String paymentType;
    public String decorate;
    //店铺
    public List<String> subway;//交通
    public String shop_type;
    public String floor_height;
    public String industry;
    public String use_area;
    public String face_width;
    public String depth;
    public String floor_number;
    public String location;
    //写字楼
    public String office_building;
    public String floor;
    public String elevator_room;
    public String office_level;
    public String total_floor;
    //厂房
    public String factory;
    public String width;


    public String air_conditioning_fee;
    //车位
    public String underground_garage;


    //私有
    public String price;
    public String level;
    public String rent_price;
    /**
     * compare must update this field before rent_price, because the rent_price step tests the
     * already replaced unit value.
     */
    public String rent_price_unit;
    public String rent_type;
    public String rent_time;
    public String tenant_type;
    public String tenant_number;
    public String house_type;
    public String house_lev;


    public String decoration;
    public String premisesPermitDate;
    public String only_house;
    public List<String> tag;
    public String priceTotal;


    public String length;
    public String propertyManagementType;
    public String coverType;
    //权限要求
    public int ownerRight;
    public int prospectRight;
    public boolean iscanmodifyhuxing;
    /**
     * clone shares this map with the source bean, so a put or remove through either bean is seen
     * by both.
     */
    public Map<String, Integer> estateConfigure;
    public String priceType;
    public String rightLimit;
    public String rightType;
    public String building_form;
    public String property_int;
    public String property_type;
    public String property_fee;
    public String heating_type;
    public String heating_fee;
    public String electricity_type;
    public String electricity_fee;
    public String water_type;
    public String water_fee;
    public String gas_type;
    public String gas_fee;
    public String each_layer_number;
    public String number_ladder;
    public String school_district_room;
    public String parking_ratio;
    public String parking_type;
    public String above_ground_parking_space;
    public String underground_parking_space;
    public String air_conditioning_type;
    public String fence;

    public String wc;
    public String oriented;
    public String house_structure;
    public String tiems;
    public String room_rate;
    public String build_area;
    public String inner_area;
    public String lot;


    /**
     * Two-argument form used for most string fields. It fixes the fallback passed to CompareUtils
     * at "-1".
     */
    private String compareChange(String s1, String s2) {
        return CompareUtils.compareString(s1, s2, "-1");
    }

    /**
     * Used where "-1" is not the wanted fallback. compare calls it with an empty string for
     * ownership_number, remark and coverType.
     */
    private String compareChange(String s1, String s2, String defaultValue) {
        return CompareUtils.compareString(s1, s2, defaultValue);
    }

    /**
     * List fields take no fallback, so compareArray alone decides the result for the pair, and
     * that result becomes the field's new value.
     */
    private List<String> compareChange(List<String> a, List<String> b) {
        return CompareUtils.compareArray(a, b);
    }

    /**
     * inforBean must not be null: its field is read on the first line, so a null argument throws
     * NullPointerException before any field changes. Each assignment reads only the current field
     * and the same field of inforBean. The one exception is rent_price, which depends on the
     * already updated rent_price_unit. Fields missing from this list keep their values.
     */
    public void compare(HouseInforBean inforBean) {
        priceTotal = compareChange(priceTotal, inforBean.priceTotal);
        buildingType = compareChange(buildingType, inforBean.buildingType);
        rightLimit = compareChange(rightLimit, inforBean.rightLimit);
        propertyType = compareChange(propertyType, inforBean.propertyType);
        orientation = compareChange(orientation, inforBean.orientation);
        buildingArea = compareChange(buildingArea, inforBean.buildingArea);
        usableArea = compareChange(usableArea, inforBean.usableArea);
        propertyStatus = compareChange(propertyStatus, inforBean.propertyStatus);
        tagSchool = compareChange(tagSchool, inforBean.tagSchool);
        tagElevtor = compareChange(tagElevtor, inforBean.tagElevtor);
        delegateType = compareChange(delegateType, inforBean.delegateType);
        seeHousePoint = compareChange(seeHousePoint, inforBean.seeHousePoint);
        rentType = compareChange(rentType, inforBean.rentType);
        timeLimit = compareChange(timeLimit, inforBean.timeLimit);
        tenantType = compareChange(tenantType, inforBean.tenantType);
        tenantCount = compareChange(tenantCount, inforBean.tenantCount);
        delegationDate = compareChange(delegationDate, inforBean.delegationDate);
        paymentType = compareChange(paymentType, inforBean.paymentType);
        depositType = compareChange(depositType, inforBean.depositType);
        decorate = compareChange(decorate, inforBean.decorate);
        completionTime = compareChange(completionTime, inforBean.completionTime);
        delegateSource = compareChange(delegateSource, inforBean.delegateSource);
        innerArea = compareChange(innerArea, inforBean.innerArea);
        complement = compareChange(complement, inforBean.complement);
        areaName = compareChange(areaName, inforBean.areaName);
        dicName = compareChange(dicName, inforBean.dicName);
        above_ground_parking_space = compareChange(above_ground_parking_space, inforBean.above_ground_parking_space);
        underground_parking_space = compareChange(underground_parking_space, inforBean.underground_parking_space);
        parking_ratio = compareChange(parking_ratio, inforBean.parking_ratio);
        subway = compareChange(subway,
                inforBean.subway);
        total_floor = compareChange(total_floor, inforBean.total_floor);
        each_layer_number = compareChange(each_layer_number, inforBean.each_layer_number);
        number_ladder = compareChange(number_ladder, inforBean.number_ladder);
        floor = compareChange(floor, inforBean.floor);
        oriented = compareChange(oriented, inforBean.oriented);
        build_area = compareChange(build_area, inforBean.build_area);
        use_area = compareChange(use_area, inforBean.use_area);
        inner_area = compareChange(inner_area, inforBean.inner_area);
        face_width = compareChange(face_width, inforBean.face_width);
        depth = compareChange(depth, inforBean.depth);
        floor_number = compareChange(floor_number, inforBean.floor_number);
        floor_height = compareChange(floor_height, inforBean.floor_height);
        location = compareChange(location, inforBean.location);
        lot = compareChange(lot, inforBean.lot);
        industry = compareChange(industry, inforBean.industry);
        style = compareChange(style, inforBean.style);
        room_rate = compareChange(room_rate, inforBean.room_rate);
        width = compareChange(width, inforBean.width);
        length = compareChange(length, inforBean.length);
        building_form = compareChange(building_form, inforBean.building_form);
        tiems = compareChange(tiems, inforBean.tiems);
        house_structure = compareChange(house_structure, inforBean.house_structure);
        property_int = compareChange(property_int, inforBean.property_int);
        property_type = compareChange(property_type, inforBean.property_type);
        property_fee = compareChange(property_fee, inforBean.property_fee);
        heating_type = compareChange(heating_type, inforBean.heating_type);
        heating_fee = compareChange(heating_fee, inforBean.heating_fee);
        electricity_type = compareChange(electricity_type, inforBean.electricity_type);
        electricity_fee = compareChange(electricity_fee, inforBean.electricity_fee);
        water_type = compareChange(water_type, inforBean.water_type);
        water_fee = compareChange(water_fee, inforBean.water_fee);
        gas_type = compareChange(gas_type, inforBean.gas_type);
        gas_fee = compareChange(gas_fee, inforBean.gas_fee);
        school_district_room = compareChange(school_district_room, inforBean.school_district_room);
        elevator_room = compareChange(elevator_room, inforBean.elevator_room);
        wc = compareChange(wc, inforBean.wc);
        shop_type = compareChange(shop_type, inforBean.shop_type);
        office_building = compareChange(office_building, inforBean.office_building);
        factory = compareChange(factory, inforBean.factory);
        air_conditioning_type = compareChange(air_conditioning_type, inforBean.air_conditioning_type);
        air_conditioning_fee = compareChange(air_conditioning_fee, inforBean.air_conditioning_fee);
        parking_type = compareChange(parking_type, inforBean.parking_type);
        fence = compareChange(fence, inforBean.fence);
        office_level = compareChange(office_level, inforBean.office_level);
        underground_garage = compareChange(underground_garage, inforBean.underground_garage);
        price = compareChange(price, inforBean.price);
        level = compareChange(level, inforBean.level);
        // This must run before the branch below, which reads the merged unit rather than the
        // receiver's original one.
        rent_price_unit = compareChange(rent_price_unit, inforBean.rent_price_unit);
        // When a unit is present, the other bean's rent_price is ignored. A null or empty
        // rent_price becomes "-1" and anything else is kept. For example, "3000" stays "3000"
        // whatever inforBean holds, while null becomes "-1".
        if (!TextUtils.isEmpty(rent_price_unit)) {
            rent_price = TextUtils.isEmpty(rent_price) ? "-1" : rent_price;
        } else {
            // With no unit, rent_price is merged like the other strings, with "-1" as the
            // fallback.
            rent_price = compareChange(rent_price, inforBean.rent_price);
        }
        rent_type = compareChange(rent_type, inforBean.rent_type);
        rent_time = compareChange(rent_time, inforBean.rent_time);
        tenant_type = compareChange(tenant_type, inforBean.tenant_type);
        tenant_number = compareChange(tenant_number, inforBean.tenant_number);
        house_type = compareChange(house_type, inforBean.house_type);
        house_lev = compareChange(house_lev, inforBean.house_lev);
        decoration = compareChange(decoration, inforBean.decoration);
        premisesPermitDate = compareChange(premisesPermitDate, inforBean.premisesPermitDate);
        only_house = compareChange(only_house, inforBean.only_house);
        tag = compareChange(tag, inforBean.tag);
        status_quo = compareChange(status_quo, inforBean.status_quo);
        delegate_source = compareChange(delegate_source, inforBean.delegate_source);
        delegate_type = compareChange(delegate_type, inforBean.delegate_type);
        delegate_date = compareChange(delegate_date, inforBean.delegate_date);
        viewing_time = compareChange(viewing_time, inforBean.viewing_time);
        is_common = compareChange(is_common, inforBean.is_common);
        mortgage_status = compareChange(mortgage_status, inforBean.mortgage_status);
        loan_situation = compareChange(loan_situation, inforBean.loan_situation);
        remaining_loan = compareChange(remaining_loan, inforBean.remaining_loan);
        ownership_prove = compareChange(ownership_prove, inforBean.ownership_prove);
        ownership_number = compareChange(ownership_number, inforBean.ownership_number, "");
        original_price = compareChange(original_price, inforBean.original_price);
        payment_request = compareChange(payment_request, inforBean.payment_request);
        deposit_request = compareChange(deposit_request, inforBean.deposit_request);
        down_payment_request = compareChange(down_payment_request, inforBean.down_payment_request);
        matching = compareChange(matching, inforBean.matching);
        free_time = compareChange(free_time, inforBean.free_time);
        tran_fee = compareChange(tran_fee, inforBean.tran_fee);
        remark = compareChange(remark, inforBean.remark, "");
        coverType = compareChange(coverType, inforBean.coverType, "");
        propertyManagementType = compareChange(propertyManagementType, inforBean.propertyManagementType);
    }

    @Override
    public HouseInforBean clone() throws CloneNotSupportedException {
        HouseInforBean bean = (HouseInforBean) super.clone();
        // Copying into a new list means later add or remove calls on either bean's subway list
        // leave the other bean's list as it was. The String elements are immutable, so they need
        // no copying.
        if (subway != null) {
            bean.subway = new ArrayList<>();
            bean.subway.addAll(subway);
        }
        if (tag != null) {
            bean.tag = new ArrayList<>();
            bean.tag.addAll(tag);
        }
        if (matching != null) {
            bean.matching = new ArrayList<>();
            bean.matching.addAll(matching);
        }
        // complement and estateConfigure are still the same objects as in this bean at this point.
        return bean;
    }
}

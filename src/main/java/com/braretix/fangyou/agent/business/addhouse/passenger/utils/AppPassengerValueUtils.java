/*
 * Copies fields between a PassengerInforBean and the AppPassengerBasicInforBean and
 * AppPassengerDemantInforBean beans, and from a KeYuanBean back into a PassengerInforBean.
 * getBasicInfor and getDemantInfor build the two App beans from a PassengerInforBean, and Ke2App
 * reverses them by merging the KeYuanBean's inquiry part with its buy or rent demand part. Ranges
 * are one "min-max" string on the PassengerInforBean side but separate min and max fields on the
 * other. getArrar splits them and connect joins them, and both treat "-1" as a missing bound.
 * Lists cross over as comma-joined strings through getStrings and getArray, and the check-in and
 * delegate dates gain or lose a " 00:00:00" time part.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.utils;

import android.text.TextUtils;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppPassengerBasicInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppPassengerDemantInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.InquiryDTOBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.KeYuanBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.KeItemBean;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static methods and no state, so the conversions can be called in any order.
 */
public class AppPassengerValueUtils {

    /**
     * Builds the basic-info bean from the personal fields of passengerInforBean plus the
     * separately passed remark, name, phones and images; passengerInforBean must not be null,
     * since its fields are read directly.
     */
    public static AppPassengerBasicInforBean getBasicInfor(String remark, String name, List<String> phone, List<ImageInforBean> images, PassengerInforBean passengerInforBean) {

        AppPassengerBasicInforBean appPassengerBasicInforBean = new AppPassengerBasicInforBean();
        appPassengerBasicInforBean.sex = passengerInforBean.sex_type;
        appPassengerBasicInforBean.age = passengerInforBean.ages;
        appPassengerBasicInforBean.marriage = passengerInforBean.marital_state;
        appPassengerBasicInforBean.country = passengerInforBean.nationality;
        appPassengerBasicInforBean.residence = passengerInforBean.census_register;
        appPassengerBasicInforBean.work = passengerInforBean.profession;
        appPassengerBasicInforBean.houseCnt = passengerInforBean.house_number;
        appPassengerBasicInforBean.socialSecurity = passengerInforBean.social_security_state;
        appPassengerBasicInforBean.remark = remark;

        List<String> list = new ArrayList();
        List<String> header = new ArrayList<String>();
        // Images without an id are skipped, so the two lists stay index-aligned: position i of
        // imgList is the id whose URL sits at position i of imgUrlList.
        if (!BaseUtils.isCollectionsEmpty(images)) {
            for (ImageInforBean imageInforBean : images) {
                if (!TextUtils.isEmpty(imageInforBean.getId())) {
                    list.add(imageInforBean.getPathUrl());
                    header.add(imageInforBean.getId());
                }
            }
            // When images is null or empty, imgList and imgUrlList are not assigned and keep the
            // bean's defaults.
            appPassengerBasicInforBean.imgList = header;
            appPassengerBasicInforBean.imgUrlList = list;
        }

        appPassengerBasicInforBean.name = name;
        appPassengerBasicInforBean.phones = phone;

        return appPassengerBasicInforBean;
    }


    /**
     * Builds the demand bean; value is the property-type name that selects which subType field is
     * copied, and bean must not be null.
     */
    public static AppPassengerDemantInforBean getDemantInfor(String remark, PassengerInforBean bean, String value) {

        AppPassengerDemantInforBean demantInfor = new AppPassengerDemantInforBean();
        demantInfor.propertyType = bean.propertyManagerType;
        demantInfor.remark = remark;
        // The rent or purchase mode comes from the stored shared preference, not from a parameter,
        // so the same bean maps differently depending on what was saved last.
        boolean isZulin = TextUtils.equals(SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN), Param.ZULIN);
        if (isZulin) {
            // check_in_time is preferred and check_out_date is the fallback; either gains "
            // 00:00:00", so "2020-05-01" becomes "2020-05-01 00:00:00", and with both empty the
            // date is null.
            demantInfor.checkInDate = !TextUtils.isEmpty(bean.check_in_time) ? bean.check_in_time + " 00:00:00" : !TextUtils.isEmpty(bean.check_out_date) ? bean.check_out_date + " 00:00:00" : null;
            demantInfor.priceUnit = bean.price_unit;
            demantInfor.rentType = bean.rent_type;
        } else {
            // getArrar returns either null or two elements, so indexes 0 and 1 are always present
            // inside the check.
            String[] down_budget = getArrar(bean.down_budget);
            if (down_budget != null) {
                demantInfor.downPaymentMax = down_budget[1];
                demantInfor.downPaymentMin = down_budget[0];
            }

            demantInfor.loan = bean.mortgage_record;
            demantInfor.buyPurpose = bean.purpose;

        }
        demantInfor.level = bean.ke_level;
        demantInfor.urgency = bean.demand_level;


        String[] house_budget = getArrar(bean.house_budget);
        if (house_budget != null) {
            demantInfor.priceMax = house_budget[1];
            demantInfor.priceMin = house_budget[0];
        }


        // This runs after house_budget and writes the same priceMin and priceMax fields, so when
        // both budgets are set the rent budget's values are the ones kept.
        String[] rent_budget = getArrar(bean.rent_budget);
        if (rent_budget != null) {
            demantInfor.priceMax = rent_budget[1];
            demantInfor.priceMin = rent_budget[0];
        }

        String[] intention_area = getArrar(bean.intention_area);
        if (intention_area != null) {
            demantInfor.squareMax = intention_area[1];
            demantInfor.squareMin = intention_area[0];
        }

        demantInfor.districtIds = bean.demand_district;
        demantInfor.areaIds = bean.demand_plate;
        // Lists become one comma-joined string, for example ["a","b"] gives "a,b"; a null list
        // stays null.
        demantInfor.estates = getStrings(bean.demand_house);

        String[] demand_house_type = getArrar(bean.demand_house_type);
        if (demand_house_type != null) {
            demantInfor.roomsMax = demand_house_type[1];
            demantInfor.roomsMin = demand_house_type[0];
        }

        demantInfor.buildType = bean.building_form;

        String[] floor = getArrar(bean.floor);
        if (floor != null) {
            demantInfor.floorMax = floor[1];
            demantInfor.floorMin = floor[0];
        }

        demantInfor.face = getStrings(bean.oriented);
        demantInfor.buildYear = bean.building_times;
        demantInfor.decoration = getStrings(bean.decoration);
        demantInfor.subways = getStrings(bean.subways);
        demantInfor.elevator = bean.elevator_room;
        demantInfor.schoolEstate = bean.school_district_room;
        demantInfor.tags = bean.tag;
        demantInfor.demandDate = !TextUtils.isEmpty(bean.delegate_date) ? bean.delegate_date + " 00:00:00" : null;
        demantInfor.demandSource = bean.delegate_sour;
        demantInfor.payType = bean.payment_method;
        demantInfor.lookDate = bean.viewing_time;
        demantInfor.supports = getStrings(bean.matching);

        // value must not be null, because a switch on a null String throws NullPointerException;
        // names other than the four cases leave subType unset.
        switch (value) {
            case "厂房":
//            factory_type	工厂类型
                demantInfor.subType = bean.factory_type;
                break;
            case "商铺":
//            shop_type	商铺类型
                demantInfor.subType = bean.shop_type;
                break;
            case "车位":
//            parking_type	车位类型
                demantInfor.subType = bean.parking_type;
                break;
            case "写字楼":
//            office_building	写字楼类型
                demantInfor.subType = bean.office_building;
                break;
        }

        demantInfor.location = bean.location;
        demantInfor.lot = bean.lot;
        demantInfor.industry = bean.industry;
        demantInfor.officeLevel = bean.office_level;
        demantInfor.airConditioner = bean.air_conditioning_type;
        demantInfor.workerNum = bean.staff_number;
        demantInfor.dormNum = bean.dormitory_number;
        demantInfor.officeNum = bean.office_number;
        demantInfor.spaceNum = bean.vacant_number;
        demantInfor.elecAmount = bean.quantity_number;
        demantInfor.hasWall = bean.fence;

        return demantInfor;
    }


    /**
     * Rebuilds a PassengerInforBean from keYuanBean; type 0 reads the buy demand and other values
     * read the rent demand. keYuanBean, its inquiryDTO and the chosen demand part must all be
     * non-null.
     */
    public static PassengerInforBean Ke2App(int type, KeYuanBean keYuanBean) {

        InquiryDTOBean inquiryDTOBean = keYuanBean.inquiryDTO;
        KeItemBean demandBuyDTOBean;
        if (type == 0) {
            demandBuyDTOBean = keYuanBean.demandBuyDTO;
        } else {
            demandBuyDTOBean = keYuanBean.demandRentDTO;
        }

        PassengerInforBean tempPassengerInforBean = new PassengerInforBean();
        tempPassengerInforBean.propertyManagerType = demandBuyDTOBean.propertyType;
        // Only type 1 fills the rent fields, and every other type fills the purchase fields, so
        // type 0 matches the demand part chosen above.
        if (type == 1) {
            tempPassengerInforBean.check_in_time = TextUtils.isEmpty(demandBuyDTOBean.checkInDate) ? null : demandBuyDTOBean.checkInDate.replace(" 00:00:00", "");
            // Both dates come from the single checkInDate, so the check_out_date fallback in
            // getDemantInfor gives the same value back.
            tempPassengerInforBean.check_out_date = TextUtils.isEmpty(demandBuyDTOBean.checkInDate) ? null : demandBuyDTOBean.checkInDate.replace(" 00:00:00", "");
            tempPassengerInforBean.price_unit = demandBuyDTOBean.priceUnit;
            tempPassengerInforBean.rent_type = demandBuyDTOBean.rentType;
            tempPassengerInforBean.rent_budget = connect(demandBuyDTOBean.priceMin, demandBuyDTOBean.priceMax);
        } else {
            // connect turns the separate bounds into the range string that getArrar later splits,
            // for example ("2","-1") gives "2-" and getArrar("2-") gives ["2","-1"] again.
            tempPassengerInforBean.down_budget = connect(demandBuyDTOBean.downPaymentMin, demandBuyDTOBean.downPaymentMax);
            tempPassengerInforBean.mortgage_record = demandBuyDTOBean.loan;
            tempPassengerInforBean.purpose = demandBuyDTOBean.buyPurpose;
            tempPassengerInforBean.house_budget = connect(demandBuyDTOBean.priceMin, demandBuyDTOBean.priceMax);
        }
        tempPassengerInforBean.intention_area = connect(demandBuyDTOBean.squareMin, demandBuyDTOBean.squareMax);
        tempPassengerInforBean.demand_district = demandBuyDTOBean.districtIds;
        tempPassengerInforBean.demand_plate = demandBuyDTOBean.areaIds;
        tempPassengerInforBean.ke_level = demandBuyDTOBean.level;
        tempPassengerInforBean.demand_level = demandBuyDTOBean.urgency;
        tempPassengerInforBean.demand_house = getArray(demandBuyDTOBean.estates);
        // The server's comma separator is swapped for Param.SPLIT, while demand_house itself stays
        // split on commas.
        tempPassengerInforBean.demand_house_name = TextUtils.isEmpty(demandBuyDTOBean.estatesNames) ? null : demandBuyDTOBean.estatesNames.replace(",", Param.SPLIT);
        tempPassengerInforBean.demand_house_type = connect(demandBuyDTOBean.roomsMin, demandBuyDTOBean.roomsMax);
        tempPassengerInforBean.building_form = demandBuyDTOBean.buildType;
        tempPassengerInforBean.floor = connect(demandBuyDTOBean.floorMin, demandBuyDTOBean.floorMax);
        tempPassengerInforBean.oriented = getArray(demandBuyDTOBean.face);
        tempPassengerInforBean.building_times = demandBuyDTOBean.buildYear;
        tempPassengerInforBean.decoration = getArray(demandBuyDTOBean.decoration);
        tempPassengerInforBean.subways = getArray(demandBuyDTOBean.subways);
        tempPassengerInforBean.elevator_room = demandBuyDTOBean.elevator;
        tempPassengerInforBean.school_district_room = demandBuyDTOBean.schoolEstate;
        tempPassengerInforBean.tag = demandBuyDTOBean.tags;
        // Unlike the check-in date, this only checks for null, so an empty demandDate stays ""
        // rather than becoming null.
        tempPassengerInforBean.delegate_date = demandBuyDTOBean.demandDate != null ? demandBuyDTOBean.demandDate.replace(" 00:00:00", "") : null;
        tempPassengerInforBean.delegate_sour = demandBuyDTOBean.demandSource;
        tempPassengerInforBean.payment_method = demandBuyDTOBean.payType;
        tempPassengerInforBean.viewing_time = demandBuyDTOBean.lookDate;
        tempPassengerInforBean.matching = getArray(demandBuyDTOBean.supports);

        // The sub-type is copied by the name that the APP database lookup gives for the property
        // type, the same names getDemantInfor switches on. A null name would make this switch
        // throw NullPointerException.
        String typeName = DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("物业类型", tempPassengerInforBean.propertyManagerType);
        switch (typeName) {
            case "厂房":
//            factory_type	工厂类型
                tempPassengerInforBean.factory_type = demandBuyDTOBean.subType;
                break;
            case "商铺":
//            shop_type	商铺类型
                tempPassengerInforBean.shop_type = demandBuyDTOBean.subType;
                break;
            case "车位":
//            parking_type	车位类型
                tempPassengerInforBean.parking_type = demandBuyDTOBean.subType;
                break;
            case "写字楼":
//            office_building	写字楼类型
                tempPassengerInforBean.office_building = demandBuyDTOBean.subType;
                break;
        }
        tempPassengerInforBean.location = demandBuyDTOBean.location;
        tempPassengerInforBean.lot = demandBuyDTOBean.lot;;
        tempPassengerInforBean.industry = demandBuyDTOBean.industry;
        tempPassengerInforBean.office_level = demandBuyDTOBean.officeLevel;
        tempPassengerInforBean.air_conditioning_type = demandBuyDTOBean.airConditioner;
        tempPassengerInforBean.staff_number = demandBuyDTOBean.workerNum;
        tempPassengerInforBean.dormitory_number = demandBuyDTOBean.dormNum;
        tempPassengerInforBean.office_number = demandBuyDTOBean.officeNum;
        tempPassengerInforBean.vacant_number = demandBuyDTOBean.spaceNum;
        tempPassengerInforBean.quantity_number = demandBuyDTOBean.elecAmount;
        tempPassengerInforBean.fence = demandBuyDTOBean.hasWall;
        tempPassengerInforBean.remark = demandBuyDTOBean.remark;

        // The personal fields come from the inquiry part, while everything above comes from the
        // demand part.
        tempPassengerInforBean.sex_type = inquiryDTOBean.sex;
        tempPassengerInforBean.ages = inquiryDTOBean.age;
        tempPassengerInforBean.marital_state = inquiryDTOBean.marriage;
        tempPassengerInforBean.nationality = inquiryDTOBean.country;
        tempPassengerInforBean.census_register = inquiryDTOBean.residence;
        tempPassengerInforBean.profession = inquiryDTOBean.work;
        tempPassengerInforBean.house_number = inquiryDTOBean.houseCnt;
        tempPassengerInforBean.social_security_state = inquiryDTOBean.socialSecurity;

        return tempPassengerInforBean;
    }

    /**
     * Uses "-1" as the filler for a missing bound, the same placeholder connect turns back into an
     * empty side.
     */
    public static String[] getArrar(String target) {
        return getArrar(target, "-1");
    }

    /**
     * Splits a "min-max" string into [min, max] and fills a missing side with defData. It returns
     * null for null, empty or dash-only input, so callers must check for null before indexing.
     */
    public static String[] getArrar(String target, String defData) {
        if (TextUtils.isEmpty(target)) {
            return null;
        }
        String[] temp = new String[2];
        // String.split drops trailing empty parts, so "2-" gives ["2"] and "-" gives an empty
        // array.
        // A dash at the start is the min's sign when another dash follows its digits, as in
        // "-1-500".
        String[] split = target.split("(?<=[^-])-|^-(?![^-]+-)");
        // Only a lone "-" or similar dash-only input gets here, since every part was empty and
        // split dropped them all.
        if (split.length == 0) {
            return null;
        } else if (split.length == 1) {
            // With one part, a dash after the first character means the max was left off: "2-"
            // gives ["2", defData]. With no dash, "500" is taken as the max and gives [defData,
            // "500"].
            if (target.lastIndexOf("-") > 0) {
                temp[1] = defData;
                temp[0] = split[0];
            } else {
                temp[1] = split[0];
                temp[0] = defData;
            }
        } else {
            // With two parts, an empty min from a leading dash is filled too: "-4" splits into
            // ["", "4"] and becomes [defData, "4"], while "-3-5" keeps its sign and gives ["-3",
            // "5"].
            temp[0] = split[0];
            temp[1] = split[1];
            for (int i = 0; i < 2; i++) {
                if (TextUtils.isEmpty(temp[i])) {
                    temp[i] = defData;
                }
            }
        }
        return temp;
    }


    /**
     * Joins the items with commas and no spaces; an empty list gives "" while null gives null, and
     * null items appear as "null".
     */
    private static String getStrings(List<String> stringList) {
        if (stringList == null) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < stringList.size(); i++) {
            String string = stringList.get(i);
            if (i < stringList.size() - 1) {
                sb.append(string);
                sb.append(",");
            } else {
                sb.append(string);
            }
        }
        // trim only removes whitespace at the two ends of the joined string, not around the inner
        // commas.
        return sb.toString().trim();
    }

    /**
     * Reverses getStrings by splitting on commas. Null or empty input gives null, and trailing
     * empty items are dropped, so "a,b," gives ["a","b"].
     */
    public static List<String> getArray(String target) {
        if (TextUtils.isEmpty(target)) {
            return null;
        }
        // Arrays.asList returns a fixed-size list, so callers that add or remove items will get
        // UnsupportedOperationException.
        return Arrays.asList(target.split(","));
    }


    /**
     * 字符串连接，中间用横杠分开
     */
    private static String connect(String... strings) {
        // Null parts and the "-1" placeholder become empty, so the position of each bound is kept:
        // ("2", null) gives "2-", (null, "4") gives "-4".
        if (strings == null || strings.length == 0) {
            return null;
        }
        // Every part, including empty ones, is followed by a dash, so two bounds always give
        // exactly one separator once the last dash is cut.
        StringBuilder sb = new StringBuilder();
        for (String string : strings) {
            if (string == null || "-1".equals(string)) {
                sb.append("");
                sb.append("-");
            } else {
                sb.append(string);
                sb.append("-");
            }
        }
        // Cuts the final dash, so ("2","4") gives "2-4" and (null, null) gives "-", which getArrar
        // reads back as null.
        return sb.substring(0, sb.length() - 1);
    }


}

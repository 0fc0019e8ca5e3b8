/*
 * Converts a passenger record between the app's form bean, PublicPassengerInforBean, and the
 * server DTOs for the inquiry profile and the demand. getBasicInfor and getDemantInfor build
 * outgoing DTOs, and each one's fields list names the properties it set that came out non-null.
 * Ke2App reads a PHPassengerGuestDetailBean back into a form bean. On the form side a range is one
 * "min-max" string: getArrar splits it, with "-1" for a missing end, and connect rejoins it.
 * Multi-select values go out comma-joined by getStrings and come back as lists through getArray.
 * Every member is static and keeps no state between calls.
 */
package com.braretix.fangyou.agent.publichouse.utils;

import android.text.TextUtils;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.PublicPassengerInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerDemandDTOBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerInquiryDTOBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PublicHousePassengerValueUtils {

    /**
     * Builds the inquiry DTO from the form's profile fields plus the separately passed remark,
     * name, mobile and photos. inforBean must be non-null because its fields are read without a
     * check. The returned fields list names, in a fixed order, each property that ended up
     * non-null, so the receiver can tell supplied values from absent ones.
     */
    public static PublicHousePassengerInquiryDTOBean getBasicInfor(String remark, String name, String mobile,
                                                                   List<ImageInforBean> imgList, PublicPassengerInforBean inforBean
    ) {
        PublicHousePassengerInquiryDTOBean basicBean = new PublicHousePassengerInquiryDTOBean();
        basicBean.fields = new ArrayList<>();
        basicBean.sex = inforBean.sex_type;
        basicBean.age = inforBean.ages;
        basicBean.marriage = inforBean.marital_state;
        basicBean.country = inforBean.nationality;
        basicBean.residence = inforBean.census_register;
        basicBean.houseCnt = inforBean.house_number;
        basicBean.remark = remark;
        // Photos without an id are dropped, so the id and URL lists stay index-aligned and hold
        // only images that have one. If the input list is non-empty but no image has an id, both
        // lists are still set to empty lists rather than left alone, so "imgList" and "imgUrlList"
        // still go into fields.
        if (!BaseUtils.isCollectionsEmpty(imgList)) {
            List<String> imgUrlList = new ArrayList<>();
            List<String> imgIdList = new ArrayList<>();
            for (ImageInforBean inforBean1 : imgList) {
                if (!TextUtils.isEmpty(inforBean1.getId())) {
                    imgUrlList.add(inforBean1.getPathUrl());
                    imgIdList.add(inforBean1.getId());
                }
            }
            basicBean.imgList = imgIdList;
            basicBean.imgUrlList = imgUrlList;
        }
        basicBean.name = name;
        basicBean.phone = mobile;

        // A property is listed whenever it is non-null, so an empty string for name, phone or
        // remark still counts as supplied.
        if (basicBean.sex != null) {
            basicBean.fields.add("sex");
        }
        if (basicBean.age != null) {
            basicBean.fields.add("age");
        }
        if (basicBean.marriage != null) {
            basicBean.fields.add("marriage");
        }
        if (basicBean.country != null) {
            basicBean.fields.add("country");
        }
        if (basicBean.residence != null) {
            basicBean.fields.add("residence");
        }
        if (basicBean.houseCnt != null) {
            basicBean.fields.add("houseCnt");
        }
        if (basicBean.imgList != null) {
            basicBean.fields.add("imgList");
        }
        if (basicBean.imgUrlList != null) {
            basicBean.fields.add("imgUrlList");
        }
        if (basicBean.name != null) {
            basicBean.fields.add("name");
        }
        if (basicBean.phone != null) {
            basicBean.fields.add("phone");
        }
        if (basicBean.remark != null) {
            basicBean.fields.add("remark");
        }
        return basicBean;
    }

    /**
     * Builds the demand DTO from the form bean. Property is the display name of the property type
     * and picks which form field becomes subType. It must be non-null, because a switch on a null
     * String throws NullPointerException. inforBean must be non-null as well.
     */
    public static PublicHousePassengerDemandDTOBean getDemantInfor(String remark,
                                                                   PublicPassengerInforBean inforBean,
                                                                   String Property) {
        PublicHousePassengerDemandDTOBean demandBuyDTOBean = new PublicHousePassengerDemandDTOBean();
        demandBuyDTOBean.fields = new ArrayList<>();
        demandBuyDTOBean.propertyType = inforBean.propertyManagerType;//物业类型
        demandBuyDTOBean.remark = remark;
        demandBuyDTOBean.loan = inforBean.mortgage_record;//贷款记录
        demandBuyDTOBean.level = inforBean.ke_level;//客户等级
        demandBuyDTOBean.urgency = inforBean.demand_level;//需求急迫度
        // getArrar turns a "min-max" string into {min, max} and uses "-1" for a missing end. For
        // example, "100-200" gives priceMin "100" and priceMax "200", and "200" alone gives
        // priceMin "-1". An empty form value leaves both ends unset and out of fields.
        String[] priceStr = getArrar(inforBean.house_budget);//总价
        if (priceStr != null) {
            demandBuyDTOBean.priceMax = priceStr[1];
            demandBuyDTOBean.priceMin = priceStr[0];
        }
        String[] squareStr = getArrar(inforBean.down_budget);//首付预算
        if (squareStr != null) {
            demandBuyDTOBean.downPaymentMax = squareStr[1];
            demandBuyDTOBean.downPaymentMin = squareStr[0];
        }
        String[] budgetStr = getArrar(inforBean.intention_area);//面积
        if (budgetStr != null) {
            demandBuyDTOBean.squareMax = budgetStr[1];
            demandBuyDTOBean.squareMin = budgetStr[0];
        }
        demandBuyDTOBean.district = inforBean.demand_district;//区域
        demandBuyDTOBean.area = inforBean.demand_plate;//版块
        // A list-valued form field goes out as one comma-joined string. An empty list gives ""
        // rather than null, so it is still listed in fields.
        demandBuyDTOBean.estates = getStrings(inforBean.demand_house);//楼盘
        String[] houseTpyeStr = getArrar(inforBean.demand_house_type);
        if (houseTpyeStr != null) {
            demandBuyDTOBean.roomsMax = houseTpyeStr[1];
            demandBuyDTOBean.roomsMin = houseTpyeStr[0];
        }
        String[] floorStr = getArrar(inforBean.floor);
        if (floorStr != null) {
            demandBuyDTOBean.floorMax = floorStr[1];
            demandBuyDTOBean.floorMin = floorStr[0];
        }
        demandBuyDTOBean.face = getStrings(inforBean.oriented);
        demandBuyDTOBean.decoration = getStrings(inforBean.decoration);
        demandBuyDTOBean.subways = getStrings(inforBean.subways);
        demandBuyDTOBean.elevator = inforBean.elevator_room;//电梯房
        demandBuyDTOBean.schoolEstate = inforBean.school_district_room;//学区房
        // The form holds a bare date and the DTO gets it with midnight appended; Ke2App strips the
        // same suffix on the way back. An empty date sends null.
        demandBuyDTOBean.demandDate = TextUtils.isEmpty(inforBean.delegate_date) ? null : inforBean.delegate_date + " 00:00:00";
        demandBuyDTOBean.demandSource = inforBean.delegate_sour;//需求来源
        demandBuyDTOBean.lookDate = inforBean.viewing_time;//可看房时间
        demandBuyDTOBean.supports = getStrings(inforBean.matching);
        // Only these four names set subType; any other Property leaves it unset and out of fields.
        // Ke2App maps it back using the same four names.
        switch (Property) {
            case "商铺":
                demandBuyDTOBean.subType = inforBean.shop_type;//商铺类型
                break;
            case "写字楼":
                demandBuyDTOBean.subType = inforBean.office_building;//写字楼
                break;
            case "厂房":
                demandBuyDTOBean.subType = inforBean.factory_type;//厂房类型
                break;
            case "车位":
                demandBuyDTOBean.subType = inforBean.parking_type;//车位类型
                break;
        }
        demandBuyDTOBean.location = inforBean.location;//楼层
        demandBuyDTOBean.industry = inforBean.industry;//经营行业
        demandBuyDTOBean.officeLevel = inforBean.office_level;//写字楼等级

        if (demandBuyDTOBean.propertyType != null) {
            demandBuyDTOBean.fields.add("propertyType");
        }
        if (demandBuyDTOBean.remark != null) {
            demandBuyDTOBean.fields.add("remark");
        }
        if (demandBuyDTOBean.propertyType != null) {
            demandBuyDTOBean.fields.add("propertyType");
        }
        if (demandBuyDTOBean.loan != null) {
            demandBuyDTOBean.fields.add("loan");
        }
        if (demandBuyDTOBean.level != null) {
            demandBuyDTOBean.fields.add("level");
        }
        if (demandBuyDTOBean.urgency != null) {
            demandBuyDTOBean.fields.add("urgency");
        }
        if (demandBuyDTOBean.priceMax != null) {
            demandBuyDTOBean.fields.add("priceMax");
        }
        if (demandBuyDTOBean.priceMin != null) {
            demandBuyDTOBean.fields.add("priceMin");
        }
        if (demandBuyDTOBean.district != null) {
            demandBuyDTOBean.fields.add("district");
        }
        if (demandBuyDTOBean.area != null) {
            demandBuyDTOBean.fields.add("area");
        }
        if (demandBuyDTOBean.squareMax != null) {
            demandBuyDTOBean.fields.add("squareMax");
        }
        if (demandBuyDTOBean.squareMin != null) {
            demandBuyDTOBean.fields.add("squareMin");
        }
        if (demandBuyDTOBean.estates != null) {
            demandBuyDTOBean.fields.add("estates");
        }
        if (demandBuyDTOBean.estatesNames != null) {
            demandBuyDTOBean.fields.add("estatesNames");
        }
        if (demandBuyDTOBean.downPaymentMin != null) {
            demandBuyDTOBean.fields.add("downPaymentMin");
        }
        if (demandBuyDTOBean.downPaymentMax != null) {
            demandBuyDTOBean.fields.add("downPaymentMax");
        }
        if (demandBuyDTOBean.roomsMax != null) {
            demandBuyDTOBean.fields.add("roomsMax");
        }
        if (demandBuyDTOBean.roomsMin != null) {
            demandBuyDTOBean.fields.add("roomsMin");
        }
        if (demandBuyDTOBean.floorMax != null) {
            demandBuyDTOBean.fields.add("floorMax");
        }
        if (demandBuyDTOBean.floorMin != null) {
            demandBuyDTOBean.fields.add("floorMin");
        }
        if (demandBuyDTOBean.face != null) {
            demandBuyDTOBean.fields.add("face");
        }
        if (demandBuyDTOBean.decoration != null) {
            demandBuyDTOBean.fields.add("decoration");
        }
        if (demandBuyDTOBean.subways != null) {
            demandBuyDTOBean.fields.add("subways");
        }
        if (demandBuyDTOBean.elevator != null) {
            demandBuyDTOBean.fields.add("elevator");
        }
        if (demandBuyDTOBean.schoolEstate != null) {
            demandBuyDTOBean.fields.add("schoolEstate");
        }
        if (demandBuyDTOBean.demandDate != null) {
            demandBuyDTOBean.fields.add("demandDate");
        }
        if (demandBuyDTOBean.demandSource != null) {
            demandBuyDTOBean.fields.add("demandSource");
        }
        if (demandBuyDTOBean.lookDate != null) {
            demandBuyDTOBean.fields.add("lookDate");
        }
        if (demandBuyDTOBean.supports != null) {
            demandBuyDTOBean.fields.add("supports");
        }
        if (demandBuyDTOBean.subType != null) {
            demandBuyDTOBean.fields.add("subType");
        }
        if (demandBuyDTOBean.location != null) {
            demandBuyDTOBean.fields.add("location");
        }
        if (demandBuyDTOBean.industry != null) {
            demandBuyDTOBean.fields.add("industry");
        }
        if (demandBuyDTOBean.officeLevel != null) {
            demandBuyDTOBean.fields.add("officeLevel");
        }
        return demandBuyDTOBean;
    }

    /**
     * Maps a server guest detail back into a form bean for editing. A null detail gives an empty
     * bean, and a missing demand or inquiry part leaves its form fields unset. From the inquiry
     * only the six profile fields are copied; its name, phone, remark and photos are not. The
     * form's remark comes from the demand instead.
     */
    public static PublicPassengerInforBean Ke2App(PHPassengerGuestDetailBean guestDetailBean) {
        PublicPassengerInforBean ke2AppBean = new PublicPassengerInforBean();
        if (guestDetailBean == null) {
            return ke2AppBean;
        }
        PublicHousePassengerDemandDTOBean demandBuyDTO = guestDetailBean.getDemandBuyDTO();
        PublicHousePassengerInquiryDTOBean inquiryDTO = guestDetailBean.getInquiryDTO();

        if (demandBuyDTO != null) {
            ke2AppBean.propertyManagerType = demandBuyDTO.propertyType;
            ke2AppBean.mortgage_record = demandBuyDTO.loan;//贷款记录
            // connect rebuilds the form's "min-max" string, with a null end written as empty. Min
            // null with max "200" gives "-200", which getArrar reads back as {"-1", "200"}. Both
            // ends null give "-", which getArrar turns into null. A stored "-1" end is kept as it
            // is, as in "-1-200".
            ke2AppBean.house_budget = connect(demandBuyDTO.priceMin, demandBuyDTO.priceMax);//总价
            ke2AppBean.down_budget = connect(demandBuyDTO.downPaymentMin, demandBuyDTO.downPaymentMax);//首付预算
            ke2AppBean.intention_area = connect(demandBuyDTO.squareMin, demandBuyDTO.squareMax);//面积
            ke2AppBean.demand_district = demandBuyDTO.district;
            ke2AppBean.demand_plate = demandBuyDTO.area;//版块
            ke2AppBean.ke_level = demandBuyDTO.level;//客户等级
            ke2AppBean.demand_level = demandBuyDTO.urgency;//需求急迫度
            // Comma-joined strings from the server become lists again, and an empty string gives
            // null. The lists come from Arrays.asList, so they are fixed-size and cannot be added
            // to or removed from.
            ke2AppBean.demand_house = getArray(demandBuyDTO.estates);//楼盘
            // Estate names stay one string, with each comma replaced by Param.SPLIT.
            ke2AppBean.demand_house_name = TextUtils.isEmpty(demandBuyDTO.estatesNames) ? null : demandBuyDTO.estatesNames.replace(",", Param.SPLIT);//楼盘
            ke2AppBean.demand_house_type = connect(demandBuyDTO.roomsMin, demandBuyDTO.roomsMax);
            ke2AppBean.floor = connect(demandBuyDTO.floorMin, demandBuyDTO.floorMax);
            ke2AppBean.oriented = getArray(demandBuyDTO.face);
            ke2AppBean.decoration = getArray(demandBuyDTO.decoration);
            ke2AppBean.subways = getArray(demandBuyDTO.subways);
            ke2AppBean.elevator_room = demandBuyDTO.elevator;//电梯房
            ke2AppBean.school_district_room = demandBuyDTO.schoolEstate;//学区房
            // Removes the midnight suffix added by getDemantInfor, leaving the bare date that the
            // form shows.
            ke2AppBean.delegate_date = demandBuyDTO.demandDate != null ? demandBuyDTO.demandDate.replace(" 00:00:00", "") : null;
            ke2AppBean.delegate_sour = demandBuyDTO.demandSource;//需求来源
            ke2AppBean.viewing_time = demandBuyDTO.lookDate;//可看房时间
            ke2AppBean.matching = getArray(demandBuyDTO.supports);

            // The form stores the property type as a value, so its display name is looked up under
            // the "物业类型" category of the PUBLICHOUSE table. The same four names used in
            // getDemantInfor then pick which form field receives subType.
            String namePropertyType = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue("物业类型", ke2AppBean.propertyManagerType);
            switch (namePropertyType) {
                case "商铺":
                    ke2AppBean.shop_type = demandBuyDTO.subType;//商铺类型
                    break;
                case "写字楼":
                    ke2AppBean.office_building = demandBuyDTO.subType;//写字楼
                    break;
                case "厂房":
                    ke2AppBean.factory_type = demandBuyDTO.subType;//厂房类型
                    break;
                case "车位":
                    ke2AppBean.parking_type = demandBuyDTO.subType;//车位类型
                    break;
            }
            ke2AppBean.location = demandBuyDTO.location;//楼层
            ke2AppBean.industry = demandBuyDTO.industry;//经营行业
            ke2AppBean.office_level = demandBuyDTO.officeLevel;//写字楼等级
            ke2AppBean.remark = demandBuyDTO.remark;
        }

        if (inquiryDTO != null) {
            ke2AppBean.sex_type = inquiryDTO.sex;
            ke2AppBean.ages = inquiryDTO.age;
            ke2AppBean.marital_state = inquiryDTO.marriage;
            ke2AppBean.nationality = inquiryDTO.country;
            ke2AppBean.census_register = inquiryDTO.residence;
            ke2AppBean.house_number = inquiryDTO.houseCnt;
        }

        return ke2AppBean;
    }

    /**
     * Splits "min-max" into {min, max}, with emptyValue standing for a missing end. "5" gives
     * {emptyValue, "5"}, "5-" gives {"5", emptyValue}, and "-5" gives {emptyValue, "5"}. An empty
     * value or a bare "-" gives null.
     */
    public static String[] getArrar(String value, String emptyValue) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String[] range = new String[2];
        // A dash at the start is the min's sign when another dash follows its digits, as in
        // "-1-500".
        String[] arr = value.split("(?<=[^-])-|^-(?![^-]+-)");
        // A bare "-" splits into two empty pieces, and split drops both as trailing empties, so
        // nothing is left.
        if (arr.length == 0) {
            return null;
        }
        // One piece means one end is missing. split drops the empty piece after a trailing dash,
        // so a dash past position 0 marks "5-" as a min, while "5" with no dash counts as a max.
        if (arr.length == 1) {//有可能只有一个
            if (value.lastIndexOf("-") > 0) {
                range[1] = emptyValue;
                range[0] = arr[0];
            } else {
                range[1] = arr[0];
                range[0] = emptyValue;
            }
        } else {
            // With two pieces, a leading dash leaves an empty min: "-200" gives {"", "200"}, and
            // the empty slot becomes emptyValue. Pieces past the second are ignored, so "1-2-3"
            // gives {"1", "2"}.
            range[0] = arr[0];
            range[1] = arr[1];
            for (int i = 0; i < range.length; i++) {
                if (TextUtils.isEmpty(range[i])) {
                    range[i] = emptyValue;
                }
            }
        }
        return range;
    }

    /**
     * Uses "-1" for a missing end, which is the value getDemantInfor sends.
     */
    public static String[] getArrar(String value) {
        return getArrar(value, "-1");
    }

    /**
     * Joins with commas and no spaces. An empty list gives "", and a null element becomes the text
     * "null" through StringBuilder. trim only touches the two ends of the whole result.
     */
    private static String getStrings(List<String> strList) {
        if (strList == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strList.size(); i++) {
            String string = strList.get(i);
            if (i < strList.size() - 1) {
                sb.append(string).append(",");
            } else {
                sb.append(string);
            }
        }
        return sb.toString().trim();
    }

    /**
     * Joins the parts with "-", writing nothing for a null part, then cuts off the final dash. For
     * example, connect("2", "3") gives "2-3" and connect("2", null) gives "2-". Passing no
     * arguments gives null.
     */
    private static String connect(String... str) {
        if (str == null || str.length == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String s : str) {
            if (s == null) {
                builder.append("").append("-");
            } else {
                builder.append(s).append("-");
            }
        }
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * 获取集合
     */
    public static List<String> getArray(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // split drops trailing empty pieces, so "a,b," gives [a, b]. An empty middle piece stays,
        // so "a,,b" gives three items.
        return Arrays.asList(value.split(","));
    }
}

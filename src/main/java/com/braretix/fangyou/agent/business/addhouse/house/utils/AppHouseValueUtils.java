/*
 * Converts a HouseInforBean into the two request beans used to save a house: one for the room and
 * building details, and one for the listing and commission details. Both methods copy fields one
 * to one into setters. A few values are derived along the way: the layout string is split into
 * room, hall and toilet counts, the matching list is joined into one string, and a loan flag comes
 * from the remaining loan amount. The isRent flag decides whether the rent or the sale fields are
 * filled.
 */
package com.braretix.fangyou.agent.business.addhouse.house.utils;

import android.text.TextUtils;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppDelegationInofr;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppRoomInfor;

public class AppHouseValueUtils {

    public static AppRoomInfor getAppRoomInfor(HouseInforBean tranBean) {
        AppRoomInfor appInfor = new AppRoomInfor();
        //物业管理类型
        appInfor.propertyManagementType = tranBean.propertyManagementType;

        // If style is null or empty, no room, hall or toilet count is set at all.
        if (!TextUtils.isEmpty(tranBean.style)) {
            // Splitting on any single non-digit keeps the numbers in their order, so "3室2厅1卫"
            // gives ["3","2","1"] and the trailing empty piece is dropped. A non-digit at the
            // start gives an empty first element.
            String[] splitStyle = tranBean.style.split("[^0-9]");
            try {
                //0房时处理为null
                appInfor.setRoomCount(splitStyle[0].equals("0") ? null : splitStyle[0]);
                //0厅允许
                appInfor.setHallCount(splitStyle[1]);
                appInfor.setToiletCount(splitStyle[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        appInfor.setBuildingArea(tranBean.build_area);

        appInfor.setOrientation(tranBean.oriented);
        appInfor.setStairPerFloor(tranBean.number_ladder);
        appInfor.setRoomPerFloor(tranBean.each_layer_number);

        appInfor.setBuildingType(tranBean.building_form);
        appInfor.setCompletionTime(tranBean.tiems);
        appInfor.setPropertyRightDate(tranBean.property_int);
        appInfor.setPropertyType(tranBean.property_type);
        appInfor.setIsLeft(tranBean.elevator_room);
        appInfor.setIsSchoolDistrict(tranBean.school_district_room);

        // Subways go straight into the field rather than through a setter.
        appInfor.subways = tranBean.subway;

        appInfor.setParkRatio(tranBean.parking_ratio);

        appInfor.setFaceWidth(tranBean.face_width);
        appInfor.setDepth(tranBean.depth);

        appInfor.setPosition(tranBean.location);
        appInfor.setLocationSituation(tranBean.lot);
        appInfor.setTrade(tranBean.industry);
        appInfor.setShopType(tranBean.shop_type);
        appInfor.setToiletFlag(tranBean.wc);
        appInfor.setConstructionRatio(tranBean.room_rate);

        appInfor.setGrade(tranBean.office_level);
        appInfor.setAirConditionType(tranBean.air_conditioning_type);
        appInfor.setAirConditionFee(tranBean.air_conditioning_fee);
        appInfor.setOfficeBuildingType(tranBean.office_building);
        appInfor.setUndergroundParkingFlag(tranBean.underground_garage);

        appInfor.setPlantType(tranBean.factory);
        appInfor.setLength(tranBean.length);
        appInfor.setWidth(tranBean.width);

        appInfor.setTrunkSpaceType(tranBean.parking_type);

        appInfor.setWallFlag(tranBean.fence);

        appInfor.setFloorHeight(tranBean.floor_height);

        appInfor.setOwnFloor(tranBean.floor_number);
        appInfor.setStructure(tranBean.house_structure);
        appInfor.setUsableArea(tranBean.use_area);

        appInfor.setPropertyManagementFee(tranBean.property_fee);

        appInfor.setHeatingType(tranBean.heating_type);
        appInfor.setHeatingFee(tranBean.heating_fee);

        appInfor.setPowerType(tranBean.electricity_type);
        appInfor.setPowerFee(tranBean.electricity_fee);

        appInfor.setWateType(tranBean.water_type);
        appInfor.setWateFee(tranBean.water_fee);

        appInfor.setCarportOverground(tranBean.above_ground_parking_space);
        appInfor.setCarportUnderground(tranBean.underground_parking_space);

        appInfor.setCoverType(tranBean.coverType);

        appInfor.setIsFuelGasHouse(tranBean.gas_type);
        appInfor.setFuelGasFee(tranBean.gas_fee);

        appInfor.setCoverType(tranBean.coverType);

        return appInfor;
    }

    /**
     * With isRent true, the rent price, term, deposit and tenant fields are filled. Otherwise the
     * sale price, ownership, mortgage and down-payment fields are filled. The fields before the
     * branch are shared by both.
     */
    public static AppDelegationInofr getAppDelegationInofr(HouseInforBean tranBean, String remark, boolean isRent) {
        AppDelegationInofr appInfor = new AppDelegationInofr();

        appInfor.setRemark(remark);

        appInfor.setDelegationDate(tranBean.delegate_date);
        appInfor.setPropertyStatus(tranBean.status_quo);
        appInfor.setDecorate(tranBean.decoration);

        appInfor.setLevel(tranBean.house_lev);
        appInfor.setShare(tranBean.house_type);

        appInfor.setSource(tranBean.delegate_source);
        appInfor.setSeeHousePoint(tranBean.viewing_time);
        appInfor.setType(tranBean.delegate_type);
        appInfor.setTransferFee(tranBean.tran_fee);

        appInfor.coverType=tranBean.coverType;
        // If matching is null or empty, the complement is left unset rather than set to an empty
        // string.
        if (!BaseUtils.isCollectionsEmpty(tranBean.matching)) {
            StringBuilder strings = new StringBuilder();
            for (String value : tranBean.matching) {
                strings.append(value);
                strings.append(",");
            }
            // Each value is followed by a comma, so the last one is removed: ["a","b"] gives
            // "a,b".
            if (strings.length() > 0) {
                strings.delete(strings.length() - 1, strings.length());
            }
            appInfor.setComplement(strings.toString());
        }

        appInfor.setPropertyTag(tranBean.tag);

        if (isRent) {
            appInfor.setTypeName("rent");

            appInfor.setPriceType(tranBean.rent_price_unit);
            // rent_price feeds both the total price and the unit price.
            appInfor.setPriceTotal(tranBean.rent_price);
            appInfor.setPriceUnit(tranBean.rent_price);

            appInfor.setTimeLimit(tranBean.rent_time);

            // payment_request goes both into the paymentType field and into the payment
            // requirement.
            appInfor.paymentType = tranBean.payment_request;

            appInfor.setPaymentRequire(tranBean.payment_request);
            appInfor.setDepositType(tranBean.deposit_request);
            appInfor.setTenantCount(tranBean.tenant_number);

            // tenant_type feeds both the requirement count and the tenant type.
            appInfor.setRequireCount(tranBean.tenant_type);
            appInfor.setTenantType(tranBean.tenant_type);

            appInfor.setRentType(tranBean.rent_type);
            appInfor.setFreeRentMonths(tranBean.free_time);

        } else {
            appInfor.setTypeName("sell");

            appInfor.setOriginalAmount(tranBean.original_price);
            appInfor.setRevenuePapers(tranBean.ownership_prove);
            appInfor.setRevenuePapersNo(tranBean.ownership_number);
            appInfor.setPriceTotal(tranBean.price);

            appInfor.setIsUnique(tranBean.only_house);
            appInfor.setIsShare(tranBean.is_common);
            appInfor.setPremisesPermitDate(tranBean.premisesPermitDate);
            appInfor.setIsMortgage(tranBean.mortgage_status);

            String mortgageSum = tranBean.remaining_loan;

            // isLoans is set to "1" only when the amount parses to more than zero: "12.5" sets it,
            // "0" leaves it unset. It is never set to another value here.
            if (!TextUtils.isEmpty(mortgageSum)) {
                try {
                    if (Float.parseFloat(mortgageSum) > 0) {
                        appInfor.setIsLoans("1");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            appInfor.setLoansResidue(mortgageSum);
            appInfor.setPaymentRequire(tranBean.payment_request);
            appInfor.setDownPayment(tranBean.down_payment_request);
        }
        return appInfor;
    }
}

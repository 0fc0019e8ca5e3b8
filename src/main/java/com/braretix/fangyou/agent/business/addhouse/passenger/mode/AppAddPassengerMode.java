/*
 * Builds and sends the request that creates a new passenger record for a buy or rent demand.
 * saveInfo stores a state bitmask that isBuy tests, and saveDemandInfor stores the chosen estates
 * and a remark. Both should be called before creatPassenger, because it reads that state.
 * creatPassenger turns the form bean into a demand DTO and a basic-info DTO, puts the demand DTO
 * in the buy or rent slot chosen by isBuy, and returns the HttpFactory observable. queryRequired
 * and queryAreaInfor only forward to HttpFactory.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.mode;

import android.text.TextUtils;

import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.addhouse.control.AppAddPassengerControl;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppAddPassengerParams;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppPassengerBasicInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppPassengerDemantInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.AppPassengerValueUtils;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.AppDemandHosueInfor;
import com.braretix.fangyou.agent.entity.PointBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppAddPassengerMode implements AppAddPassengerControl.IAppAddPassengerMode {
    /**
     * Bitmask set by saveInfo and tested by isBuy for the Param.TYPEBUY bits; it stays 0 until
     * saveInfo is called.
     */
    private int state;
    /**
     * Estates chosen for the demand, set by saveDemandInfor. getDemantInfor joins them into comma
     * lists; when this is null or empty, the estates fields are left unset.
     */
    private ArrayList<AppDemandHosueInfor> demandInfo;
    private String remark;

    @Override
    public void saveInfo(int state) {
        this.state = state;
    }

    @Override
    public Observable<KePermissionBean> queryRequired() {
        return HttpFactory.queryKePermission(true);
    }

    @Override
    public Observable<AreaBean> queryAreaInfor() {
        return HttpFactory.getArea(false);
    }

    @Override
    public Observable<PointBean> creatPassenger(String name, List<String> phones, String remark, String demandRemark, List<ImageInforBean> imgs, PassengerInforBean inforBean) {
        AppAddPassengerParams params = new AppAddPassengerParams();
        // Only one demand slot is filled: the buy DTO when state has the TYPEBUY bits, otherwise
        // the rent DTO. Both come from the same builder, which branches on isBuy again for the
        // fields that differ.
        if (isBuy()) {
            params.setDemandBuyDTO(getDemantInfor(demandRemark, inforBean));
        } else {
            params.setDemandRentDTO(getDemantInfor(demandRemark, inforBean));
        }

        params.setInquiryDTO(getBasicInfor(remark, name, phones, imgs, inforBean));
        return HttpFactory.creatPassenger(params);
    }

    @Override
    public void saveDemandInfor(String remark, ArrayList<AppDemandHosueInfor> demandInfo) {
        this.demandInfo = demandInfo;
        this.remark = remark;
    }

    @Override
    public ArrayList<AppDemandHosueInfor> getDemandInfor() {
        return demandInfo;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public boolean isBuy() {
        // True only when every bit of Param.TYPEBUY is set in state; other bits are ignored.
        return (state & Param.TYPEBUY) == Param.TYPEBUY;
    }

    /**
     * 客源基本信息
     */
    private AppPassengerBasicInforBean getBasicInfor(String remark, String name, List<String> phones, List<ImageInforBean> imgs, PassengerInforBean inforBean) {
        AppPassengerBasicInforBean basicInfor = new AppPassengerBasicInforBean();
        basicInfor.sex = inforBean.sex_type;
        basicInfor.age = inforBean.ages;
        basicInfor.marriage = inforBean.marital_state;
        basicInfor.country = inforBean.nationality;
        basicInfor.residence = inforBean.census_register;
        basicInfor.work = inforBean.profession;
        basicInfor.houseCnt = inforBean.house_number;
        basicInfor.socialSecurity = inforBean.social_security_state;
        basicInfor.remark = remark;

        // Only images with a non-empty id are sent. Ids and urls are added in pairs, so index i of
        // imgList matches index i of imgUrlList. With null or empty imgs, both lists stay unset
        // rather than empty.
        if (!BaseUtils.isCollectionsEmpty(imgs)) {
            List<String> urls = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (ImageInforBean bean : imgs) {
                if (!TextUtils.isEmpty(bean.getId())) {
                    urls.add(bean.getPathUrl());
                    ids.add(bean.getId());
                }
            }
            basicInfor.imgList = ids;
            basicInfor.imgUrlList = urls;
        }

        basicInfor.name = name;
        basicInfor.phones = phones;
        return basicInfor;
    }

    /**
     * 客源需求信息
     */
    private AppPassengerDemantInforBean getDemantInfor(String remark, PassengerInforBean inforBean) {
        AppPassengerDemantInforBean demantInfor = new AppPassengerDemantInforBean();
        demantInfor.propertyType = inforBean.propertyManagerType;
        demantInfor.remark = remark;
        String checkDate = null;
        // Rent demands take the check-in time, falling back to the check-out date, with "
        // 00:00:00" appended to form a date-time string; the result is null if both are empty. Buy
        // demands fill the down-payment range, loan and purpose instead.
        if (!isBuy()) {
            if (!TextUtils.isEmpty(inforBean.check_in_time)) {
                checkDate = inforBean.check_in_time + " 00:00:00";
            } else if (!TextUtils.isEmpty(inforBean.check_out_date)) {
                checkDate = inforBean.check_out_date + " 00:00:00";
            }

            demantInfor.checkInDate = checkDate;
            demantInfor.priceUnit = inforBean.price_unit;
            demantInfor.rentType = inforBean.rent_type;
        } else {
            String[] downs = getArrar(inforBean.down_budget);
            if (downs != null) {
                // A non-null parse result is read as [min, max]: index 0 is the minimum and index
                // 1 the maximum. Every range below follows the same rule.
                demantInfor.downPaymentMax = downs[1];
                demantInfor.downPaymentMin = downs[0];
            }

            demantInfor.loan = inforBean.mortgage_record;
            demantInfor.buyPurpose = inforBean.purpose;
        }

        demantInfor.level = inforBean.ke_level;
        demantInfor.urgency = inforBean.demand_level;

        String[] housePrices = getArrar(inforBean.house_budget);
        if (housePrices != null) {
            demantInfor.priceMax = housePrices[1];
            demantInfor.priceMin = housePrices[0];
        }

        // Applied after the house budget, so when both budgets parse, the rent range overwrites
        // priceMin and priceMax.
        String[] rentPrices = getArrar(inforBean.rent_budget);
        if (rentPrices != null) {
            demantInfor.priceMax = rentPrices[1];
            demantInfor.priceMin = rentPrices[0];
        }

        String[] areas = getArrar(inforBean.intention_area);
        if (areas != null) {
            demantInfor.squareMax = areas[1];
            demantInfor.squareMin = areas[0];
        }

        demantInfor.districtIds = inforBean.demand_district;
        demantInfor.areaIds = inforBean.demand_plate;

        // Builds three parallel comma lists, one entry per estate, with a separator only between
        // entries. Example: estates "a" and "b" with flags "" and "1" give estates "a,b" and
        // estatesFlag "0,1" when sharing is off. With sharing on, the flag takes the estate value,
        // or "0" if it is empty. An empty name becomes an empty entry, giving a list such as ",x".
        if (!BaseUtils.isCollectionsEmpty(demandInfo)) {
            demantInfor.estates = "";
            demantInfor.estatesFlag = "";
            demantInfor.estatesNames = "";
            for (int i = 0; i < demandInfo.size(); i++) {
                AppDemandHosueInfor houseInfor = demandInfo.get(i);

                demantInfor.estates = demantInfor.estates.concat(houseInfor.getEstates());
                if (BaseUtils.isUseSharingEstate()) {
                    demantInfor.estatesFlag = demantInfor.estatesFlag.concat(TextUtils.isEmpty(houseInfor.getEstates()) ? "0" : houseInfor.getEstates());
                } else {
                    demantInfor.estatesFlag = demantInfor.estatesFlag.concat(TextUtils.isEmpty(houseInfor.getEstatesFlag()) ? "0" : houseInfor.getEstatesFlag());
                }
                demantInfor.estatesNames = demantInfor.estatesNames.concat(TextUtils.isEmpty(houseInfor.getEstatesName()) ? "" : houseInfor.getEstatesName());

                if (i < demandInfo.size() - 1) {
                    demantInfor.estates = demantInfor.estates.concat(",");
                    demantInfor.estatesFlag = demantInfor.estatesFlag.concat(",");
                    demantInfor.estatesNames = demantInfor.estatesNames.concat(",");
                }
            }
        }

        String[] homeinfors = getArrar(inforBean.demand_house_type);
        if (homeinfors != null) {
            demantInfor.roomsMax = homeinfors[1];
            demantInfor.roomsMin = homeinfors[0];
        }

        demantInfor.buildType = inforBean.building_form;

        String[] floors = getArrar(inforBean.floor);
        if (floors != null) {
            demantInfor.floorMax = floors[1];
            demantInfor.floorMin = floors[0];
        }

        demantInfor.face = getStrings(inforBean.oriented);
        demantInfor.buildYear = inforBean.building_times;
        demantInfor.decoration = getStrings(inforBean.decoration);
        demantInfor.subways = getStrings(inforBean.subways);
        demantInfor.elevator = inforBean.elevator_room;
        demantInfor.schoolEstate = inforBean.school_district_room;
        demantInfor.tags = inforBean.tag;
        // Null when there is no delegate date; otherwise the date with " 00:00:00" appended.
        demantInfor.demandDate = !TextUtils.isEmpty(inforBean.delegate_date) ? (inforBean.delegate_date + " 00:00:00") : null;
        demantInfor.demandSource = inforBean.delegate_sour;
        demantInfor.payType = inforBean.payment_method;
        demantInfor.lookDate = inforBean.viewing_time;

        // Looks up the display name of the property type value in the local app dictionary. The
        // switch below compares it against four names to pick which subtype field is sent.
        String propertyName = DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("物业类型", inforBean.propertyManagerType);

        demantInfor.supports = getStrings(inforBean.matching);
        // Any name other than the four cases leaves subType unset.
        switch (propertyName) {
            case "商铺":
                demantInfor.subType = inforBean.shop_type;
                break;
            case "车位":
                demantInfor.subType = inforBean.parking_type;
                break;
            case "写字楼":
                demantInfor.subType = inforBean.office_building;
                break;
            case "厂房":
                demantInfor.subType = inforBean.factory_type;
                break;

        }
        demantInfor.location = inforBean.location;
        demantInfor.lot = inforBean.lot;
        demantInfor.industry = inforBean.industry;
        demantInfor.officeLevel = inforBean.office_level;
        demantInfor.airConditioner = inforBean.air_conditioning_type;
        demantInfor.workerNum = inforBean.staff_number;
        demantInfor.dormNum = inforBean.dormitory_number;
        demantInfor.officeNum = inforBean.office_number;
        demantInfor.spaceNum = inforBean.vacant_number;
        demantInfor.elecAmount = inforBean.quantity_number;
        demantInfor.hasWall = inforBean.fence;
        return demantInfor;
    }

    /**
     * 解析数据
     */
    private String[] getArrar(String values) {
        // Passes an empty second argument to the shared parser; callers here treat a null result
        // as "no range given".
        return AppPassengerValueUtils.getArrar(values, "");
    }

    /**
     * 拼接为逗号分隔的字符串
     */
    private String getStrings(List<String> values) {
        // A null or empty list gives null, not an empty string. Otherwise the items are joined
        // with commas and only the ends are trimmed: ["a", "b"] gives "a,b", and spaces inside
        // items remain.
        if (BaseUtils.isCollectionsEmpty(values)) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < values.size(); i++) {
                String data = values.get(i);
                if (i < values.size() - 1) {
                    builder.append(data);
                    builder.append(",");
                } else {
                    builder.append(data);
                }
            }
            return builder.toString().trim();
        }
    }
}

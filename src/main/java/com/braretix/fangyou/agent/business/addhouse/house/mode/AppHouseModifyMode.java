/*
 * Backs the screen that edits an existing property listing. It loads the listing, its owners and
 * its address through HttpFactory, works out which form fields are required and which may be
 * edited, and later sends back a request built from the compared data. queryRoomInfor must emit
 * first, because it fills roomId, estateId, the permission bean and the tempInforBean baseline.
 * queryEnableInfor, modifyHosue, getChangeContact and getPremission all read that state.
 * queryOwnerInfor likewise stores the owner list that modifyHosue diffs against, and save supplies
 * the id and the type that choose rent (1) or sell (any other value) handling.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode;

import android.net.Uri;
import android.text.TextUtils;

import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.CompareUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseRequiredParams;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.item.mode.OwnerInfor;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.control.AppHouseModifyControl;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppAddHouseInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppDelegationInofr;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseModifyTranBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseTempInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppRoomInfor;
import com.braretix.fangyou.agent.business.addhouse.house.utils.AppHouseValueUtils;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.InquiryPermissionsDTOBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.RequestMode;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AddressBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppRoomConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.ContactInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.OwnerShareBean;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.AppPassengerValueUtils;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.PointBean;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds per-listing state in plain fields that the RxJava map callbacks fill in as responses
 * arrive, so results depend on which of those streams have already emitted.
 */
public class AppHouseModifyMode implements AppHouseModifyControl.IAppHouseModifyMode{


    /**
     * Set by save. The value 1 sends the edit as a rent delegation and reads paymentType, while
     * any other value sends it as a sell delegation. The value 0 also selects paymentRequire and
     * is passed as true to queryAddress.
     */
    private int type;
    /**
     * Listing id used by the detail, address and contact queries, and written back as the
     * delegation id when saving.
     */
    private String id;
    /**
     * Baseline built by queryRoomInfor. modifyHosue compares the edited data and image lists
     * against it, and queryEnableInfor reads its house_type.
     */
    private AppHouseTempInforBean tempInforBean;
    /**
     * Permission flags taken from the detail response; null until queryRoomInfor emits. While it
     * is null, getChangeContact returns false, modifyHosue sends no room info, and
     * queryEnableInfor clears the operation flags and omits the permission-driven keys.
     */
    private InquiryPermissionsDTOBean datapermissions;
    /**
     * Room id from the detail's property. queryEnableInfor sends it as an empty string when null,
     * and modifyHosue copies it onto the room info.
     */
    private String roomId;
    /**
     * Estate id from the detail's property. It is passed to queryEnableInfor and copied onto the
     * room info in modifyHosue.
     */
    private String estateId;

    /**
     * Owner list as last loaded by queryOwnerInfor, and the baseline that modifyHosue hands to
     * CompareUtils.compareList for the contacts. It stays null if queryOwnerInfor never emitted.
     */
    private List<OwnerInfor> ownerInfor;

    @Override
    public void save(String id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public Observable<Map<String, Boolean>> queryRequiredInfor() {
        // Observable.zip waits for one item from each request and combines them, and if either
        // request fails the zipped stream fails. In the resulting map some keys are display
        // strings and the rest are HouseRequiredParams constants, and each value says whether that
        // field is required.
        return Observable.zip(HttpFactory.queryHouseConfig(), HttpFactory.queryMust(), new BiFunction<RequestMode, List<String>, Map<String, Boolean>>() {
            @Override
            public Map<String, Boolean> apply(RequestMode requestMode, List<String> strings) throws Exception {
                // A new map is built for every emission, so callers never share or mutate an
                // earlier result.
                Map<String,Boolean> map=new HashMap<>();
                // The five keys below are put only when the must-list is non-empty. Each is true
                // when the server names its field, e.g. a list of ["source","level"] marks
                // delegate source and house level required and the other three false. A null or
                // empty list puts none of the five keys.
                if (!BaseUtils.isCollectionsEmpty(strings)){
                    map.put(ResUtils.getString(R.string.add_house_delegate_source),strings.contains("source"));
                    map.put(ResUtils.getString(R.string.add_house_premisesPermitDate),strings.contains("premisesPermitDate"));
                    map.put(ResUtils.getString(R.string.add_house_only_house),strings.contains("isUnique"));
                    map.put(ResUtils.getString(R.string.add_house_house_lev),strings.contains("level"));
                    map.put(ResUtils.getString(R.string.add_house_decoration),strings.contains("decorate"));

                }
                // Sale price and rent price are marked required in every case, whatever either
                // server response says.
                map.put(ResUtils.getString(R.string.add_house_price),true);
                map.put(ResUtils.getString(R.string.add_house_rent_price),true);
                // Each constant is used twice: as the map key and, parsed with Integer.parseInt,
                // as the numeric id passed to getRequiredValue. A constant that is not a decimal
                // integer would throw NumberFormatException inside apply and error the stream.
                map.put(HouseRequiredParams.建筑形态,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.建筑形态)));
                map.put(HouseRequiredParams.建成年代,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.建成年代)));
                map.put(HouseRequiredParams.产权年限,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.产权年限)));
                map.put(HouseRequiredParams.产权类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.产权类型)));
                map.put(HouseRequiredParams.户型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.户型)));
                map.put(HouseRequiredParams.面积,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.面积)));
                map.put(HouseRequiredParams.朝向,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.朝向)));
                map.put(HouseRequiredParams.地铁,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.地铁)));
                map.put(HouseRequiredParams.车位配比,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位配比)));
                map.put(HouseRequiredParams.地上车位数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.地上车位数)));
                map.put(HouseRequiredParams.地下车位数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.地下车位数)));
                map.put(HouseRequiredParams.电梯房,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.电梯房)));
                map.put(HouseRequiredParams.供暖类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.供暖类型)));
                map.put(HouseRequiredParams.学区房,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.学区房)));
                map.put(HouseRequiredParams.商铺类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺类型)));
                map.put(HouseRequiredParams.商铺建成年代,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺建成年代)));
                map.put(HouseRequiredParams.商铺产权年限,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺产权年限)));
                map.put(HouseRequiredParams.商铺产权类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺产权类型)));
                map.put(HouseRequiredParams.商铺面积,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺面积)));
                map.put(HouseRequiredParams.商铺面宽,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺面宽)));
                map.put(HouseRequiredParams.商铺进深,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺进深)));
                map.put(HouseRequiredParams.商铺层数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺层数)));
                map.put(HouseRequiredParams.商铺层高,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺层高)));
                map.put(HouseRequiredParams.商铺位置,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺位置)));
                map.put(HouseRequiredParams.商铺地段,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺地段)));
                map.put(HouseRequiredParams.商铺行业,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺行业)));
                map.put(HouseRequiredParams.商铺地铁,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺地铁)));
                map.put(HouseRequiredParams.商铺车位配比,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺车位配比)));
                map.put(HouseRequiredParams.商铺地上车位数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺地上车位数)));
                map.put(HouseRequiredParams.商铺地下车位数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺地下车位数)));
                map.put(HouseRequiredParams.商铺电梯房,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺电梯房)));
                map.put(HouseRequiredParams.商铺供暖类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.商铺供暖类型)));
                map.put(HouseRequiredParams.写字楼类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼类型)));
                map.put(HouseRequiredParams.写字楼建成年代,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼建成年代)));
                map.put(HouseRequiredParams.写字楼产权年限,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼产权年限)));
                map.put(HouseRequiredParams.写字楼产权类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼产权类型)));
                map.put(HouseRequiredParams.写字楼级别,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼级别)));
                map.put(HouseRequiredParams.写字楼面积,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼面积)));
                map.put(HouseRequiredParams.写字楼层数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼层数)));
                map.put(HouseRequiredParams.写字楼层高,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼层高)));
                map.put(HouseRequiredParams.写字楼得房率,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼得房率)));
                map.put(HouseRequiredParams.写字楼朝向,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼朝向)));
                map.put(HouseRequiredParams.写字楼地铁,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼地铁)));
                map.put(HouseRequiredParams.写字楼车位配比,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼车位配比)));
                map.put(HouseRequiredParams.写字楼地上车位数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼地上车位数)));
                map.put(HouseRequiredParams.写字楼地下车位数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼地下车位数)));
                map.put(HouseRequiredParams.写字楼电梯房,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼电梯房)));
                map.put(HouseRequiredParams.写字楼供暖类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.写字楼供暖类型)));
                map.put(HouseRequiredParams.车位类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位类型)));
                map.put(HouseRequiredParams.车位建成年代,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位建成年代)));
                map.put(HouseRequiredParams.车位产权年限,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位产权年限)));
                map.put(HouseRequiredParams.车位产权类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位产权类型)));
                map.put(HouseRequiredParams.车位面积,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位面积)));
                map.put(HouseRequiredParams.车位宽度,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位宽度)));
                map.put(HouseRequiredParams.车位长度,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位长度)));
                map.put(HouseRequiredParams.车位层高,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位层高)));
                map.put(HouseRequiredParams.车位地铁,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位地铁)));
                map.put(HouseRequiredParams.车位车位配比,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位车位配比)));
                map.put(HouseRequiredParams.车位地上车位数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位地上车位数)));
                map.put(HouseRequiredParams.车位地下车位数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位地下车位数)));
                map.put(HouseRequiredParams.车位电梯房,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位电梯房)));
                map.put(HouseRequiredParams.车位供暖类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.车位供暖类型)));
                map.put(HouseRequiredParams.仓库建筑形态,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.仓库建筑形态)));
                map.put(HouseRequiredParams.仓库建成年代,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.仓库建成年代)));
                map.put(HouseRequiredParams.仓库产权年限,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.仓库产权年限)));
                map.put(HouseRequiredParams.仓库产权类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.仓库产权类型)));
                map.put(HouseRequiredParams.仓库面积,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.仓库面积)));
                map.put(HouseRequiredParams.仓库朝向,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.仓库朝向)));
                map.put(HouseRequiredParams.仓库地铁,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.仓库地铁)));
                map.put(HouseRequiredParams.仓库车位配比,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.仓库车位配比)));
                map.put(HouseRequiredParams.仓库地上车位数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.仓库地上车位数)));
                map.put(HouseRequiredParams.仓库地下车位数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.仓库地下车位数)));
                map.put(HouseRequiredParams.仓库电梯房,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.仓库电梯房)));
                map.put(HouseRequiredParams.仓库供暖类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.仓库供暖类型)));
                map.put(HouseRequiredParams.厂房类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房类型)));
                map.put(HouseRequiredParams.厂房建成年代,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房建成年代)));
                map.put(HouseRequiredParams.厂房产权年限,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房产权年限)));
                map.put(HouseRequiredParams.厂房产权类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房产权类型)));
                map.put(HouseRequiredParams.厂房面积,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房面积)));
                map.put(HouseRequiredParams.厂房行业,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房行业)));
                map.put(HouseRequiredParams.厂房面宽,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房面宽)));
                map.put(HouseRequiredParams.厂房进深,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房进深)));
                map.put(HouseRequiredParams.厂房层数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房层数)));
                map.put(HouseRequiredParams.厂房层高,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房层高)));
                map.put(HouseRequiredParams.厂房位置,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房位置)));
                map.put(HouseRequiredParams.厂房地段,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房地段)));
                map.put(HouseRequiredParams.厂房朝向,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房朝向)));
                map.put(HouseRequiredParams.厂房地铁,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房地铁)));
                map.put(HouseRequiredParams.厂房车位配比,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房车位配比)));
                map.put(HouseRequiredParams.厂房地上车位数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房地上车位数)));
                map.put(HouseRequiredParams.厂房地下车位数,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房地下车位数)));
                map.put(HouseRequiredParams.厂房电梯房,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房电梯房)));
                map.put(HouseRequiredParams.厂房供暖类型,requestMode.getRequiredValue(Integer.parseInt(HouseRequiredParams.厂房供暖类型)));

                return map;
            }
        });
    }

    @Override
    public Observable<AppHouseTempInforBean> queryRoomInfor() {
        // Maps the detail response into a HouseInforBean plus image lists. As side effects it
        // records ids, permissions and the baseline on this instance, and the later calls depend
        // on those.
        return HttpFactory.queryHosueInfor(id).map(new Function<AppHouseDetailsInforBean, AppHouseTempInforBean>() {
            @Override
            public AppHouseTempInforBean apply(AppHouseDetailsInforBean inforBean) throws Exception {
                // Captured before any mapping so that the permission getters, queryEnableInfor and
                // modifyHosue see the loaded listing's values. inforBean.property must be non-null
                // here, since its fields are read on the next lines.
                datapermissions=inforBean.datapermissions;
                roomId=inforBean.property.roomId;
                estateId=inforBean.property.estateId;
                HouseInforBean bean = new HouseInforBean();
                bean.original_price=inforBean.originalAmount;
                bean.coverType=inforBean.coverType;//封面类型
                bean.ownership_prove=inforBean.revenuePapers;
                bean.ownership_number=inforBean.revenuePapersNo;
                // The rent price follows the price type: a total-price type takes priceTotal,
                // otherwise priceUnit. The price field below always takes priceTotal, regardless
                // of type.
                if(BaseUtils.isTotalPrice(inforBean.priceType)){
                    bean.rent_price=inforBean.priceTotal;
                }else {
                    bean.rent_price=inforBean.priceUnit;
                }
                // Type 0 reads paymentRequire and any other type reads paymentType, both into the
                // same payment_request slot.
                if(type==0){
                    bean.payment_request=inforBean.paymentRequire;
                }else {
                    bean.payment_request=inforBean.paymentType;
                }

                bean.price=inforBean.priceTotal;
                bean.rent_price_unit=inforBean.priceType;
                bean.rent_time=inforBean.timeLimit;
                bean.deposit_request=inforBean.depositType;
                bean.tenant_number=inforBean.tenantCount;
                bean.tenant_type=inforBean.tenantType;
                bean.rent_type=inforBean.rentType;
                bean.only_house=inforBean.isUnique;
                bean.is_common=inforBean.isShare;
                bean.premisesPermitDate=inforBean.premisesPermitDate;
                bean.mortgage_status=inforBean.isMortgage;
                bean.loan_situation=inforBean.isLoans;
                bean.remaining_loan=inforBean.loansResidue;
                bean.down_payment_request=inforBean.downPayment;
                bean.delegate_type=inforBean.type;
                bean.delegate_source=inforBean.source;
                bean.viewing_time=inforBean.seeHousePoint;
                bean.house_lev=inforBean.level;
                bean.house_type=inforBean.share;
                bean.remark=inforBean.remark;
                bean.delegate_date=inforBean.delegationDate;
                bean.status_quo=inforBean.propertyStatus;
                bean.decoration=inforBean.decorate;
                // complement is converted by AppPassengerValueUtils.getArray into the array form
                // the matching field holds.
                bean.matching= AppPassengerValueUtils.getArray(inforBean.complement);
                bean.tran_fee=inforBean.transferFee;
                bean.free_time=inforBean.freeRentMonths;
                bean.tag=inforBean.propertyTag;
                AppRoomInfor roomInfor=inforBean.property;
                // Builds the layout text from the three counts, e.g. roomCount 3, hallCount 2 and
                // toiletCount 1 give "3室2厅1卫". The trim only strips outer whitespace.
                bean.style=roomInfor.roomCount+"室"+roomInfor.hallCount+"厅"+roomInfor.toiletCount+"卫";
                bean.style=bean.style.trim();
                bean.build_area=roomInfor.buildingArea;
                bean.oriented=roomInfor.orientation;
                bean.number_ladder=roomInfor.stairPerFloor;
                bean.building_form=roomInfor.buildingType;
                bean.tiems=roomInfor.completionTime;
                bean.property_int=roomInfor.propertyRightDate;
                bean.property_type=roomInfor.propertyType;
                bean.elevator_room=roomInfor.isLeft;
                bean.school_district_room=roomInfor.isSchoolDistrict;
                bean.subway=roomInfor.subways;
                bean.parking_ratio=roomInfor.parkRatio;
                bean.propertyManagementType=roomInfor.propertyManagementType;

                bean.face_width=roomInfor.faceWidth;
                bean.depth=roomInfor.depth;
                bean.location=roomInfor.position;
                bean.lot=roomInfor.locationSituation;
                bean.industry=roomInfor.trade;
                bean.shop_type=roomInfor.shopType;
                bean.wc=roomInfor.toiletFlag;
                bean.room_rate=roomInfor.constructionRatio;
                bean.office_level=roomInfor.grade;
                bean.air_conditioning_type=roomInfor.airConditionType;
                bean.air_conditioning_fee=roomInfor.airConditionFee;
                bean.office_building=roomInfor.officeBuildingType;

                bean.underground_garage=roomInfor.undergroundParkingFlag;
                bean.factory=roomInfor.plantType;
                bean.length=roomInfor.length;
                bean.width=roomInfor.width;
                bean.parking_type=roomInfor.trunkSpaceType;
                bean.fence=roomInfor.wallFlag;
                bean.floor_height=roomInfor.floorHeight;
                bean.floor_number=roomInfor.ownFloor;
                bean.house_structure=roomInfor.structure;
                bean.use_area=roomInfor.usableArea;
                bean.property_fee=roomInfor.propertyManagementFee;
                bean.heating_type=roomInfor.heatingType;
                bean.electricity_type=roomInfor.powerType;
                bean.water_fee=roomInfor.wateFee;
                bean.water_type=roomInfor.wateType;
                bean.electricity_fee=roomInfor.powerFee;

                bean.above_ground_parking_space=roomInfor.carportOverground;
                bean.underground_parking_space=roomInfor.carportUnderground;
                bean.gas_type=roomInfor.isFuelGasHouse;
                bean.gas_fee=roomInfor.fuelGasFee;
                bean.heating_fee=roomInfor.heatingFee;

                // A fresh baseline is made on every call, so reloading replaces the one
                // modifyHosue compares against.
                tempInforBean=new AppHouseTempInforBean();

                List<ImageInforBean> viewImages = new ArrayList<>();
                // Both lists go to dealImage as they arrive, and dealImage skips a null or empty
                // list.
                List<ViewImageBean> view=inforBean.viewImage;
                List<ViewImageBean> floor=inforBean.floorImage;
                // 封面在哪一组图片里，那一组排在前面并把第一张设为封面
                if(Param.CoverViewImage.equals(bean.coverType)){
                    // With cover type CoverViewImage, a listing with view images V1, V2 and floor
                    // image F1 yields [V1 (cover), V2, F1]. CoverFloor reverses the groups and
                    // marks the first floor image instead.
                    dealImage(true,viewImages,view,false);
                    dealImage(false,viewImages,floor,true);
                }else if (Param.CoverFloor.equals(bean.coverType)){
                    dealImage(true,viewImages,floor,true);
                    dealImage(false,viewImages,view,false);
                }else {
                    // When coverType matches neither constant, floor images still come first but
                    // both calls pass false, so no image is flagged as cover.
                    dealImage(false,viewImages,floor,true);
                    dealImage(false,viewImages,view,false);
                }

                // Document images take the server tag as their label and are never marked as
                // cover. A null or empty docImage gives an empty list, not null.
                List<ImageInforBean> fileImages = new ArrayList<>();
                List<ViewImageBean> docImages = inforBean.docImage;
                if(docImages!=null&&!docImages.isEmpty()){
                    for (ViewImageBean viewImageBean:docImages){
                        ImageInforBean imageInforBean = new ImageInforBean();
                        imageInforBean.setPathUrl(viewImageBean.url);
                        imageInforBean.setId(viewImageBean.id);
                        imageInforBean.setLable(viewImageBean.tag);
                        imageInforBean.setUri(Uri.parse(viewImageBean.url));
                        fileImages.add(imageInforBean);
                    }
                }

                // The stored baseline takes bean.clone(), and the caller gets what
                // tempInforBean.clone() returns rather than the tempInforBean reference that
                // modifyHosue later compares against.
                tempInforBean.inforBean=bean.clone();
                tempInforBean.viewImage=viewImages;
                tempInforBean.docImage=fileImages;

                return tempInforBean.clone();
            }
        });
    }

    /**
     * 将服务端图片转换后加入 viewImages；isCover 时第一张设为封面，isFloor 时标记为户型图
     */
    private void dealImage(boolean isCover,List<ImageInforBean> viewImages,List<ViewImageBean> image,boolean isFloor){
        // Appends in server order to the shared list, so the order of the dealImage calls sets the
        // final order.
        if(!BaseUtils.isCollectionsEmpty(image)){
            for (int x=0;x<image.size();x++){
                ViewImageBean viewImageBean = image.get(x);
                ImageInforBean imageInforBean = new ImageInforBean();
                // Only index 0 can become the cover, and only when isCover is true. With isCover
                // false every image in the group is set to false.
                if(x==0){
                    imageInforBean.setCover(isCover);
                }else {
                    imageInforBean.setCover(false);
                }
                imageInforBean.setPathUrl(viewImageBean.url);
                imageInforBean.setId(viewImageBean.id);
                // Floor images get the huxingtu string as label, and modifyHosue uses that exact
                // label to split images back into floor and view groups, so both sides must stay
                // in step. Non-floor images keep whatever label the new ImageInforBean already
                // holds, because no server tag is read here.
                imageInforBean.setLable(isFloor?ResUtils.getString(R.string.huxingtu):imageInforBean.getLable());
                imageInforBean.setUri(Uri.parse(viewImageBean.url));
                viewImages.add(imageInforBean);
            }
        }
    }

    @Override
    public Observable<Map<String, Boolean>> queryEnableInfor() {
        // Reads estateId, roomId, datapermissions and tempInforBean set by queryRoomInfor, and a
        // null roomId is sent as an empty string. If called before queryRoomInfor emits, the ids
        // are still null and the permission block below is skipped because datapermissions is
        // null.
        return HttpFactory.queryEnableInfor(estateId,roomId==null?"":roomId)
                .map(new Function<AppRoomConfig, AppRoomConfig>() {
                    @Override
                    public AppRoomConfig apply(AppRoomConfig appRoomConfig) throws Exception {
                        // Without permission1117, or with no permissions loaded, all five
                        // operation flags are forced to false, so every estate, unit, room and
                        // building field in the next map is disabled whatever the server returned.
                        // modifyHosue checks the same permission before sending room info.
                        if(datapermissions==null||!datapermissions.permission1117){
                            appRoomConfig.buildingOperationFlg=false;
                            appRoomConfig.estateOperationFlg=false;
                            appRoomConfig.floorOperationFlg=false;
                            appRoomConfig.roomOperationFlg=false;
                            appRoomConfig.unitOperationFlg=false;
                        }
                        return appRoomConfig;
                    }
                })
                .map(new Function<AppRoomConfig, Map<String, Boolean>>() {
            @Override
            public Map<String, Boolean> apply(AppRoomConfig appRoomConfig) throws Exception {
                // Keys are ResUtils label strings or the literal keys below. A field missing from
                // the map is simply not covered by either block, e.g. none of the permission keys
                // appear when datapermissions is null.
                Map<String,Boolean> map=new HashMap<>();

                if(datapermissions!=null){
                    boolean isHouse;
                    // house_type comes from the detail's share field and must be non-null here,
                    // since equals is called on it. The value "1" selects permission1006, and
                    // anything else selects permission1116.
                    if(tempInforBean.inforBean.house_type.equals("1")){
                        isHouse = datapermissions.permission1006;
                    }else {
                        isHouse = datapermissions.permission1116;
                    }
                    // The same isHouse value gates the "intent" key and the six delegation fields
                    // below. For example, with house_type "1" and permission1006 false, all seven
                    // are disabled.
                    map.put("intent",isHouse);

                    map.put(ResUtils.getString(R.string.add_house_only_house),isHouse);

                    map.put(ResUtils.getString(R.string.add_house_house_lev),isHouse);

                    map.put(ResUtils.getString(R.string.add_house_premisesPermitDate),isHouse);

                    map.put(ResUtils.getString(R.string.add_house_tag),isHouse);

                    map.put(ResUtils.getString(R.string.add_house_delegate_source),isHouse);

                    map.put(ResUtils.getString(R.string.add_house_decoration),isHouse);

                    // The two literal keys "优质房" and "聚焦房" each follow their own permission, while
                    // both price keys share permission1007.
                    map.put("优质房",datapermissions.permission1010);

                    map.put("聚焦房",datapermissions.permission1009);
                    map.put(ResUtils.getString(R.string.add_house_price),datapermissions.permission1007);
                    map.put(ResUtils.getString(R.string.add_house_rent_price),datapermissions.permission1007);
                }

                if(appRoomConfig!=null){
                    // Each flag gates one group of fields: the estate flag covers parking and
                    // subway, the unit flag covers stair count, the room flag covers layout, area,
                    // floor and dimension fields, and the building flag covers building, utility
                    // and type fields.
                    boolean estateOperationFlg = appRoomConfig.estateOperationFlg;
                    boolean buildingOperationFlg = appRoomConfig.buildingOperationFlg;
                    boolean unitOperationFlg = appRoomConfig.unitOperationFlg;
                    boolean roomOperationFlg = appRoomConfig.roomOperationFlg;

                    map.put(ResUtils.getString(R.string.add_house_above_ground_parking_space),estateOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_underground_parking_space),estateOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_subway),estateOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_parking_ratio),estateOperationFlg);

                    map.put(ResUtils.getString(R.string.add_house_number_ladder),unitOperationFlg);

                    map.put(ResUtils.getString(R.string.add_house_style),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_oriented),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_build_area),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_use_area),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_face_width),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_depth),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_floor_number),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_floor_height),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_location),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_lot),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_industry),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_room_rate),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_width),roomOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_length),roomOperationFlg);

                    map.put(ResUtils.getString(R.string.add_house_building_form),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_tiems),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_property_type),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_property_int),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_house_structure),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_property_fee),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_school_district_room),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_elevator_room),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_heating_type),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_heating_fee),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_electricity_type),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_electricity_fee),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_water_type),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_water_fee),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_gas_type),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_gas_fee),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_shop_type),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_factory),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_office_building),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_parking_type),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_wc),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_air_conditioning_type),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_air_conditioning_fee),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_office_level),buildingOperationFlg);

                    map.put(ResUtils.getString(R.string.add_house_office_building),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_underground_garage),buildingOperationFlg);
                    map.put(ResUtils.getString(R.string.add_house_fence),buildingOperationFlg);
                }

                return map;
            }
        });
    }

    @Override
    public Observable<PointBean> modifyHosue(AppHouseModifyTranBean tranBean) {
        // Builds the request from the compared data. Without a baseline, when queryRoomInfor never
        // emitted, the whole block is skipped and an empty AppAddHouseInforBean is sent for this
        // type.
        HouseInforBean inforBean = tranBean.inforBean;
        AppAddHouseInforBean modifyHouseInfor = new AppAddHouseInforBean();
        List<ImageInforBean> viewImages = tranBean.images;
        List<ImageInforBean> fileImages = tranBean.fileImages;
        if(tempInforBean!=null){
            //1 联系人
            List<OwnerInfor> owenrs = CompareUtils.compareList(tranBean.contactInfor, ownerInfor);
            // The edited contacts are compared with the list from queryOwnerInfor. When
            // compareList returns null, getOwnerShareBean returns null and the owner share is set
            // to null.
            OwnerShareBean ownerShareBean = getOwnerShareBean(owenrs);
            modifyHouseInfor.setOwnerShare(ownerShareBean);
            //2 图片
            List<ImageInforBean> newViews = CompareUtils.compareList(viewImages, tempInforBean.viewImage);
            List<ViewImageBean> floorImages=null;
            List<ViewImageBean> viewImageBeans=null;
            // Only images with a non-empty id are sent, and a null compare result leaves both
            // image lists null. The label decides the group: the huxingtu label goes to
            // floorImages with an empty tag, and any other label goes to viewImages with the label
            // as its tag.
            if(newViews!=null){
                floorImages=new ArrayList<>();
                viewImageBeans = new ArrayList<>();
                for (ImageInforBean bean:newViews){
                    if(!TextUtils.isEmpty(bean.getId())){
                        if(ResUtils.getString(R.string.huxingtu).equals(bean.getLable())){
                            ViewImageBean viewImageBean = new ViewImageBean();
                            viewImageBean.setId(bean.getId());
                            viewImageBean.setTag("");
                            // A cover image is inserted at index 0 and the edited bean's coverType
                            // becomes CoverFloor, which is the ordering queryRoomInfor rebuilds on
                            // the next load. For example, floor images A, B (cover) and C produce
                            // [B, A, C]. If several images are flagged as cover, the last one
                            // processed takes index 0 and sets coverType.
                            if(bean.isCover()){
                                inforBean.coverType=Param.CoverFloor;
                                viewImageBean.coverType=true;
                                floorImages.add(0,viewImageBean);
                            }else {
                                viewImageBean.coverType=false;
                                floorImages.add(viewImageBean);
                            }

                        }else {
                            ViewImageBean viewImageBean = new ViewImageBean();
                            viewImageBean.setId(bean.getId());
                            viewImageBean.setTag(bean.getLable());
                            // Same rule for view images: the cover goes to index 0 of
                            // viewImageBeans and coverType becomes CoverViewImage.
                            if(bean.isCover()){
                                inforBean.coverType=Param.CoverViewImage;
                                viewImageBean.coverType=true;
                                viewImageBeans.add(0,viewImageBean);
                            }else {
                                viewImageBean.coverType=false;
                                viewImageBeans.add(viewImageBean);
                            }
                        }
                    }
                }
            }
            //3 附件
            List<ViewImageBean> fileBeans=null;
            // Attachments are sent by id only, and entries without an id are dropped. A null
            // compare result sends docImage as null.
            List<ImageInforBean> newFileImage = CompareUtils.compareList(fileImages, tempInforBean.docImage);
            if(newFileImage!=null){
                fileBeans=new ArrayList<>();
                for (ImageInforBean imageInforBean:newFileImage){
                    if(!TextUtils.isEmpty(imageInforBean.getId())){
                        ViewImageBean viewImageBean = new ViewImageBean();
                        viewImageBean.setId(imageInforBean.getId());
                        fileBeans.add(viewImageBean);
                    }
                }

            }
            // All three setters run even when a compare result was null, so null lists are set
            // explicitly on the request.
            modifyHouseInfor.setFloorImage(floorImages);
            modifyHouseInfor.setViewImage(viewImageBeans);
            modifyHouseInfor.setDocImage(fileBeans);
            /***********************4,委托信息+房源信息**************************/

            //比较字段
            inforBean.compare(tempInforBean.inforBean);

            // Runs on the edited bean after compare has been called with the baseline, so the room
            // info reflects that state, including any coverType set in the image loop above.
            AppRoomInfor roomInfor = AppHouseValueUtils.getAppRoomInfor(inforBean);
            //添加房源roomId
            roomInfor.roomId=roomId;
            // The room and estate ids come from the loaded detail, not from the form.
            roomInfor.estateId=estateId;
            // The remark is passed in explicitly, and type==1 selects rent handling inside
            // getAppDelegationInofr.
            AppDelegationInofr delegationInofr = AppHouseValueUtils.getAppDelegationInofr(inforBean, inforBean.remark , type==1);
            //修改委托
            delegationInofr.id=id;
            // Type 1 fills only the rent delegation, and every other type fills only the sell
            // delegation, leaving the other one unset.
            if(type==1){
                modifyHouseInfor.setDelegationRent(delegationInofr);
            }else {
                modifyHouseInfor.setDelegationSell(delegationInofr);
            }

            // Room info is attached only with permission1117, the same permission that keeps the
            // structure fields editable in queryEnableInfor. Without it, room changes are not
            // sent.
            if(datapermissions!=null&&datapermissions.permission1117){
                modifyHouseInfor.setRoomInfo(roomInfor);
            }

        }
        // Passes type through to HttpFactory.modifyHouse together with the assembled bean, whether
        // or not a baseline existed.
        return HttpFactory.modifyHouse(type,modifyHouseInfor);
    }

    @Override
    public Observable<AddressBean> queryAddress() {
        // id must already be set by save, and type==0 is passed as the boolean flag.
        return HttpFactory.queryAddress(id,type==0);
    }
    @Override
    public Observable<List<OwnerInfor>> queryOwnerInfor() {
        // Maps the limited contact response into OwnerInfor items and keeps the result as the
        // contact baseline.
        return HttpFactory.getLimitContactInfor(id)
                .map(new Function<ContactInfor, List<OwnerInfor>>() {
                    @Override
                    public List<OwnerInfor> apply(ContactInfor contactInfor) throws Exception {
                        // A null result or a null owners list yields an empty list instead of
                        // failing.
                        List<OwnersBean> owners=contactInfor.getResult()==null?null:contactInfor.getResult().owners;
                        List<OwnersBean> infor=owners==null?new ArrayList<OwnersBean>():owners;
                        List<OwnerInfor> list = new ArrayList<OwnerInfor>();
                        for (OwnersBean bean: infor){
                            OwnerInfor owner=new OwnerInfor();
                            owner.name=bean.name;
                            owner.phone=bean.mobilePhone;
                            // Role values become display names through the "业主标签" lookup in the
                            // APP database, and getOwnerShareBean reverses this with
                            // getValueByName. An owner whose role is null keeps owners null.
                            if(bean.role!=null){
                                owner.owners=new ArrayList<>();
                                for (String role:bean.role){
                                    owner.owners.add(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("业主标签",role));
                                }
                            }
                            list.add(owner);
                        }
                        // Stored before returning, so modifyHosue diffs against the most recently
                        // loaded contacts.
                        ownerInfor=list;
                        return ownerInfor;
                    }
                });
    }

    @Override
    public boolean getChangeContact() {
        // Changing contacts needs both permission1022 and permission1120, and the result is false
        // while permissions are not loaded.
        if(datapermissions!=null&&datapermissions.permission1022&&datapermissions.permission1120){
            return true;
        }
        return false;
    }

    @Override
    public InquiryPermissionsDTOBean getPremission() {
        // Returns the bean captured in queryRoomInfor, or null before it has emitted.
        return datapermissions;
    }

    /**
     * Turns compared OwnerInfor items back into request form. A null input gives null, and an
     * empty list gives an OwnerShareBean with an empty owners list.
     */
    private OwnerShareBean getOwnerShareBean(List<OwnerInfor> infors){
        OwnerShareBean bean;
        if(infors!=null){
            bean=new OwnerShareBean();
            bean.owners=new ArrayList<>();
            for (OwnerInfor infor:infors){
                OwnersBean shareInfor=new OwnersBean();
                shareInfor.name=infor.name;
                shareInfor.mobilePhone=infor.phone;
                // Display names are mapped back to stored values with getValueByName under "业主标签",
                // and a null owners list leaves role null.
                if(infor.owners!=null){
                    shareInfor.role=new ArrayList<>();
                    for (String temp:infor.owners){
                        shareInfor.role.add(DatabaseUtils.getInstance(DataBaseType.APP).getValueByName("业主标签",temp));
                    }
                }
                bean.owners.add(shareInfor);
            }
        }else {
            bean=null;
        }

        return bean;
    }
}

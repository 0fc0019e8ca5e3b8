/*
 * Drives a step-by-step drill-down from an estate to a single room, then queries, creates or
 * recovers a listing for that room. Steps 0 to 3 stand for building, unit, floor and room, and
 * step 4 marks a finished pick. houseMap caches the option list fetched for each step, and
 * selectInfors holds the option picked at each step. getBuideInfors loads a step's options using
 * the parent picked one step earlier; saveSelectHousInfor records a pick, drops everything below
 * it and advances; the title, header and summary getters read the same two maps. saveHouseInfor
 * must run first, because getRoomId and the later requests read the house id and type it stores.
 */
package com.braretix.fangyou.agent.publichouse.model;

import android.text.TextUtils;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddHouseControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseAddTranInfroBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseBuildInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseRecoverParam;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseSearchBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCanCreatBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCreatHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseHouseInforBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;


public class PublicHouseAddHouseMode implements PublicHouseAddHouseControl.IPublicHouseMode {

    private PublicHouseAddTranInfroBean infroBean;
    private String housID;
    private String eastName;
    private List<String> houseInforTitle = new ArrayList<>();
    /**
     * Option lists keyed by step 0..3; an entry is removed whenever the pick above it changes.
     */
    private Map<Integer,List<PublicHouseBuildInforBean>> houseMap = new HashMap<>();
    /**
     * Picked option per step; the entry at step - 1 is the parent for the next query.
     */
    private Map<Integer,PublicHouseBuildInforBean> selectInfors = new HashMap<>();
    /**
     * Current level, kept within 0..4 by setStep.
     */
    private int step;
    /**
     * Raw room details from the last queryRoomInfor result.
     */
    public PublicHouseHouseInforBean houseInfor;
    private PublicHouseSearchBean eastBean;
    private List<String> addEntryTitles = new ArrayList<>();
    /**
     * Messages shown when a level has no options, indexed like step.
     */
    private List<String> houseMissInfor;

    public PublicHouseAddHouseMode() {
        super();
        addEntryTitles.add("申请新增楼栋");
        addEntryTitles.add("申请新增单元");
        addEntryTitles.add("申请新增楼层");
        addEntryTitles.add("申请新增房号");

        houseInforTitle = new ArrayList<>();
        houseInforTitle.add("请选择楼栋");
        houseInforTitle.add("请选择单元");
        houseInforTitle.add("请选择楼层");
        houseInforTitle.add("请选择房号");
        houseMap = new HashMap<>();
        selectInfors = new HashMap<>();

        houseMissInfor = new ArrayList<>();
        houseMissInfor.add("该楼盘缺失楼栋，请联系管理人员处理数据");
        houseMissInfor.add("该楼栋缺失单元，请联系管理人员处理数据");
        houseMissInfor.add("该单元缺失楼层，请联系管理人员处理数据");
        houseMissInfor.add("该楼层缺失房号，请联系管理人员处理数据");
    }

    @Override
    public void saveHouseInfor(PublicHouseAddTranInfroBean inforBean,PublicHouseSearchBean easteBean) {
        infroBean = inforBean;
        // Resets the walk to the building level; cached lists and picks from an earlier walk are
        // not cleared.
        housID = infroBean.getHouseID();
        eastName = infroBean.getEastName();
        eastBean = easteBean;
        step = 0;
    }

    @Override
    public void setStep(int step) {
        // Values out of range are clamped: 5 becomes 4 and -1 becomes 0.
        if(step < 0){
            step = 0;
        }else if(step > 4){
            step = 4;
        }
        this.step = step;
    }

    public Observable<List<PublicHouseBuildInforBean>> getBuideInfors(){
        // A non-empty cached list is emitted without a request, so returning to a level whose
        // parent is unchanged shows the same options.
        List<PublicHouseBuildInforBean> datas = houseMap.get(step);
        if(!BaseUtils.isCollectionsEmpty(datas)){
            return Observable.just(datas);
        }

        PublicHouseBuildInforBean bean = null;
        // Returns null, not an Observable, when the parent pick is missing or has no id, so
        // callers must check before subscribing.
        if(step > 0){
            bean = selectInfors.get(step - 1);
            if(bean == null || bean.getId() == null){
                return null;
            }
        }
        Observable<List<PublicHouseBuildInforBean>> request;
        // The building list is queried by the house id, and units, floors and rooms by the id of
        // the parent pick. Step 4 falls through to the building query.
        switch (step){
            case 0:
                request = HttpPublicHouseFactory.queryBuideInfors(housID);
                break;
            case 1:
                request = HttpPublicHouseFactory.queryUnitsInfors(bean.getId());
                break;
            case 2:
                request = HttpPublicHouseFactory.queryFloorsInfors(bean.getId());
                break;
            case 3:
                request = HttpPublicHouseFactory.queryRoomsInfors(bean.getId());
                break;
            default:
                request = HttpPublicHouseFactory.queryBuideInfors(housID);
                break;
        }
        // The step and parent are captured now because both may change before the response
        // arrives.
        final int requestStep = step;
        final PublicHouseBuildInforBean requestParent = bean;
        return request.map(new Function<List<PublicHouseBuildInforBean>, List<PublicHouseBuildInforBean>>() {
            @Override
            public List<PublicHouseBuildInforBean> apply(List<PublicHouseBuildInforBean> publicHouseBuildInforBeans) throws Exception {
                // The list is cached under the step that made the request, and only while that
                // step's parent selection is still the one the request was made for.
                if(requestStep == 0 || selectInfors.get(requestStep - 1) == requestParent){
                    houseMap.remove(requestStep);
                    houseMap.put(requestStep,publicHouseBuildInforBeans);
                }
                return publicHouseBuildInforBeans;
            }
        });
    }

    public String getHouseInforTitle(){
        return houseInforTitle.get(step);
    }

    /**
     * Builds display names from the current step's cached list; the result is empty when nothing
     * is cached yet.
     */
    public List<String> getHouseInforLists(){
        List<PublicHouseBuildInforBean> datas = houseMap.get(step);
        List<String> items = new ArrayList<>();
        if(datas != null && !datas.isEmpty()){
            for (PublicHouseBuildInforBean data : datas) {
                items.add(data.getBuildingName());
            }
        }
        return items;
    }

    @Override
    public void saveSelectHousInfor(int position) {
        List<PublicHouseBuildInforBean> datas = houseMap.get(step);
        PublicHouseBuildInforBean oldSelect = selectInfors.get(step);
        // datas must already hold this step's list, as loaded by getBuideInfors.
        PublicHouseBuildInforBean newSelect = datas.get(position);
        // Picking an option with the same id as before keeps the old object and the lower levels,
        // which lets the reference check in getBuideInfors keep matching. A different id replaces
        // the pick and clears picks and caches for every level below; for example, a new unit at
        // step 1 drops the floors and rooms at steps 2 and 3. The old pick's id must be non-null.
        if(oldSelect == null || !oldSelect.getId().equals(newSelect.getId())){
            selectInfors.put(step,newSelect);
            int deeperStep = step + 1;
            while (deeperStep < 4){
                selectInfors.remove(deeperStep);
                houseMap.remove(deeperStep);
                deeperStep++;
            }
        }
        // Advancing from step 3 reaches 4, the finished state, and setStep keeps it from going
        // further.
        step++;
        setStep(step);
    }

    public int getStep(){
        return step;
    }

    public String getSelectInfor(){
        // At the building level the header shows the estate name. Below that level it shows the
        // name of the pick one level up, or "" when that pick is missing.
        if(step == 0){
            if(eastName != null){
                return eastName;
            }
            return "";
        }else {
            PublicHouseBuildInforBean bean = selectInfors.get(step - 1);
            if(bean == null || TextUtils.isEmpty(bean.getBuildingName())){
                return "";
            }
            return bean.getBuildingName();
        }
    }

    @Override
    public String getSelectHouseInfor() {
        StringBuilder builder = new StringBuilder();
        // For example, at step 3 with picks "A", "1" and "5" at steps 0..2, the result is
        // "A\t1\t5"; trim drops the trailing tab. The size check stops at the number of stored
        // picks.
        for (int i = 0; i < step ; i++) {
            if(i < selectInfors.size()){
                PublicHouseBuildInforBean bean = selectInfors.get(i);
                if(bean != null){
                    builder.append(bean.getBuildingName()).append("\t");
                }
            }
        }
        return builder.toString().trim();
    }

    @Override
    public int getSelectPoint() {
        // Index of the current pick within the current list, found with indexOf. The result is -1
        // when either is missing or the pick is not in the list.
        PublicHouseBuildInforBean bean = selectInfors.get(step);
        List<PublicHouseBuildInforBean> datas = houseMap.get(step);
        if(bean == null || datas == null){
            return -1;
        }
        return datas.indexOf(bean);
    }

    @Override
    public Observable<HouseInforBean> queryRoomInfor() {
       // Fetches details for the room chosen by getRoomId and copies them into the shared
       // HouseInforBean form model.
       return HttpPublicHouseFactory.queryRoomInfor(getRoomId()).map(new Function<PublicHouseHouseInforBean, HouseInforBean>() {
            @Override
            public HouseInforBean apply(PublicHouseHouseInforBean  houseInforBean) throws Exception {
                // Assigns the field; the local declared next shadows it for the rest of the
                // method.
                houseInfor = houseInforBean;
                HouseInforBean houseInfor = new HouseInforBean();
                houseInfor.propertyManagementType = houseInforBean.getBuildingInfraType();
                houseInfor.above_ground_parking_space = houseInforBean.getEstateCarportGround();
                houseInfor.underground_parking_space = houseInforBean.getEstateCarportUnder();
                houseInfor.parking_ratio = houseInforBean.getEstateCarportRate();
                houseInfor.total_floor = houseInforBean.getUnitFloorCnt();
                houseInfor.each_layer_number = houseInforBean.getUnitRoomsPerFloor();
                houseInfor.number_ladder = houseInforBean.getUnitLadder();
                houseInfor.floor = houseInforBean.getRoomFloor();
                houseInfor.oriented = houseInforBean.getRoomFace();
                houseInfor.build_area = houseInforBean.getRoomBuildArea();
                houseInfor.use_area = houseInforBean.getRoomInsideArea();
                houseInfor.face_width = houseInforBean.getRoomFaceWidth();
                houseInfor.depth = houseInforBean.getRoomDepth();
                houseInfor.floor_number = houseInforBean.getRoomFloorNumber();
                houseInfor.floor_height = houseInforBean.getRoomFloorHeight();
                houseInfor.location = houseInforBean.getRoomLocation();
                houseInfor.lot = houseInforBean.getRoomDistrict();
                houseInfor.industry = houseInforBean.getRoomIndustry();

                // Empty counts become 0; for example, counts "3", "" and "1" give "3室0厅1卫".
                houseInfor.style = ((TextUtils.isEmpty(houseInforBean.getRoomCnt()) ? 0 : houseInforBean.getRoomCnt()) +
                        "室" +
                        (TextUtils.isEmpty(houseInforBean.getRoomParlorCnt()) ? 0 : houseInforBean.getRoomParlorCnt()) + "厅" +
                        (TextUtils.isEmpty(houseInforBean.getRoomToiletCnt()) ? 0 : houseInforBean.getRoomToiletCnt()) + "卫").trim();

                houseInfor.room_rate = houseInforBean.getRoomConstructionRatio();

                houseInfor.width = houseInforBean.getRoomCarPortWidth();
                houseInfor.length = houseInforBean.getRoomCarPortLength();

                houseInfor.building_form = houseInforBean.getBuildingType();
                String complete_year = houseInforBean.getBuildingCompleteYear();
                // A completion year of "0" leaves tiems at its default rather than showing 0.
                if(!"0".equals(complete_year)){
                    houseInfor.tiems = complete_year;
                }
                houseInfor.house_structure = houseInforBean.getBuildingStructure();
                houseInfor.property_int = houseInforBean.getBuildingOwnYear();
                houseInfor.property_type = houseInforBean.getBuildingOwnType();
                houseInfor.property_fee = houseInforBean.getBuildingnIfraFee();
                houseInfor.heating_type = houseInforBean.getBuildingHeatingType();
                houseInfor.heating_fee = houseInforBean.getBuildingHeatingFee();
                houseInfor.electricity_type = houseInforBean.getBuildingElectricityType();
                houseInfor.electricity_fee = houseInforBean.getBuildingElectricityFee();
                houseInfor.water_type = houseInforBean.getBuildingWaterType();
                houseInfor.water_fee = houseInforBean.getBuildingWaterFee();
                houseInfor.gas_type = houseInforBean.getBuildingGasFlag();
                houseInfor.gas_fee = houseInforBean.getBuildingGasFee();
                houseInfor.school_district_room = houseInforBean.getBuildingSchoolFlag();
                houseInfor.elevator_room = houseInforBean.getBuildingElevatorFlag();
                houseInfor.wc = houseInforBean.getBuildingToiletFlag();

                houseInfor.shop_type = houseInforBean.getBuildingShopType();
                houseInfor.office_building = houseInforBean.getBuildingOfficeType();
                houseInfor.factory = houseInforBean.getBuildingFactoryType();

                houseInfor.air_conditioning_type = houseInforBean.getBuildingAirConditionerType();
                houseInfor.air_conditioning_fee = houseInforBean.getBuildingAirConditionerFee();
                houseInfor.parking_type = houseInforBean.getBuildingCarPortType();
                houseInfor.fence = houseInforBean.getBuildingWallFlag();
                houseInfor.office_level = houseInforBean.getBuildingOfficeLevel();
                houseInfor.underground_garage = houseInforBean.getBuildingndergroundParkingFlag();

                houseInfor.factory = houseInforBean.getPlantType();
                houseInfor.industry = houseInforBean.getTrade();

                return houseInfor;
            }
        });
    }



    @Override
    public Observable<PublicHouseCanCreatBean> queryIsCreat() {
        return HttpPublicHouseFactory.queryIsCreat(getRoomId());
    }

    @Override
    public Observable<PublicHouseCanCreatBean> queryIsCreatNEW() {
        return HttpPublicHouseFactory.queryIsCreatNEW(getRoomId());
    }

    @Override
    public String getRoomId() {
        // For type 0 the room is the pick at step 3, or "" when no room has been picked. Other
        // types use the stored house id directly. queryIsCreat, queryIsCreatNEW, queryRoomInfor
        // and houseRecover all take their id from here.
        if(infroBean.getType() == 0){
            PublicHouseBuildInforBean bean = selectInfors.get(3);
            return bean != null ? bean.getId():"";
        }
        return infroBean.getHouseID();
    }

    @Override
    public Observable<PublicHouseResult> creatHouse(PublicHouseCreatHouseBean params,boolean isVideo) {
        // isVideo selects the creatHouseRent endpoint; otherwise creatHouse is used.
        if(isVideo){
            return HttpPublicHouseFactory.creatHouseRent(params);
        }
      return HttpPublicHouseFactory.creatHouse(params);
    }

    @Override
    public String getMissInfor() {
        // Clamped to the four messages, so step 4 reuses the room-level message.
        if(step < 0){
            return houseMissInfor.get(0);
        }else if(step > 3){
            return houseMissInfor.get(3);
        }
        return houseMissInfor.get(step);
    }

    @Override
    public Observable<ResponseBody> queryRequiredFields() {
        return HttpPublicHouseFactory.queryRequiredFields();
    }

    @Override
    public Observable<PublicHouseConfigInfor> queryIs58() {
        return HttpPublicHouseFactory.queryGlobalConfig(false);
    }

    @Override
    public boolean canGoNextStep(int currentStep) {
        // Accepts every step; the argument is not inspected.
        return true;
    }

    @Override
    public int getType() {
        // Falls back to 0 before saveHouseInfor has run.
        return infroBean == null ? 0 : infroBean.getType();
    }

    @Override
    public String getAddType() {
        int currsntType = getType();
        // Only type 0 gets a label, and only for steps 0..3; step 4 and other types give "".
        if(currsntType == 0 && step >= 0 && step < addEntryTitles.size()){
            return addEntryTitles.get(step);
        }
        return "";
    }

    @Override
    public PublicHosueCreatApplyParams.EstateData getCreateApplyInfor() {
        PublicHosueCreatApplyParams.EstateData inforBean = new PublicHosueCreatApplyParams.EstateData();
        // Estate, district and area come from the search result saved with saveHouseInfor, if
        // there is one.
        if(eastBean != null){
            inforBean.setAreaId(new PublicHosueCreatApplyParams.CreateApplyArea(eastBean.getAreaId(),eastBean.getAreaName()));
            inforBean.setDistrictId(new PublicHosueCreatApplyParams.CreateApplyArea(eastBean.getDistrictId(),eastBean.getDistrictName()));
            inforBean.setEstateName(eastBean.getEstateName());
            inforBean.setAdministration(eastBean.getEstateExecutionAddress());
            inforBean.setPropertyRight(eastBean.getEstateCertificateAddress());
        }

        // Only the building pick (step 0) and the unit pick (step 1) fill the record; floor and
        // room picks are skipped. The loop also stops at the number of stored picks.
        for (int i = 0; i <= step && i < selectInfors.size(); i++) {
            PublicHouseBuildInforBean bean = selectInfors.get(i);
            if(bean == null){
                continue;
            }
            if(i == 0){
               inforBean.setBuildingName(bean.getBuildingName());
            }else if(i == 1){
                inforBean.setUnitName(bean.getBuildingName());
            }
        }
        return inforBean;
    }

    @Override
    public Observable<Object> houseRecover(boolean newAuthority) {
        PublicHouseRecoverParam param = new PublicHouseRecoverParam();
        param.setRoomId(getRoomId());
       // newAuthority chooses houseRecoverNEW over houseRecover; both send only the room id from
       // getRoomId.
       return newAuthority ? HttpPublicHouseFactory.houseRecoverNEW(param) :  HttpPublicHouseFactory.houseRecover(param);
    }


}

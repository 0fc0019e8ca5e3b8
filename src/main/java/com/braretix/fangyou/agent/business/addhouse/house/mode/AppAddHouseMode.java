/*
 * Drives a step-by-step pick of building, unit, floor and room for one estate. It then turns the
 * picked room's details and the entered form data into the request that creates a rent or sale
 * listing. Steps 0 to 3 index three parallel structures: the per-step prompt lists, the
 * houseInfors cache of fetched lists and the selects map of chosen items. The caller moves the
 * cursor with setStep, records a choice with saveSelectInfor and fetches the next level with
 * getHousInfrs. saveHouseID has to run before the queries, because the estate id, estate name and
 * state flags it stores feed them. Room details arrive through queryRoomInfor or
 * queryHandlInputHouseInfor and are kept in roomDetailInfor, which creatHouse and its private
 * builders read when assembling the final payload.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode;

import android.text.TextUtils;

import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.ListHistoryBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.househelper.mode.HouseRequiredParams;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.item.mode.OwnerInfor;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.control.AppAddHouseControl;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppAddHouseInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppDelegationInofr;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseHistoryVideoBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppJDJImportInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppOwnerInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppRoomInfor;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.CanCreatDialog;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.BuildInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.RequestMode;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppGlobeConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppRoomConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppRoomDetailedInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.OwnerShareBean;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.PointBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps all selection and configuration state for one add-house flow in instance fields, so one
 * instance should serve one flow; nothing here resets houseInfors except the per-level clearing in
 * saveSelectInfor.
 */
public class AppAddHouseMode implements AppAddHouseControl.IAddHouseMode {

    /**
     * Estate id stored by saveHouseID; it is the key for queryHouseConfig, the step-0 building
     * list, the handle-input check and checkRequiredConfig, and it is returned by getHouseID
     * unless a JDJ import is active.
     */
    private String id;
    /**
     * Current drill-down level, expected in 0..3 (building, unit, floor, room); it indexes titles,
     * houseMissInfor, addEntryTitles, houseInfors and selects.
     */
    private int step;
    /**
     * Filled as a side effect when the queryHouseConfig stream emits; while it is null, the three
     * handle-input checks return false.
     */
    private RequestMode configMode;
    /**
     * Flag word set by saveHouseID; getIsSale tests it against Param.TYPEBUY, and that result
     * picks rent or sell fields throughout the payload builders.
     */
    private int STATE ;
    /**
     * Optional district and area keys from saveAreaInfor; when non-null their value overrides the
     * ids taken from roomDetailInfor in getAppRoomInfor.
     */
    private ZiKeys dicInfor, areaInfor;
    /**
     * One-shot flag consumed by isFirst.
     */
    private boolean isFirst=true;
    /**
     * Source marker: 0 until a load method runs, 1 after saveAndNetLoadInfor, 2 after
     * saveAndJDJLoadInfor; only value 2 changes behaviour, in getHouseID.
     */
    private int type;
    private Event.LoadNetSour loadNetSout;
    /**
     * Cache of fetched lists keyed by step, so revisiting a level skips the network call;
     * saveSelectInfor removes entries from a changed level downward.
     */
    private TreeMap<Integer, List<BuildInfor>> houseInfors = new TreeMap<>();
    /**
     * Chosen item per level, keyed 0..3; the item at key n comes from the list cached at
     * houseInfors key n.
     */
    private Map<Integer, BuildInfor> selects = new HashMap<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Reset to false on every getHousInfrs call and set by queryHandlInputHouseInfor from whether
     * the returned room has a building id.
     */
    private boolean canChangePropty;
    private String eastName;
    private AppJDJImportInforBean appJDJInfor;
    private AppRoomConfig enableConfig;
    /**
     * Room detail from the last queryRoomInfor or queryHandlInputHouseInfor; saveSelectInfor
     * clears it so a new pick does not reuse a stale room, and the payload builders fall back to
     * empty strings when it is null.
     */
    public AppRoomDetailedInfor roomDetailInfor;
    /**
     * Per-step messages for a level that has no data, same order as titles.
     */
    private final ArrayList<String> houseMissInfor;
    /**
     * When set through saveVideoInfo, creatHouse passes its delegation id and video image along
     * with the new listing.
     */
    private AppHouseHistoryVideoBean videoBean;
    /**
     * Per-step entry labels shown instead of the default label when sharing estate mode is on.
     */
    private final ArrayList<String> addEntryTitles;
    /**
     * Read once in the constructor and never reassigned, so the mode is fixed for this instance;
     * it forces isShowHandler to true and, with permission, turns on every operation flag.
     */
    private boolean useSharingEstate;
    /**
     * Application record from saveAddApply that supplies area, district and address fields to
     * getApplyInfo.
     */
    private ListHistoryBean applyInfo;

    /**
     * Fills the three step-indexed lists in the same building, unit, floor, room order so index n
     * in each refers to the same level.
     */
    public AppAddHouseMode() {
        titles.add("请选择楼栋");
        titles.add("请选择单元");
        titles.add("请选择楼层");
        titles.add("请选择房号");
        houseMissInfor = new ArrayList<>();
        houseMissInfor.add("该楼盘缺失楼栋，请联系管理人员处理数据");
        houseMissInfor.add("该楼栋缺失单元，请联系管理人员处理数据");
        houseMissInfor.add("该单元缺失楼层，请联系管理人员处理数据");
        houseMissInfor.add("该楼层缺失房号，请联系管理人员处理数据");
        addEntryTitles = new ArrayList<>();
        addEntryTitles.add("申请新增楼栋");
        addEntryTitles.add("申请新增单元");
        addEntryTitles.add("申请新增楼层");
        addEntryTitles.add("申请新增房号");
        useSharingEstate = BaseUtils.isUseSharingEstate();
    }

    @Override
    public void saveHouseID(int s, String id, String eastName) {
        this.id = id;
        this.eastName = eastName;
        STATE = s;
    }

    @Override
    public Observable<RequestMode>queryHouseConfig() {
        return HttpFactory.getHandleInput(id).map(new Function<RequestMode, RequestMode>() {
            @Override
            public RequestMode apply(RequestMode requestMode) throws Exception {
                configMode = requestMode;
                return requestMode;
            }
        });
    }

    @Override
    public Observable<List<BuildInfor>> getHousInfrs() {
        List<BuildInfor> buildInfors = houseInfors.get(step);
        // Reset on every fetch so a previous handle-input lookup does not leave the flag on while
        // browsing levels.
        canChangePropty = false;
        if (buildInfors == null) {
            Observable<List<BuildInfor>> buildObser = null;
            switch (step) {
                case 0:
                    // Level 0 lists buildings of the estate; a null id is sent as an empty string.
                    buildObser = HttpFactory.getBuildings(id != null ? id : "");
                    break;
                case 1:
                    // Level 1 needs a building already stored at key 0 by saveSelectInfor.
                    String buildingId = selects.get(0).getId();
                    buildObser = HttpFactory.getUnits(buildingId != null ? buildingId : "");
                    break;
                case 2:
                    BuildInfor buildInfor = selects.get(1);
                    // Level 2 sends the whole unit item, or an empty BuildInfor when no unit is
                    // selected.
                    buildObser = HttpFactory.getFloors(buildInfor == null ? new BuildInfor() : buildInfor);
                    break;
                case 3:
                    // Level 3 uses the selected floor's id, with an empty BuildInfor and an empty
                    // id as fallbacks when nothing is selected.
                    BuildInfor sampleRoom = selects.get(2);
                    if (sampleRoom == null) sampleRoom = new BuildInfor();
                    String floorId = sampleRoom.getId() == null ? "" : sampleRoom.getId();
                    buildObser = HttpFactory.getRooms(floorId, sampleRoom.getId() != null ? sampleRoom.getId() : "");
                    break;
            }
            // The step field is read when the response arrives, not when the request was made, so
            // the list is filed under whatever step is current at that moment.
            return buildObser.map(new Function<List<BuildInfor>, List<BuildInfor>>() {
                @Override
                public List<BuildInfor> apply(List<BuildInfor> resultBuildInfors) throws Exception {
                    // A null response is stored as an empty list, so the next call hits the cache
                    // instead of refetching, and the caller gets an empty list it can test rather
                    // than null.
                    if (resultBuildInfors == null) resultBuildInfors = new ArrayList<>();
                    houseInfors.put(step, resultBuildInfors);
                    return houseInfors.get(step);
                }
            });
        } else {
            return Observable.just(buildInfors);
        }
    }

    @Override
    public boolean isShowHandler() {
        boolean isHandler = false;
        switch (step) {
            case 0:
                isHandler = isBuildHandleInput();
                break;
            case 1:
                isHandler = isUnitHandleInput();
                break;
            default:
                isHandler = isRoomHandleInput();
                break;
        }
        return isHandler || useSharingEstate;
    }

    @Override
    public int getSelectPosition() {
        int position = -1;
        BuildInfor buildInfor = selects.get(step);
        List<BuildInfor> buildInfors = houseInfors.get(step);
        if (buildInfor != null && !TextUtils.isEmpty(buildInfor.getId()) && !BaseUtils.isCollectionsEmpty(buildInfors)) {
            for (BuildInfor i : buildInfors) {
                if (!TextUtils.isEmpty(i.getId()) && TextUtils.equals(i.getId(), buildInfor.getId())) {
                    position = buildInfors.indexOf(i);
                    break;
                }
            }
        }
        return position;
    }

    @Override
    public String getHouseInforDialogTitle() {
        return titles.get(step > 3 ? 3 : step);
    }

    @Override
    public String getHouseInforDialogCancleTitle() {
        String title = "";
        if (step > 0) {
            BuildInfor infor = selects.get(step - 1);
            title = infor != null ? infor.getBuildingName() : "";
        } else title = eastName;
        return title;
    }

    @Override
    public String getHouseInforMiss() {
        if (step >= 0 && step < houseMissInfor.size()) {
            return houseMissInfor.get(step);
        } else return "该信息缺失，请联系管理人员处理数据";
    }

    @Override
    public void saveSelectInfor(int position, String itemName) {
        // Any loaded room detail belongs to the previous pick, so it is discarded before the
        // selection changes.
        roomDetailInfor=null;
        List<BuildInfor> buildInfors = houseInfors.get(step - 1);
        BuildInfor position_prev = selects.get(step - 1);
        if (position_prev != null && buildInfors != null && buildInfors.indexOf(position_prev) != position) {
            for (int i = step - 1; i < 4; i++) {
                selects.remove(i);
                houseInfors.remove(i);
            }
        }
        // When no list is cached for that level nothing is stored; position must be a valid index
        // into the list.
        if (buildInfors != null) selects.put(step - 1, buildInfors.get(position));
    }

    @Override
    public int getStep() {
        return step;
    }

    @Override
    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public Observable<HouseInforBean> queryHandlInputHouseInfor(String phone, String name, String card) {
        this.step = 0;
        selects.clear();
        return Observable.zip(HttpFactory.queryPanType(), HttpFactory.checkAppHouseInputInfor(this.id, phone, name, card).map(new Function<AppRoomConfig, AppRoomConfig>() {
            @Override
            public AppRoomConfig apply(AppRoomConfig info) throws Exception {
                // Stores the looked-up room detail so getRoomId, hasHouseInfor and the payload
                // builders use it.
                roomDetailInfor=info.roomDetailOriDto;
                // Without permission "1117" all five operation flags are forced off; with it,
                // sharing estate mode forces all on; otherwise the server's flags are kept.
                // checkRequiredConfig applies the same rule.
                if(!BaseUtils.isPermission("1117")){
                    info.buildingOperationFlg =false;
                    info.estateOperationFlg =false;
                    info.floorOperationFlg =false;
                    info.roomOperationFlg =false;
                    info.unitOperationFlg =false;
                } else if (useSharingEstate) {
                    info.buildingOperationFlg =true;
                    info.estateOperationFlg =true;
                    info.floorOperationFlg =true;
                    info.roomOperationFlg =true;
                    info.unitOperationFlg =true;
                }
                // Kept for getEnableConfig, so the last processed config wins whichever query
                // produced it.
                enableConfig = info;
                return info;
            }
        }), new BiFunction<AppGlobeConfig, AppRoomConfig, HouseInforBean>() {
            @Override
            public HouseInforBean apply(AppGlobeConfig appGlobeConfig, AppRoomConfig inSideConfig) throws Exception {
                HouseInforBean houseInforBean = appInfor2HouseInforBean(inSideConfig.roomDetailOriDto);
                // The listing's share type starts from the global default rather than the room
                // record.
                houseInforBean.house_type = appGlobeConfig.defaultShare;
                // A looked-up room with no building id lets the user change the property fields;
                // one with a building id locks them.
                canChangePropty = TextUtils.isEmpty(inSideConfig.roomDetailOriDto.buildingId);
                return houseInforBean;
            }
        });
    }

    @Override
    public AppRoomConfig getEnableConfig() {
        return enableConfig == null ? new AppRoomConfig() : enableConfig;
    }

    @Override
    public Observable<AreaBean> getAreaInfor() {
        return HttpFactory.getArea(false);
    }

    @Override
    public void saveAreaInfor(ZiKeys dicInfor, ZiKeys areaInfor) {
        this.dicInfor = dicInfor;
        this.areaInfor = areaInfor;
    }

    @Override
    public boolean hasHouseInfor() {
        BuildInfor infor = selects.get(3);
        return roomDetailInfor!=null||infor != null;
    }

    @Override
    public boolean isFirst() {
        if(isFirst){
            isFirst=false;
            return true;
        }else {
            return false;
        }
    }

    @Override
    public Observable<AppOwnerInforBean> queryOtherOwnerInfor(String phone, String name, String card) {
        return HttpFactory.queryOtherOwnerInfor(getIsSale() ? 2 : 1, eastName, phone, name, card);
    }

    @Override
    public void saveAndNetLoadInfor(Event.LoadNetSour loadNetSout) {
        this.loadNetSout = loadNetSout;
        type = 1;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Event.LoadNetSour getLoadNetInfor() {
        return loadNetSout == null ? new Event.LoadNetSour() : loadNetSout;
    }

    @Override
    public void saveAndJDJLoadInfor(AppJDJImportInforBean bean) {
        this.appJDJInfor = bean;
        type = 2;
    }

    /**
     * All bits of Param.TYPEBUY must be set in STATE; a STATE that shares only some of them counts
     * as not a sale.
     */
    @Override
    public boolean getIsSale() {
        // bit 0x20 of STATE marks a sale listing
        return (STATE & Param.TYPEBUY) == Param.TYPEBUY;
    }

    @Override
    public boolean getCanChangePropty() {
        return canChangePropty;
    }

    @Override
    public String getRoomId() {
        return roomDetailInfor==null?"":roomDetailInfor.roomId;
    }

    @Override
    public String getHouseID() {
        return type == 2 ? getAppJDJInfor().house_id : id;
    }

    @Override
    public String getEntryTitle() {
        String title="手动输入";
        if(isUseSharingEstate()){
            title=step>=0&&step<addEntryTitles.size()?addEntryTitles.get(step):"";
        }
        return title;
    }

    @Override
    public boolean isUseSharingEstate() {
        return useSharingEstate;
    }

    @Override
    public PublicHosueCreatApplyParams.EstateData getApplyInfo() {
        PublicHosueCreatApplyParams.EstateData estateData = new PublicHosueCreatApplyParams.EstateData();
        estateData.setEstateName(eastName);
        if(applyInfo!=null){
            estateData.setAreaId(new PublicHosueCreatApplyParams.CreateApplyArea(applyInfo.getAreaId(),applyInfo.getAreaName()));
            estateData.setDistrictId(new PublicHosueCreatApplyParams.CreateApplyArea(applyInfo.getDistrictId(),applyInfo.getDistrictName()));
            estateData.setAdministration(applyInfo.getEstateExecutionAddress());
            estateData.setPropertyRight(applyInfo.getEstateCertificateAddress());
        }
        // The loop stops once the index reaches the number of stored selections, so a gap in the
        // keys hides later levels: with keys {0, 2} and step 3, key 0 is used, key 1 is skipped as
        // null and the loop breaks at 2.
        for (int i = 0; i <= step; i++) {
            if(i>=selects.size()){
                break;
            }
            BuildInfor buildInfor = selects.get(i);
            if (buildInfor == null) continue;
            // Only levels 0 and 1 carry over; floor and room selections are ignored here.
            switch (i) {
                case 0:
                    estateData.setBuildingName(buildInfor.getBuildingName());
                    break;
                case 1:
                    estateData.setUnitName(buildInfor.getBuildingName());
                    break;
            }
        }
        return estateData;
    }

    @Override
    public void saveAddApply(ListHistoryBean info) {
        this.applyInfo=info;
    }

    @Override
    public Observable<Map<String, Integer>> queryAppConfig() {
        return HttpFactory.getHouseConfig(true).map(new Function<RequestMode, Map<String, Integer>>() {
            @Override
            public Map<String, Integer> apply(RequestMode requestMode) throws Exception {
                // Each key is a numeric string parsed with Integer.parseInt to look up the value;
                // a non-numeric key would throw inside map and end the stream with an error.
                Map<String, Integer> map = new HashMap<>();
                map.put(HouseRequiredParams.建筑形态, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.建筑形态)));
                map.put(HouseRequiredParams.建成年代, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.建成年代)));
                map.put(HouseRequiredParams.产权年限, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.产权年限)));
                map.put(HouseRequiredParams.产权类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.产权类型)));
                map.put(HouseRequiredParams.户型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.户型)));
                map.put(HouseRequiredParams.面积, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.面积)));
                map.put(HouseRequiredParams.朝向, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.朝向)));
                map.put(HouseRequiredParams.地铁, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.地铁)));
                map.put(HouseRequiredParams.车位配比, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位配比)));
                map.put(HouseRequiredParams.地上车位数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.地上车位数)));
                map.put(HouseRequiredParams.地下车位数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.地下车位数)));
                map.put(HouseRequiredParams.电梯房, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.电梯房)));
                map.put(HouseRequiredParams.供暖类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.供暖类型)));
                map.put(HouseRequiredParams.学区房, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.学区房)));
                map.put(HouseRequiredParams.商铺类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺类型)));
                map.put(HouseRequiredParams.商铺建成年代, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺建成年代)));
                map.put(HouseRequiredParams.商铺产权年限, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺产权年限)));
                map.put(HouseRequiredParams.商铺产权类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺产权类型)));
                map.put(HouseRequiredParams.商铺面积, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺面积)));
                map.put(HouseRequiredParams.商铺面宽, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺面宽)));
                map.put(HouseRequiredParams.商铺进深, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺进深)));
                map.put(HouseRequiredParams.商铺层数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺层数)));
                map.put(HouseRequiredParams.商铺层高, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺层高)));
                map.put(HouseRequiredParams.商铺位置, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺位置)));
                map.put(HouseRequiredParams.商铺地段, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺地段)));
                map.put(HouseRequiredParams.商铺行业, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺行业)));
                map.put(HouseRequiredParams.商铺地铁, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺地铁)));
                map.put(HouseRequiredParams.商铺车位配比, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺车位配比)));
                map.put(HouseRequiredParams.商铺地上车位数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺地上车位数)));
                map.put(HouseRequiredParams.商铺地下车位数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺地下车位数)));
                map.put(HouseRequiredParams.商铺电梯房, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺电梯房)));
                map.put(HouseRequiredParams.商铺供暖类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.商铺供暖类型)));
                map.put(HouseRequiredParams.写字楼类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼类型)));
                map.put(HouseRequiredParams.写字楼建成年代, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼建成年代)));
                map.put(HouseRequiredParams.写字楼产权年限, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼产权年限)));
                map.put(HouseRequiredParams.写字楼产权类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼产权类型)));
                map.put(HouseRequiredParams.写字楼级别, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼级别)));
                map.put(HouseRequiredParams.写字楼面积, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼面积)));
                map.put(HouseRequiredParams.写字楼层数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼层数)));
                map.put(HouseRequiredParams.写字楼层高, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼层高)));
                map.put(HouseRequiredParams.写字楼得房率, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼得房率)));
                map.put(HouseRequiredParams.写字楼朝向, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼朝向)));
                map.put(HouseRequiredParams.写字楼地铁, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼地铁)));
                map.put(HouseRequiredParams.写字楼车位配比, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼车位配比)));
                map.put(HouseRequiredParams.写字楼地上车位数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼地上车位数)));
                map.put(HouseRequiredParams.写字楼地下车位数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼地下车位数)));
                map.put(HouseRequiredParams.写字楼电梯房, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼电梯房)));
                map.put(HouseRequiredParams.写字楼供暖类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.写字楼供暖类型)));
                map.put(HouseRequiredParams.车位类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位类型)));
                map.put(HouseRequiredParams.车位建成年代, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位建成年代)));
                map.put(HouseRequiredParams.车位产权年限, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位产权年限)));
                map.put(HouseRequiredParams.车位产权类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位产权类型)));
                map.put(HouseRequiredParams.车位面积, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位面积)));
                map.put(HouseRequiredParams.车位宽度, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位宽度)));
                map.put(HouseRequiredParams.车位长度, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位长度)));
                map.put(HouseRequiredParams.车位层高, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位层高)));
                map.put(HouseRequiredParams.车位地铁, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位地铁)));
                map.put(HouseRequiredParams.车位车位配比, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位车位配比)));
                map.put(HouseRequiredParams.车位地上车位数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位地上车位数)));
                map.put(HouseRequiredParams.车位地下车位数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位地下车位数)));
                map.put(HouseRequiredParams.车位电梯房, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位电梯房)));
                map.put(HouseRequiredParams.车位供暖类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.车位供暖类型)));
                map.put(HouseRequiredParams.仓库建筑形态, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.仓库建筑形态)));
                map.put(HouseRequiredParams.仓库建成年代, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.仓库建成年代)));
                map.put(HouseRequiredParams.仓库产权年限, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.仓库产权年限)));
                map.put(HouseRequiredParams.仓库产权类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.仓库产权类型)));
                map.put(HouseRequiredParams.仓库面积, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.仓库面积)));
                map.put(HouseRequiredParams.仓库朝向, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.仓库朝向)));
                map.put(HouseRequiredParams.仓库地铁, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.仓库地铁)));
                map.put(HouseRequiredParams.仓库车位配比, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.仓库车位配比)));
                map.put(HouseRequiredParams.仓库地上车位数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.仓库地上车位数)));
                map.put(HouseRequiredParams.仓库地下车位数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.仓库地下车位数)));
                map.put(HouseRequiredParams.仓库电梯房, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.仓库电梯房)));
                map.put(HouseRequiredParams.仓库供暖类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.仓库供暖类型)));
                map.put(HouseRequiredParams.厂房类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房类型)));
                map.put(HouseRequiredParams.厂房建成年代, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房建成年代)));
                map.put(HouseRequiredParams.厂房产权年限, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房产权年限)));
                map.put(HouseRequiredParams.厂房产权类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房产权类型)));
                map.put(HouseRequiredParams.厂房面积, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房面积)));
                map.put(HouseRequiredParams.厂房行业, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房行业)));
                map.put(HouseRequiredParams.厂房面宽, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房面宽)));
                map.put(HouseRequiredParams.厂房进深, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房进深)));
                map.put(HouseRequiredParams.厂房层数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房层数)));
                map.put(HouseRequiredParams.厂房层高, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房层高)));
                map.put(HouseRequiredParams.厂房位置, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房位置)));
                map.put(HouseRequiredParams.厂房地段, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房地段)));
                map.put(HouseRequiredParams.厂房朝向, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房朝向)));
                map.put(HouseRequiredParams.厂房地铁, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房地铁)));
                map.put(HouseRequiredParams.厂房车位配比, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房车位配比)));
                map.put(HouseRequiredParams.厂房地上车位数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房地上车位数)));
                map.put(HouseRequiredParams.厂房地下车位数, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房地下车位数)));
                map.put(HouseRequiredParams.厂房电梯房, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房电梯房)));
                map.put(HouseRequiredParams.厂房供暖类型, requestMode.getRequiredIntValue(Integer.parseInt(HouseRequiredParams.厂房供暖类型)));
                return map;
            }
        });
    }

    @Override
    public Observable<AppHouseHistoryVideoBean> queryVideoInfo(String name, String phone, String card) {
        return HttpFactory.queryHistoryVideoInfo(eastName,name,phone,card);
    }

    @Override
    public void saveVideoInfo(AppHouseHistoryVideoBean info) {
        this.videoBean=info;
    }

    @Override
    public AppJDJImportInforBean getAppJDJInfor() {
        return appJDJInfor == null ? new AppJDJImportInforBean() : appJDJInfor;
    }

    @Override
    public Observable<HouseInforBean> queryRoomInfor() {
        BuildInfor infor = selects.get(3);
        return Observable.zip(HttpFactory.queryPanType(), HttpCall.getApiService().getRoomDetailInfor(infor==null?"":infor.getId()), new BiFunction<AppGlobeConfig, AppRoomDetailedInfor, HouseInforBean>() {
            @Override
            public HouseInforBean apply(AppGlobeConfig appGlobeConfig, AppRoomDetailedInfor appRoomDetailInfor) throws Exception {
                roomDetailInfor=appRoomDetailInfor;
                HouseInforBean houseInforBean = appInfor2HouseInforBean(appRoomDetailInfor);
                houseInforBean.house_type = appGlobeConfig.defaultShare;
                return houseInforBean;
            }
        }).compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    /**
     * Copies a room detail into the form bean field by field, renaming between the two schemas;
     * only style is computed.
     */
    private HouseInforBean appInfor2HouseInforBean(AppRoomDetailedInfor appRoomDetailInfor) {
        HouseInforBean houseInforBean = new HouseInforBean();
        StringBuilder style = new StringBuilder();
        houseInforBean.roomId = appRoomDetailInfor.roomId;
        houseInforBean.areaName = appRoomDetailInfor.areaName;
        houseInforBean.dicName = appRoomDetailInfor.districtName;
        houseInforBean.propertyManagementType = appRoomDetailInfor.usageType;
        houseInforBean.above_ground_parking_space = appRoomDetailInfor.carportGround;
        houseInforBean.underground_parking_space = appRoomDetailInfor.carportUnder;
        houseInforBean.parking_ratio = appRoomDetailInfor.carportRate;
        houseInforBean.subway = appRoomDetailInfor.subways;
        houseInforBean.total_floor = appRoomDetailInfor.floorCnt;
        houseInforBean.each_layer_number = appRoomDetailInfor.roomsPerFloor;
        houseInforBean.number_ladder = appRoomDetailInfor.ladders;
        houseInforBean.floor = appRoomDetailInfor.floor;
        houseInforBean.oriented = appRoomDetailInfor.face;
        houseInforBean.build_area = appRoomDetailInfor.buildArea;
        houseInforBean.use_area = appRoomDetailInfor.insideArea;
        houseInforBean.face_width = appRoomDetailInfor.faceWidth;
        houseInforBean.depth = appRoomDetailInfor.depth;
        houseInforBean.floor_number = appRoomDetailInfor.floorNumber;
        houseInforBean.floor_height = appRoomDetailInfor.floorHeight;
        houseInforBean.location = appRoomDetailInfor.location;
        houseInforBean.lot = appRoomDetailInfor.district;
        houseInforBean.industry = appRoomDetailInfor.industry;
        style.delete(0, style.length());
        // Room, hall and toilet counts are joined with unit characters, so 3, 2 and 1 give
        // "3室2厅1卫"; getAppRoomInfor splits this back on non-digits.
        houseInforBean.style = style.append(appRoomDetailInfor.roomCnt).append("室").append(appRoomDetailInfor.parlorCnt).append("厅").append(appRoomDetailInfor.toiletCnt).append("卫").toString().trim();
        houseInforBean.room_rate = appRoomDetailInfor.constructionRatio;
        houseInforBean.width = appRoomDetailInfor.carPortWidth;
        houseInforBean.length = appRoomDetailInfor.carPortLength;
        houseInforBean.building_form = appRoomDetailInfor.buildType;
        houseInforBean.tiems = appRoomDetailInfor.buildYear;
        houseInforBean.house_structure = appRoomDetailInfor.buildStructure;
        houseInforBean.property_int = appRoomDetailInfor.propertyYears;
        houseInforBean.property_type = appRoomDetailInfor.ownType;
        houseInforBean.property_fee = appRoomDetailInfor.propertyFee;
        houseInforBean.heating_type = appRoomDetailInfor.heatingType;
        houseInforBean.heating_fee = appRoomDetailInfor.heatingFee;
        houseInforBean.electricity_type = appRoomDetailInfor.electricityType;
        houseInforBean.electricity_fee = appRoomDetailInfor.electricityFee;
        houseInforBean.water_type = appRoomDetailInfor.waterType;
        houseInforBean.water_fee = appRoomDetailInfor.waterFee;
        houseInforBean.gas_type = appRoomDetailInfor.gasFlag;
        houseInforBean.gas_fee = appRoomDetailInfor.gasFee;
        houseInforBean.school_district_room = appRoomDetailInfor.schoolEstate;
        houseInforBean.elevator_room = appRoomDetailInfor.elevatorFlag;
        houseInforBean.wc = appRoomDetailInfor.toiletFlag;
        houseInforBean.shop_type = appRoomDetailInfor.shopType;
        houseInforBean.office_building = appRoomDetailInfor.officeType;
        houseInforBean.factory = appRoomDetailInfor.factoryType;
        houseInforBean.air_conditioning_type = appRoomDetailInfor.airConditionerType;
        houseInforBean.air_conditioning_fee = appRoomDetailInfor.airConditionerFee;
        houseInforBean.parking_type = appRoomDetailInfor.carPortType;
        houseInforBean.fence = appRoomDetailInfor.wallFlag;
        houseInforBean.office_level = appRoomDetailInfor.officeLevel;
        houseInforBean.underground_garage = appRoomDetailInfor.undergroundParkingFlag;
        houseInforBean.estateConfigure = appRoomDetailInfor.estateConfigure;
        return houseInforBean;
    }

    @Override
    public String getHouseTitleInfor() {
        StringBuilder houseTitle = new StringBuilder();
        for (int i = 0; i <= step; i++) {
            // Keys at or beyond the number of selections are skipped, so keys {0, 2} yield only
            // the level-0 name.
            if(i<selects.size()){
                BuildInfor buildInfor = selects.get(i);
                if(buildInfor==null)continue;
                houseTitle.append(buildInfor.getBuildingName());
                houseTitle.append("\t");
            }
        }
        return houseTitle.toString().trim();
    }

    @Override
    public Observable<AppRoomConfig> checkRequiredConfig() {
        BuildInfor infor = selects.get(3);
        return HttpCall.getApiService().checkAppRoomInfor(id, infor==null?"":infor.getId()).map(new Function<AppRoomConfig, AppRoomConfig>() {
                    @Override
                    public AppRoomConfig apply(AppRoomConfig appRoomConfig) throws Exception {
                        if(!BaseUtils.isPermission("1117")){
                            appRoomConfig.buildingOperationFlg =false;
                            appRoomConfig.estateOperationFlg =false;
                            appRoomConfig.floorOperationFlg =false;
                            appRoomConfig.roomOperationFlg =false;
                            appRoomConfig.unitOperationFlg =false;
                        } else if (useSharingEstate) {
                            appRoomConfig.buildingOperationFlg =true;
                            appRoomConfig.estateOperationFlg =true;
                            appRoomConfig.floorOperationFlg =true;
                            appRoomConfig.roomOperationFlg =true;
                            appRoomConfig.unitOperationFlg =true;
                        }
                        enableConfig = appRoomConfig;
                        return appRoomConfig;
                    }
                })
                .compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    @Override
    public RequestMode getRequiredConfig() {
        return configMode;
    }

    @Override
    public Observable<PointBean> creatHouse(HouseInforBean inforBean, List<OwnerInfor> owner, String desc, List<ImageInforBean> image, List<ImageInforBean> share) {
        AppRoomInfor appRoomInfor = getAppRoomInfor(inforBean);
        AppDelegationInofr appDelegationInofr = getAppDelegationInofr(inforBean, desc);

        OwnerShareBean ownerShareBean = getOwnerShareBean(owner);
        List<ViewImageBean>floorImages = new ArrayList<ViewImageBean>();
        List<ViewImageBean>viewImages=new ArrayList<>();
        // Images without an id are skipped; an image whose label equals the floor-plan string goes
        // to floorImages with an empty tag, and any other image goes to viewImages tagged with its
        // label.
        if(image!=null&&!image.isEmpty()){
            for (ImageInforBean imageInforBean:image){
                if(!TextUtils.isEmpty(imageInforBean.getId())){
                    if(FyAgentApp.getInstance().getString(R.string.huxingtu).equals(imageInforBean.getLable())){
                        ViewImageBean viewImageBean = new ViewImageBean();
                        viewImageBean.setTag("");
                        viewImageBean.setId(imageInforBean.getId());
                        // A cover image is put first in its list and sets the room's cover type;
                        // if covers appear in both groups, the last one processed decides
                        // coverType.
                        if (imageInforBean.isCover()) {
                            viewImageBean.coverType = true;
                            appRoomInfor.coverType = Param.CoverFloor;
                            floorImages.add(0,viewImageBean);
                        } else {
                            viewImageBean.coverType = false;
                            floorImages.add(viewImageBean);
                        }
                    }else {
                        ViewImageBean viewImageBean = new ViewImageBean();
                        viewImageBean.setTag(imageInforBean.getLable());
                        viewImageBean.setId(imageInforBean.getId());
                        if (imageInforBean.isCover()) {
                            appRoomInfor.coverType = Param.CoverViewImage;
                            viewImageBean.coverType = true;
                            viewImages.add(0, viewImageBean);
                        } else {
                            viewImageBean.coverType = false;
                            viewImages.add(viewImageBean);
                        }
                    }
                }
            }
        }
        // Share images only contribute their id; images without one are dropped.
        List<ViewImageBean> docose = new ArrayList<>();
        if (share != null&&!share.isEmpty()) {
            for (ImageInforBean imageInforBean : share) {
                if(!TextUtils.isEmpty(imageInforBean.getId())){
                    ViewImageBean viewImageBean = new ViewImageBean();
                    viewImageBean.setId(imageInforBean.getId());
                    docose.add(viewImageBean);
                }
            }
        }

        AppAddHouseInforBean appAddHouseInforBean = new AppAddHouseInforBean();
        // Empty groups are sent as null rather than as empty lists.
        appAddHouseInforBean.setFloorImage(floorImages.size()<=0?null:floorImages);
        appAddHouseInforBean.setViewImage(viewImages.size()<=0?null:viewImages);
        // Document images are attached the same way in both branches; only the delegation slot
        // differs.
        if (!getIsSale()) {
            appAddHouseInforBean.setDocImage(docose.size()<=0?null:docose);
            appAddHouseInforBean.setDelegationRent(appDelegationInofr);
        } else {
            appAddHouseInforBean.setDocImage(docose.size()<=0?null:docose);
            appAddHouseInforBean.setDelegationSell(appDelegationInofr);
        }
        // Room id is an empty string when no room detail is loaded or it has no id.
        appAddHouseInforBean.setRoomId(roomDetailInfor==null||roomDetailInfor.roomId==null?"":roomDetailInfor.roomId);
        appAddHouseInforBean.setRoomInfo(appRoomInfor);
        appAddHouseInforBean.setRoomInfo(appRoomInfor);
        appAddHouseInforBean.setRoomInfo(appRoomInfor);
        appAddHouseInforBean.setOwnerShare(ownerShareBean);
        // Old video data is attached only when saveVideoInfo stored a non-null bean.
        if(videoBean!=null){
            appAddHouseInforBean.setUseOldImages(videoBean.getDelegationId());
            appAddHouseInforBean.setVideoImage(videoBean.getVideoImage());
        }
        // The type name is "rent" or "sell", set by getAppDelegationInofr from the same sale flag.
        return HttpFactory.addHouse(appDelegationInofr.getTypeName(), appAddHouseInforBean);
    }

    @Override
    public Observable<List<String>> queryCosignRequired() {
        return HttpCall.getApiService().queryMust().compose(RxUtils.getInstance().getSchedulersTransformer());
    }

    @Override
    public Observable<CanCreatDialog> queryCanCreat() {
        BuildInfor buildInfor = selects.get(3);
        return HttpFactory.chekHasCreat(getIsSale(), buildInfor != null ? buildInfor.getId() : "");
    }

    @Override
    public boolean isBuildHandleInput() {
        return configMode!=null&&configMode.getHandleValue(50000)&&!configMode.getHandleValue(50001);
    }

    @Override
    public boolean isUnitHandleInput() {
        return configMode!=null&&configMode.getHandleValue(50000)&&!configMode.getHandleValue(50002);
    }

    @Override
    public boolean isRoomHandleInput() {
        return configMode!=null&&configMode.getHandleValue(50000);
    }

    @Override
    public Map<Integer, String> getSelectHouseInfors() {
        Map<Integer, BuildInfor> resultBuild = selects;
        Map<Integer, String> map=new HashMap<>();
        for (int i = 0; i < resultBuild.size(); i++) {
            BuildInfor buildInfor = resultBuild.get(i);
            if(buildInfor!=null){
                map.put(i,buildInfor.getBuildingName());
            }
        }
        return map;
    }

    /**
     * Converts form owners into the share bean; with a null list the owners field is left
     * unassigned. Each owner's tag names are turned into values through the app database's
     * owner-tag category.
     */
    private OwnerShareBean getOwnerShareBean(List<OwnerInfor> owners) {
        OwnerShareBean ownerShareBean = new OwnerShareBean();
        if (owners != null) {
            ownerShareBean.owners = new ArrayList<>();
            for (OwnerInfor ownerInfor : owners) {
                OwnersBean ownersBean = new OwnersBean();
                ownersBean.name = ownerInfor.name;
                ownersBean.mobilePhone = ownerInfor.phone;
                // The role list is created only when the owner has tags, so an owner without tags
                // keeps role unset.
                if (ownerInfor.owners != null) {
                    ownersBean.role = new ArrayList<>();
                    for (String owner : ownerInfor.owners) {
                        ownersBean.role.add(DatabaseUtils.getInstance(DataBaseType.APP).getValueByName("业主标签",owner));
                    }
                }
                ownerShareBean.owners.add(ownersBean);

            }
        }
        return ownerShareBean;
    }

    /**
     * Builds the delegation from the form bean and remark, filling common fields first and then
     * the rent or sell set chosen by getIsSale.
     */
    private AppDelegationInofr getAppDelegationInofr(HouseInforBean inforBean, String contain) {
        AppDelegationInofr appDelegationInofr = new AppDelegationInofr();
        appDelegationInofr.setRemark(contain);
        appDelegationInofr.setDelegationDate(inforBean.delegate_date);
        appDelegationInofr.setPropertyStatus(inforBean.status_quo);
        appDelegationInofr.setDecorate(inforBean.decoration);
        appDelegationInofr.setLevel(inforBean.house_lev);
        appDelegationInofr.setShare(inforBean.house_type);
        appDelegationInofr.setSource(inforBean.delegate_source);
        appDelegationInofr.setSeeHousePoint(inforBean.viewing_time);
        appDelegationInofr.setType(inforBean.delegate_type);
        appDelegationInofr.setTransferFee(inforBean.tran_fee);
        // Matching items are joined with commas and the trailing comma is removed, so ["a", "b"]
        // becomes "a,b"; an empty or missing collection leaves the complement unset.
        if(!BaseUtils.isCollectionsEmpty(inforBean.matching)){
            StringBuilder builder = new StringBuilder();
            for (String s : inforBean.matching) {
                builder.append(s);
                builder.append(",");
            }
            if(builder.length()>0){
                builder.delete(builder.length()-1,builder.length());
            }
            appDelegationInofr.setComplement(builder.toString());
        }
        appDelegationInofr.setPropertyTag(inforBean.tag);
        if (!getIsSale()) {
            // The rent branch uses rent_price for both total and unit price and tenant_number for
            // both tenant and required counts.
            appDelegationInofr.setTypeName("rent");
            appDelegationInofr.setPriceType(inforBean.rent_price_unit);
            appDelegationInofr.setPriceTotal(inforBean.rent_price);
            appDelegationInofr.setPriceUnit(inforBean.rent_price);
            appDelegationInofr.setTimeLimit(inforBean.rent_time);
            appDelegationInofr.paymentType = inforBean.payment_request;
            appDelegationInofr.setPaymentRequire(inforBean.payment_request);
            appDelegationInofr.setDepositType(inforBean.deposit_request);
            appDelegationInofr.setTenantCount(inforBean.tenant_number);
            appDelegationInofr.setRequireCount(inforBean.tenant_number);
            appDelegationInofr.setTenantType(inforBean.tenant_type);
            appDelegationInofr.setRentType(inforBean.rent_type);
            appDelegationInofr.setFreeRentMonths(inforBean.free_time);
        } else {
            appDelegationInofr.setTypeName("sell");
            appDelegationInofr.setOriginalAmount(inforBean.original_price);
            appDelegationInofr.setRevenuePapers(inforBean.ownership_prove);
            appDelegationInofr.setRevenuePapersNo(inforBean.ownership_number);
            appDelegationInofr.setPriceTotal(inforBean.price);
            appDelegationInofr.setIsUnique(inforBean.only_house);
            appDelegationInofr.setIsShare(inforBean.is_common);
            appDelegationInofr.setPremisesPermitDate(inforBean.premisesPermitDate);
            appDelegationInofr.setIsMortgage(inforBean.mortgage_status);
            // The loan flag is set to "1" only when the remaining loan parses to a number above
            // zero: "12.5" sets it, "0" does not, and "abc" prints a stack trace and leaves it
            // unset. The raw string is stored as the residue in every case.
            String remaining_loan = inforBean.remaining_loan;
            if(!TextUtils.isEmpty(remaining_loan)){
                try {
                    if(Float.parseFloat(remaining_loan)>0){
                        appDelegationInofr.setIsLoans("1");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            appDelegationInofr.setLoansResidue(remaining_loan);
            appDelegationInofr.setPaymentRequire(inforBean.payment_request);
            appDelegationInofr.setDownPayment(inforBean.down_payment_request);
        }
        return appDelegationInofr;
    }

    /**
     * Builds the room part of the payload: location ids and names come from roomDetailInfor, or
     * empty strings without it, and the measured fields come from the form bean.
     */
    private AppRoomInfor getAppRoomInfor( HouseInforBean inforBean) {
        AppRoomInfor roomInfor = new AppRoomInfor();
        roomInfor.roomId = roomDetailInfor==null?"":roomDetailInfor.roomId;
        roomInfor.roomName = roomDetailInfor==null?"":roomDetailInfor.roomName;
        roomInfor.estateId = roomDetailInfor==null?"":roomDetailInfor.estateId;
        roomInfor.estateName = roomDetailInfor==null?"":roomDetailInfor.estateName;
        roomInfor.cellName = roomDetailInfor==null?"":roomDetailInfor.unitName;
        roomInfor.buildingId = roomDetailInfor==null?"":roomDetailInfor.buildingId;
        roomInfor.buildingName = roomDetailInfor==null?"":roomDetailInfor.buildingName;
        // A saved area or district key wins over the room detail's id.
        roomInfor.areaId = areaInfor == null ? (roomDetailInfor==null?"":roomDetailInfor.areaId) : areaInfor.value;
        roomInfor.districtId = dicInfor == null ? (roomDetailInfor==null?"":roomDetailInfor.districtId) : dicInfor.value;
        roomInfor.propertyManagementType = inforBean.propertyManagementType;
        // Non-digits are stripped from the total floor count, so "共18层" becomes "18"; an empty
        // value is sent as null.
        roomInfor.setFloorTotal(TextUtils.isEmpty(inforBean.total_floor)? null:inforBean.total_floor.replaceAll("[^0-9]", ""));
        // Only the floor character is removed, so "5层" becomes "5".
        roomInfor.setFloor(TextUtils.isEmpty(inforBean.floor)?null:inforBean.floor.replaceAll("层",""));
        if(!TextUtils.isEmpty(inforBean.style)){
            // Splits style on non-digits, so "3室2厅1卫" gives ["3", "2", "1"]; a room count of "0"
            // is sent as null. A shorter array throws after the earlier counts are set, and the
            // catch leaves the rest unset.
            String[] room = inforBean.style.split("[^0-9]");
            try {
                roomInfor.setRoomCount(room[0].equals("0")? null:room[0]);
                roomInfor.setHallCount(room[1]);
                roomInfor.setToiletCount(room[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        roomInfor.setBuildingArea(inforBean.build_area);
        roomInfor.setOrientation(inforBean.oriented);
        roomInfor.setStairPerFloor(inforBean.number_ladder);
        roomInfor.setRoomPerFloor(inforBean.each_layer_number);
        roomInfor.setBuildingType(inforBean.building_form);
        roomInfor.setCompletionTime(inforBean.tiems);
        roomInfor.setPropertyRightDate(inforBean.property_int);
        roomInfor.setPropertyType(inforBean.property_type);
        roomInfor.setIsLeft(inforBean.elevator_room);
        roomInfor.setIsSchoolDistrict(inforBean.school_district_room);
        roomInfor.subways = inforBean.subway;
        roomInfor.setParkRatio(inforBean.parking_ratio);
        roomInfor.setFaceWidth(inforBean.face_width);
        roomInfor.setDepth(inforBean.depth);
        roomInfor.setPosition(inforBean.location);
        roomInfor.setLocationSituation(inforBean.lot);
        roomInfor.setTrade(inforBean.industry);
        roomInfor.setShopType(inforBean.shop_type);
        roomInfor.setToiletFlag(inforBean.wc);
        roomInfor.setConstructionRatio(inforBean.room_rate);
        roomInfor.setGrade(inforBean.office_level);
        roomInfor.setAirConditionType(inforBean.air_conditioning_type);
        roomInfor.setAirConditionFee(inforBean.air_conditioning_fee);
        roomInfor.setOfficeBuildingType(inforBean.office_building);
        roomInfor.setUndergroundParkingFlag(inforBean.underground_garage);
        roomInfor.setPlantType(inforBean.factory);
        roomInfor.setLength(inforBean.length);
        roomInfor.setWidth(inforBean.width);
        roomInfor.setTrunkSpaceType(inforBean.parking_type);
        roomInfor.setWallFlag(inforBean.fence);
        roomInfor.setFloorHeight(inforBean.floor_height);
        roomInfor.setOwnFloor(inforBean.floor_number);
        roomInfor.setStructure(inforBean.house_structure);
        roomInfor.setUsableArea(inforBean.use_area);
        roomInfor.setPropertyManagementFee(inforBean.property_fee);
        roomInfor.setHeatingType(inforBean.heating_type);
        roomInfor.setHeatingFee(inforBean.heating_fee);
        roomInfor.setPowerType(inforBean.electricity_type);
        roomInfor.setPowerFee(inforBean.electricity_fee);
        roomInfor.setWateType(inforBean.water_type);
        roomInfor.setWateFee(inforBean.water_fee);
        roomInfor.setCarportOverground(inforBean.above_ground_parking_space);
        roomInfor.setCarportUnderground(inforBean.underground_parking_space);
        roomInfor.setIsFuelGasHouse(inforBean.gas_type);
        roomInfor.setFuelGasFee(inforBean.gas_fee);
        return roomInfor;
    }
}

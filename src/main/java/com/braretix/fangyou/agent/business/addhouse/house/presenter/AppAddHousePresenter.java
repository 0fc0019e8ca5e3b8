/*
 * Presenter for the add-house flow, working between a view passed in and an AppAddHouseMode that
 * holds the flow state. Users pick building, unit and room through repeated name dialogs, and a
 * step counter in the mode tracks how far they are: showHouseStepInfor raises it after each
 * dialog, cancel lowers it, and reset clears it. Once a choice moves the step past 3, several mode
 * queries are zipped into an AppAddHouseShowInforControlBean. That bean is merged with net-loaded
 * data (type 1) or imported data (type 2) before display, and may trigger a video-history lookup.
 * creatHouse submits the finished house and, for type 2, runs a follow-up query.
 */
package com.braretix.fangyou.agent.business.addhouse.house.presenter;

import android.text.TextUtils;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.ListHistoryBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.http.NetErrorException;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.item.mode.OwnerInfor;
import com.braretix.fangyou.agent.business.addhouse.control.AppAddHouseControl;
import com.braretix.fangyou.agent.business.addhouse.house.mode.AppAddHouseMode;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseHistoryVideoBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppJDJDatabaseInfor;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppJDJImportInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.CanCreatDialog;
import com.braretix.fangyou.agent.business.addhouse.house.utils.AppJDJUtils;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.BuildInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.RequestMode;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppAddHouseShowInforControlBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppRoomConfig;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.JDMFQueryBean;
import com.braretix.fangyou.agent.entity.PointBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AppAddHousePresenter implements AppAddHouseControl.IAddHousePresenter {
    /**
     * Receives every display call; set once in the constructor.
     */
    AppAddHouseControl.IAddHouseView view;
    /**
     * Owns the step counter, selections, type, ids and every query observable; each presenter
     * builds its own mode.
     */
    AppAddHouseControl.IAddHouseMode mode;


    public AppAddHousePresenter(AppAddHouseControl.IAddHouseView view) {
        this.view = view;
        mode = new AppAddHouseMode();
    }

    @Override
    public void savehouseId(int type, String houseID, String sharingEstateID) {
        // Only stores the ids in the mode; initInfor calls it before asking the mode for any
        // observable.
        mode.saveHouseID(type,houseID,sharingEstateID);
    }

    /**
     * 初始化数据
     * @param type  添加类型
     * @param houseID 楼栋ID
     * @param sharingEstateID 共享楼盘ID
     */
    @Override
    public void initInfor(int type, String houseID, String sharingEstateID, BaseControl.TaskListener listener) {
        savehouseId(type,houseID,sharingEstateID);
        // The zip drops the RequestMode, so the config query only holds back the first dialog
        // until both sources emit. If either one fails, the zip fails and the NetObserver gets the
        // error instead of a list.
        Observable.zip(mode.queryHouseConfig(), mode.getHousInfrs().map(new Function<List<BuildInfor>, List<String>>() {
            @Override
            public List<String> apply(List<BuildInfor> buildInfors) throws Exception {
                List<String> list = new ArrayList<>();
                for (BuildInfor buildInfor : buildInfors) {
                    list.add(buildInfor.getBuildingName());
                }
                return list;
            }
        }), new BiFunction<RequestMode, List<String>, List<String>>() {
            @Override
            public List<String> apply(RequestMode requestMode, List<String> list) throws Exception {
                return list;
            }
        })
        .subscribe(new NetObserver<List<String>>(listener) {
            @Override
            public void onNext(List<String> list) {
                super.onNext(list);
                // Shows the first picker dialog, which also raises the step by one.
                showHouseStepInfor(list);
            }
        });
    }

    /**
     * 选择房源信息进行 使用到用户是三步事件
     */
    @Override
    public void onChoiceHouseInfor(int type,String name, BaseControl.TaskListener listener) {
        // The selection is saved before the step is read, and the step was already raised when
        // this dialog was shown. So step counts the dialogs shown since the last reset.
        mode.saveSelectInfor(type,name);
        int step = mode.getStep();
        view.shouHouseTitleInfo(mode.getHouseTitleInfor());

        // Steps 0 to 3 mean more levels remain to pick. Any higher step means the room is chosen
        // and the house data is loaded.
        if (step >= 0 && step <= 3) {
            // 继续弹Dialog
            mode.getHousInfrs().map(new Function<List<BuildInfor>, List<String>>() {
                @Override
                public List<String> apply(List<BuildInfor> buildInfors) throws Exception {
                    List<String> list = new ArrayList<>();
                    for (BuildInfor buildInfor : buildInfors) {
                        list.add(buildInfor.getBuildingName());
                    }
                    return list;
                }
            }).subscribe(new NetObserver<List<String>>(listener) {
                @Override
                public void onNext(List<String> s) {
                    super.onNext(s);
                    showHouseStepInfor(s);
                }
            });

        } else {
            // 直接赋默认值
            // 1 isCreated 是否创建过房源 被检查房源
            // 2 房源数据
            List<Observable> ob = new ArrayList<>();
            // Five sources are zipped, so the bean is built only when all of them have emitted
            // once. The list holds just this one observable.
            ob.add(Observable.zip(mode.queryRoomInfor(), mode.checkRequiredConfig(),mode.queryCosignRequired(), mode.queryCanCreat(), mode.queryAppConfig(), new Function5<HouseInforBean, AppRoomConfig, List<String>, CanCreatDialog, Map<String, Integer>, AppAddHouseShowInforControlBean>() {
                @Override
                public AppAddHouseShowInforControlBean apply(HouseInforBean houseInforBean, AppRoomConfig appRoomConfig,List<String> strings, CanCreatDialog canCreatDialog, Map<String, Integer> estateConfigure) throws Exception {
                    AppAddHouseShowInforControlBean control = new AppAddHouseShowInforControlBean();
                    control.inforBean = houseInforBean;
                    control.estateConfigure = estateConfigure;
                    control.roomConfig = appRoomConfig;
                    control.delegations = strings;
                    control.canChangePropty = mode.getCanChangePropty();
                    // can_create equal to 1 marks an existing house and makes canCreatHouse false.
                    // Any other value, 0 included, allows creating.
                    control.canCreatHouse = canCreatDialog.getCan_create() !=1 ;
                    control.canCreatHouseID = canCreatDialog.id;
                    control.isFirst = mode.isFirst();
                    return control;
                }
            }).map(new Function<AppAddHouseShowInforControlBean, Object>() {
                @Override
                public Object apply(AppAddHouseShowInforControlBean control) throws Exception {
                    // 1 固定配置
                    // 2 可配置
                    showHouseInfor(control);
                    return control;
                }
            }));

            // concatDelayError over the one-element raw list passes errors on only after the
            // source ends. The raw cast lets List<Observable> pass as sources.
            Observable.concatDelayError((List) ob).subscribe(new NetObserver<Object>(listener) {
                @Override
                public void onNext(Object o) {
                    super.onNext(o);
                    if (o instanceof AppAddHouseShowInforControlBean) {
                        AppAddHouseShowInforControlBean control = (AppAddHouseShowInforControlBean) o;
                        Map<Integer, String> houseInfors = mode.getSelectHouseInfors();
                        // The selection map must hold more than three entries before keys 0, 1 and
                        // 3 are read; key 2 is not used for the lookup. The lookup runs only when
                        // creating is allowed.
                        if (control.canCreatHouse && houseInfors.size() > 3) {
                            // 键 栋名 单元 门牌号
                            JLog.i(houseInfors.get(0) + "\t" + houseInfors.get(1) + "\t" + houseInfors.get(3));

                            mode.queryVideoInfo(houseInfors.get(0), houseInfors.get(1), houseInfors.get(3))
                                    .subscribe(new NetObserver<AppHouseHistoryVideoBean>(null) {
                                        @Override
                                        public void onNext(AppHouseHistoryVideoBean appHouseHistoryVideoBean) {
                                            super.onNext(appHouseHistoryVideoBean);
                                            mode.saveVideoInfo(appHouseHistoryVideoBean);
                                        }
                                    });
                        }
                    }

                }
            });


        }
    }

    /**
     * 显示房屋数据
     */
    private void showHouseInfor(AppAddHouseShowInforControlBean control) {
        HouseInforBean inforBean = control.inforBean;
        boolean canCreatHouse = control.canCreatHouse;

        // Type 0 shows the queried data as is, type 1 merges net-loaded data, type 2 merges
        // imported data. Any other type skips view.showHouseInfor and only reaches the uniqueness
        // check.
        int type = mode.getType();
        if(type == 0){
            view.showHouseInfor(control);
        }else if(type==1) {
            // Turns the stored property-type value into its display name from the app database
            // category "物业类型".
            String name = DatabaseUtils.getInstance(DataBaseType.APP)
                    .getNameByValue("物业类型", inforBean.propertyManagementType);
            List<String> list = new ArrayList<>(4);
            list.add("住宅");
            list.add("别墅");
            list.add("商住");
            list.add("酒店式公寓");
            // For the four residential names the net data is merged at once. Other names go to a
            // dialog, and showLoadNetInfor does the merge and redisplay if called later.
            if(list.contains(name)) {
                loadNetInfor(control,name);
            } else {
                view.showNetLoadDialog(control,name);
            }
            // Runs in both branches. In the dialog branch the view gets the bean before any net
            // data is merged.
            view.showHouseInfor(control);
        }else if(type==2){
            AppJDJImportInforBean appJDJInfor = mode.getAppJDJInfor();
            loadJDJInfor(control,appJDJInfor);
            view.showHouseInfor(control);
        }

        // The uniqueness dialog comes after the house data, so it opens over a filled form.
        if(!canCreatHouse){
            // 显示唯一性对话框
            view.showCanCreatDialog(control.canCreatHouseID);
        }
    }

    /**
     * 京东家加载信息
     * @param control
     * @param appJDJInfor
     */
    private void loadJDJInfor(AppAddHouseShowInforControlBean control,AppJDJImportInforBean appJDJInfor) {
        // All edits write into control.inforBean in place. The caller shows that same bean right
        // after this returns.
        HouseInforBean houseInforBean = control.inforBean;
        boolean showPropertyType = control.canChangePropty;
        AppRoomConfig appRoomConfig = control.roomConfig;

        AppJDJDatabaseInfor infors;
        // The mapping table is read from shared preferences and parsed anew on each call.
        try {
            // The stored mapping table is parsed on each load. No table or malformed JSON falls
            // back to the built-in AppJDJDatabaseInfor instead of aborting the import.
            String usageJsonStr = SharedPreferencesUtil.getString(Param.JDMFKEY);
            Gson gson = new Gson();
            infors = gson.fromJson(usageJsonStr, AppJDJDatabaseInfor.class);
            if (infors == null) infors = new AppJDJDatabaseInfor();
        } catch (JsonSyntaxException err) {
            infors = new AppJDJDatabaseInfor();
            err.printStackTrace();
        }

        // Each getFValueByJValue call gets the current field, the imported value, a flag and the
        // matching table from infors. Here the flag is canChangePropty.
        houseInforBean.propertyManagementType = AppJDJUtils.getFValueByJValue(houseInforBean.propertyManagementType,appJDJInfor.usage,showPropertyType,infors.usage);

        // Sale houses take only the imported total price. Rentals take the amount and map the
        // renting type, and the other price is left alone.
        if (mode.getIsSale()) {
            // 出售 就是
            houseInforBean.price = appJDJInfor.total_price;
        } else {
            houseInforBean.rent_price = appJDJInfor.amount;
            houseInforBean.rent_type = AppJDJUtils.getFValueByJValue(houseInforBean.rent_type,appJDJInfor.renting_type,true,infors.renting_type);
        }

        // Room fields are merged only when room editing is enabled in the config.
        if (appRoomConfig.roomOperationFlg) {
            // 配置了

            int rooms = 0;
            int halls = 0;
            int toiters = 0;
            if (!TextUtils.isEmpty(houseInforBean.style)) {
                // Splitting on every non-digit turns a style like "3室2厅1卫" into ["3","2","1"]. A
                // short or malformed style throws partway through, and counts parsed before the
                // failure are kept. For example, "3室" gives rooms 3 while halls and toilets stay
                // 0.
                String[] split = houseInforBean.style.split("[^0-9]");
                try {
                    rooms = Integer.parseInt(split[0]);
                    halls = Integer.parseInt(split[1]);
                    toiters = Integer.parseInt(split[2]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // An imported count wins only inside its range: rooms 1 to 9, halls and bathrooms 0 to
            // 9. Otherwise the parsed count stays. For example, "3室2厅1卫" with imported rooms 0,
            // halls 1 and bathrooms 12 becomes "3室1厅1卫".
            rooms = (appJDJInfor.rooms > 0 && appJDJInfor.rooms <= 9) ? appJDJInfor.rooms : rooms;
            halls = (appJDJInfor.halls >= 0 && appJDJInfor.halls <= 9) ? appJDJInfor.halls : halls;
            toiters = (appJDJInfor.bathrooms >= 0 && appJDJInfor.bathrooms <= 9) ? appJDJInfor.bathrooms : toiters;
            houseInforBean.style = rooms + "室" + halls + "厅" + toiters + "卫";
            // Area is replaced whenever the imported value is non-empty. Total floor and building
            // year below work the other way and only fill empty fields.
            houseInforBean.build_area = TextUtils.isEmpty(appJDJInfor.gross_area) ? houseInforBean.build_area : appJDJInfor.gross_area;
        }

        if (appRoomConfig.unitOperationFlg) {
            houseInforBean.total_floor = TextUtils.isEmpty(houseInforBean.total_floor) ? appJDJInfor.total_floor : houseInforBean.total_floor;
        }

        if (appRoomConfig.buildingOperationFlg) {
            houseInforBean.tiems = TextUtils.isEmpty(houseInforBean.tiems) ? appJDJInfor.building_year : houseInforBean.tiems;
        }

        // The flags decide per field whether an imported value may change it. Orientation follows
        // room config. Property type, property term and lift require building config and an empty
        // current value.
        houseInforBean.oriented = AppJDJUtils.getFValueByJValue(houseInforBean.oriented,appJDJInfor.orientation,appRoomConfig.roomOperationFlg,infors.orientation);
        houseInforBean.decoration = AppJDJUtils.getFValueByJValue(houseInforBean.decoration,appJDJInfor.decoration,true,infors.decoration);
        houseInforBean.property_type = AppJDJUtils.getFValueByJValue(houseInforBean.property_type, appJDJInfor.property,appRoomConfig.buildingOperationFlg && TextUtils.isEmpty(houseInforBean.property_type),infors.property);
        houseInforBean.property_int = AppJDJUtils.getFValueByJValue(houseInforBean.property_int,appJDJInfor.property_time,(appRoomConfig.buildingOperationFlg && TextUtils.isEmpty(houseInforBean.property_int)),infors.property_time);
        houseInforBean.premisesPermitDate = AppJDJUtils.getFValueByJValue(houseInforBean.premisesPermitDate,appJDJInfor.household_age,true,infors.household_age);
        houseInforBean.only_house = AppJDJUtils.getFValueByJValue(houseInforBean.only_house,appJDJInfor.only_house,true,infors.only_house);
        houseInforBean.elevator_room = AppJDJUtils.getFValueByJValue(houseInforBean.elevator_room,appJDJInfor.lift,(appRoomConfig.buildingOperationFlg && TextUtils.isEmpty(houseInforBean.elevator_room)),infors.lift);

        // The comma-separated package string is split into a list before mapping. An empty string
        // leaves matching unchanged.
        if(!TextUtils.isEmpty(appJDJInfor.public_package)){
            String[] split = appJDJInfor.public_package.split(",");
            houseInforBean.matching = AppJDJUtils.getFValueByJValue(houseInforBean.matching,Arrays.asList(split),true,infors.public_package);
        }
        // The imported remark is always sent to the view, unlike loadNetInfor, which sends it only
        // on first load.
        view.showRemark(appJDJInfor.remark);
    }

    @Override
    public void showLoadNetInfor(AppAddHouseShowInforControlBean control, String name) {
        // Same merge as the residential path in showHouseInfor, followed by a redisplay of the
        // updated bean.
        loadNetInfor(control,name);
        view.showHouseInfor(control);
    }

    @Override
    public void saveJDMF(AppJDJImportInforBean appJDJImportInforBean) {
        mode.saveAndJDJLoadInfor(appJDJImportInforBean);
    }

    @Override
    public void saveAddApply(ListHistoryBean historyBean) {
        mode.saveAddApply(historyBean);
    }

    /**
     * 老家加载信息
     * @param control
     * @param propertyName
     */
    @Override
    public void loadNetInfor(AppAddHouseShowInforControlBean control, String propertyName) {
        // isFirst limits the remark and owner import to the first load, so existing contacts and
        // remarks are not reloaded.
        boolean isFirst = control.isFirst;
        HouseInforBean houseInforBean = control.inforBean;
        AppRoomConfig config = control.roomConfig;

        Event.LoadNetSour loadNetInfor = mode.getLoadNetInfor();
       //  业主信息 业主信息不清除

        houseInforBean.price = loadNetInfor.totalPrice;
        houseInforBean.rent_price = loadNetInfor.totalPrice;
        houseInforBean.decoration = loadNetInfor.decorate;

        if (isFirst) {
            // A null or empty remark is sent as "" rather than passed through.
            view.showRemark(TextUtils.isEmpty(loadNetInfor.remark)? "" : loadNetInfor.remark);
        }

        // With room config on, style, area and orientation are overwritten outright, with no empty
        // checks, unlike the floor and building fields below.
        if (config.roomOperationFlg) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.delete(0, stringBuilder.length());
            houseInforBean.style = stringBuilder.append(loadNetInfor.roomCount).append("室")
                    .append(loadNetInfor.hallCount).append("厅").append(loadNetInfor.toiletCount)
                    .append("卫").toString();
            houseInforBean.build_area = loadNetInfor.square;
            houseInforBean.oriented = loadNetInfor.orientation;
        }

        // Total floor, completion year and property date fill only empty fields, so values already
        // shown are kept.
        if (config.unitOperationFlg && TextUtils.isEmpty(houseInforBean.total_floor)) {
            houseInforBean.total_floor = loadNetInfor.tFloorTotal;
        }

        if (config.buildingOperationFlg) {

            if (TextUtils.isEmpty(houseInforBean.tiems)) {
                houseInforBean.tiems = loadNetInfor.completeYear;
            }

            if (TextUtils.isEmpty(houseInforBean.property_int)) {
                houseInforBean.property_int = loadNetInfor.propertyRightDate;
            }
        }

        List<OwnersBean> ownersBeans = loadNetInfor.getOwnersBeans();
        // Role values are mapped to names through category "业主标签", and values with no name are
        // dropped. An owner left with no roles gets the single role "业主".
        if (isFirst && !BaseUtils.isCollectionsEmpty(ownersBeans)) {
            // 加载业主信息
            for (int i = 0; i < ownersBeans.size(); i++) {
                // item
                OwnersBean ownersBean = ownersBeans.get(i);
                List<String> role = new ArrayList<>();
                if (!BaseUtils.isCollectionsEmpty(ownersBean.role)) {
                    for (String role1 : ownersBean.role) {
                        // value 转为name
                        String nameByValue = DatabaseUtils.getInstance(DataBaseType.APP)
                                .getNameByValue("业主标签", role1);
                        if (!TextUtils.isEmpty(nameByValue)) {
                            role.add(nameByValue);
                        }
                    }
                }

                if (role.size() == 0) {
                    role.add("业主");
                }

                // Replaces the role list on the shared bean, so the owners passed to the view
                // carry display names, not stored values.
                ownersBean.role = role;
            }

            view.addContact(ownersBeans);
        }

    }

    /**
     * 取消处理
     */
    @Override
    public void onCancleHouseInfor(BaseControl.TaskListener listener) {
        // Step is one past the dialog now on screen because showHouseStepInfor raised it. Two
        // decrements undo that raise and go back one level, and the redisplay raises it again. For
        // example, step 3 drops to 1 and the dialog shown makes it 2. Step 1 drops to -1, which is
        // stored as is.
        int step = mode.getStep();
        if(step>0){
            step--;
            step--;
            mode.setStep(step);
            // The title is updated right away, before the building names arrive.
            if(step>=0&&step<=3){
                view.shouHouseTitleInfo(mode.getHouseTitleInfor());
                mode.getHousInfrs().map(new Function<List<BuildInfor>, List<String>>() {
                    @Override
                    public List<String> apply(List<BuildInfor> buildInfors) throws Exception {
                        List<String> list = new ArrayList<>();
                        for (BuildInfor buildInfor : buildInfors) {
                            list.add(buildInfor.getBuildingName());
                        }
                        return list;
                    }
                }).subscribe(new NetObserver<List<String>>(listener) {
                    @Override
                    public void onNext(List<String> s) {
                        super.onNext(s);
                        showHouseStepInfor(s);
                    }
                });
            } else {
                mode.setStep(step);
                // Reached for a step of -1, or for a step that is still above 3 after the two
                // decrements.
                view.showGiveAdd(mode.hasHouseInfor());
            }
        }else {
            // A step of 0 or below is clamped to 0 before the give-up prompt is shown.
            mode.setStep(0);
            view.showGiveAdd(mode.hasHouseInfor());
        }
    }

    /**
     * 点击手动输入：共享楼盘跳到申请界面，否则弹出手动输入对话框
     */
    @Override
    public void onClickHandleInput() {
        // Under a sharing estate the current step and apply info go to the apply screen. Otherwise
        // the view gets the per-level manual-input flags and the choices so far.
        boolean useSharingEstate = mode.isUseSharingEstate();
        if (useSharingEstate) {
            view.jump2Apply(mode.getStep(),mode.getApplyInfo());
        } else {
            boolean buildHandleInput = mode.isBuildHandleInput();
            boolean unitInput = mode.isUnitHandleInput();
            boolean roomInput = mode.isRoomHandleInput();
            Map<Integer, String> selectHouseInfors = mode.getSelectHouseInfors();
            view.showHanldeInputDialog(buildHandleInput, unitInput, roomInput, selectHouseInfors);
        }

    }

    /**
     * 接手时 查询房源信息
     *
     * @param lou
     * @param danyuan
     * @param men
     * @param listener
     */
    @Override
    public void queryInputHouseInfor(String lou, String danyuan, String men, BaseControl.TaskListener listener) {
        List<Observable> list = new ArrayList<>();
        // Unlike the picker path, room config comes from getEnableConfig rather than a query, and
        // canCreatHouse starts as true until a room id allows a real check.
        list.add(Observable.zip(mode.queryHandlInputHouseInfor(lou, danyuan, men),mode.queryCosignRequired(), mode.queryAppConfig(), new Function3<HouseInforBean, List<String>, Map<String, Integer>, AppAddHouseShowInforControlBean>() {
            @Override
            public AppAddHouseShowInforControlBean apply(HouseInforBean houseInforBean, List<String> delegation, Map<String, Integer> estateConfigure) throws Exception {
                // The title uses the typed building, unit and door values joined by tabs.
                view.shouHouseTitleInfo(lou + "\t" + danyuan + "\t" + men);

                AppAddHouseShowInforControlBean control = new AppAddHouseShowInforControlBean();
                control.inforBean = houseInforBean;
                control.estateConfigure = estateConfigure;
                control.roomConfig = mode.getEnableConfig();
                control.delegations = delegation;
                control.canChangePropty = mode.getCanChangePropty();
                control.canCreatHouse = true;
                return control;
            }
        }).flatMap(new Function<AppAddHouseShowInforControlBean, ObservableSource<AppAddHouseShowInforControlBean>>() {
            @Override
            public ObservableSource<AppAddHouseShowInforControlBean> apply(AppAddHouseShowInforControlBean control) throws Exception {
                // With no room id the uniqueness check is skipped and creating stays allowed. Both
                // branches set isFirst.
                if (TextUtils.isEmpty(mode.getRoomId())) {
                    control.isFirst = mode.isFirst();
                    return Observable.just(control);
                }
                return HttpFactory.chekHasCreat(mode.getIsSale(), mode.getRoomId())
                        .map(new Function<CanCreatDialog, AppAddHouseShowInforControlBean>() {
                            @Override
                            public AppAddHouseShowInforControlBean apply(CanCreatDialog canCreatDialog) throws Exception {
                                // Same rule as the picker path: can_create equal to 1 blocks
                                // creating, and the existing id is kept for the dialog.
                                control.canCreatHouse = canCreatDialog.getCan_create() != 1;
                                control.canCreatHouseID = canCreatDialog.id;
                                control.isFirst = mode.isFirst();
                                return control;
                            }
                        });
            }
        })
                .map(new Function<AppAddHouseShowInforControlBean, Object>() {
                    @Override
                    public Object apply(AppAddHouseShowInforControlBean control) throws Exception {
                        // Displays from inside the stream, as in onChoiceHouseInfor.
                        showHouseInfor(control);
                        return control;
                    }
                }));

        Observable.concatDelayError((List) list).subscribe(new NetObserver<Object>(listener) {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                if (o instanceof AppAddHouseShowInforControlBean) {
                    AppAddHouseShowInforControlBean control = (AppAddHouseShowInforControlBean) o;

                    // Keyed by the typed strings, so no selection-map size check is needed here.
                    if (control.canCreatHouse) {
                        JLog.i(lou + "\t" + danyuan + "\t" + men);
                        mode.queryVideoInfo(lou, danyuan, men)
                                .subscribe(new NetObserver<AppHouseHistoryVideoBean>(null) {
                                    @Override
                                    public void onNext(AppHouseHistoryVideoBean appHouseHistoryVideoBean) {
                                        super.onNext(appHouseHistoryVideoBean);
                                        mode.saveVideoInfo(appHouseHistoryVideoBean);
                                    }
                                });

                    }
                }

            }
        });
    }

    /**
     * 重置数据
     */
    @Override
    public void resetChoiceHouseInfor(BaseControl.TaskListener listener) {
        // Sets the step to 0 before showing the first dialog, which then raises it to 1.
        mode.setStep(0);
        mode.getHousInfrs().map(new Function<List<BuildInfor>, List<String>>() {
            @Override
            public List<String> apply(List<BuildInfor> buildInfors) throws Exception {
                List<String> list = new ArrayList<>();
                for (BuildInfor buildInfor : buildInfors) {
                    list.add(buildInfor.getBuildingName());
                }
                return list;
            }
        }).subscribe(new NetObserver<List<String>>(listener) {
            @Override
            public void onNext(List<String> s) {
                super.onNext(s);
                showHouseStepInfor(s);
            }
        });
    }

    // 展示问项内容
    private void showHouseStepInfor(List<String> list) {
        // The dialog is shown even for an empty list, together with the manual-entry flag and the
        // current selection.
        view.showHouseInforDialog(list, mode.isShowHandler(), mode.getSelectPosition(), mode.getHouseInforDialogTitle(), mode.getHouseInforDialogCancleTitle(),mode.isUseSharingEstate(),mode.getEntryTitle());
        // An empty list with manual entry disabled leaves nothing to choose, so the view also
        // shows what data is missing.
        if (BaseUtils.isCollectionsEmpty(list)) {
            if(!mode.isShowHandler()) {
                // 房源存在未填问题
                view.showErrorDialog(mode.getHouseInforMiss());
            }
        }
        // Raised after every display, which is what the two decrements in onCancleHouseInfor
        // depend on.
        int step = mode.getStep() + 1;
        mode.setStep(step);
    }

    /**
     * 获取地区信息
     */
    @Override
    public void showArea(BaseControl.TaskListener listener) {
        mode.getAreaInfor().subscribe(new NetObserver<AreaBean>(listener) {
            @Override
            public void onNext(AreaBean areaBean) {
                super.onNext(areaBean);
                // list and list2 are parallel: index i in list names a region and index i in list2
                // holds its sub-areas. A null areas list still adds an empty list so the indices
                // stay aligned.
                List<ZiKeys> list = new ArrayList<>();
                List<List<ZiKeys>> list2 = new ArrayList<>();
                if (areaBean != null) {
                    List<AreaBean.ResultBean> resultBeans = areaBean.getResult();
                    if (resultBeans != null) {
                        for (AreaBean.ResultBean resultBean : resultBeans) {
                            // 主
                            list.add(new ZiKeys(resultBean.getId(), resultBean.getName()));
                            List<ZiKeys> list1 = new ArrayList<>();
                            List<AreaBean.ResultBean.AreasBean> areas = resultBean.getAreas();
                            if (areas != null) {
                                // 子
                                for (AreaBean.ResultBean.AreasBean areasBean : areas) {
                                    list1.add(new ZiKeys(areasBean.getId(), areasBean.getName()));
                                }
                            }

                            list2.add(list1);
                        }
                    }
                }

                // Runs even when areaBean or its result is null, in which case both lists are
                // empty.
                view.showAreaDialog(list, list2);
            }
        });
    }

    // 保存区域
    @Override
    public void saveAreaInfor(ZiKeys mian, ZiKeys ziKeys) {
        mode.saveAreaInfor(mian, ziKeys);
    }

    /**
     * 保存并且更新信息
     * @param loadNetSour
     */
    @Override
    public void saveNetLoadInfor(Event.LoadNetSour loadNetSour) {
        mode.saveAndNetLoadInfor(loadNetSour);
    }

    // 创建房源
    @Override
    public void creatHouse(HouseInforBean inforBean, List<OwnerInfor> data, String exceptionRooms, List<ImageInforBean> houses, List<ImageInforBean> points, BaseControl.TaskListener listener) {
        int type = mode.getType();

        // The mode builds the creation request. Nothing is sent until the subscribe below.
        Observable<PointBean> pointBeanObservable = mode.creatHouse(inforBean, data, exceptionRooms, houses, points);

        if(type==2){
            // Type 2 chains a query after creation, with 0 for sale and 1 otherwise. Any code
            // other than "10000" throws NetErrorException with the server message, so the listener
            // gets an error even though the creation call has already emitted.
            pointBeanObservable = pointBeanObservable.flatMap(new Function<PointBean, ObservableSource<PointBean>>() {
                @Override
                public ObservableSource<PointBean> apply(PointBean pointBean) throws Exception {
                    return HttpFactory.queryJDMInfor(mode.getHouseID(), mode.getIsSale() ? 0 : 1)
                            .map(new Function<JDMFQueryBean, PointBean>() {
                                @Override
                                public PointBean apply(JDMFQueryBean queryBean) throws Exception {
                                    if (!queryBean.getCode().equals("10000")) {
                                        throw new NetErrorException(queryBean.getMsg());
                                    }
                                    return pointBean;
                                }
                            });
                }
            });
        }

        pointBeanObservable.subscribe(new NetObserver<PointBean>(listener) {
            @Override
            public void onNext(PointBean bean) {
                super.onNext(bean);
                // Type, house id and sale flag are read from the mode when success arrives, not
                // when creation started.
                view.addSuccessed(bean,mode.getType(),mode.getHouseID(),mode.getIsSale());
            }
        });
    }

}

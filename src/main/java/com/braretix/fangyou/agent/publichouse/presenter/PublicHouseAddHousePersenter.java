/*
 * Presenter for adding a house entry: it walks the user through a step-by-step house selection
 * dialog, loads room details, then builds a creation request from the filled form and submits it,
 * or recovers a house instead. State such as the current step, the room id, the entry type and the
 * selections lives in the mode; the presenter reads and updates it and pushes results to the view.
 * initDate has to run first, because it saves the entry info that the other calls read from the
 * mode. Type 0 starts the dialog at step 0; the room query runs either at once for other types or
 * once the mode's step reaches 4 after a selection.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.base.BaseControl.TaskListener;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddHouseControl;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddHouseControl.IPublicHouseMode;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddHouseControl.IPublicHouseView;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseAddTranInfroBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseBuildInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseRightTypeBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseSearchBean;
import com.braretix.fangyou.agent.publichouse.model.PublicHouseAddHouseMode;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCanCreatBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCreatHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class PublicHouseAddHousePersenter implements PublicHouseAddHouseControl.IPublicHousePresenter {

    /**
     * Receives every UI update; each method here ends by calling into it.
     */
    IPublicHouseView view;
    /**
     * Created in the constructor, so each presenter owns its own mode and step state.
     */
    IPublicHouseMode mode;

    public PublicHouseAddHousePersenter(IPublicHouseView view) {
        this.view = view;
        mode = new PublicHouseAddHouseMode();
    }

    @Override
    public void initDate(PublicHouseAddTranInfroBean infor, PublicHouseSearchBean addInfor, TaskListener taskListener) {
        // Without entry info the screen is closed and nothing is saved to the mode.
        if (infor == null) {
            view.finishError();
            return;
        }
        // Saved before either branch, because both branches then ask the mode for data.
        mode.saveHouseInfor(infor, addInfor);
        // Type 0 starts the selection dialog from the first step; any other type loads room info
        // straight away.
        if (infor.getType() == 0) {
            showHouseInforDialog(taskListener);
        } else {
            quertRoomInfor().subscribe(new NetObserver(taskListener));
        }
        view.initInfor(infor);
    }


    @Override
    public void showHouseInforDialog(TaskListener taskListener) {
        // Resetting to 0 makes the dialog open at the first level again, whatever step was reached
        // before.
        mode.setStep(0);
        changeHouseInforDialog(taskListener);
    }

    @Override
    public void onBackHoueInfor(TaskListener taskListener) {
        // Going back from step 2 gives 1 and reopens the dialog for step 1; going back from 0
        // stores -1 in the mode and quits the screen instead.
        int step = mode.getStep();
        step--;
        mode.setStep(step);
        if (step >= 0) {
            view.showHouseItemInfor(mode.getSelectHouseInfor());
            changeHouseInforDialog(taskListener);
        } else {
            view.clickQuit();
        }
    }

    @Override
    public void clickFinish(HouseInforBean infor, TaskListener taskListener) {
        PublicHouseCreatHouseBean houseCreatBean = new PublicHouseCreatHouseBean();
        houseCreatBean.setRoomId(mode.getRoomId());
        if (!TextUtils.isEmpty(infor.style)) {
            // Splits on every non-digit, so "3室2厅1卫" gives ["3","2","1"] for rooms, halls and
            // toilets.
            String[] strings = infor.style.split("[^0-9]");
            // If the style holds fewer than three numbers, the index error is caught: "2室" sets
            // only the room count and leaves halls and toilets unset.
            try {
                houseCreatBean.setRoomCount(strings[0]);
                houseCreatBean.setHallCount(strings[1]);
                houseCreatBean.setToiletCount(strings[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        houseCreatBean.setOrientation(infor.oriented);
        houseCreatBean.setRightType(infor.property_type);
        houseCreatBean.setBuildingArea(infor.build_area);
        houseCreatBean.setUsableArea(infor.use_area);
        houseCreatBean.setInnerArea(infor.inner_area);
        houseCreatBean.setDecorate(infor.decoration);
        houseCreatBean.setHeatingType(infor.heating_type);
        houseCreatBean.setTagElevtor(infor.elevator_room);
        houseCreatBean.setPropertyStatus(infor.status_quo);
        houseCreatBean.setCompletionTime(infor.tiems);
        houseCreatBean.setRightLimit(infor.property_int);
        houseCreatBean.setLevel(infor.house_lev);
        //商铺
        houseCreatBean.setShopType(infor.shop_type);
        houseCreatBean.setFaceWidth(infor.face_width);
        houseCreatBean.setDepth(infor.depth);
        //写字楼
        houseCreatBean.setOwnFloor(infor.floor_number);
        houseCreatBean.setFloorHeight(infor.floor_height);
        houseCreatBean.setOfficeBuildingLevel(infor.office_level);
        houseCreatBean.setOfficeBuildingType(infor.office_building);
        houseCreatBean.setConstructionRatio(infor.room_rate);
        //土地
        houseCreatBean.setWidth(infor.width);
        houseCreatBean.setLength(infor.length);
        houseCreatBean.setIsWall(infor.fence);
        //车库
        houseCreatBean.setTrunkSpaceType(infor.parking_type);
        //住宅
        houseCreatBean.setTagSchool(infor.school_district_room);
        //厂房
        houseCreatBean.setPlantType(infor.factory);
        houseCreatBean.setTrade(infor.industry);
        houseCreatBean.setDelegateType(infor.delegate_type);
        houseCreatBean.setDelegateSource(infor.delegate_source);
        houseCreatBean.setTagTwofiveyear(infor.premisesPermitDate);
        houseCreatBean.setTagUnique(infor.only_house);
        houseCreatBean.setSeeHousePoint(infor.viewing_time);
        houseCreatBean.setRemark(infor.remark);
        // The bean is handed to the view before submitting, so any fields the view sets on it go
        // into the request.
        view.setParams(houseCreatBean);
        // The view's iszufang flag is passed to the mode with the bean; on success the view
        // finishes with the returned result.
        mode.creatHouse(houseCreatBean, view.iszufang()).subscribe(new NetObserver<PublicHouseResult>(taskListener) {

            @Override
            public void onNext(PublicHouseResult publicHouseResult) {
                super.onNext(publicHouseResult);
                view.finishSuccess(publicHouseResult);
            }
        });
    }

    @Override
    public void onBackPress(Context context, boolean isRent) {
        String title;
        // Mode type 0 takes the entry give-up text, any other type the reward give-up text; isRent
        // is only forwarded.
        if (mode.getType() == 0) {
            title = context.getString(R.string.fang_entry_give_up);
        } else {
            title = context.getString(R.string.fang_reward_give_up);
        }
        view.showGiveUp(title, isRent);
    }

    @Override
    public void clickAddHouseApply() {
        view.jumpToAddHosueApply(mode.getStep(), mode.getCreateApplyInfor());
    }

    @Override
    public boolean jump2Recover() {
        // The view is told to jump even when the room id is empty; the return value is true only
        // for a non-empty room id.
        view.jump2Recover(mode.getRoomId());
        return !TextUtils.isEmpty(mode.getRoomId());
    }

    @Override
    public void houseRecover(TaskListener taskListener) {
        // Success finishes the view with null, unlike clickFinish, which passes the server result.
        mode.houseRecover(view.iszufang()).subscribe(new NetObserver<Object>(taskListener) {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                view.finishSuccess(null);
            }
        });
    }

    @Override
    public void onSelectHouseInfor(int step, String code, TaskListener taskListener) {
        // When the mode refuses the step, no selection is saved and the user is told that
        // commercial listings must be added from the PC side.
        if (mode.canGoNextStep(step)) {
            mode.saveSelectHousInfor(step);
            view.showHouseItemInfor(mode.getSelectHouseInfor());
            // Step 4 is read after saving, so it is the step the save left behind; it ends the
            // dialog and loads room info in its place.
            if (mode.getStep() == 4) {
                quertRoomInfor().subscribe(new NetObserver(taskListener));
            } else {
                changeHouseInforDialog(taskListener);
            }
        } else {
            view.showError("商业类型房源请前往PC端新增");
        }
    }

    private Observable<Object> quertRoomInfor() {
        // zip emits once, only after all four requests have each produced a value; iszufang picks
        // which can-create query is used.
        return Observable.zip(mode.queryRoomInfor(), view.iszufang() ? mode.queryIsCreatNEW() : mode.queryIsCreat(), mode.queryRequiredFields()
                , mode.queryIs58(), new Function4<HouseInforBean, PublicHouseCanCreatBean, ResponseBody, PublicHouseConfigInfor, Object>() {
                    @Override
                    public Object apply(HouseInforBean houseInforBean, PublicHouseCanCreatBean publicHouseCanCreatBean, ResponseBody responseBody, PublicHouseConfigInfor publicHouseConfigInfor) throws Exception {
                        // Reads the raw required-fields body as text; the checks below are plain
                        // substring tests on it, not parsed keys.
                        String json = responseBody.string();
                        Map<String, List<String>> map = new HashMap<>();
                        // When rightType appears, the map takes the parsed rightType entries plus
                        // an empty "rightType" key; otherwise only buildingArea and usableArea
                        // keys are added, each only if its name appears.
                        if (json.contains("rightType")) {
                            map.putAll(new Gson().fromJson(json, PublicHouseRightTypeBean.class).getRightType());
                            map.put("rightType", new ArrayList<>());
                        } else {
                            if (json.contains("buildingArea")) {
                                map.put("buildingArea", new ArrayList<>());
                            }
                            if (json.contains("usableArea")) {
                                map.put("usableArea", new ArrayList<>());
                            }
                        }
                        // Checked in both branches, so decorate can be marked required alongside
                        // either set.
                        if (json.contains("decorate")) {
                            map.put("decorate", new ArrayList<>());
                        }
                        // The property type's display name is looked up in the local database and
                        // compared with the four names below.
                        String type = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue("物业类型", houseInforBean.propertyManagementType);
                        List<String> typeS = new ArrayList<>();
                        typeS.add("住宅");
                        typeS.add("商住");
                        typeS.add("别墅");
                        typeS.add("酒店式公寓");
                        String myShareType;
                        // Missing user info gives an empty role instead of a null dereference.
                        if (BaseUtils.getMyInfo() == null) {
                            myShareType = "";
                        } else {
                            myShareType = BaseUtils.getMyInfo().getSharingRole();
                        }
                        // Both flags are true only when the config's enable58 is 1 and the
                        // property type is one of the four listed; the last flag is false for the
                        // secretary role.
                        view.showRoomInfor(houseInforBean, map, publicHouseConfigInfor.getEnable58() == 1 && typeS.contains(type),
                                publicHouseConfigInfor.getEnable58() == 1 && typeS.contains(type),!Param.SECRETARY.equals(myShareType));
                        view.showCanCreat(publicHouseCanCreatBean);
                        return houseInforBean;
                    }
                });
    }

    private void changeHouseInforDialog(TaskListener taskListener) {
        // A null observable shows the current title as an error instead of opening the dialog.
        Observable<List<PublicHouseBuildInforBean>> buideInfors = mode.getBuideInfors();
        if (buideInfors == null) {
            view.showError(mode.getHouseInforTitle());
        } else {
            buideInfors.subscribe(new NetObserver<List<PublicHouseBuildInforBean>>(taskListener) {
                @Override
                public void onNext(List<PublicHouseBuildInforBean> publicHouseBuildInforBeans) {
                    super.onNext(publicHouseBuildInforBeans);
                    // The dialog is built from the mode's title, lists and selections, not from
                    // the emitted list itself.
                    view.showHousInforDialog(mode.getHouseInforTitle(), mode.getHouseInforLists(), mode.getSelectInfor(), mode.getSelectPoint(), mode.getAddType());
                }
            });
        }
    }


}

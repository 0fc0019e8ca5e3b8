/*
 * Defines the view, presenter and mode contracts for adding a house record. The presenter starts
 * from initDate with a PublicHouseAddTranInfroBean and a PublicHouseSearchBean; the mode's
 * saveHouseInfor takes the same two beans. The mode exposes RxJava Observables for required
 * fields, room details, recovery, building info, creation checks and the final creatHouse call,
 * and holds an int selection index and step value. The view shows dialogs, errors and room info,
 * and can hand off to recovery by room id or to the add-apply flow with EstateData.
 */
package com.braretix.fangyou.agent.publichouse.control;

import android.content.Context;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseAddTranInfroBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseBuildInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseSearchBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCanCreatBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCreatHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class PublicHouseAddHouseControl {
    public interface IPublicHouseView {
        void initInfor(PublicHouseAddTranInfroBean tranInfor);

        void finishSuccess(PublicHouseResult resultBean);

        void finishError();

        void clickQuit();

        void setParams(PublicHouseCreatHouseBean params);

        void showHouseItemInfor(String info);

        void showNoHouseInfor(String info);

        void showError(String msg);

        /**
         * Receives the current text, the option list, a title, the selected int index and one more
         * string.
         */
        void showHousInforDialog(String houseInfor, List<String> data, String title, int select, String temp);

        void jump2Recover(String roomId);

        void jumpToAddHosueApply(int type, PublicHosueCreatApplyParams.EstateData data);

        void showGiveUp(String roomId, boolean isGiveUp);

        /**
         * Takes the room info bean, a map from String keys to string lists, and three flags named
         * showIcon, isTrue and canClick.
         */
        void showRoomInfor(HouseInforBean

                                   value, Map<String, List<String>> data, boolean showIcon, boolean isTrue, boolean canClick);

        boolean iszufang();

        void showCanCreat(PublicHouseCanCreatBean canCreatBean);
    }

    public interface IPublicHousePresenter {
        /**
         * Returns a boolean directly, while houseRecover below runs through a TaskListener.
         */
        boolean jump2Recover();

        void onSelectHouseInfor(int select, String type, BaseControl.TaskListener listener);

        void initDate(PublicHouseAddTranInfroBean tranBean, PublicHouseSearchBean houseInfor, BaseControl.TaskListener listener);

        void showHouseInforDialog(BaseControl.TaskListener listener);

        void onBackPress(Context context, boolean isChoose);

        void onBackHoueInfor(BaseControl.TaskListener listener);

        /**
         * Receives the HouseInforBean that the mode's queryRoomInfor also emits.
         */
        void clickFinish(HouseInforBean houseInfor, BaseControl.TaskListener listener);

        void houseRecover(BaseControl.TaskListener listener);

        void clickAddHouseApply();
    }

    public interface IPublicHouseMode {
        String getAddType();

        PublicHosueCreatApplyParams.EstateData getCreateApplyInfor();

        List<String> getHouseInforLists();

        int getSelectPoint();

        void saveSelectHousInfor(int select);

        String getSelectHouseInfor();

        String getHouseInforTitle();

        String getRoomId();

        int getType();

        void saveHouseInfor(PublicHouseAddTranInfroBean bean, PublicHouseSearchBean houseInfor);

        Observable<ResponseBody> queryRequiredFields();

        Observable<HouseInforBean> queryRoomInfor();

        /**
         * Takes a boolean isType, while the presenter's houseRecover takes only a TaskListener.
         */
        Observable<Object> houseRecover(boolean isType);

        Observable<List<PublicHouseBuildInforBean>> getBuideInfors();

        /**
         * Takes a step number; getStep and setStep below read and write the int step the mode
         * holds.
         */
        boolean canGoNextStep(int step);

        int getStep();

        void setStep(int step);

        Observable<PublicHouseCanCreatBean> queryIsCreat();

        /**
         * Second query with the same PublicHouseCanCreatBean result type as queryIsCreat.
         */
        Observable<PublicHouseCanCreatBean> queryIsCreatNEW();

        /**
         * Takes an isUpdate flag alongside the params bean and emits a PublicHouseResult.
         */
        Observable<PublicHouseResult> creatHouse(PublicHouseCreatHouseBean params, boolean isUpdate);

        /**
         * 获取58敏感信息是否是隐藏
         */
        Observable<PublicHouseConfigInfor> queryIs58();

        String getSelectInfor();

        String getMissInfor();
    }
}

/*
 * Declares the contracts for a multi-step flow that shares a room as a public listing. initData
 * passes roomId, selected and delayed, the same three strings the model's saveInfor takes. The
 * model tracks an int step through setStep and getStep, along with a selected position and
 * house-info lists, and the view renders these in showHousInforDialog. shareHouse on the model
 * emits a PublicHouseShareBean, the type finishWithSuccessed accepts.
 */
package com.braretix.fangyou.agent.publichouse.control;

import android.content.Context;

import com.prinolia.basemode.base.BaseControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseBuildInforBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseShareBean;

import io.reactivex.Observable;

import java.util.List;

public class PublicHouseSharePublicHosueControl {
    public interface IPublicHouseSharePublicHosueView{
        /**
         * Takes the dialog title, the options, the current selection and its index, matching
         * getHouseInforTitle, getHouseInforLists and getSelectPoint on the model.
         */
        void showHousInforDialog(String title, List<String> houseInfors, String selected, int position);

        void finishWithSuccessed(PublicHouseShareBean result);

        void showHouseItemInfor(String tip);

        void showNoHouseInfor(String tip);

        void clickQuit();

        void showError(String s);
    }

    public interface IPublicHouseSharePublicHosuePresenter{
        void onSelectHouseInfor(int position, String housInfor,BaseControl.TaskListener taskListener);

        void onBackHoueInfor(BaseControl.TaskListener taskListener);

        void shareHouse(BaseControl.TaskListener taskListener);

        void initData(String roomId,String selected, String delayed);

        void showHouseInforDialog(BaseControl.TaskListener taskListener);

        /**
         * The only action taking an Android Context instead of a TaskListener.
         */
        void onBackPress(Context context);
    }

    public interface IPublicHouseSharePublicHosueMode{
        void saveInfor(String roomId,String selected, String delayed);

        List<String> getHouseInforLists();

        void setStep(int step);

        String getHouseInforTitle();

        int getSelectPoint();

        /**
         * Stores the chosen index, which getSelectPoint and getSelectHouseInfor can read back.
         */
        void saveSelectHousInfor(int position);

        /**
         * Emits building info as PublicHouseBuildInforBean items, while the dialog uses plain
         * string lists from getHouseInforLists.
         */
        Observable<List<PublicHouseBuildInforBean>> getBuideInfors();

        int getStep();

        String getSelectInfor();

        String getMissInfor();

        String getRoomID();

        Observable<PublicHouseShareBean> shareHouse();

        String getSelectHouseInfor();
    }
}

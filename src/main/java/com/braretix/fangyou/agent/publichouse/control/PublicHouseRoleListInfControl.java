/*
 * Declares the contracts for a list of roles tied to a listing, with call and hidden-number
 * actions. initInfo hands a BelongersBean and an id to the model's saveInfo, and getListInfo
 * supplies the RoleBean list the view shows. queryVirtualPhone returns a
 * PublicHouseQueryVirtualPhoneBean Observable. Config is fetched by queryConfig and kept through
 * saveConfig and getConfig.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * description  公盘身份列表
 */

public class PublicHouseRoleListInfControl {

    public interface IPublicHouseRoleListInfoView {
        void showListInfo(List<RoleBean> lists);

        void callPhone(String phone);

        void jump2MaintainList(String message);

        void jump2BindMaintain(String id);

        void showError(String title, String message);

        /**
         * Here cid is a String, while queryVirtualPhone takes an int cid, so callers convert
         * between the two.
         */
        void callHidePhone(RoleBean roleBean, String cid);
    }

    public interface IPublicHouseRoleListInfoPresenter {

        void call(RoleBean roleBean);

        void onQueryMaintain();

        void initInfo(BelongersBean bean, String id, BaseControl.TaskListener taskListener);

        void onBindMaintain();

        void queryVirtualPhone(String type, int cid, String phone, BaseControl.TaskListener taskListener);

        /**
         * Takes an ArrayList, while the model's saveEmployeeNumber accepts any List.
         */
        void saveEmplyeeInfo(ArrayList<EmployeeNumberBean> employeeNumbers);
    }

    public interface IPublicHouseRoleListInfoMode {
        List<RoleBean> getListInfo();

        String getOutSidePhone();

        /**
         * Mirrors the presenter's queryVirtualPhone arguments without the listener.
         */
        Observable<PublicHouseQueryVirtualPhoneBean> queryVirtualPhone(String type, int cid, String phone);

        void saveInfo(BelongersBean bean,String houseId);

        String getID();

        void saveEmployeeNumber(List<EmployeeNumberBean> employeeNumbers);

        Observable<List<EmployeeNumberBean>> queryHidePhones();

        /**
         * Emits the config, and saveConfig and getConfig keep it for later synchronous reads.
         */
        Observable<PublicHouseConfigInfor> queryConfig();

        PublicHouseConfigInfor getConfig();

        void saveConfig(PublicHouseConfigInfor publicHouseConfigInfor);
    }
}

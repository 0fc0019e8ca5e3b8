/*
 * Declares a second set of edit-listing contracts with the same view methods as
 * PublicHouseModifyHouseControl but reduced presenter and model interfaces. The presenter has one
 * address query and one finish action, and initDate takes a SharingDetailBeanNew. The model
 * submits only through modifHouseNew. As in the other contract, the model returns RxJava
 * Observables and keeps contacts, detail bean and property id through its save and get methods.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseModifyPermissionParams;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBeanNew;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseModifyHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * description  编辑公盘详情
 */

public class PublicHouseModifyHouseControlNew {

    public interface IModifyHouseView {

        void showAddress(String address);

        void showContact(List<SharingOwnerBean.OwnersBean> contacts);

        /**
         * Same parameter list as the other edit contract's view, so implementations can share
         * rendering logic.
         */
        void showHouseDetailInfor(HouseInforBean houseInfor, PublicHouseModifyHouseBean hosueBean, List<ImageInforBean> imageInfors, boolean reset);

        PublicHouseModifyHouseBean getHouseInfro();

        void showParamError();

        void configPermission(PublicHouseModifyPermissionParams params);

        void finishSuccess(PublicHouseResult result);


        void initPrice(String s, boolean isRent);
    }

    /**
     * Declares no NEW-suffixed address or finish methods; one queryAddress and one clickFinish
     * cover that flow.
     */
    public interface IModifyHousePresenterNew {

        void queryContact(BaseControl.TaskListener taskListener);

        void queryAddress(BaseControl.TaskListener taskListener);

          void clickFinish(BaseControl.TaskListener taskListener);

        /**
         * Differs from the other contract's initDate only in taking SharingDetailBeanNew.
         */
        void initDate(SharingDetailBeanNew detailBean, BaseControl.TaskListener taskListener);

    }

    public interface IModifyHouseModeNew {

        Observable<List<SharingOwnerBean.OwnersBean>> queryContact();

        Observable<String> queryAddress();

        List<SharingOwnerBean.OwnersBean> getContactInfor();

        PublicHouseModifyHouseBean getHouseDetailInfor();

        void saveHouseDetailInfor(PublicHouseModifyHouseBean bean);

        void saveContacts(List<SharingOwnerBean.OwnersBean> lists);

        /**
         * The single submit path here, emitting the PublicHouseResult type that finishSuccess
         * takes.
         */
        Observable<PublicHouseResult> modifHouseNew(PublicHouseModifyHouseBean bean);


        void savePropertyId(String propertyId);

        Observable<PublicHouseConfigInfor> queryGlobalConfig();

        Observable<Boolean> queryGuide(String guidType);

        /**
         * Emits a raw ResponseBody that the caller must read once and parse itself.
         */
        Observable<ResponseBody> queryRequiredFields();
    }
}

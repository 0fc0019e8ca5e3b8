/*
 * Declares the view, presenter and model contracts for editing a shared listing. Contacts and
 * address come from model Observables and are passed to showContact and showAddress. The edited
 * PublicHouseModifyHouseBean is read back from the view by getHouseInfro. The model saves it and
 * submits it through modifHouse or modifHouseNEW, and the resulting PublicHouseResult has the type
 * finishSuccess takes. Every presenter method takes a BaseControl.TaskListener for its async work.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseModifyPermissionParams;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseModifyHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * description  编辑公盘详情
 */

public class PublicHouseModifyHouseControl {

    public interface IModifyHouseView {

        void showAddress(String address);

        void showContact(List<SharingOwnerBean.OwnersBean> contacts);

        /**
         * Carries the house info, the editable bean and its images together, plus a boolean reset
         * flag whose effect depends on the implementation.
         */
        void showHouseDetailInfor(HouseInforBean houseInfor, PublicHouseModifyHouseBean hosueBean, List<ImageInforBean> imageInfors, boolean reset);

        /**
         * Returns a bean of the same type the model accepts in saveHouseDetailInfor and
         * modifHouse.
         */
        PublicHouseModifyHouseBean getHouseInfro();

        void showParamError();

        void configPermission(PublicHouseModifyPermissionParams params);

        /**
         * Accepts the same PublicHouseResult type that both modifHouse and modifHouseNEW emit.
         */
        void finishSuccess(PublicHouseResult result);


        void initPrice(String s, boolean isRent);
    }

    /**
     * The NEW-suffixed actions are a second address query and finish path; the model declares
     * queryAddressNEW and modifHouseNEW with the same suffix.
     */
    public interface IModifyHousePresenter {

        void queryContact(BaseControl.TaskListener taskListener);

        void queryAddress(BaseControl.TaskListener taskListener);


        void clickFinish(BaseControl.TaskListener taskListener);

        /**
         * The only entry point that receives a SharingDetailBean, alongside the listener.
         */
        void initDate(SharingDetailBean sharingDetailBean, BaseControl.TaskListener taskListener);

        void queryAddressNEW(BaseControl.TaskListener taskListener);

          void clickFinishNEW(BaseControl.TaskListener taskListener);

    }

    /**
     * Getters such as getContactInfor and getHouseDetailInfor return values directly, while
     * queries return Observables that callers must subscribe to.
     */
    public interface IModifyHouseMode {

        Observable<List<SharingOwnerBean.OwnersBean>> queryContact();

        Observable<String> queryAddress();

        Observable<String> queryAddressNEW();

        List<SharingOwnerBean.OwnersBean> getContactInfor();

        PublicHouseModifyHouseBean getHouseDetailInfor();

        void saveHouseDetailInfor(PublicHouseModifyHouseBean bean);

        void saveContacts(List<SharingOwnerBean.OwnersBean> lists);

        /**
         * The NEW variant has the same signature, so callers choose between the two submit paths
         * by name alone.
         */
        Observable<PublicHouseResult> modifHouse(PublicHouseModifyHouseBean bean);

        Observable<PublicHouseResult> modifHouseNEW(PublicHouseModifyHouseBean bean);

        void savePropertyId(String propertyId);

        Observable<PublicHouseConfigInfor> queryGlobalConfig();

        Observable<Boolean> queryGuide(String guidType);

        /**
         * Emits a raw okhttp3 ResponseBody, so the caller must read and parse it, and the body can
         * be consumed only once.
         */
        Observable<ResponseBody> queryRequiredFields();
    }
}

/*
 * Declares the contracts for editing a rent-wanted passenger record. The presenter's initData
 * passes a property id and int tranId, which match the model's saveTranInfor parameters.
 * modifyPassenger goes through with the same arguments plus a TaskListener, and its
 * PublicHouseResult has the type finishWithSuccess takes. The model also keeps contact info, role
 * and permission state. It exposes Observables for the passenger detail, area data and a
 * contact-log write.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.utils.househelper.mode.PublicPassengerInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerContactInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerPermissions;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * description  编辑求租详情
 */

public class PublicHousePassengerModifyControl {

    public interface IPublicHousePassengerModifyView {
        /**
         * Takes the passenger info, permissions, images and contact bean in one call, in the same
         * order the model's savePassengerInfor receives most of them.
         */
        void showInfor(PublicPassengerInforBean inforBean, PublicHousePassengerPermissions permissions, List<ImageInforBean> imageLists, PublicHousePassengerContactInforBean mPassengerGuestDetailBean);

        void showContact(PublicHousePassengerContactInforBean contactInforBean);

        void finishWithSuccess(PublicHouseResult result);

        void showErrorInfor(String error);
    }

    public interface IPublicHousePassengerModifyPresenter {
        void queryContactInfor(BaseControl.TaskListener taskListener);

        void initData(String propertyId, int tranId, BaseControl.TaskListener taskListener);

        /**
         * The parameter named PublicPassengerInforBean has the same name as its type, so inside an
         * implementation the name refers to the parameter.
         */
        void modifyPassenger(String propertyId, String userTel, String securityCode, String area, PublicPassengerInforBean PublicPassengerInforBean, List<ImageInforBean> imageLists, BaseControl.TaskListener taskListener);
    }

    public interface IPublicHousePassengerModifyMode {
        Observable<PHPassengerGuestDetailBean> querPassengerInfor();

        /**
         * Same arguments as the presenter's modifyPassenger without the listener.
         */
        Observable<PublicHouseResult> modifyPassenger(String propertyId, String userTel, String securityCode, String area, PublicPassengerInforBean PublicPassengerInforBean, List<ImageInforBean> imageLists);

        /**
         * Emits a raw ResponseBody that the caller must read once and parse itself.
         */
        Observable<ResponseBody> writeContactLog();

        /**
         * clickStartTime is a String, not a numeric timestamp, so callers must format it before
         * passing.
         */
        void savePassengerInfor(PublicHousePassengerContactInforBean mPassengerGuestDetailBean, String propertyid, PublicPassengerInforBean inforBean, List<ImageInforBean> imageLists, PublicHousePassengerPermissions mPassengerPermissions,String clickStartTime);

        void saveTranInfor(String propertyId, int tranId);

        Observable<AreaBean> queryAreaInfor();

        void saveRole(String role);

        PublicHousePassengerContactInforBean queryContactInfor();

        /**
         * A synchronous boolean check, so it can gate contact display without subscribing to
         * anything.
         */
        boolean isHasContactPermission();
    }
}

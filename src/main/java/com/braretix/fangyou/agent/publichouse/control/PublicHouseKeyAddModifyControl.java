/*
 * Declares the contracts for adding or editing a house key. The view receives data and results,
 * and the presenter takes user actions, each async one with a BaseControl.TaskListener. The model
 * keeps the upload bean and images and returns RxJava Observables for key-store lookup and for the
 * upload. Key-store lists from queryKeyStorts have the same type that showKeyStoresDiaog displays.
 * A chosen index plus ZiKeys goes through changeKeyStores, which exists on both presenter and
 * model.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.entity.HPDetailKeyBean;
import com.braretix.fangyou.agent.publichouse.entity.PHKeyAddUploadBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;

import java.util.List;

public class PublicHouseKeyAddModifyControl {

    public interface IPublicHouseKeyAddModifyView {

        /**
         * The int type here is the same kind of value that saveInfor receives alongside the detail
         * bean.
         */
        void showView(int type, HPDetailKeyBean bean, List<ImageInforBean> images);

        boolean iszuli();

        void showKeyStoresDiaog(List<ZiKeys> entitys);

        /**
         * Receives a PHKeyAddUploadBean, the same type the model stores in saveInfor and returns
         * from getKeyInfor.
         */
        void upKeyParams(PHKeyAddUploadBean bean);

        void finishWithSucces(PublicHouseResult result);
    }

    public interface IPublicHouseKeyAddModifyPresenter {

        void changeKeyStores(int position, ZiKeys data);

        void saveInfor(String houseId, int type, HPDetailKeyBean bean);

        void queryKeyStores(BaseControl.TaskListener taskListener);

        void upKeyInfor(BaseControl.TaskListener taskListener);
    }

    public interface IPublicHouseKeyAddModifyMode {

        /**
         * Takes the converted PHKeyAddUploadBean rather than the HPDetailKeyBean that the
         * presenter's saveInfor receives, plus the image list.
         */
        void saveInfor(String houseId, int type, PHKeyAddUploadBean uploadBean, List<ImageInforBean> images);

        /**
         * Emits a PublicHouseResult of the same type that the view's finishWithSucces accepts.
         */
        Observable<PublicHouseResult>  upKeyInfor();

        PHKeyAddUploadBean getKeyInfor();

        Observable<List<ZiKeys>> queryKeyStorts();

        void changeKeyStores(int position, ZiKeys keyStores);
    }
}

/*
 * Declares the contract for adding, modifying or viewing key information as three nested
 * interfaces, for view, model and presenter. The model returns RxJava Observables for the
 * key-location query and the key-info update. The presenter's matching methods take a
 * BaseControl.TaskListener and return nothing. The view interface supplies callbacks for the
 * key-location dialog, the parameter update and finishing with a result.
 */
package com.braretix.fangyou.agent.business.house.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.entity.AppKeyInfo;

import io.reactivex.Observable;

import java.util.List;

public class AppKeyAddModifyControl {

    public interface IAppKeyAddModifyView {

        /**
         *
         * @param type  1,添加 ，2修改，3，查看
         */
        void showView(int type, AppKeyInfo keyInfo, final List<ImageInforBean> images);

        /**
         * 钥匙位置对话框
         */
        void showKeyStoresDiaog(List<ZiKeys> arrData);

        /**
         * 完成
         * @param data
         */
        void finishWithSucces(Object data);

        /**
         * 更新传递的参数
         * @param newkeyInfor
         */
        void upKeyParams(AppKeyInfo newkeyInfor);
    }

    /**
     * Model side: queryKeyStorts and upKeyInfor return Observables for the caller to subscribe to,
     * while changeKeyStores and saveInfor return nothing.
     */
    public interface IAppKeyAddModifyMode {

        /**
         * 查询钥匙位置
         */
        Observable<List<ZiKeys>> queryKeyStorts();

        /**
         * 改变钥匙位置
         * @param position
         * @param keyStores
         */
        void changeKeyStores(int position, ZiKeys keyStores);

        /**
         * 保存信息
         */
        void saveInfor(String type, int styleType, AppKeyInfo keyInfo, List<ImageInforBean> images, int roomId);

        /**
         * 获取钥匙还是
         */
        AppKeyInfo getKeyInfor();

        /**
         * 更新钥匙信息
         * @return
         */
        Observable<Object> upKeyInfor();
    }

    /**
     * Presenter side: its saveInfor has no image list parameter, unlike the model's saveInfor.
     */
    public interface IAppKeyAddModifyPresenter {

        /**
         * 查询钥匙位置
         */
        void queryKeyStores(BaseControl.TaskListener mTaskListener);

        /**
         * 改变钥匙位置
         * @param position
         * @param keyStores
         */
        void changeKeyStores(int position, ZiKeys keyStores);

        /**
         * 保存信息
         */
        void saveInfor(String type, int styleType, AppKeyInfo keyInfo, int roomId);

        /**
         * 更新钥匙信息
         */
        void upKeyInfor(BaseControl.TaskListener mTaskListener);
    }


}

/*
 * Declares the model, view and presenter contracts for editing an existing house. The mode fetches
 * the address, room data, owners and the required and enabled field maps as RxJava Observables and
 * submits an AppHouseModifyTranBean through modifyHosue. The view's showHouseInfor takes the room
 * data with both maps, and the presenter passes a TaskListener to each method that loads or
 * submits.
 */
package com.braretix.fangyou.agent.business.addhouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.item.mode.OwnerInfor;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseModifyTranBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseTempInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.InquiryPermissionsDTOBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AddressBean;
import com.braretix.fangyou.agent.entity.PointBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AppHouseModifyControl
{
    public interface IAppHouseModifyMode {
        Observable<AddressBean> queryAddress();

        Observable<AppHouseTempInforBean> queryRoomInfor();

        Observable<List<OwnerInfor>> queryOwnerInfor();

        Observable<PointBean> modifyHosue(AppHouseModifyTranBean appHouseModifyTranBean);

        /**
         * Maps field names to Boolean, the same shape showHouseInfor takes; note that the view
         * lists enableInfor before requiredMap.
         */
        Observable<Map<String, Boolean>> queryRequiredInfor();

        boolean getChangeContact();

        Observable<Map<String, Boolean>> queryEnableInfor();

        InquiryPermissionsDTOBean getPremission();

        /**
         * Takes a house id and type, the same pair the presenter's initInfors takes before its
         * TaskListener.
         */
        void save(String houseId, int type);
    }

    public interface IAppHouseModifyView{
        void showAddress(String address);

        void showHouseInfor(AppHouseTempInforBean InforBean, Map<String, Boolean> enableInfor, Map<String, Boolean> requiredMap);

        void finishSuccess(PointBean pointBean);

        void showNoContactPremission();

        void showContactInfor(List<OwnerInfor> data);

        void changePremission(boolean config);

        /**
         * Adds canChange and canDeleted flags that the presenter's clickImage does not take, so
         * the presenter must supply them.
         */
        void clickImage(int position, ImageInforBean imageInforBean, boolean canChange, boolean canDeleted);

    }

    public interface IAppHouseModifyPresenter{

        void queryAddress(BaseControl.TaskListener taskListener);

        void clickFinish(BaseControl.TaskListener taskListener, AppHouseModifyTranBean object);

        void initInfors(String houseId, int type, BaseControl.TaskListener taskListener);

        void queryOwnerInfor(BaseControl.TaskListener taskListener);

        void clickImage(int position, ImageInforBean imageInforBean);
    }
}

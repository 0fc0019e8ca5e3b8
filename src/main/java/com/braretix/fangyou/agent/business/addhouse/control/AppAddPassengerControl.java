/*
 * Declares the model, view and presenter contracts for adding a customer. The mode returns
 * requirement rules, area data and the create result as RxJava Observables next to plain getters
 * and a saver for demand lists. The view receives a rules bean, a navigation call with a demand
 * list and a finish callback; presenter methods that run work take a BaseControl.TaskListener.
 */
package com.braretix.fangyou.agent.business.addhouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;
import com.braretix.fangyou.agent.entity.AppDemandHosueInfor;
import com.braretix.fangyou.agent.entity.PointBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppAddPassengerControl {

    public interface IAppAddPassengerMode{

        Observable<KePermissionBean> queryRequired();

        boolean isBuy();

        String getRemark();

        ArrayList<AppDemandHosueInfor> getDemandInfor();

        /**
         * The presenter's creatPassenger takes the same six types in the same order after its
         * leading TaskListener.
         */
        Observable<PointBean> creatPassenger(String customerName, List<String> customerContact, String remark, String referrerCustomer, List<ImageInforBean> otherCustomerImageList, PassengerInforBean passengerInfor);

        void saveInfo(int type);

        /**
         * Takes a String and an ArrayList of AppDemandHosueInfor, the same pair the view's
         * jump2More and the presenter's saveDemandInfor use.
         */
        void saveDemandInfor(String type, ArrayList<AppDemandHosueInfor> datas);

        Observable<AreaBean> queryAreaInfor();

    }

    public interface IAppAddPassengerView{

        /**
         * Takes only the nested ConfigDataDTOBean part of a KePermissionBean, the type
         * queryRequired emits.
         */
        void configRequiredInfor(KePermissionBean.ConfigDataDTOBean agentCustomerRules);


        void jump2More(String type, ArrayList<AppDemandHosueInfor> demand);

        /**
         * The second flag chooses whether the view moves on to an inquiry after success.
         */
        void finishSuccess(PointBean pointBean, boolean isJump2Inquriy);
    }

    public interface IAppAddPassengerPresenter{

        /**
         * Takes an int type, as the mode's saveInfo does, plus a TaskListener.
         */
        void initDate(int type, BaseControl.TaskListener taskListener);

        void creatPassenger(BaseControl.TaskListener taskListener, String trim, List<String> phones, String mHousePropertyRemarkInfo, String mOwnerID, List<ImageInforBean> imageInforBeans, PassengerInforBean passengerInfor);

        void jump2More();

        void saveDemandInfor(String type, ArrayList<AppDemandHosueInfor> datas);

    }
}

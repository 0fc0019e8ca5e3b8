/*
 * Declares the model, view and presenter contracts for editing a customer. The mode returns
 * contact, permission and customer data and the modify result as RxJava Observables, and keeps
 * remark, passenger, image and demand data through its save and get methods. The view shows
 * contact, customer and item data and opens district dialogs and further screens. The presenter
 * passes a BaseControl.TaskListener to its loading and finishing calls, and takes item and
 * district changes without one.
 */
package com.braretix.fangyou.agent.business.addhouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.utils.itemhelper.LayoutItemControl;
import com.prinolia.basemode.widget.ItemView;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppAddPassengerParams;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.InquiryPermissionsDTOBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.KeYuanBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.AppPassengerTranParamBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;
import com.braretix.fangyou.agent.entity.AppDemandHosueInfor;
import com.braretix.fangyou.agent.entity.InquiriesOwner;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppPassengerModifyControl {

    public interface IAppPassengerModifyMode{

        Observable<InquiriesOwner> queryContact();

        Observable<KePermissionBean> queryKePremission();

        Observable<KeYuanBean> queryKeInfor();

        boolean isModifyPhone();

        /**
         * Declared to throw CloneNotSupportedException, a checked exception every caller must
         * catch or declare.
         */
        Observable<AppAddPassengerParams> modifyPassenger(PassengerInforBean inforBean, AppPassengerTranParamBean paramBean) throws CloneNotSupportedException;

        int getType();

        /**
         * Takes an id and type, the same pair the presenter's initInfors takes before its
         * TaskListener.
         */
        void saveID(String inquiriesId, int type);

        void saveDetailPermission(InquiryPermissionsDTOBean permissions);

        PassengerInforBean getPassengerInfor();

        /**
         * Takes four parts at once: a remark, the passenger bean, other images and the demand
         * houses.
         */
        void saveInfor(String remark, PassengerInforBean passengerInforBean, List<ImageInforBean> otherImages, List<AppDemandHosueInfor> demandHouse);

        /**
         * Returns an ArrayList, the type saveDemandHouse, the presenter's saveDamendHouse and the
         * view's go2More all use.
         */
        ArrayList<AppDemandHosueInfor> getDemandHouse();

        void saveDemandHouse(ArrayList<AppDemandHosueInfor> datas);
    }

    public interface IAppPassengerModifyView{

        /**
         * The canModify flag tells the view whether the contact may be edited.
         */
        void showContact(InquiriesOwner data, boolean canModify);

        void showKeInfor(PassengerInforBean inforBean, KePermissionBean tranPassengerPermissions, List<ImageInforBean> otherImages);

        void showItemInfo(ItemView itemView, List<String> zoningList, StringBuilder demandHouseDistrict);

        void showSuccess(AppAddPassengerParams input);

        void go2More(int i ,ArrayList<AppDemandHosueInfor> demandHouse);

        /**
         * Overloaded: this form takes two string lists, the other an item bean, a list and a tag.
         */
        void showDistrictDialog(List<String> houseDistricts, List<String> houseSubDistricts);

        void showDistrictDialog(HouseItemInforBean itemdata, List<String> data, String tag);
    }

    public interface IAppPassengerModifyPresenter{

        void initInfors(String piId, int type, BaseControl.TaskListener taskListener);

        void queryContect(BaseControl.TaskListener taskListener);

        /**
         * Takes the AppPassengerTranParamBean that the mode's modifyPassenger also needs, plus the
         * layout control and a TaskListener.
         */
        void clickFinish(AppPassengerTranParamBean paramBean, LayoutItemControl control, BaseControl.TaskListener taskListener);

        void go2More();

        void saveDamendHouse(ArrayList<AppDemandHosueInfor> datas);

        void switchPlate(Object src, Object objs);

        void switchDistrict(HouseItemInforBean src, String trim);

        /**
         * Takes the item, its view and a ZiKeys list, with no TaskListener.
         */
        void upDateItemInfo(HouseItemInforBean itemdata, ItemView itemView, List<ZiKeys> arrayList);
    }

}

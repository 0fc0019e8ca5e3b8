/*
 * Contracts for a charter house detail screen driven by PHDetailCharterBean. The presenter loads
 * the detail by id. The mode returns the detail, visit counts, cancel-share result, owners and a
 * virtual phone number as RxJava Observables, and holds the detail through saveHouseDetail and
 * getHouseDetail. dealPic appears on both presenter and mode, and the mode's three ArrayList
 * getters match the three lists jump2PicPre takes.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailCharterBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class PublicHouseDetailCharterControl {
    public interface IPublicHouseDetailCharterView{
        void initInfo(PHDetailCharterBean houseInfor, Integer type);

        /**
         * Takes an int type followed by the picture URLs, all tags and shown tags, the same three
         * lists the mode's getters return.
         */
        void jump2PicPre(int type, ArrayList<String> picUrlList, ArrayList<String> allPicTag, ArrayList<String> showPicTag);

        void changePosition(String info);

        void call(String info);

        void showPhoneDialog();

        /**
         * Receives an owner id, while the presenter's queryOtherHouse takes no arguments.
         */
        void queryOtherHouse(String ownerId);

        void scanVisit(String id);

        void finishWithSuccess(String info);

        void initPic(List<String> data);

        void initLabel(List<String> data);

        void showPicTv(boolean isPic);

        /**
         * Receives a String, the owner list and the house id.
         */
        void showOwnerDialog(String data, List<OwnersBean> list, String houseId);

        void showErrorAlert(String info);
    }

    public interface IPublicHouseDetailCharterPresenter{
        void initInfo(String id, BaseControl.TaskListener listener);

        /**
         * 点击图片
         * @param position
         */
        void clickPic(int position);

        void onPicPositionChange(int position);

        void dealPic(PHDetailCharterBean houseInfor);

        void clickCall();

        void queryOtherHouse();

        void scanVisit();

        void addVisitInfo();

        /**
         * 取消共享
         * @param listener
         */
        void cancelShare(BaseControl.TaskListener listener);

        void dealLabel(PHDetailCharterBean houseInfor);

        void queryHouseDetail(BaseControl.TaskListener listener);

        /**
         * The presenter takes a String type here, while the mode's queryOwnerVirtualPhone takes a
         * String id.
         */
        void queryOwnerVirtualPhone(String type, BaseControl.TaskListener listener);
    }

    public interface IPublicHouseDetailCharterMode{
        ArrayList<String> getPicUrl();

        ArrayList<String> getAllPicTag();

        ArrayList<String> getShowPicTag();

        String getId();

        Observable<ResponseBody> addVisitInfo(String id);

        void saveInfo(String id);

        /**
         * Emits a map from String keys to Integer values.
         */
        Observable<Map<String, Integer>> queryVisit();

        Observable<ToStringBean> cancelShare();

        PHDetailCharterBean getHouseDetail();

        void dealPic(PHDetailCharterBean houseInfor);

        Observable<PHDetailCharterBean> queryHouseDetail();

        /**
         * 是否隐藏拨打电话
         * @return
         */
        boolean isCallHide();

        void saveHouseDetail(PHDetailCharterBean houseInfor);

        /**
         * 查询房源房东
         */
        Observable<List<EmployeeNumberBean>> queryOwner();

        /**
         * Emits a PublicHouseQueryVirtualPhoneBean for the given id.
         */
        Observable<PublicHouseQueryVirtualPhoneBean> queryOwnerVirtualPhone(String id);
    }
}

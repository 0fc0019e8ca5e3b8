/*
 * Declares the mode, view and presenter contracts for recording a guided viewing of one listing.
 * The presenter passes content and images into the mode's upData and reports back through a
 * TaskListener. The mode keeps the chosen passengers; the view shows them via showPassengerInfo
 * and reopens the choice via jumpToPassenger. NewScanMode is the shown mode.
 */
package com.braretix.fangyou.agent.business.guidescan.contral;

import android.app.Activity;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.NewFollowBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class NewScanControl {
    public interface INewScanView {
        void finishSuccess(PublicHouseResult pGroupbean);
        void jumpToPassenger(ArrayList<PassengerListBean> passengerMsg);
        void showPassengerInfo(String msg);
    }

    public interface INewScanMode {

        void setTranData(String id, int type,String sharingId);

        /**
         * NewScanMode copies the image ids into the request and uses the first saved passenger as
         * the demand.
         */
        Observable<PublicHouseResult> upData(String content, List<ImageInforBean> imageIds);
        NewFollowBean getUpData();

        ArrayList<PassengerListBean> getPassengerInfo();

        int getType();

        String getShowInfor();

        void savePassenger(ArrayList<PassengerListBean> passengerMsg);
    }

    public interface INewScanPresenter {
        void dealSave(String content, List<ImageInforBean> imageIds, BaseControl.TaskListener listener);

        void getTranData(int type, String id,String sharingId);

        void clickItem(Activity activity);

        void savePassenger(ArrayList<PassengerListBean> passengerMsg);
    }
}

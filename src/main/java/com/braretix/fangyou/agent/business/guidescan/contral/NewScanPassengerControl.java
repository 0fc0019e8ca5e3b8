/*
 * Declares the mode, view and presenter contracts for recording a guided viewing that starts from
 * a passenger and covers chosen houses. The presenter stores state and params through saveInfo,
 * takes the selected houses via saveHouseInfo, and calls createScan with content and images. The
 * view gets the result in finishSuccess and can open the house selection or the record list.
 * NewScanPassengerMode is the shown mode.
 */
package com.braretix.fangyou.agent.business.guidescan.contral;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.guidescan.NewScanPassengerActivity;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.PassengerGuideParams;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class NewScanPassengerControl {

    public interface INewScanView {
        void finishSuccess(PublicHouseResult publicHouseResult, int state);
        void jump2RecordList(String path,String jump_type,PassengerGuideParams params);
        void jump2Select(int state,ArrayList<BuyBean> houseInfo);
        void initRightTitle(boolean is_eanble);
        void showItemInfo(String msg);
    }

    public interface INewScanMode {
        int getState();
        String getPath();
        ArrayList<BuyBean> getSelectInfor();

        Observable<PublicHouseResult> createScan(String content, List<ImageInforBean> imageIds);

        PassengerGuideParams getParams();
        /**
         * NewScanPassengerMode takes the demand id from params here, so this must run before
         * createScan.
         */
        void saveInfo(int state, PassengerGuideParams params);

        void saveHouseInfo(ArrayList<BuyBean> houseInfo);

        String getShowInfo();
    }

    public interface INewScanPresenter {
        void saveInfo(int state, PassengerGuideParams params);

        void clickItem(NewScanPassengerActivity activity);
        void clickChoice();

        void saveHouseInfo(ArrayList<BuyBean> houseInfo);

        void createScan(String content, List<ImageInforBean> imageIds, BaseControl.TaskListener listener);
    }
}

/*
 * Contracts for creating a passenger. The presenter's creatPassenger takes the
 * PHPassengerGuestDetailBean plus a TaskListener, the mode's version returns an Observable of
 * PublicHouseResult, and the view finishes with that result.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;

public class PublicHosuePassengerAddControl {
    public interface IPublicHosuePassengerAddView{
        void finishWithSuccess(PublicHouseResult result);
    }

    public interface IPublicHosuePassengerAddMode {
        /**
         * Mode-side counterpart taking the same int type as the presenter's initData.
         */
        void saveData(int type);

        Observable<PublicHouseResult> creatPassenger(PHPassengerGuestDetailBean data);
    }

    public interface IPublicHosuePassengerAddPresenter{
        void initData(int type);

        void creatPassenger(PHPassengerGuestDetailBean data, BaseControl.TaskListener taskListener);
    }
}

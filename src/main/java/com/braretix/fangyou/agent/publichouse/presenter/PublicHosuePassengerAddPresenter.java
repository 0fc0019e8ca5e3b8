/*
 * Presents the add-passenger form for a public house. The passenger id goes into the model, the
 * guest detail bean is submitted through the model's observable, and the view finishes with the
 * server result on success.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.http.NetObserver;
import com.braretix.fangyou.agent.publichouse.control.PublicHosuePassengerAddControl;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.model.PublicHosuePassengerAddMode;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

public class PublicHosuePassengerAddPresenter implements PublicHosuePassengerAddControl.IPublicHosuePassengerAddPresenter{


    PublicHosuePassengerAddControl.IPublicHosuePassengerAddView view;
    PublicHosuePassengerAddControl.IPublicHosuePassengerAddMode mode;


    public PublicHosuePassengerAddPresenter(PublicHosuePassengerAddControl.IPublicHosuePassengerAddView view) {
        this.view = view;
        mode= new PublicHosuePassengerAddMode();
    }

    @Override
    public void initData(int passengerId) {
        mode.saveData(passengerId);
    }

    @Override
    public void creatPassenger(PHPassengerGuestDetailBean phPassengerGuestDetailBean, BaseControl.TaskListener taskListener) {
        // `super.onNext` runs before `finishWithSuccess` so `NetObserver` can report to
        // `taskListener` first.
        mode.creatPassenger(phPassengerGuestDetailBean).subscribe(new NetObserver<PublicHouseResult>(taskListener) {
            @Override
            public void onNext(PublicHouseResult publicHouseResult) {
                super.onNext(publicHouseResult);
                view.finishWithSuccess(publicHouseResult);
            }
        });
    }
}

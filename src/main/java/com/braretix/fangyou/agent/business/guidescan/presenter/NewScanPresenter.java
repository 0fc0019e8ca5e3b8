/*
 * Presenter for a viewing-record screen that picks passengers and uploads text and images through
 * a NewScanMode. getTranData loads the passed data into the mode and shows its passenger summary.
 * savePassenger replaces the chosen passengers and refreshes that summary. dealSave runs the
 * mode's upload and calls finishSuccess on the view with the result.
 */
package com.braretix.fangyou.agent.business.guidescan.presenter;

import android.app.Activity;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.guidescan.contral.NewScanControl;
import com.braretix.fangyou.agent.business.guidescan.mode.NewScanMode;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import java.util.ArrayList;
import java.util.List;

public class NewScanPresenter implements NewScanControl.INewScanPresenter {
    private NewScanControl.INewScanView view;
    private NewScanControl.INewScanMode mode;

    public NewScanPresenter(NewScanControl.INewScanView basicView) {
        this.view = basicView;
        mode = new NewScanMode();
    }

    @Override
    public void getTranData(int business, String type, String houseInfo) {
        try {
            mode.setTranData(type, business, houseInfo);
            // Sits inside the try, so if setTranData throws, the passenger summary is not shown.
            view.showPassengerInfo(mode.getShowInfor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dealSave(String text, List<ImageInforBean> datas, BaseControl.TaskListener listener) {
        // The listener goes to NetObserver, which receives the request's progress and errors; only
        // onNext is handled here.
        mode.upData(text, datas).subscribe(new NetObserver<PublicHouseResult>(listener) {
            @Override
            public void onNext(PublicHouseResult bean) {
                super.onNext(bean);
                view.finishSuccess(bean);
            }
        });
    }

    @Override
    public void clickItem(Activity context) {
        // Hands the mode's current passengers to the picker so the existing choice is kept.
        view.jumpToPassenger(mode.getPassengerInfo());
    }

    @Override
    public void savePassenger(ArrayList<PassengerListBean> data) {
        mode.savePassenger(data);
        view.showPassengerInfo(mode.getShowInfor());
    }


}

/*
 * Presenter for creating a viewing record for a passenger, backed by a NewScanPassengerMode it
 * creates itself. saveInfo stores the run type and guide params in the mode, shows the house items
 * taken from those params, and turns the right title on when a sign id is present. Item and choice
 * clicks open selection or record-list screens using what the mode holds. createScan uploads the
 * text and images through the mode and passes the result and the mode's state to the view.
 */
package com.braretix.fangyou.agent.business.guidescan.presenter;

import android.text.TextUtils;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.guidescan.NewScanPassengerActivity;
import com.braretix.fangyou.agent.business.guidescan.contral.NewScanPassengerControl;
import com.braretix.fangyou.agent.business.guidescan.mode.NewScanPassengerMode;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.PassengerGuideParams;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import java.util.ArrayList;
import java.util.List;

public class NewScanPassengerPresenter implements NewScanPassengerControl.INewScanPresenter {
    private NewScanPassengerControl.INewScanView view;
    private NewScanPassengerControl.INewScanMode mode;

    public NewScanPassengerPresenter(NewScanPassengerControl.INewScanView basicView) {
        this.view = basicView;
        mode = new NewScanPassengerMode();
    }

    @Override
    public void saveInfo(int runType, PassengerGuideParams guideParams) {
        mode.saveInfo(runType, guideParams);
        // Reuses the buy beans from the same params, so the item list shows as soon as the params
        // are stored.
        saveHouseInfo(guideParams.getBuyBeans());
        // The right title is enabled only when getOutRegistSignId is non-empty.
        view.initRightTitle(!TextUtils.isEmpty(guideParams.getOutRegistSignId()));
    }

    @Override
    public void clickItem(NewScanPassengerActivity context) {
        // The selection screen gets the mode's state and current selection so it can open with
        // them.
        view.jump2Select(mode.getState(), mode.getSelectInfor());
    }

    @Override
    public void saveHouseInfo(ArrayList<BuyBean> buyBeans) {
        mode.saveHouseInfo(buyBeans);
        // After every update the view is redrawn from the mode's summary rather than from the list
        // passed in.
        view.showItemInfo(mode.getShowInfo());

    }

    @Override
    public void createScan(String text, List<ImageInforBean> datas, BaseControl.TaskListener listener) {
        mode.createScan(text, datas).subscribe(new NetObserver<PublicHouseResult>(listener) {
            @Override
            public void onNext(PublicHouseResult bean) {
                super.onNext(bean);
                view.finishSuccess(bean, mode.getState());
            }
        });
    }

    @Override
    public void clickChoice() {
        PassengerGuideParams bean = mode.getParams();
        // Reads the params stored by saveInfo and passes their id, sign time and the whole object.
        view.jump2RecordList(bean.getId(), bean.getOutRegistSignTime(), bean);
    }
}

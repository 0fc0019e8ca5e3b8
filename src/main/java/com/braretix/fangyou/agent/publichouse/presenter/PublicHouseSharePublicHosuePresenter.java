/*
 * Runs a stepwise picker of building, unit and room before a house is shared. A step counter held
 * in the model decides which level of options is loaded. Each selection or back press refreshes
 * the shown choice and reloads the options for the current step. Sharing is sent only once the
 * model holds a room id, and a successful reply goes to the view's finishWithSuccessed.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import android.content.Context;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseSharePublicHosueControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseBuildInforBean;
import com.braretix.fangyou.agent.publichouse.model.PublicHouseSharePublicHosueMode;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseShareBean;

import io.reactivex.Observable;

import java.util.List;

public class PublicHouseSharePublicHosuePresenter implements PublicHouseSharePublicHosueControl.IPublicHouseSharePublicHosuePresenter {
    PublicHouseSharePublicHosueControl.IPublicHouseSharePublicHosueView view;
    PublicHouseSharePublicHosueControl.IPublicHouseSharePublicHosueMode mode;

    public PublicHouseSharePublicHosuePresenter(PublicHouseSharePublicHosueControl.IPublicHouseSharePublicHosueView view) {
        this.view = view;
        mode = new PublicHouseSharePublicHosueMode();
    }

    @Override
    public void initData(String buildID, String hID, String cur) {
        mode.saveInfor(buildID, hID, cur);
    }

    @Override
    public void showHouseInforDialog(BaseControl.TaskListener l) {
        // Opening always restarts at step 0, whatever depth an earlier pass reached.
        mode.setStep(0);
        changeHouseInforDialog(l);
    }

    @Override
    public void onBackHoueInfor(BaseControl.TaskListener l) {
        // Back moves one step up. From step 2 it reloads step 1, while from step 0 the step
        // becomes -1 and the view quits instead of reloading.
        int step = mode.getStep()-1;
        mode.setStep(step);
        if (step >= 0) {
            view.showHouseItemInfor(mode.getSelectHouseInfor());
            changeHouseInforDialog(l);
        }else{
            //退出
            view.clickQuit();
        }
    }

    @Override
    public void onSelectHouseInfor(int index, String id, BaseControl.TaskListener l) {
        mode.saveSelectHousInfor(index);

        view.showHouseItemInfor(mode.getSelectHouseInfor());
        // At step 4 the selection is only shown and no further options are fetched.
        if (mode.getStep() != 4){
            changeHouseInforDialog(l);
        }
    }

    @Override
    public void shareHouse(BaseControl.TaskListener l) {
        // Without a room id no request is sent, and the view prompts the user to pick building,
        // unit and room.
        if (mode.getRoomID() == null){
            view.showError("请选择楼栋单元房间号");
        }else {
            mode.shareHouse().subscribe(new NetObserver<PublicHouseShareBean>(l) {
                @Override
                public void onNext(PublicHouseShareBean bean) {
                    super.onNext(bean);
                    view.finishWithSuccessed(bean);
                }
            });
        }
    }

    @Override
    public void onBackPress(Context context) {

    }

    private void changeHouseInforDialog(BaseControl.TaskListener l) {
        Observable<List<PublicHouseBuildInforBean>> buideInfors = mode.getBuideInfors();
        // A null observable from the model means there is no request for this step. The view then
        // gets the step title as its empty notice.
        if (buideInfors == null) {
            view.showNoHouseInfor(mode.getHouseInforTitle());
        }else {
            buideInfors.subscribe(new NetObserver<List<PublicHouseBuildInforBean>>(l) {
                @Override
                public void onNext(List<PublicHouseBuildInforBean> list) {
                    super.onNext(list);
                    // An empty reply shows the model's missing-data text. Otherwise the dialog
                    // gets the title, the option lists, the current selection and the selected
                    // position.
                    if (BaseUtils.isCollectionsEmpty(list)){
                        view.showNoHouseInfor(mode.getMissInfor());
                    }else {
                        view.showHousInforDialog(mode.getHouseInforTitle(), mode.getHouseInforLists(), mode.getSelectInfor(), mode.getSelectPoint());
                    }
                }
            });
        }
    }
}

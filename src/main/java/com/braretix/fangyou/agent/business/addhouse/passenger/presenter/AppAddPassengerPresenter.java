/*
 * Presenter for the add-passenger screen, linking the view it is given to a mode object it creates
 * itself. initDate stores the type in the mode, then waits for area, matching and required-field
 * results together and configures the view from the required-field result alone. creatPassenger
 * sends the entered passenger data through the mode and reports success with the mode's buy flag.
 * saveDemandInfor hands store and estate data to the mode, and jump2More reads the remark and
 * demand info back from the mode for the view.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.presenter;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.MatchingBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.addhouse.control.AppAddPassengerControl;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;
import com.braretix.fangyou.agent.business.addhouse.passenger.mode.AppAddPassengerMode;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.AppDemandHosueInfor;
import com.braretix.fangyou.agent.entity.PointBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppAddPassengerPresenter implements AppAddPassengerControl.IAppAddPassengerPresenter {

    AppAddPassengerControl.IAppAddPassengerView view;
    AppAddPassengerControl.IAppAddPassengerMode mode;

    public AppAddPassengerPresenter(AppAddPassengerControl.IAppAddPassengerView view) {
        this.view = view;
        mode = new AppAddPassengerMode();
    }

    @Override
    public void initDate(int type, BaseControl.TaskListener recyclerViewHelper) {
        // Runs before the query observables below are created, so the type is already stored when
        // they are built.
        mode.saveInfo(type);
        // zip emits only after every one of the three sources has emitted; the combiner drops the
        // area and matching results and passes on only the permission bean, and if any source
        // fails the combined stream fails and onNext is not reached.
        Observable.zip(mode.queryAreaInfor(), HttpFactory.getMatching(), mode.queryRequired(), new Function3<AreaBean, Map<String, List<MatchingBean>>, KePermissionBean, KePermissionBean>() {
            @Override
            public KePermissionBean apply(AreaBean areaBean, Map<String, List<MatchingBean>> stringListMap, KePermissionBean keRequiredBean) throws Exception {
                return keRequiredBean;
            }
        }).subscribe(new NetObserver<KePermissionBean>(recyclerViewHelper) {
            @Override
            public void onNext(KePermissionBean keRequiredBean) {
                super.onNext(keRequiredBean);
                view.configRequiredInfor(keRequiredBean.getConfigDataDTO());
            }
        });
    }

    @Override
    public void saveDemandInfor(String belongStoreStr, ArrayList<AppDemandHosueInfor> mustEstatesList) {
        mode.saveDemandInfor(belongStoreStr, mustEstatesList);
    }

    @Override
    public void creatPassenger(BaseControl.TaskListener recyclerViewHelper, String pName, List<String> contectList, String keSource, String keLevel, List<ImageInforBean> imageInfors, PassengerInforBean inforBean) {
        mode.creatPassenger(pName, contectList, keSource, keLevel, imageInfors, inforBean).subscribe(new NetObserver<PointBean>(recyclerViewHelper) {
            @Override
            public void onNext(PointBean s) {
                super.onNext(s);
                // The buy flag is read from the mode when the request succeeds, not when it
                // starts.
                view.finishSuccess(s, mode.isBuy());
            }
        });
    }

    @Override
    public void jump2More() {
        view.jump2More(mode.getRemark(), mode.getDemandInfor());
    }
}

/*
 * Backs the house-edit screen by passing requests to an AppHouseModifyMode and handing results to
 * the view. initInfors stores the house and template ids in the mode first, because the queries
 * after it take no arguments. Every network call subscribes through a NetObserver built from the
 * caller's TaskListener, and its onNext calls super before updating the view. Contact loading and
 * image clicks first check permissions kept in the mode.
 */
package com.braretix.fangyou.agent.business.addhouse.house.presenter;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.item.mode.OwnerInfor;
import com.braretix.fangyou.agent.business.addhouse.control.AppHouseModifyControl;
import com.braretix.fangyou.agent.business.addhouse.house.mode.AppHouseModifyMode;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseModifyTranBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseTempInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.InquiryPermissionsDTOBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AddressBean;
import com.braretix.fangyou.agent.entity.PointBean;
import com.melbetor.library.util.JLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class AppHouseModifyPresenter implements AppHouseModifyControl.IAppHouseModifyPresenter {

    AppHouseModifyControl.IAppHouseModifyView view;
    AppHouseModifyControl.IAppHouseModifyMode mode;

    public AppHouseModifyPresenter(AppHouseModifyControl.IAppHouseModifyView iAppHouseModifyView) {
        this.view = iAppHouseModifyView;
        mode = new AppHouseModifyMode();
    }

    @Override
    public void initInfors(String houseId, int templetId, BaseControl.TaskListener taskListener) {
        // The ids must be saved before queryRoomInfor runs, since that query and the ones after it
        // take no ids.
        mode.save(houseId, templetId);
        // flatMap holds back the required and enabled lookups until the room info has arrived, so
        // the view gets all three results at once.
        mode.queryRoomInfor().flatMap(new Function<AppHouseTempInforBean, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(AppHouseTempInforBean houseInfor) throws Exception {
                JLog.e(houseInfor.inforBean.coverType+">>>");
                // zip waits until both maps have emitted and pairs them in order: the first map is
                // the required fields and the second is the enabled fields.
                return Observable.zip(mode.queryRequiredInfor(), mode.queryEnableInfor(),
                        new BiFunction<Map<String, Boolean>, Map<String, Boolean>, Object>() {
                    @Override
                    public Object apply(Map<String, Boolean> stringBooleanMap, Map<String, Boolean> stringBooleanMap2) throws Exception {
                        view.showHouseInfor(houseInfor, stringBooleanMap, stringBooleanMap2);
                        // The returned map is only passed on to the NetObserver; the view has
                        // already been updated on the line above.
                        return stringBooleanMap;
                    }
                });
            }
        }).subscribe(new NetObserver(taskListener));
    }

    @Override
    public void clickFinish(BaseControl.TaskListener taskListener, AppHouseModifyTranBean modifyTranBean) {
        // super.onNext runs first so the NetObserver can handle the TaskListener before the view
        // is told the edit succeeded.
        mode.modifyHosue(modifyTranBean).subscribe(new NetObserver<PointBean>(taskListener) {
            @Override
            public void onNext(PointBean pointBean) {
                super.onNext(pointBean);
                view.finishSuccess(pointBean);
            }
        });
    }

    @Override
    public void queryAddress(BaseControl.TaskListener taskListener) {
        mode.queryAddress().subscribe(new NetObserver<AddressBean>(taskListener) {
            @Override
            public void onNext(AddressBean addressBean) {
                super.onNext(addressBean);
                view.showAddress(addressBean.getAddress());
            }
        });
    }

    @Override
    public void queryOwnerInfor(BaseControl.TaskListener taskListener) {
        // Without the change-contact permission, no request is sent and the view shows a
        // no-permission notice instead.
        if (mode.getChangeContact())
            mode.queryOwnerInfor().subscribe(new NetObserver<List<OwnerInfor>>(taskListener) {
                @Override
                public void onNext(List<OwnerInfor> ownerInfors) {
                    super.onNext(ownerInfors);
                    view.showContactInfor(ownerInfors);
                }
            });
        else {
            view.showNoContactPremission();
        }
    }

    @Override
    public void clickImage(int position, ImageInforBean inforBean) {
        // If the mode has no permission data, the click does nothing and the view is never called.
        InquiryPermissionsDTOBean permission = mode.getPremission();
        if (permission != null) {
            boolean isCooperation = permission.permission1036;
            boolean deadline = permission.permission1030;
            view.clickImage(position, inforBean, isCooperation, deadline);
        }
    }
}

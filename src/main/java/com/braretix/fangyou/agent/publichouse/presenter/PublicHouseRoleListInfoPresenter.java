/*
 * Drives a role list screen. initInfo stores the entry and maintainer ids, then fetches
 * hidden-number data and configuration together and hands the model's assembled list to the view.
 * The other methods route the maintain actions, choose between a hidden-number call and a direct
 * call, and turn the virtual-number reply into a dial or an error. initInfo must run first,
 * because the navigation methods read the id it saves.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.http.NetObserver;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseRoleListInfControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.model.PublicHouseRoleListInfoMode;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseRoleListInfoPresenter implements PublicHouseRoleListInfControl.IPublicHouseRoleListInfoPresenter {
    PublicHouseRoleListInfControl.IPublicHouseRoleListInfoView view;
    PublicHouseRoleListInfControl.IPublicHouseRoleListInfoMode mode;

    public PublicHouseRoleListInfoPresenter(PublicHouseRoleListInfControl.IPublicHouseRoleListInfoView view) {
        this.view = view;
        mode = new PublicHouseRoleListInfoMode();
    }

    @Override
    public void initInfo(BelongersBean id, String maintainId, BaseControl.TaskListener l) {
        // The ids are stored before the queries are built. onQueryMaintain and onBindMaintain
        // later read the id back through getID.
        mode.saveInfo(id, maintainId);
        //查询隐号信息
        Observable<List<EmployeeNumberBean>> hindNumber = mode.queryHidePhones();
        Observable<PublicHouseConfigInfor> employeeNumber = mode.queryConfig();
        // zip pairs the first result of each query, so the view is updated only after both have
        // arrived. The combiner stores the phone list and passes the config on.
        Observable.zip(hindNumber, employeeNumber, new BiFunction<List<EmployeeNumberBean>, PublicHouseConfigInfor, PublicHouseConfigInfor>() {
            @Override
            public PublicHouseConfigInfor apply(List<EmployeeNumberBean> employeeNumberBeans, PublicHouseConfigInfor employeeConfigBean) throws Exception {
                mode.saveEmployeeNumber(employeeNumberBeans);
                return employeeConfigBean;
            }
        }).subscribe(new NetObserver<PublicHouseConfigInfor>(l) {
            @Override
            public void onNext(PublicHouseConfigInfor config) {
                super.onNext(config);
                // The numbers were already saved inside the combiner, so getListInfo sees both the
                // numbers and this config.
                mode.saveConfig(config);
                view.showListInfo(mode.getListInfo());
            }
        });
    }

    @Override
    public void onQueryMaintain() {
        view.jump2MaintainList(mode.getID());
    }

    @Override
    public void onBindMaintain() {
        view.jump2BindMaintain(mode.getID());
    }

    @Override
    public void call(RoleBean bean) {
        mode.getConfig();
        // A belonger number of 1 selects a hidden-number call through the stored outside phone.
        // Any other value dials the role's own phone.
        if (bean!=null&& bean.getBelongerNumber() == 1) {//隐号通话
            view.callHidePhone(bean, mode.getOutSidePhone());
        } else {//实际通话
            view.callPhone(bean.getPhone());
        }
    }

    @Override
    public void queryVirtualPhone(String phone, int type, String id, BaseControl.TaskListener l) {
        mode.queryVirtualPhone(phone, type, id).subscribe(new NetObserver<PublicHouseQueryVirtualPhoneBean>(l) {
            @Override
            public void onNext(PublicHouseQueryVirtualPhoneBean bean) {
                super.onNext(bean);
                // Code 1 dials the virtual number the server returned. Codes -10002, -10003 and
                // -10000 show fixed messages saying the hidden-call service was not bought, has
                // expired or is stopped. Every other code shows the server's own message.
                if (bean.getCode() == 1){
                    view.callPhone(bean.getPhone());
                }
                else if (bean.getCode() == -10002){
                        view.showError(String.valueOf(bean.getCode()),"您未购买隐号通话服务，请去PC个人中心购买");
                }else if (bean.getCode() == -10003){
                    view.showError(String.valueOf(bean.getCode()),"隐号通话服务已过期，请去PC个人中心续费");
                }
                else if (bean.getCode() == -10000){
                    view.showError(String.valueOf(bean.getCode()),"隐号通话服务已停用，请去PC个人中心充值");
                }
                else {
                    view.showError(String.valueOf(bean.getCode()),bean.getMessage());
                }
            }
        });
    }

    @Override
    public void saveEmplyeeInfo(ArrayList<EmployeeNumberBean> lists) {
        // Replaces the stored numbers directly, without the query that initInfo runs.
        mode.saveEmployeeNumber(lists);
    }
}

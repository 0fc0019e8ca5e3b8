/*
 * Shows the people who hold roles on one house and lets the agent call them, bind a maintainer or
 * look maintainers up. Each action is handed to the presenter, and the presenter calls back
 * through the view methods here. The presenter starts in onCreate from the intent's holder bean,
 * house id and read-only flag, and pushes rows through showListInfo. Row taps come back through
 * the adapter listener and are forwarded. Calls go through a reused phone dialog that asks the
 * presenter for a virtual number. An event bus message with tag 24 can change that dialog's caller
 * phone while it is open.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.mdialog.PublicHosueOwnerPhoneDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseRoleListInfControl;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHouseRoleListInfoPresenter;
import com.braretix.fangyou.agent.publichouse.ui.adapter.PHRoleListInfoAdapter;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.utils.XLineDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicHouseRoleListInfoActivity extends ModuleBaseActivity implements PublicHouseRoleListInfControl.IPublicHouseRoleListInfoView, PHRoleListInfoAdapter.RoleItemClickListener, PublicHosueOwnerPhoneDialog.OnClickSwitchPhoneListener {


    RecyclerView rv;

    PublicHouseRoleListInfControl.IPublicHouseRoleListInfoPresenter presenter;
    private PHRoleListInfoAdapter adapter;
    /**
     * Read from the Param.isForceGj extra, default false. It reaches the adapter only when the
     * adapter is first created in showListInfo.
     */
    boolean isOnlySee;
    /**
     * Built once in initView and reused for every call. callHidePhone refills it and
     * employeeNumberBeanEvent may swap its phone while it is showing.
     */
    PublicHosueOwnerPhoneDialog ownerPhoneDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_role_list_info);
        setWhiteToolbar("角色人信息");
        initView();
        initDate();
        initListener();
        // The read-only flag is set before initInfo, so it is already in place if initInfo leads
        // straight to showListInfo.
        presenter = new PublicHouseRoleListInfoPresenter(this);
        BelongersBean belongersBean = getIntent().getParcelableExtra(Param.TRANPARAMS);
        String fy_house_id = getIntent().getStringExtra(Param.ID);
        isOnlySee = getIntent().getBooleanExtra(Param.isForceGj,false);
        presenter.initInfo(belongersBean,fy_house_id,this);
    }

    @Override
    public void initView() {
        super.initView();
        ownerPhoneDialog = new PublicHosueOwnerPhoneDialog(mContext);
        ownerPhoneDialog.setSwitchPhoneListener(this);
        rv  = (RecyclerView) findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        // Draws a 1dp line between rows, inset 15dp from each side.
        XLineDivider decoration = new XLineDivider()
                .setmDividerHeight(DeviceUtils.dip2px(mContext, 1))
                .setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                .setPaddingLeft(DeviceUtils.dip2px(mContext, 15))
                .setPaddingRight(DeviceUtils.dip2px(mContext, 15))
                .hideLast(true);
        rv.addItemDecoration(decoration);
    }

    @Override
    public void showListInfo(List<RoleBean> list) {
        // The first call keeps the given list inside the adapter. Later calls only refresh, so the
        // presenter must change that same list object; a new list passed later would not be shown.
        if(adapter == null){
            adapter = new PHRoleListInfoAdapter(mContext,list);
            adapter.setRoleItemClickListener(this);
            rv.setAdapter(adapter);
            adapter.setOnlySee(isOnlySee);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void jump2MaintainList(String tranParas) {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_maintainer_list")
                .withString(Param.TRANPARAMS,tranParas)
                .navigation(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes only from jump2BindMaintain. Any result for it, whatever the result
        // code, closes this screen.
        if (requestCode == 1){
            finish();
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void jump2BindMaintain(String fyHouseId) {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_maintain_bind")
                .withString(Param.ID,fyHouseId)
                .navigation((Activity)mContext,1);
    }

    @Override
    public void callHidePhone(final RoleBean bean, String phone) {
        // The phone set here is the agent's own caller number. The row's number goes into the
        // entry below.
        ownerPhoneDialog.setPhone(phone);
        ownerPhoneDialog.setTitle("联系"+bean.getBelongerTypeName());
        List<OwnersBean> list = new ArrayList<>();
        // Wraps the single role holder as a one-entry list, so the dialog always shows exactly one
        // callee. Both the title and the role label use the holder's type name.
        OwnersBean ownersBean = new OwnersBean();
        ownersBean.setMobilePhone(bean.getPhone());
        ownersBean.setName(bean.getName());
        ownersBean.setId(bean.getId());
        ownersBean.setBelongerType(bean.getBelongerType());
        List<String> role = new ArrayList<>();
        role.add("房源"+bean.getBelongerTypeName());
        ownersBean.setRole(role);
        list.add(ownersBean);
        ownerPhoneDialog.setCallInfors(list);
        ownerPhoneDialog.setOnItemClickListener(new RecycleControl.OnItemClickListener<OwnersBean>() {
            @Override
            public void onItemClick(int position, OwnersBean data) {
                String inputParams = null;
                try {
                    inputParams = bean.getId();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The caller number is read from the dialog at tap time, so a number swapped in by
                // employeeNumberBeanEvent after opening is the one used.
                presenter.queryVirtualPhone(inputParams,data.getBelongerType(),ownerPhoneDialog.getPhone(),PublicHouseRoleListInfoActivity.this);
            }
        });
        ownerPhoneDialog.show();
    }

    @Override
    public void showError(String title, String content) {
        showAleartDialog(title,content);
    }

    @Override
    public void callPhone(String phone) {
        BaseUtils.callPhone(mContext, phone);
    }

    @Override
    public void call(int roleType, RoleBean data) {
        // roleType is not used; the presenter decides how to call from the row alone.
        presenter.call(data);
    }

    /**
     * 绑定
     *
     * @param roleType
     * @param data
     */
    @Override
    public void onBindMaintain(int roleType, RoleBean data) {
        // The row arguments are not passed on.
        presenter.onBindMaintain();
    }

    /**
     * 查询维护人
     *
     * @param roleType
     * @param data
     */
    @Override
    public void onQueryMaintain(int roleType, RoleBean data) {
        // The row arguments are not passed on.
        presenter.onQueryMaintain();
    }

    @Override
    public void onClickMaintainRule(int roleType, RoleBean data) {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_to_be_maintain_rule").navigation(mContext);
    }

    @Override
    public void onClickSwitchPhone(Dialog dialog, String phone) {
        // Opens the phone edit screen with the dialog's current number. The dialog argument is not
        // used.
        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHPhoneEditAct")
                .withString(Param.PHONE, phone)
                .navigation(mContext);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void employeeNumberBeanEvent(BaseEvent.EmployeeNumberBeanEvent event){
        // Only tag 24 is handled. The whole list is saved in the presenter even when it is empty
        // or null.
        if(event != null && event.getTag() == 24){
            ArrayList<EmployeeNumberBean> arrayList = event.arrayList;
            presenter.saveEmplyeeInfo(arrayList);
            if (!BaseUtils.isCollectionsEmpty(arrayList)) {
                for (EmployeeNumberBean item : arrayList) {
                    // The first entry flagged as app default wins, and the loop returns after it.
                    // If the dialog is not showing, its phone is left unchanged; show is called
                    // again only to refresh an open dialog.
                    if (item.getIsAppDefault() == 1) {
                        if (ownerPhoneDialog != null && ownerPhoneDialog.isShowing()) {
                            ownerPhoneDialog.setPhone(item.getPhoneNumber());
                            ownerPhoneDialog.show();
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}

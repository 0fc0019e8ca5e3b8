/*
 * Fragment counterpart of the permission check. It queries the public-house state when the
 * fragment starts while visible or becomes unhidden, and overlays an error view on the subclass's
 * root view for a non-zero status. Results go from checkState to showIllegalStateView. That method
 * also saves each non-zero status in shared preferences under "gongpan_state", and it hides the
 * overlay otherwise. The error view's callbacks finish the host activity, rerun the check as a
 * user click, or open the real-name route. taskFaile treats 412 replies with status 1 to 3 as
 * handled.
 */
package com.prinolia.basemode.base;

import android.os.Bundle;
import android.view.ViewGroup;

import com.prinolia.basemode.entity.CheckPublicHouseStateBean;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.NetErrorException;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.LayoutCheckView;
import com.prinolia.basemode.widget.PublicHousErrorView;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;

import org.json.JSONObject;

/**
 * 检测用户公盘权限的fragment基类。
 * 用于检测用户在公盘申请，房源编辑入口跳转等情况下的异常状态。
 */
public abstract class ModuleBaseCheckStateFragment extends ModuleBaseFragment implements PublicHousErrorView.PublicHouseErrorClickListener{

    /**
     * Protected so subclasses can reach it. It is created on the first abnormal status and reused
     * afterwards.
     */
    protected PublicHousErrorView errorView;//公盘权限异常布局

    /**
     * Built in onCreate, before onStart or onHiddenChanged can start a check.
     */
    LayoutCheckView checkView;//公盘入口检查布局（包含查询成功后的公盘异常布局）

    private boolean isCreate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkView=new LayoutCheckView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // isVisible is false for a hidden fragment, so fragments switched by hide/show are checked
        // in onHiddenChanged instead.
        if (isVisible()){
            checkState(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown starts a check; hiding does nothing.
        if (!hidden){
            checkState(false);
        }
    }



    /**
     * 检查公盘权限信息
     * @param isUserClick 接口查询失败或成功后的提示信息，需根据是否是用户点击动作决定是否提示。
     */
    private void checkState(boolean isUserClick) {
        // No request is sent without a root view to attach the overlay to.
        if (getRootView()!=null){
            // The fragment is handed to NetObserver only for user-triggered checks; automatic
            // checks pass null.
            BaseHttpFactory.checkPublicState().subscribe(new NetObserver<CheckPublicHouseStateBean>(isUserClick?this:null) {
                @Override
                public void onNext(CheckPublicHouseStateBean checkPublicHouseStateBean) {
                    super.onNext(checkPublicHouseStateBean);
                    CheckPublicHouseStateBean.AccountErrorBean accountErrorBeans=checkPublicHouseStateBean.getAccountError();
                    // The result is dropped if the fragment was detached or lost its context while
                    // the request was in flight, since the error view needs a context.
                    if (accountErrorBeans!=null && !isDetached() && getContext()!=null){
                        showIllegalStateView(accountErrorBeans.getStatus(), isUserClick);
                    }
                }
            });
        }

    }

    /**
     * 需要根绝status值，显示公盘权限弹窗。
     * 当点击重试按钮，有数据返回并且权限正常后，需要移除状态异常布局。
     * @param status    权限信息
     * @param isUserClick   用户操作
     */
    public void showIllegalStateView(int status, boolean isUserClick) {
            // Unlike the activity version, a non-zero status with no root view or context falls to
            // the else branch and hides any existing overlay.
            if (status != 0 && getRootView()!=null && getContext()!=null) {//状态异常
                if (errorView == null) errorView = new PublicHousErrorView(getContext());
                errorView.setStatus(status);
                errorView.setListener(this);
                checkView.addView(errorView,getRootView());
                // Only abnormal states are written, so a later status 0 leaves the last non-zero
                // value in place.
                SharedPreferencesUtil.putInteger("gongpan_state",status);

            } else {
                if (errorView != null) checkView.hideEx();

            }
        // The toast follows every user-triggered check, whatever the status.
        if (isUserClick) {
            ToastUtil.showCenterToast("当前操作未完成");
        }
    }






    protected abstract ViewGroup getRootView();


    @Override
    public void onClickBack(PublicHousErrorView view,int status) {
        // getActivity is null once the fragment is detached; back then does nothing.
        if (getActivity()!=null){
            getActivity().finish();
        }
    }

    @Override
    public void onClickEntranceAnswer(PublicHousErrorView view, int status) {
        // A retry counts as a user click, so it also shows the toast.
        checkState(true);
    }

    @Override
    public void onClickVerified(PublicHousErrorView view, int status) {
        // ISFORCEAUTHEN is false only for status 2.
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_real_name")
                .withBoolean(Param.ISFORCEAUTHEN,status!=2).navigation(getContext());
    }


    @Override
    public void taskFaile(Throwable throwable, String code, String nessage) {
        if (getRootView() != null) {
            if (throwable instanceof NetErrorException) {
                NetErrorException netErrorException = (NetErrorException) throwable;
                int failCode = netErrorException.getErrorCode();
                // Every "msg" in the error text is renamed to "message" before parsing.
                String errorMessage = netErrorException.getErrorMessage().replace("msg","message");
                try {
                    // Text that is not JSON, or has no int "status", throws. The stack trace is
                    // printed and the failure falls through.
                    int status = new JSONObject(errorMessage).getInt("status");
                    // Example: 412 with {"status":3} only hides loading. 412 with status 0, or 401
                    // with status 3, reaches ModuleBaseFragment.taskFaile.
                    if (failCode == 412) {
                        if (status == 1 || status == 2 || status == 3) {
                            hideLoad();
                            return;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
        // The base handler hides loading, then either clears the login or shows an alert dialog.
        super.taskFaile(throwable, code, nessage);

    }


}

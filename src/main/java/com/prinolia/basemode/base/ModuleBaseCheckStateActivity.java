/*
 * Base activity that asks the server for the account's public-house permission state each time the
 * activity starts, and lays an error view over the subclass's root view when the reported status
 * is not 0. The flow runs from onStart to checkState to showIllegalStateView, which stores the
 * status, builds or reuses errorView and adds it through checkView, or hides the overlay when the
 * status is 0. The error view's buttons call back here: back finishes the activity, retry reruns
 * the check as a user click, and verify opens the real-name route. taskFaile treats HTTP 412
 * replies whose JSON carries status 1, 2 or 3 as handled and only hides the loader.
 */
package com.prinolia.basemode.base;

import android.os.Build;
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
import com.melbetor.library.util.ToastUtil;

import org.json.JSONObject;

/**
 * 检测用户公盘权限的activity基类。
 * 用于检测用户在公盘申请，房源编辑入口跳转等情况下的异常状态。
 */
public abstract class ModuleBaseCheckStateActivity extends ModuleBaseActivity implements PublicHousErrorView.PublicHouseErrorClickListener{

    /**
     * Created on the first non-zero status and reused afterwards, so repeated checks update one
     * view.
     */
    PublicHousErrorView errorView;//公盘权限异常布局

    /**
     * Built in onCreate, before onStart can start a check; it holds the overlay that
     * showIllegalStateView adds and hides.
     */
    LayoutCheckView checkView;//公盘入口检查布局（包含查询成功后的公盘异常布局）

    /**
     * Last status passed to showIllegalStateView. It is -1 until the first answer arrives, and 0
     * after a normal answer.
     */
    private int status=-1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkView=new LayoutCheckView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including the return from the real-name page, so the overlay
        // follows the latest server state. False means no toast.
        checkState(false);
    }

    /**
     * 检查公盘权限信息
     * @param isUserClick 接口查询失败或成功后的提示信息，需根据是否是用户点击动作决定是否提示。
     */
    protected void checkState(boolean isUserClick) {
        // No request is sent without a root view, because the overlay would have nothing to attach
        // to.
        if (getRootView()!=null){
            // The activity is handed to NetObserver only for user-triggered checks; automatic
            // checks pass null.
            BaseHttpFactory.checkPublicState().subscribe(new NetObserver<CheckPublicHouseStateBean>(isUserClick?this:null) {
                @Override
                public void onNext(CheckPublicHouseStateBean checkPublicHouseStateBean) {
                    super.onNext(checkPublicHouseStateBean);
                    CheckPublicHouseStateBean.AccountErrorBean accountErrorBeans=checkPublicHouseStateBean.getAccountError();
                    // isDestroyed needs API 17, so on older devices the result is dropped. A
                    // missing accountError also leaves the current view unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                            && accountErrorBeans != null && !isDestroyed()) {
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
        // Stored before branching, so getStatus also reports 0 after a recovery.
        this.status=status;
            // Example: status 2 shows the error view set to 2. A later retry that returns 0 takes
            // the else branch and hides it.
            if (status != 0) {//状态异常
                if (errorView == null) errorView = new PublicHousErrorView(mContext);
                errorView.setStatus(status);
                errorView.setListener(this);
                checkView.addView(errorView,getRootView());
            } else {
                if (errorView != null) checkView.hideEx();

            }
        // The toast follows every user-triggered check, whether the status is 0 or not.
        if (isUserClick) {
            ToastUtil.showCenterToast("当前操作未完成");
        }
    }

    public int getStatus() {
        return this.status;
    }






    public abstract ViewGroup getRootView();


    @Override
    public void onClickBack(PublicHousErrorView view, int status) {
        // Back closes the whole activity; the overlay is not dismissed on its own.
        finish();
    }

    @Override
    public void onClickEntranceAnswer(PublicHousErrorView view, int status) {
        checkState(true);
    }

    @Override
    public void onClickVerified(PublicHousErrorView view, int status) {
        // ISFORCEAUTHEN is true for every status except 2. For example, status 1 or 3 gives true
        // and status 2 gives false.
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_real_name")
                .withBoolean(Param.ISFORCEAUTHEN,status!=2).navigation(mContext);
    }


    @Override
    public void taskFaile(Throwable throwable, String code, String nessage) {
        if (getRootView() != null) {
            if (throwable instanceof NetErrorException) {
                NetErrorException netErrorException = (NetErrorException) throwable;
                int failCode = netErrorException.getErrorCode();
                // Every "msg" in the raw error text becomes "message" before parsing, not only the
                // key.
                String errorMessage = netErrorException.getErrorMessage().replace("msg","message");
                try {
                    // A body that is not JSON, or has no int "status", throws here. The stack
                    // trace is printed and the failure falls through to the superclass.
                    int status = new JSONObject(errorMessage).getInt("status");
                    // Example: code 412 with {"status":2} only hides loading and returns. Code 412
                    // with status 4, or code 500 with status 2, reaches super.taskFaile.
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
        super.taskFaile(throwable, code, nessage);

    }


}

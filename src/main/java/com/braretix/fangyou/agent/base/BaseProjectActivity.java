/*
 * Common base for project activities. onCreate binds the app instance, a dialog factory, the page
 * name and push start-up. The dialog listener key is written in onSaveInstanceState and handed
 * back through the same bundle in onCreate. onDestroy hides the loader and disposes the
 * subscription. Task failures either log the user out or show an alert.
 */
package com.braretix.fangyou.agent.base;

import android.app.Activity;
import android.os.Bundle;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.business.login.LoginActivity;
import com.braretix.fangyou.agent.business.thirdparty.plush.PlushClient;
import com.braretix.fangyou.agent.utils.UIUtils;
import com.braretix.fangyou.agent.widget.DialogFragmentUse.BaseDialogFragment;
import com.braretix.fangyou.agent.widget.DialogFragmentUse.DialogFactory;
import com.melbetor.library.util.DevUtil;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;

public abstract class BaseProjectActivity extends ModuleBaseActivity {

    public String className;


    public ModuleBaseApp app;
    private static final String TAG = "PAGE";



    @Override
    protected void onDestroy() {
        hideLoad();
        // Can be null when no subscription was set. It is disposed after the loader is hidden and
        // before the superclass teardown.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the simple class name under the PAGE tag each time the page resumes.
        DevUtil.e(TAG,className);
    }

    protected DialogFactory mDialogFactory;
    protected UIUtils uiUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = ModuleBaseApp.getInstance();
        // Receives the bundle that saveDialogListenerKey filled, so restoreDialogListener can
        // reconnect dialogs shown before recreation to this activity.
        mDialogFactory = new DialogFactory(getSupportFragmentManager(), savedInstanceState);
        mDialogFactory.restoreDialogListener(this);
        className = this.mContext.getClass().getSimpleName();

// 推送
        PlushClient.getClient().onAppStart(this);

        uiUtils = new UIUtils(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mDialogFactory.mListenerHolder.saveDialogListenerKey(outState);
    }

    public BaseDialogFragment.BaseDialogListener getDialogListener() {
        return mDialogFactory.mListenerHolder.getDialogListener();
    }
    public void clearDialogListener() {
        mDialogFactory.mListenerHolder.setDialogListener(null);
    }

    public void setToolbar(String title) {
        setToolbar(toolbar, toolbarTitle, toolbarBack, backBtn, title);
    }
    public void setToolbar(String title, int res) {
        setToolbar(toolbar, toolbarTitle, toolbarBack, backBtn, title, res);
    }

    public void close() {
        onBackPressed();
    }


    /**
     * 识别登录超时，退出登录并跳转到登录页
     */
    @Override
    public void taskFaile(Throwable e, String code, String msg) {
        hideLoad();
        // For an expired-login message, state is cleared in this order: logout helper, analytics
        // user ID, stored token set to an empty string, then the login screen opens. Any other
        // failure shows the code and message in an alert.
        boolean loginOut = BCUtils.isLoginOut(msg);
        if (loginOut) {
            BCUtils.loginOut(BaseProjectActivity.this);
            GIOUtils.clearUserId();
            SharedPreferencesUtil.putString(Param.APP_TOKEN, "");
            JLog.i("clearToken");
            StartActUtils.startAct((Activity) this.mContext, LoginActivity.class);
        } else {
            showAleartDialog(code, msg);
        }
    }
}

/*
 * Base activity that runs the IView hooks in order during onCreate and binds ButterKnife views. It
 * shows empty-list placeholders and manages a loading dialog made on demand. It triggers loadData
 * once, on the first window focus change, and implements press-back-twice to exit.
 */
package com.prinolia.basemode.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinolia.basemode.R;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.mdialog.DialogLoading;
import com.melbetor.library.base.depend.ActivityManager;

import org.greenrobot.eventbus.EventBus;

public abstract class MBaseActivity extends ModuleBaseActivity implements IView {
    public Intent intent;
    private Unbinder unbinder;
    private DialogLoading dialogLoading;

    public DialogLoading getDialogLoading() {
        if (dialogLoading == null)
            dialogLoading = new DialogLoading(this);
        return dialogLoading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A zero layout id fails fast, since there would be nothing to inflate or bind.
        if (getLayoutById() == 0) throw new RuntimeException("layoutid is zero");
        // The content view is set before super.onCreate and ButterKnife.bind, because the bind
        // needs the inflated views to find its targets.
        setContentView(getLayoutById());
        super.onCreate(savedInstanceState);
        this.intent = getIntent();
        unbinder = ButterKnife.bind(this);
        initData();
        initView();
        initListener();
    }

    public void setEmpty(boolean isSearch, ViewGroup group, CallBack callBack) {
        empty(isSearch, group, callBack, R.string.no_fang_yuan);
    }

    public void setEmpty(boolean isSearch, ViewGroup group, int title, CallBack callBack) {
        empty(isSearch, group, callBack, title);
    }

    private void empty(boolean isSearch, ViewGroup group, final CallBack callBack, int title) {
        // A search shows the search placeholder with the given title and no button. Otherwise the
        // no_list_fang text is shown with a clear_choose button that calls back, so callBack must
        // be non-null there.
        if (isSearch) {
            showEmpty(group, null, R.mipmap.null_house_search, title);
        } else {
            showEmpty(group, R.mipmap.null_house_search, R.string.no_list_fang, R.string
                            .clear_choose,
                    new LayoutEx.OnClickListener() {
                        @Override
                        public void onClick() {
                            callBack.emptyBack();
                        }
                    });
        }
    }


    public void showLoadingDialog() {
        try {
            // getDialogLoading makes sure the field is set before show, and the current Disposable
            // is handed to the dialog only when one exists.
            getDialogLoading();
            dialogLoading.show();
            if (disposable != null) dialogLoading.setDisposable(disposable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeLoadingDialog() {
        try {
            if (dialogLoading != null)
                dialogLoading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    boolean boolFst = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 防止重复执行onWindowFocusChanged导致重复加载数据
        if (!boolFst) return;
        closeLoadingDialog();
        loadData();
        boolFst = false;
    }

    public void loadData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    private Handler handler = new Handler();
    private Boolean isExit = false;
    private Toast toast;

    protected void exitBy2Click() {
        // The first press sets isExit and shows a toast. A second press within 2500 ms still finds
        // it true and exits. The toast is cancelled, HttpClient is cleared and all activities
        // finish. An ExitApp event then carries GP or ESF depending on BaseUtils.isGongPanSystem.
        if (isExit) {
            if (toast != null) toast.cancel();
            HttpClient.getInstance().setNull();
            //关闭所有的activity
            ActivityManager.getInstance().finishAllActivity();
            EventBus.getDefault().post(new BaseEvent.ExitApp(BaseUtils.isGongPanSystem() ? Param
                    .GP : Param.ESF));
        } else {
            isExit = true;
            toast = Toast.makeText(this, getText(R.string.toast_exit), Toast.LENGTH_SHORT);
            toast.show();
            // After 2500 ms the flag resets, so a second press at 3000 ms starts over with a new
            // toast.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2500);
        }
    }

    public interface CallBack {
        void emptyBack();
    }
}

/*
 * Base fragment that ties a loading dialog and an exception overlay (LayoutEx) to the request
 * lifecycle reported through BaseControl.TaskListener. taskStart shows the loader and keeps the
 * Disposable, so pressing back on the loader can cancel the request. taskSuccessed and taskFaile
 * close the loader after 200 ms through dialogHandler, and showLoad cancels a pending close.
 * taskFaile either clears the stored token and opens the login route when BCUtils reports a
 * logged-out message, or shows an alert. Subclasses supply initView and may override initData,
 * initListener and onErrorClick; the show* helpers put network, no-data or empty layouts over a
 * given container.
 */
package com.prinolia.basemode.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.mdialog.LoadDialog;
import com.braretix.library.base.BaseBusinessPageFragment;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.disposables.Disposable;

/**
 * 基类fragment
 */
public abstract class ModuleBaseFragment extends BaseBusinessPageFragment implements BaseControl.TaskListener{
    /**
     * 对话框消失
     */

    private Handler dialogHandler = new Handler() {
        // Any message closes the loader. Only what 0 is sent and removed in this class, and the
        // no-argument Handler runs on the Looper of the thread that builds the fragment.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };
    /**
     * loading
     */
    LoadDialog loading;

    /**
     * Set to the container whose network-error retry was tapped; nothing else here assigns it.
     */
    protected ViewGroup rootView;

    /**
     * Disposable of the latest request from taskStart. Each new task overwrites it, so back on the
     * loader cancels only the most recent request.
     */
    public Disposable disposable;


    /**
     * 异常页面view
     */
    protected LayoutEx layoutEx;
    Bundle bundle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps any LayoutEx the instance already holds.
        if (layoutEx == null) {
            layoutEx = new LayoutEx();
        }
        // getActivity is non-null here because onAttach runs before onCreate, and LoadDialog is
        // built with the activity.
        initLoading();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from initView becomes the fragment's view; container and saved state are not
        // passed on.
        return initView(inflater);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Data setup runs before listeners, after the host activity has created its own state.
        initData();
        initListener();
    }

    @Override
    protected void setPageLabel() {

    }


    protected abstract View initView(LayoutInflater inflater);

    /**
     * 初始化数据
     */
    protected void initData() {

    }



    /**
     * 异常监听
     */
    protected void onErrorClick() {

    }

    /**
     * 各种监听初始化
     */
    protected void initListener() {

    }

    @Override
    public void taskStart(Disposable disposable) {
        showLoad();
        // Kept so the loader's back-key handler can dispose this request.
        this.disposable = disposable;

    }

    @Override
    public void taskSuccessed() {
        hideLoad();
    }

    @Override
    public void taskDetail(Object o) {

    }

    @Override
    public void taskFaile(Throwable throwable, String code, String message) {
        try {
            // An exception while hiding is only printed, so the login or alert handling below
            // still runs.
            hideLoad();
        }catch (Exception e){
            e.printStackTrace();
        }
        // On a logged-out message the user id is cleared, the token is set to an empty string and
        // the login route opens; no alert is shown.
        if (BCUtils.isLoginOut(message)) {//登录过期，清楚所有数据，从新登陆
            GIOUtils.clearUserId();
            SharedPreferencesUtil.putString(Param.APP_TOKEN, "");
            JLog.i("clearToken");
            ArouterUtils.getInstance().build("/app/LoginAct").navigation(getContext());
        } else{
            showAleartDialog(code, message);
        }
    }

    /**
     * 提示错误
     *
     * @param code    错误代码
     * @param message 错误信息
     */
    protected void showAleartDialog( String code, String message) {
        // Dialog type 2 is not cancelable, so the user must tap the entry button. Each listener
        // set here dismisses the factory's current dialog.
        DialogFactory.getInstance().creatDialog(2)
                .setMsg(message)
                .setCancelable(false)
                .setEntryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogFactory.getInstance().dimiss();
                    }
                }).setEntryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFactory.getInstance().dimiss();
            }
        }).show(getContext());
    }

    /**
     * 初始化loading
     */
    public void initLoading() {
        // Built only once. It uses getActivity, so it must be called while the fragment is
        // attached.
        if (loading == null) {
            loading = new LoadDialog(getActivity());
            loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                    // Only the back-key release is consumed: it schedules the loader close and
                    // disposes the current request. Key-down and other keys keep their default
                    // handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        hideLoad();
                        if (disposable != null) disposable.dispose();
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }



    protected void showNetError(ViewGroup view) {
        showNetError_(view);
    }

    protected void showNetError(int code, final ViewGroup view) {
        // Only RESPONSE_CODE_FAILED shows the network layout. Any other code shows
        // layoutEx.parentLayout again and hides viewEx, if a layout was added earlier.
        if (code == Param.RESPONSE_CODE_FAILED) {
            showNetError_(view);
        } else {
            if (layoutEx.parentLayout != null) {
                layoutEx.parentLayout.setVisibility(View.VISIBLE);
                layoutEx.viewEx.setVisibility(View.GONE);
            }
        }
    }

    private void showNetError_(final ViewGroup view) {
        layoutEx.addView(getActivity(), R.layout.layout_exceptions, view, null,
                R.drawable.ic_wifi, R.string.ex_network_slow, R.string.ex_network_sub, R.string.ex_refresh, new LayoutEx.OnClickListener() {
                    @Override
                    public void onClick() {
                        // On retry the container is remembered and hidden before onErrorClick, so
                        // it stays gone until the subclass shows it again.
                        rootView = view;
                        view.setVisibility(View.GONE);
                        onErrorClick();
                    }
                });
    }

    /**
     * 显示无数据异常
     *
     * @param view       父layout
     * @param onEmptyClick 异常页面点击事件
     */
    public void showDataError(final ViewGroup view, LayoutEx.OnClickListener onEmptyClick) {

        // Same layout as the network error, but with -1 for icon and subtitle. A tap hides the
        // container and then calls onEmptyClick; a null listener throws at that tap.
        layoutEx.addView(getActivity(), R.layout.layout_exceptions, view, null,
                -1, R.string.ex_data, -1, R.string.ex_refresh,
                new LayoutEx.OnClickListener() {
                    @Override
                    public void onClick() {
                        view.setVisibility(View.GONE);
                        onEmptyClick.onClick();
                    }
                });

    }


    protected void showEmpty(ViewGroup view, View targetView, int drawableId, int emptyStringId) {
        // Passes targetView and -1 for the action; a tap just hides the overlay.
        layoutEx.addView(getActivity(), R.layout.layout_exceptions, view, targetView,
                drawableId, emptyStringId, -1, -1,
                new LayoutEx.OnClickListener() {
                    @Override
                    public void onClick() {
                        layoutEx.hideEx();
                    }
                });
    }

    protected void showEmpty(ViewGroup view, int drawableId, int emptyStringId, int actionStringId, final LayoutEx.OnClickListener onClickListener) {
        // A tap hides the overlay before calling onClickListener, which must not be null.
        layoutEx.addView(getActivity(), R.layout.layout_exceptions, view, null,
                drawableId, emptyStringId, -1, actionStringId,
                new LayoutEx.OnClickListener() {
                    @Override
                    public void onClick() {
                        layoutEx.hideEx();
                        onClickListener.onClick();
                    }
                });
    }

    /**
     * 隐藏异常
     */
    protected void hide() {
        if (layoutEx != null) layoutEx.hideEx();
    }

    /**
     * loading
     */
    public void showLoad() {
        // Cancels a close that an earlier hideLoad scheduled. Example: task A succeeds at 0 ms and
        // schedules a close at 200 ms; task B starts at 100 ms and removes it, so the loader stays
        // up.
        dialogHandler.removeMessages(0);
        if (loading != null) {
            loading.show();
        }
    }

    /**
     * 延迟关闭
     *
     * @param ms 毫秒数
     */
    public void hideLoad(long ms) {
        // Each call restarts the delay, so only the last close request takes effect.
        dialogHandler.removeMessages(0);
        dialogHandler.sendEmptyMessageDelayed(0, ms);
    }

    /**
     * 延迟关闭
     *
     */
    public void hideLoad() {
        // Default close delay is 200 ms.
        hideLoad(200);
    }

    /**
     * loading消失
     */
    private void dismiss() {
        try {
            // Also drops any pending close. An exception from dismissing, for example when the
            // window is gone, is ignored.
            dialogHandler.removeMessages(0);
            if (loading != null && loading.isShowing()) loading.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // The loader is closed on both destroy and detach; dismiss does nothing when it is not
        // showing.
        dismiss();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        dismiss();
        super.onDetach();
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}

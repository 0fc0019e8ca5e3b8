/*
 * Login screen. initData clears stored session keys, and initView wires the presenter, text
 * watchers and keyboard animations, fills in a passed-in phone name and finishes other activities.
 * A login tap closes the keyboard and, 500 ms later, hands the phone and password to
 * LoginPresenter. The presenter calls onClickOK, which fetches permissions and opens either the
 * set-password screen or main. EventBus events tagged 51 and 52 start system choice or a
 * permission fetch. MyHandler loads saved accounts for the current base URL and shows them in a
 * picker on the END_SHAKE message.
 */
package com.braretix.fangyou.agent.business.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.SoftKeyBoardListener;
import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.prinolia.basemode.widget.mdialog.LoadDialog;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.login.presenter.LoginPresenter;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.MainMultiBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends MBaseActivity implements ILoginView, SensorEventListener {

    @BindView(R.id.llIcon)
    LinearLayout llIcon;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.llPhoneClear)
    LinearLayout llPhoneClear;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.llPasswordClear)
    LinearLayout llPasswordClear;
    @BindView(R.id.llMid)
    LinearLayout llMid;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    private Sensor mAccelerometerSensor;
    private SensorManager mSensorManager;
    private Vibrator mVibrator;
    /**
     * Message codes read by MyHandler; ShakeThread sends 3, which is END_SHAKE.
     */
    private final static int START_SHAKE = 1;
    private final static int AGAIN_SHAKE = 2;
    private final static int END_SHAKE = 3;
    private String password;
    /**
     * Read from the EXIT extra; when true, back press leaves at once without the confirm dialog.
     */
    private boolean isExit = false;
    /**
     * Filled by Api.getPermission and passed on to the next screen.
     */
    private MainMultiBean mainMultBean = new MainMultiBean();

    /**
     * Only created by SwitchChoose, so it may be null; both permission callbacks check for that
     * before dismissing.
     */
    private LoadDialog loading;

    @Override
    public int getLayoutById() {
        return R.layout.activity_login;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClickOK() {
        getPermission();
    }

    /**
     * Clears the UNLOGIN flag first, then fetches permissions into mainMultBean. A true result
     * opens SetPasswordActivity if IS_SET_PASSWPRD is set, or main otherwise. A false result shows
     * the data-error view, and a failure shows the network-error view.
     */
    private void getPermission() {
        SharedPreferencesUtil.putBoolean(Param.UNLOGIN, false);
        Api.getPermission(this, mainMultBean, new HttpUtil.IHttpCallBack<Boolean>() {
            @Override
            public void failure(int failureType) {
                super.failure(failureType);
                showNetError(rl);
                if (loading != null) loading.dismiss();
            }

            @Override
            public void callBack(Boolean response) {
                if (response) {
                    if (SharedPreferencesUtil.getBoolean(Param.IS_SET_PASSWPRD, false)) {
                        // The flag is cleared before navigating, so it applies once and a later
                        // successful fetch goes to main.
                        SharedPreferencesUtil.putBoolean(Param.IS_SET_PASSWPRD, false);
                        StartActUtils.startAct(mContext, SetPasswordActivity.class
                                , StartActUtils.getIntent().putExtra(Param.PARCELABLE, mainMultBean));
                    } else {
                        CUtils.jumpTOMain(LoginActivity.this, mainMultBean);
                    }
                } else showDataError(rl);
                if (loading != null) loading.dismiss();
            }
        });
    }

    /**
     * Inflates the exception layout into the given container. Tapping refresh hides the container
     * and retries through onErrorClick, which calls getPermission again.
     */
    public void showDataError(final ViewGroup rl) {
        layoutEx.addView(mContext, R.layout.layout_exceptions, rl, null, -1, R.string.ex_data, R.string.ex_re, R.string.ex_refresh
                , new LayoutEx.OnClickListener() {
                    @Override
                    public void onClick() {
                        rl.setVisibility(View.GONE);
                        onErrorClick();
                    }
                });
    }

    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        getPermission();
    }

    @Override
    public void onEditTextNull() {
        tvLogin.setEnabled(false);
    }

    @Override
    public void onEditText() {
        tvLogin.setEnabled(true);
    }

    @Override
    public void initData() {
        // Removes the token and the session-related keys, and turns ALL_OPEN off, so the screen
        // always starts logged out.
        SharedPreferencesUtil.removeByKey(Param.APP_TOKEN);
        SharedPreferencesUtil.removeByKey(Param.showLoginSysChooseDialog);
        SharedPreferencesUtil.removeByKey(Param.openType);
        SharedPreferencesUtil.removeByKey(Param.TYPE_APP);
        SharedPreferencesUtil.removeByKey(Param.SCHEME);
        SharedPreferencesUtil.removeByKey(Param.MAINTAINER);
        SharedPreferencesUtil.putBoolean(Param.ALL_OPEN, false);
        password = intent.getStringExtra(Param.PASSWORD);
    }

    private String name;

    @Override
    public void initView() {
        isExit = getIntent().getBooleanExtra(Param.EXIT, false);
        // The presenter is created before the watchers are attached, because every watcher
        // callback uses loginPresenter.
        loginPresenter = new LoginPresenter(this, this);
        //edittext更改，监听
        etPhone.addTextChangedListener(etPhoneWatcher);
        etPassword.addTextChangedListener(etPassWatcher);
        loginPresenter.setEditText(etPhone, etPassword, llPhoneClear, llPasswordClear);
        //监听键盘弹出后，动画
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                loginPresenter.showKey(llIcon, runnableTop);
            }

            @Override
            public void keyBoardHide(int height) {
                loginPresenter.hideKey(llIcon, runnableDown);
            }
        });
        /*用户名自动填充*/
        setPhone(intent);
        //关闭其他activity
        ActivityManager.getInstance().finishOtherActivity(this);
    }

    /**
     * A null intent or an empty NAME extra changes nothing. Otherwise the phone field is filled,
     * its clear button is shown and the password is emptied and focused. Called from both initView
     * and onNewIntent.
     */
    private void setPhone(Intent intent) {
        if (intent == null) return;
        name = intent.getStringExtra(Param.NAME);
        if (!TextUtils.isEmpty(name)) {
            etPhone.setText(name);
            llPhoneClear.setVisibility(View.VISIBLE);
            etPassword.setText("");
            BaseUtils.setFocusable(etPassword);
        }
    }

    @OnClick(R.id.llPhone)
    void clickPhone() {
        BaseUtils.callPhone(mContext, getResources().getString(R.string.service_phone_number));
    }

    @OnClick(R.id.llPasswordClear)
    void clickPasswordClear() {
        etPassword.setText("");
    }

    /**
     * Clearing the phone also clears the password, so a leftover password never pairs with a new
     * account.
     */
    @OnClick(R.id.llPhoneClear)
    void clickPhoneClear() {
        etPhone.setText("");
        etPassword.setText("");
    }

    @OnClick(R.id.tvLogin)
    void clickLogin() {
        // Hides both clear buttons and closes the keyboard, then waits 500 ms on the main thread
        // before reading both fields and passing them to the presenter.
        llPhoneClear.setVisibility(View.GONE);
        llPasswordClear.setVisibility(View.GONE);
        closeKeyboard(this);
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                loginPresenter.clickLoginOK(LoginActivity.this, etPhone.getText().toString(), etPassword.getText().toString());
            }
        });
    }

    @OnClick(R.id.tvForgetPassword)
    void clickForgetPassword() {
        // Reuses PasswordActivity for recovery, with the title "找回密码" and type "1".
        StartActUtils.startAct(mContext, PasswordActivity.class
                , StartActUtils.getIntent()
                        .putExtra(Param.TITLE, "找回密码")
                        .putExtra(Param.TYPE, "1"));
    }

    @Override
    public void onBackPressed() {
        // Unless isExit is set, the user must confirm leaving. "Yes" sets the token to an empty
        // string and finishes every activity; "no" has a null listener and only closes the dialog.
        if (isExit) {
            super.onBackPressed();
        } else
            new MAlertDialog(mContext).builder()
                    .setMsg("是否退出应用？")
                    .setRightButton(mContext.getString(R.string.yes), R.color.color_of_333333, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 不进行登录
                            SharedPreferencesUtil.putString(Param.APP_TOKEN, "");
                            JLog.i("clearToken");
                            ActivityManager.getInstance().finishAllActivity();
                        }
                    })
                    .setBtLeftButton(mContext.getString(R.string.no), R.color.color_of_00a0e9, null)
                    .show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private LoginPresenter loginPresenter;

    private TextWatcher etPassWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every password edit passes both fields and the password clear button to the
            // presenter; the phone watcher below does the same for the phone side.
            loginPresenter.setPass(etPassword, etPhone, llPasswordClear);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private TextWatcher etPhoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            loginPresenter.setPhone(etPhone, etPassword, llPhoneClear);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Handles the shake message codes on behalf of the activity and fills the login fields from
     * saved accounts.
     */
    static class MyHandler extends Handler {
        private WeakReference<LoginActivity> mReference;
        private LoginActivity mActivity;
        private ArrayList<String> arrPassword = new ArrayList<>();
        private ArrayList<String> arrPhone = new ArrayList<>();
        private ActionSheetDialog dialog;

        public MyHandler(LoginActivity activity) {
            mReference = new WeakReference<>(activity);
            if (mReference != null) mActivity = mReference.get();
            String url = SharedPreferencesUtil.getString(Param.BASE_URL);
            String accounts;
            // The accounts key depends on BASE_URL: URL_IN and URL_OUT each have their own key,
            // and any other value uses the test key.
            if (url.equals(Param.URL_IN)) {
                accounts = SharedPreferencesUtil.getString(Param.PASSWORD_PHONE_IN);
            } else if (url.equals(Param.URL_OUT)) {
                accounts = SharedPreferencesUtil.getString(Param.PASSWORD_PHONE_OUT);
            } else {
                accounts = SharedPreferencesUtil.getString(Param.PASSWORD_PHONE_TEST);
            }
            // 账号格式：手机号#，多个账号以 _ 分隔（早先保存的账号在 # 后带有密码）
            for (String s : accounts.split("_")) {
                if (s.length() > 0) {
                    // A limit of -1 keeps an empty password. "138#_139#abc" gives phones [138,
                    // 139] and passwords ["", "abc"]. Each non-empty entry must contain "#",
                    // because arr[1] is read.
                    String[] arr = s.split("#", -1);
                    arrPhone.add(arr[0]);
                    arrPassword.add(arr[1]);
                }
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START_SHAKE:
                case AGAIN_SHAKE:
                    // Both START_SHAKE and AGAIN_SHAKE only vibrate, for 300 ms.
                    mActivity.mVibrator.vibrate(300);
                    break;
                case END_SHAKE:
                    // With no saved accounts nothing is shown. The picker is built once and
                    // reused, and a second END_SHAKE while it is showing does nothing.
                    if (arrPhone.size() > 0) {
                        if (dialog != null && dialog.isShow()) {
                            //不显示
                        } else {
                            if (dialog == null) {
                                dialog = new ActionSheetDialog(mActivity).builder()
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .addSheetList(R.layout.layout_list_item_dialog_detail, R.color.color_of_5faee3, arrPhone, callbacks)
                                        .onDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                // Dismissing the picker resets the activity's
                                                // isShake flag.
                                                mActivity.isShake = false;
                                            }
                                        });
                            }
                            dialog.show();
                        }
                    }
                    break;
            }
        }

        /**
         * arrPhone and arrPassword are filled in step, so one position picks the matching phone
         * and password.
         */
        private ActionSheetDialog.ItemCallbacks callbacks = new ActionSheetDialog.ItemCallbacks() {
            @Override
            public void onItemClick(int position, String itemText) {
                mActivity.isShake = false;
                mActivity.etPhone.setText(arrPhone.get(position));
                mActivity.etPassword.setText(arrPassword.get(position));
            }
        };
    }

    /**
     * Read by ShakeThread to post END_SHAKE.
     */
    MyHandler mHandler;

    private boolean isShake = false;

    private Runnable runnableTop = new Runnable() {
        @Override
        public void run() {
            // Each Runnable passes itself to the presenter, so the presenter works with the same
            // instance on every call.
            loginPresenter.up(llMid, runnableTop);
        }
    };
    private Runnable runnableDown = new Runnable() {
        @Override
        public void run() {
            // Only runnableDown checks for a null llMid; runnableTop has no such guard.
            if (llMid == null) return;
            loginPresenter.down(llMid, runnableDown);
        }
    };

    @OnClick(R.id.llBottom)
    public void onViewClicked() {
        // The bottom bar opens the BaseUtils app dialog.
        BaseUtils.toFYZLSAppDialog(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SysChoose(Event.SysChoose sysChoose) {
        // Acts only on events tagged 51 and passes their type, phone and password to the
        // presenter.
        if (sysChoose == null || sysChoose.getTag() != 51) return;
        loginPresenter.toSysChoose(mContext, sysChoose.type, sysChoose.phone, sysChoose.password);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchChoose(BaseEvent.SwitchChoose switchChoose) {
        // Acts only on events tagged 52. It shows a loading dialog that the permission callbacks
        // dismiss whether they succeed or fail.
        if (switchChoose == null || switchChoose.getTag() != 52) return;

        loading = new LoadDialog(this);
        loading.show();

        getPermission();
    }

    @Override
    public boolean useEventBus() {
        // Opts this activity into EventBus, which the two @Subscribe handlers rely on.
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Fills the form again from the new intent when this activity is reused.
        setPhone(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        super.onCreate(savedInstanceState);
        //绑定ButterKnife
        ButterKnife.bind(this);
    }
}

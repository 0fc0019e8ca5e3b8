/*
 * Drives the login, verify-code and set-password screens. It shows or hides clear buttons from
 * focus and text length, and tells ILoginView whether the confirm button should be enabled
 * (onEditText or onEditTextNull). It checks phone format before calling Api, and slides a layout
 * up or down as the soft keyboard shows or hides. The focus flags written by the setEditText
 * listeners are read by setPhone and setPass, so setEditText must be called first. The slide moves
 * topMargin in 60-pixel steps every 10 ms by reposting a runnable the caller supplies, and
 * isTopRun and isDownRun stop the two directions from running at once.
 */
package com.braretix.fangyou.agent.business.login.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.login.ILoginView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ValidateUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LoginPresenter {

    private final ILoginView loginView;
    private boolean focusPhone = false;
    private boolean focusPass = false;
    private boolean isShow = false;
    /**
     * Time of the last hideKey in milliseconds; -1 means hideKey has not yet run, and showKey
     * skips its 200 ms check in that case.
     */
    private long time = -1;
    /**
     * A no-argument Handler binds to the looper of the constructing thread, so the presenter must
     * be created on a looper thread such as the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Negated in the constructor, so the upward target margin is negative and the layout can move
     * above its resting position.
     */
    private int top;//上升高度
    private int down;//下降高度
    /**
     * Scratch value shared by up and down for the next step's margin.
     */
    private int topMargin;
    /**
     * While isTopRun is set, down returns at once, and while isDownRun is set, up does, so only
     * one direction advances.
     */
    private boolean isTopRun = false;
    private boolean isDownRun = false;

    public LoginPresenter(Context context, ILoginView loginView) {
        top = -(int) context.getResources().getDimension(R.dimen.interval_of_60px);
        down = (int) context.getResources().getDimension(R.dimen.interval_of_90px);
        this.loginView = loginView;
    }

    //设置焦点变化
    public void setEditText(final EditText phone, final EditText password, final LinearLayout llPhoneClear, final LinearLayout llPassClear) {
        phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                focusPhone = hasFocus;
                if (hasFocus && phone.getText().length() > 0) {
                    llPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    llPhoneClear.setVisibility(View.GONE);
                }
            }
        });
        password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                focusPass = hasFocus;
                if (hasFocus && password.getText().length() > 0) {
                    llPassClear.setVisibility(View.VISIBLE);
                } else {
                    llPassClear.setVisibility(View.GONE);
                }
            }
        });
    }

    //设置phone输入框更新监听
    public void setPhone(EditText phone, EditText password, LinearLayout llPhoneClear) {
        // Meant for the text-change callback. The button is enabled only when both fields hold
        // text; a phone number with an empty password gives onEditTextNull.
        if (phone.getText().toString().length() > 0 && focusPhone) {
            llPhoneClear.setVisibility(View.VISIBLE);
        } else {
            llPhoneClear.setVisibility(View.GONE);
        }

        if (phone.getText().length() > 0 && password.getText().length() > 0)
            loginView.onEditText();
        else loginView.onEditTextNull();
    }

    //设置Pass输入框更新监听
    public void setPass(EditText password, EditText phone, LinearLayout llPassClear) {

        String mobile = phone.getText().toString();
        String pass = password.getText().toString();

        if (pass.length() > 0 && focusPass) {
            llPassClear.setVisibility(View.VISIBLE);
        } else {
            llPassClear.setVisibility(View.GONE);
        }

        if (mobile.length() > 0 && pass.length() > 0)
            loginView.onEditText();
        else loginView.onEditTextNull();
    }

    //设置确定按钮
    public void setOkBtn(EditText editText) {
        // Any non-empty text enables the button; no format check is made here.
        if (!editText.getText().toString().equals("")) {
            loginView.onEditText();
        } else {
            loginView.onEditTextNull();
        }
    }

    //设置确定按钮 -- 重置密码
    public void setOkBtn(EditText phone, EditText code, EditText pass, LinearLayout llPhoneClear, String clickType) {
        String pass1 = pass.getText().toString();
        String mobile = phone.getText().toString();
        String inputCode = code.getText().toString();
        // The password needs at least 6 characters. For example, "12345" with a phone number and
        // code filled in still gives onEditTextNull.
        if (pass1.length() >= 6 && mobile.length() > 0 && inputCode.length() > 0) {
            loginView.onEditText();
        } else {
            loginView.onEditTextNull();
        }

        setViewVisibility(llPhoneClear, mobile, clickType);
    }

    //设置确定按钮
    public void setOkBtn(EditText phone, EditText code, LinearLayout llClear) {
        String mobile = phone.getText().toString();
        String yzm = code.getText().toString();
        if (mobile.length() > 0 && yzm.length() > 0) {
            loginView.onEditText();
        } else {
            loginView.onEditTextNull();
        }

        // Passing "1" means the clear button depends only on whether the phone field holds text.
        setViewVisibility(llClear, mobile, "1");
    }

    //设置清除按钮显示隐藏
    private void setViewVisibility(final View llPhoneClear, String mobile, String clickType) {
        // A clickType of "3" always hides the button. INVISIBLE, unlike the GONE used by the focus
        // listeners, keeps the button's space in the layout.
        if (mobile.length() > 0 && !clickType.equals("3")) {
            llPhoneClear.setVisibility(View.VISIBLE);
        } else {
            llPhoneClear.setVisibility(View.INVISIBLE);
        }
    }

    //获取验证码
    public void getCode(BaseActivity activity, String codeMobile, TextView tvCode, String type) {
        // The empty check comes first, so a blank number shows the input_phone message rather than
        // the format error.
        if (codeMobile.length() == 0) {
            FyToast.showNomal(activity, activity.getString(R.string.input_phone));
        } else if (!ValidateUtil.isChinesePhoneNumber(codeMobile)) {
            FyToast.showNomal(activity, activity.getString(R.string.input_error_phone));
        } else {
            Api.getCode(activity, codeMobile, tvCode, type);
        }
    }

    //登录
    public void clickLoginOK(BaseActivity activity, String codeMobile, String codePass) {
        if (ValidateUtil.isChinesePhoneNumber(codeMobile)) {

            // The saved token and the HttpCall token are both cleared before Api.login is issued.
            SharedPreferencesUtil.removeByKey(Param.APP_TOKEN);
            JLog.i("clearToken");
            HttpCall.setToken("");

            Api.login(activity, codeMobile, codePass, loginView, true);
        } else {
            FyToast.showNomal(activity, activity.getString(R.string.input_error_phone));
        }
    }

    //重置密码
    public void clickModifyOK(BaseActivity activity, String codeMobile) {
        if (ValidateUtil.isChinesePhoneNumber(codeMobile)) {
            // Only the phone format is checked; no request is sent, and the view decides what
            // follows.
            loginView.onClickOK();
        } else {
            FyToast.showNomal(activity, activity.getString(R.string.input_error_phone));
        }
    }

    //验证账号
    public void clickPasswordOK(BaseActivity activity, String codeMobile, String phoneCode, String type) {
        if (ValidateUtil.isChinesePhoneNumber(codeMobile)) {
            Api.getUsersSecurity(activity, codeMobile, phoneCode, type, loginView);
        } else {
            FyToast.showNomal(activity, activity.getString(R.string.input_error_phone));
        }
    }

    //设置密码
    public void clickSetPasswordOK(BaseActivity activity, String codePass) {
        // The password is passed on without any local check.
        Api.getSecurity(activity, codePass, loginView);
    }

    public void hideKey(final LinearLayout llIcon, final Runnable runnableDown) {
        // Records when the keyboard was hidden and clears isShow, so that a showKey arriving soon
        // after can cancel the pending slide down.
        time = System.currentTimeMillis();
        isShow = false;

        Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long along) {
                        // If showKey ran during the 100 ms wait, the keyboard counts as shown
                        // again and the downward slide is skipped.
                        if (isShow) return;
                        isTopRun = false;
                        isDownRun = true;
                        handler.postDelayed(runnableDown, 10);
                        llIcon.animate().alpha(1).setDuration(100);
                    }
                });
    }

    public void showKey(LinearLayout llIcon, Runnable runnableTop) {
        long t = System.currentTimeMillis();
        // A show that arrives within 200 ms of a hide counts as the keyboard still being up. For
        // example, a hide at 1000 and a show at 1150 give 150 < 200, so isShow is set and the
        // method returns, and hideKey's timer then skips its slide too.
        if (t - time < 200 && time != -1) {
            isShow = true;
        }
        if (isShow) {
            return;
        }
        isShow = true;
        // Flipping both flags makes any downward slide still in progress stop at its next step.
        isDownRun = false;
        isTopRun = true;
        handler.postDelayed(runnableTop, 10);
        llIcon.animate().alpha(0).setDuration(100);
    }

    public void up(LinearLayout llIntervalView, Runnable runnable) {
        if (isDownRun) return;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llIntervalView.getLayoutParams();
        // For example, with top at -60 and a margin of 90, the steps give 30, then -30; the next
        // value, -90, is not above -60, so the margin is clamped to -60 and reposting stops.
        topMargin = params.topMargin - 60;
        if (topMargin > top) {
            params.topMargin = topMargin;
            handler.postDelayed(runnable, 10);
        } else {
            isTopRun = false;
            params.topMargin = top;
        }
        llIntervalView.setLayoutParams(params);
    }

    public void down(LinearLayout llIntervalView, Runnable runnable) {
        if (isTopRun) return;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llIntervalView.getLayoutParams();
        topMargin = params.topMargin + 60;
        // Mirrors up. Each tick adds 60 until the next value would reach down, which is then set
        // exactly, and isDownRun is cleared.
        if (topMargin < down) {
            params.topMargin = topMargin;
            handler.postDelayed(runnable, 10);
        } else {
            isDownRun = false;
            params.topMargin = down;
        }
        llIntervalView.setLayoutParams(params);
    }

    public void toSysChoose(Context context, int type, String codeMobile, String codePass) {
        // Only type 1 stores ESF; any other value stores GP. Both branches then make the same
        // login call.
        if (type == 1) {
            SharedPreferencesUtil.putString(Param.TYPE_APP, Param.ESF);
            Api.login(context, codeMobile, codePass, loginView, true);
        } else {
            SharedPreferencesUtil.putString(Param.TYPE_APP, Param.GP);
            Api.login(context, codeMobile, codePass, loginView, true);
        }
    }
}

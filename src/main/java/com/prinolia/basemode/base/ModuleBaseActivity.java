/*
 * Base activity that binds a shared toolbar layout, shows a loading dialog while tasks reported
 * through BaseControl.TaskListener run, and shows alert or exception views when they fail.
 * setContentView has to run with a layout that holds the toolbar ids before the toolbar helpers
 * are used, because those helpers work on the fields it fills. A task calls taskStart with its
 * Disposable, which shows the loading dialog. taskSuccessed or taskFaile then hides the dialog
 * after a delay through dialogHandler. A back press on the dialog, or onDestroy, disposes the
 * stored Disposable. A failure whose message BCUtils.isLoginOut accepts clears the token and opens
 * the login page; any other failure gets an alert dialog.
 */
package com.prinolia.basemode.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.CheckBox;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.mdialog.LoadDialog;
import com.braretix.library.base.BaseBusinessActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.disposables.Disposable;

public class ModuleBaseActivity extends BaseBusinessActivity implements BaseControl.TaskListener {
    /**
     * Created once by initLoading during onCreate. It is shown by showLoad and closed only through
     * dismiss, either directly or after a delay through dialogHandler.
     */
    protected LoadDialog loading;

    private boolean hasSetToolbarImersive;

    /**
     * Holds the current exception or empty view. onCreate creates it only when it is still null,
     * so a subclass that assigns its own instance before super.onCreate keeps that instance.
     */
    protected LayoutEx layoutEx;

    /**
     * Set in onCreate, so it is null for any code that runs before super.onCreate.
     */
    public Context mContext;

    /**
     * This field and the view fields below are filled by setContentView(int). Any of them stays
     * null when the layout lacks that id, which is why most toolbar helpers check for null first.
     */
    public ImageView toolbarBack;

    public LinearLayout backBtn;

    public TextView toolbarTxtLeft;

    public TextView toolbarTxtRight;

    public TextView toolbarTitle;

    public TextView toolbarTitleHint;

    public Toolbar toolbar;

    public View lineHeader;

    public TextView rightBtn;

    public ImageView ivRightTop, ivRightTop2;

    public LinearLayout llRightTop, llRightTop2;

    public TextView baseTopShareButton;

    public CheckBox toolbarCheckbox;

    public RelativeLayout baseTopTitleView;

    /**
     * Holds only the latest task. taskStart overwrites it, so onDestroy and a back press on the
     * loading dialog dispose only the most recent task, not earlier ones.
     */
    public Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Only create a default when no instance was supplied.
        if (layoutEx == null) {
            layoutEx = new LayoutEx();
        }
        // Runs after mContext is set. The dialog must exist before any task can call showLoad.
        initLoading();
    }

    @Override
    public void setContentView(int layoutResID) {
        // super must run first so that findViewById searches the newly inflated layout. Only this
        // int overload binds the toolbar fields.
        super.setContentView(layoutResID);
        toolbarBack = findViewById(R.id.base_top_back_button);
        backBtn = findViewById(R.id.backBtn);
        toolbarTxtLeft = findViewById(R.id.toolbar_txt_left);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitleHint = findViewById(R.id.toolbar_title_hint);
        rightBtn = findViewById(R.id.base_top_right);
        ivRightTop = findViewById(R.id.ivRightTop);
        ivRightTop2 = findViewById(R.id.ivRightTop2);
        llRightTop = findViewById(R.id.llRightTop);
        llRightTop2 = findViewById(R.id.llRightTop2);
        baseTopShareButton = findViewById(R.id.base_top_share_button);
        toolbarCheckbox = findViewById(R.id.checkbox);
        baseTopTitleView = findViewById(R.id.base_top_title_view);
        toolbar = findViewById(R.id.toolbar);
        lineHeader = findViewById(R.id.lineHeader);
        toolbarTxtRight = findViewById(R.id.toolbar_txt_right);
    }

    @Override
    protected void onDestroy() {
        // Posts the delayed dismiss and then cancels the last task, so its callbacks stop arriving
        // after destruction.
        hideLoad();
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void taskStart(Disposable d) {
        // Shows the dialog before storing the task, so a back press on the dialog can dispose it.
        showLoad();
        disposable = d;
    }

    @Override
    public void taskSuccessed() {
        hideLoad();
    }

    /**
     * Empty by default. Subclasses override this to receive a task's result object.
     */
    @Override
    public void taskDetail(Object obj) {

    }

    @Override
    public void taskFaile(Throwable e, String code, String msg) {
        // Any exception raised while handling the failure is caught and printed, so it never
        // escapes the callback.
        try {
            hideLoad();
            // Logout path: clears the analytics user id and writes an empty token. onRestart then
            // sees the empty token and skips its checks. Finally the login route opens through
            // ArouterUtils.
            if (BCUtils.isLoginOut(msg)) {
                GIOUtils.clearUserId();
                SharedPreferencesUtil.putString(Param.APP_TOKEN, "");
                JLog.i("clearToken");
                ArouterUtils.getInstance().build("/app/LoginAct").navigation(mContext);
            } else {
                // code is passed along, but showAleartDialog displays only msg.
                showAleartDialog(code, msg);
            }
        } catch (Exception d) {
            d.printStackTrace();
        }
    }

    public void showLoad() {
        // Cancels a pending delayed hide. For example, if a task ends and hideLoad() queues a
        // dismiss 500 ms out, and the next task starts 200 ms later, the dialog stays up instead
        // of closing mid-task.
        dialogHandler.removeMessages(0);
        if (loading != null) {
            loading.show();
        }
    }

    /**
     * Replaces any pending hide with one that fires after delay milliseconds. Message 0 is the
     * only message this handler uses.
     */
    public void hideLoad(long delay) {
        dialogHandler.removeMessages(0);
        dialogHandler.sendEmptyMessageDelayed(0, delay);

    }

    public void hideLoad() {
        // Default delay of 500 ms. It keeps the dialog from flickering when tasks run back to
        // back.
        hideLoad(500);
    }

    /**
     * Closes the dialog right away and drops any queued hide. Exceptions from dismissing are
     * swallowed, so a late call cannot crash.
     */
    private void dismiss() {
        try {
            dialogHandler.removeMessages(0);
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Created along with the activity and bound to that thread's Looper. Every message it receives
     * ends in dismiss, whatever its what value is.
     */
    private Handler dialogHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };

    @Override
    public void finish() {
        // Closes the dialog at once rather than after the usual delay, before the activity
        // finishes.
        dismiss();
        super.finish();
        // Called after super.finish so that the fade animations apply to this exit transition.
        overridePendingTransition(R.anim.base_exit_fade_in, R.anim.base_exit_fade_out);
    }

    /**
     * Empty hook for subclasses; this class does not call it itself.
     */
    public void initView() {
    }

    public void initListener() {
    }

    public void initDate() {
    }

    /**
     * Lets control objects report task events back to this activity.
     */
    public BaseControl.TaskListener getTaskListener() {
        return this;
    }

    /**
     * Builds the dialog only once, so calling this again keeps the existing dialog and its key
     * listener.
     */
    public void initLoading() {
        if (loading == null) {
            loading = new LoadDialog(this);
            loading.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Reacts only to ACTION_UP, so one back press is handled once and not for both
                    // its down and up events. Returning true consumes the key, so the dialog does
                    // not close through its default handling. Instead the loading is hidden after
                    // the usual delay and the task is disposed.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        hideLoad();
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }

    }

    public void showAleartDialog(String code, String msg) {
        // Dialog type 2 from the DialogFactory singleton, with an empty left label, so the back
        // key and outside taps cannot cancel it. The entry button goes to entryListener. The other
        // button goes to clacleListener and also finishes the activity when msg contains a fixed
        // text.
        DialogFactory.getInstance().creatDialog(2).setMsg(msg).setBtnInfor("", "知道了").setCancelable(false).setEntryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                entryListener();
            }
        }).setCancleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clacleListener();
                if (msg.contains("房源不存在")) {
                    finish();//关闭当前页面
                }
            }
        }).show(this);
    }

    /**
     * Default entry action closes the factory's dialog. An override that does not call super has
     * to close it itself.
     */
    protected void entryListener() {
        DialogFactory.getInstance().dimiss();
    }

    /**
     * Default action for the other button closes the factory's dialog. The same rule about super
     * applies as for entryListener.
     */
    protected void clacleListener() {
        DialogFactory.getInstance().dimiss();
    }

    /**
     * Passes -1 so that setToolbar leaves the background alone. The gradient drawable set at the
     * end then becomes the background, with a white title and white back icon.
     */
    public void setRedToolbar(Toolbar toolBar, TextView tv, ImageView iv, LinearLayout backBtn, String title) {
        setToolbar(toolBar, tv, iv, backBtn, title, true, -1, false);
        if (tv != null) {
            tv.setTextColor(getResources().getColor(R.color.color_of_ffffff));
        }
        if (iv != null) {
            iv.setImageResource(R.drawable.ic_back_white);
        }
        toolBar.setBackgroundResource(R.drawable.bg_start_ff2c52_end_ec4b39);
    }

    /**
     * Passes the white color resource as the background and uses dark text. The left text, right
     * button and title hint are recolored through the fields, whatever views are passed in.
     */
    public void setWhiteToolbar(Toolbar toolBar, TextView tv, ImageView iv, LinearLayout backBtn, String title) {
        setToolbar(toolBar, tv, iv, backBtn, title, true, R.color.color_of_ffffff, false);
        if (tv != null) {
            tv.setTextColor(getResources().getColor(R.color.color_of_333333));
        }
        if (iv != null) {
            iv.setImageResource(R.drawable.ic_back);
        }
        if (toolbarTxtLeft != null) {
            toolbarTxtLeft.setTextColor(getResources().getColor(R.color.color_of_333333));
        }
        if (rightBtn != null) {
            rightBtn.setTextColor(getResources().getColor(R.color.color_of_333333));

        }
        if (toolbarTitleHint != null) {
            toolbarTitleHint.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_333333));

        }
    }

    public void setWhiteToolbar(String title) {
        setWhiteToolbar(toolbar, toolbarTitle, toolbarBack, backBtn, title);
    }

    public void setRedToolbar(String title) {
        setRedToolbar(toolbar, toolbarTitle, toolbarBack, backBtn, title);
    }

    /**
     * Convenience overloads that always show the back button. colorId is a color resource id, or
     * -1 to keep the current background.
     */
    public void setToolbar(Toolbar toolBar, TextView tv, ImageView iv,
                           LinearLayout backBtn, String title, int colorId) {
        setToolbar(toolBar, tv, iv, backBtn, title, true, colorId, false);
    }

    public void setToolbar(Toolbar toolBar, TextView tv, ImageView iv,
                           LinearLayout backBtn, String title, int colorId, boolean drawable) {
        setToolbar(toolBar, tv, iv, backBtn, title, true, colorId, drawable);
    }

    /**
     * color is a resource id resolved through ContextCompat, not an ARGB value.
     */
    public void setToolbarColor(Toolbar toolBar, int color) {
        if (toolBar != null) {
            toolBar.setBackgroundColor(ContextCompat.getColor(this, color));
        }
    }

    public void setToolbarDrawableColor(Toolbar toolBar, Drawable bgDrawable) {
        if (toolBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                toolBar.setBackground(bgDrawable);
            } else {
                toolBar.setBackground(bgDrawable);
            }
        }
    }

    /**
     * Installs the toolbar as the support action bar and turns off its home-as-up arrow and
     * built-in title, so only the custom title TextView shows text. The back button is configured
     * only when iv is non-null.
     */
    public void setToolbar(Toolbar toolBar, TextView tv, ImageView iv,
                           LinearLayout backBtn, String title, boolean isbtnvis, int color, boolean sfxz) {
        if (toolBar != null) {
            if (hasSetToolbarImersive == false) {
                hasSetToolbarImersive = true;

            }
            setSupportActionBar(toolBar);
            ActionBar bar = getSupportActionBar();
            if (bar != null) {
                bar.setDisplayHomeAsUpEnabled(false);
                bar.setDisplayShowTitleEnabled(false);
            }

            // -1 is the "keep background" sentinel. Any other value is treated as a color resource
            // id.
            if (color != -1) {
                toolBar.setBackgroundColor(ContextCompat.getColor(this, color));
            }

            if (tv != null) {
                tv.setText(title);
            }

            if (iv != null) {
                // When isbtnvis is true, the back container calls onBackPressed and both it and
                // the icon are shown. When it is false, only the icon is hidden, and the container
                // stays visible without a new listener being set.
                if (isbtnvis) {
                    if (backBtn != null) {
                        backBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                onBackPressed();
                            }
                        });
                        backBtn.setVisibility(View.VISIBLE);
                    }
                    iv.setVisibility(View.VISIBLE);
                } else {
                    iv.setVisibility(View.GONE);
                    if (backBtn != null) {
                        backBtn.setVisibility(View.VISIBLE);

                    }
                }
            }
        }
    }

    public void setToolbar(Toolbar toolBar, TextView tv, ImageView iv,
                           LinearLayout backBtn, String title) {
        setToolbar(toolBar, tv, iv, backBtn, title, true, -1, false);
    }

    public void setToolbar(Toolbar toolBar, TextView tv, ImageView iv,
                           LinearLayout backBtn, String title, boolean isbtnvis) {
        setToolbar(toolBar, tv, iv, backBtn, title, isbtnvis, -1, false);
    }

    public void setToolbarLeftIcon(ImageView iv, int leftIcon) {
        if (iv != null) {
            // A positive value is used as a drawable resource id. Zero or a negative value makes
            // the icon INVISIBLE, so it keeps its space, and removes its click listener.
            if (leftIcon > 0) {
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(leftIcon);
            } else {
                iv.setOnClickListener(null);
                iv.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setToolbarRightIcon(TextView rg, int rightIcon) {
        if (rg != null) {
            // The icon is drawn as the TextView's background and the view is sized to an 18 dp
            // square. DeviceUtils.dip2px converts the size for the screen density.
            if (rightIcon > 0) {
                rg.setVisibility(View.VISIBLE);
                rg.setBackgroundResource(rightIcon);
                ViewGroup.LayoutParams mLayoutParams = rg.getLayoutParams();
                mLayoutParams.height = DeviceUtils.dip2px(mContext, 18);
                mLayoutParams.width = DeviceUtils.dip2px(mContext, 18);
                rg.setLayoutParams(mLayoutParams);
            } else {
                rg.setVisibility(View.INVISIBLE);
                rg.setOnClickListener(null);
            }
        }
    }

    public void setToolbarRighOnClickListener(TextView rg, View.OnClickListener listener) {
        if (rg != null) {
            rg.setOnClickListener(listener);
        }
    }

    public void setToolbarRighOnClickListener(View.OnClickListener listener) {
        setToolbarRighOnClickListener(rightBtn, listener);
    }

    /**
     * The same listener goes on both the left text and the back container, so either one triggers
     * it.
     */
    public void setToolbarLeftOnClickListener(View.OnClickListener listener) {
        if (toolbarTxtLeft != null) {
            toolbarTxtLeft.setOnClickListener(listener);
        }

        if (backBtn != null) {
            backBtn.setOnClickListener(listener);
        }
    }

    public void setToolbarRightText(String rtxt) {
        setToolbarRightText(rightBtn, rtxt);
    }

    public void setToolbarLeftText(String ltxt) {
        setToolbarTxtLeft(toolbarTxtLeft, ltxt, 0);
    }

    public void setToolbarLeftText(String ltxt, int color) {
        setToolbarTxtLeft(toolbarTxtLeft, ltxt, color);
    }

    /**
     * Clears any background, which removes an icon set earlier by setToolbarRightIcon, then shows
     * the text aligned right.
     */
    public void setToolbarRightText(TextView rg, String rtxt) {
        if (rg != null) {
            if (rg != null) {
                rg.setVisibility(View.VISIBLE);
            }
            rg.setBackgroundResource(0);
            rg.setText(rtxt);
            rg.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Turns the left slot into a text button. color is a color int, and 0 keeps the current color.
     * The width comes from a dimension resource and the height fills the parent. backBtn is hidden
     * so the text takes its place.
     */
    public void setToolbarTxtLeft(TextView rg, String rtxt, int color) {
        if (rg != null) {
            if (rg != null) {
                rg.setVisibility(View.VISIBLE);

            }
            rg.setBackgroundResource(0);
            rg.setText(rtxt);
            if (color != 0) {
                rg.setTextColor(color);

            }
            ViewGroup.LayoutParams layoutParams = rg.getLayoutParams();
            layoutParams.width = (int) getResources().getDimension(R.dimen.interval_of_90px);
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rg.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            rg.setLayoutParams(layoutParams);
            backBtn.setVisibility(View.GONE);
        }
    }

    public void setToolbarTxtRight(String rtxt) {
        toolbarTxtRight.setVisibility(View.VISIBLE);
        toolbarTxtRight.setText(rtxt);
    }

    /**
     * color here is a color int, not a resource id.
     */
    public void setToolbarTxtRight(String rtxt, int color) {
        toolbarTxtRight.setVisibility(View.VISIBLE);
        toolbarTxtRight.setText(rtxt);
        toolbarTxtRight.setTextColor(color);
    }

    /**
     * Forwards color as a resource id, with -1 keeping the background. sfxz is passed through.
     */
    public void setToolbar(String title, int color, boolean sfxz) {
        setToolbar(toolbar, toolbarTitle, toolbarBack, backBtn, title, color, sfxz);
    }

    public void setToolbarLeftIcon(int leftIcon) {
        setToolbarLeftIcon(toolbarBack, leftIcon);
    }

    public void setToolbarRightIcon(int rightIcon) {
        setToolbarRightIcon(rightBtn, rightIcon);
    }

    protected void showNetError(ViewGroup parent) {
        showNetError_(parent, null);
    }

    protected void showNetError(ViewGroup parent, LayoutEx.OnClickListener listener) {
        showNetError_(parent, listener);
    }

    /**
     * A code equal to Param.RESPONSE_CODE_FAILED shows the network error view. Any other code
     * shows parentLayout again and hides viewEx, but only if an exception view has been added
     * before.
     */
    protected void showNetError(int code, ViewGroup parent) {
        if (code == Param.RESPONSE_CODE_FAILED) {
            showNetError_(parent, null);
        } else {
            if (layoutEx.parentLayout != null) {
                layoutEx.parentLayout.setVisibility(View.VISIBLE);
                layoutEx.viewEx.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Without a listener, a click hides parent and calls onErrorClick so that a subclass can
     * reload.
     */
    private void showNetError_(ViewGroup parent, LayoutEx.OnClickListener listener) {
        LayoutEx.OnClickListener mListener = listener;
        if (mListener == null) {
            mListener = new LayoutEx.OnClickListener() {
                @Override
                public void onClick() {
                    parent.setVisibility(View.GONE);
                    onErrorClick();
                }
            };
        }
        layoutEx.addView(mContext, R.layout.layout_exceptions, parent, null,
                R.drawable.ic_wifi, R.string.ex_network_slow, R.string.ex_network_sub, R.string.ex_refresh, mListener);
    }

    /**
     * -1 is passed for the sub-message and button resources. A click hides the exception view and
     * calls onErrorClick.
     */
    protected void showEmpty(ViewGroup parent, View view, int iconId,
                             int msgId) {
        layoutEx.addView(mContext, R.layout.layout_exceptions, parent, view,
                iconId, msgId, -1, -1, new LayoutEx.OnClickListener() {
                    @Override
                    public void onClick() {
                        layoutEx.hideEx();
                        onErrorClick();
                    }
                });
    }

    protected void showEmpty(ViewGroup parent, int iconId,
                             int msgId, int subMsgId, LayoutEx.OnClickListener onClickListener) {
        showEmpty(parent, R.layout.layout_exceptions, iconId, msgId, subMsgId, onClickListener);
    }

    /**
     * Wraps the caller's listener so that hideEx always runs first. onClickListener must not be
     * null, or the click throws.
     */
    protected void showEmpty(ViewGroup parent, int layoutId, int iconId, int titleId,
                             int msgId, LayoutEx.OnClickListener onClickListener) {
        layoutEx.addView(mContext, layoutId, parent, null,
                iconId, titleId, -1, msgId, new LayoutEx.OnClickListener() {
                    @Override
                    public void onClick() {
                        layoutEx.hideEx();
                        onClickListener.onClick();
                    }
                });
    }

    /**
     * Variant that takes a view id and resource ids, and adds no click listener.
     */
    protected void showEmpty(ViewGroup parent, int viewId, int iconId,
                             int titleId, int msgId, int btnId) {
        layoutEx.addView(mContext, R.layout.layout_exceptions, parent, viewId,
                iconId, titleId, msgId, btnId);

    }

    /**
     * Retry hook called by the default error and empty-view listeners. It does nothing unless a
     * subclass overrides it.
     */
    protected void onErrorClick() {
    }

    protected void hide() {
        if (layoutEx != null) {
            layoutEx.hideEx();
        }
    }

    public void showTitleBottonLine() {
        lineHeader.setVisibility(View.VISIBLE);
    }

    public void hideTitleBottonLine() {
        lineHeader.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // With no stored token, for example after the logout path in taskFaile, the permission
        // check and message fetch are skipped.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getString(Param.APP_TOKEN)))
            return;
        // Activities are excluded by their simple class name, so any class with one of these three
        // names skips BCUtils.detectionPremission.
        if (BaseUtils.isGongPanSystem() && !TextUtils.equals("PublicHouseRealNameActivity", this.getClass().getSimpleName())
                && !TextUtils.equals("LaunchActivity", this.getClass().getSimpleName())
                && !TextUtils.equals("PHRealNameActivity", this.getClass().getSimpleName())) {
            BCUtils.detectionPremission(this, false);
        }
        // Asks BaseHttpFactory for messages on every restart while a token exists and
        // BaseUtils.isGongPanSystem is true.
        if (BaseUtils.isGongPanSystem()) {
            BaseHttpFactory.getMsg();
        }
    }
}

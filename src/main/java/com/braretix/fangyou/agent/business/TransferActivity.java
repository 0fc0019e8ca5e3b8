/*
 * Entry point for a URI that opens the app. 200 ms after creation, a handler reads the intent data
 * and routes it. Path "/JDMF" saves the query parameters and then opens the login screen, the
 * launch screen, a hint screen or the add-house search, depending on the stored token, the system
 * type and the add-house permission. Any other path passes its "app" query parameter to
 * PushMessageUtil. After message 0 is handled the activity finishes, and onDestroy removes any
 * pending message 0.
 */
package com.braretix.fangyou.agent.business;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.house.AppAddHouseActivity;
import com.braretix.fangyou.agent.business.login.LoginActivity;
import com.braretix.fangyou.agent.business.search.SearchAddActivity;
import com.braretix.fangyou.agent.utils.PushMessageUtil;
import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.util.SharedPreferencesUtil;

public class TransferActivity extends ModuleBaseActivity {


    private MAlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        Message message1 = Message.obtain();
        message1.what = 0;
        // The 200 ms delay lets the content view appear before the routing starts.
        handler.sendMessageDelayed(message1, 200);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-pending message 0, so a destroyed activity does not start other screens or
        // call finish.
        handler.removeMessages(0);
    }

    /**
     * Built without an explicit Looper, so it is tied to the thread that creates the activity and
     * handles messages there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Uri uri = TransferActivity.this.getIntent().getData();
                if (uri != null) {
                    // Both hint flags are reset first, so that after routing only the branch taken
                    // can have set one of them to true.
                    SharedPreferencesUtil.putBoolean(Param.SHOW_DIALOG_HINT, false);
                    SharedPreferencesUtil.putBoolean(Param.SHOW_DIALOG_HINT_GP, false);
                    if (TextUtils.equals(uri.getPath(), "/JDMF")) {
                        GIOUtils.setTrack(BCParamGIO.简单美房_唤起房友APP_190420_安卓);
                        // 简单美房
                        String token = uri.getQueryParameter("User-Token");
                        String id = uri.getQueryParameter("User-Id");
                        String houseId = uri.getQueryParameter("House-Id");
                        String plat = uri.getQueryParameter("Http-Plat");
                        String houseType = uri.getQueryParameter("House-Type");
                        // The five values are joined with '#', and a missing parameter becomes the
                        // text "null"; for example token abc, id 7 and no House-Id give
                        // "abc#7#null#…".
                        SharedPreferencesUtil.putString(Param.SCHEME, token + "#" + id + "#" + houseId + "#" + plat + "#" + houseType);
                        // Closes any open search or add-house screens, so that the screens opened
                        // below start from the new scheme data.
                        ActivityManager.getInstance().finishActivity(SearchAddActivity.class);
                        ActivityManager.getInstance().finishActivity(AppAddHouseActivity.class);

                        // With no stored token the user must log in first; NEW_TASK is set on each
                        // intent because this activity finishes right after starting the next one.
                        if (TextUtils.isEmpty(SharedPreferencesUtil.getString(Param.APP_TOKEN))) {
                            Intent intent1 = new Intent();
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            StartActUtils.startAct(TransferActivity.this, LoginActivity.class, intent1);
                        } else if (BaseUtils.isGongPanSystem()) {
                            // If the activity manager lists exactly one activity, the launch
                            // screen is started with the GP hint flag set; otherwise a hint screen
                            // explains which system to use.
                            if (ActivityManager.getInstance().getAllActivity().size() == 1) {
                                SharedPreferencesUtil.putBoolean(Param.SHOW_DIALOG_HINT_GP, true);
                                toLaunchAct();
                            } else {
                                BCUtils.toHintAct("请在易居房友管理系统1.0下操作", TransferActivity.this);
                            }
                        } else if (!BaseUtils.isPermission(Param.新增房源) && !TextUtils.isEmpty(SharedPreferencesUtil.getString(Param.APP_TOKEN))) {
                            if (ActivityManager.getInstance().getAllActivity().size() == 1) {
                                SharedPreferencesUtil.putBoolean(Param.SHOW_DIALOG_HINT, true);
                                toLaunchAct();
                            } else {
                                //已经处于app展示界面
                                BCUtils.toHintAct("您无权新增房源，请联系门店管理员开通权限", TransferActivity.this);
                            }
                        } else {
                            // Holding a token, not on the GongPan system and with permission, the
                            // user goes straight to SearchAddActivity, with the SCHEME extra set
                            // to true.
                            Intent intent = new Intent();
                            intent.putExtra(Param.SCHEME, true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            StartActUtils.startAct(TransferActivity.this, SearchAddActivity.class, intent);
                        }
                    } else {
                        // Links with other paths carry their payload in the "app" parameter, which
                        // is handled the same way as a push message.
                        String data = uri.getQueryParameter("app");
                        dealMessage(data);
                    }
                }
                // Runs whether or not the intent had data, so this screen never stays open after
                // routing.
                finish();
            }
        }
    };

    /**
     * Starts LaunchActivity in a new task; the callers set a hint flag in preferences just before
     * this.
     */
    private void toLaunchAct() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StartActUtils.startAct(this, LaunchActivity.class, intent);
    }

    /**
     * Passes the raw "app" value, which may be null, to PushMessageUtil together with this
     * context.
     */
    private void dealMessage(String data) {
        PushMessageUtil.pushMsg(this, data);
    }
}

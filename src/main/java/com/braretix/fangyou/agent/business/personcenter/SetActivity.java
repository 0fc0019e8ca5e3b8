/*
 * Runs the settings screen: cache size with a clear action, app version, bound phone number, links
 * to password, phone, guide and privacy screens, logout, and a notification-sound switch kept in
 * step with the server. Fields and click handlers are wired by SetActivity_ViewBinding when
 * initAct calls ButterKnife.bind. The isPublic extra hides the push and guide rows.
 */
package com.braretix.fangyou.agent.business.personcenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.BaseWhiteProjectActivity;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.ItemView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.LaunchActivity;
import com.braretix.fangyou.agent.business.PolicyImageActivity;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.login.ModifyPhoneActivity;
import com.braretix.fangyou.agent.business.login.PasswordActivity;
import com.braretix.fangyou.agent.business.personcenter.mode.bean.PushSoundBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.CleanMessageUtil;
import com.braretix.fangyou.agent.widget.SwitchView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.DeviceInfo;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;

public class SetActivity extends BaseWhiteProjectActivity implements SwitchView.SwitchStateListener {

    @BindView(R.id.ll_phone)    ItemView  llPhones;
    @BindView(R.id.ll_clear)    ItemView  ll_clear;
    @BindView(R.id.llPush)      LinearLayout llPush;
    @BindView(R.id.line)      View          line;
    @BindView(R.id.item_guide)   ItemView guide;
    @BindView(R.id.ll_version)   ItemView ll_version;
    @BindView(R.id.ll_privacy)   ItemView ll_privacy;
    private boolean isPublic;
    private SwitchView switchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        isPublic = getIntent().getBooleanExtra(Param.TRANPARAMS, false);
        // Runs after setContentView because ButterKnife.bind needs the inflated views to exist.
        initAct();
    }

    void initAct(){
        ButterKnife.bind(this);
        setToolbar(getString(R.string.center_set));
        setCacheSize();
        ll_version.setTextCenter(DeviceInfo.VersionName);
        ll_version.setEnabled(false);
        ll_version.setImageRight(-1, 1, false);
        //推送设置
        switchView = findViewById(R.id.switchview);
        // The switch starts from the saved NOTIFYSOUND flag, which counts as on when it has never
        // been stored.
        switchView.switchStateWithNo(SharedPreferencesUtil.getBoolean(Param.NOTIFYSOUND, true));
        switchView.setListener(this);
        if(isPublic){
            llPush.setVisibility(View.GONE);
            guide.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        // Re-reads the phone on every start, so a number changed on ModifyPhoneActivity shows on
        // return. Any exception, such as missing user info, is swallowed and the row keeps its old
        // text.
        super.onStart();
        try {
             llPhones.setTextCenter(BaseUtils.getMyInfo().getMobile());
        }catch (Exception e){

        }
    }

    @OnClick(R.id.ll_msg)
    void center_msg() {
        ToastUtil.showTextToast("消息推送");
    }

    @OnClick(R.id.ll_pass)
    void center_pass() {
        StartActUtils.startAct(mContext, PasswordActivity.class, StartActUtils.getIntent()
                .putExtra(Param.TITLE, "修改密码").putExtra(Param.TYPE, "3"));
    }
    @OnClick(R.id.ll_clear)
    void center_clear() {
        CUtils.dialogHint(this, "确定删除所有缓存？", getString(R.string.entry), getString(R.string.cancle), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                CleanMessageUtil.clearAllCache(mContext);
                // Measured again after clearing, so the row shows the size that remains.
                setCacheSize();
            }
        });

    }

    @OnClick(R.id.ll_phone)
    void center_phone() {
        StartActUtils.startAct(mContext, ModifyPhoneActivity.class, StartActUtils.getIntent().putExtra(Param.TITLE, "修改手机号"));
    }

    @OnClick(R.id.item_guide)
    void  new_function(){
        StartActUtils.startAct((Activity) mContext, LaunchActivity.class,StartActUtils.getIntent("bool",true));
    }

    @OnClick(R.id.ll_version)
    void center_text() {
        BaseHttpFactory.versionInfo(this,true,null);
    }

    @OnClick(R.id.ll_privacy)
    void  privacy_click(){
        StartActUtils.startAct(this, PolicyImageActivity.class);
    }

    @OnClick(R.id.tvExit)
    void clickExit() {
        BCUtils.AppLoginExit(this);
    }

    /**
     * A failure while measuring leaves the row's previous text in place.
     */
    private  void  setCacheSize(){
        try {
            ll_clear.setTextCenter(CleanMessageUtil.getTotalCacheSize(mContext));
        }catch (Exception e){

        }
    }


    /**
     * The new switchState is not sent. The request asks the server to change the setting, and the
     * server's reply decides the result.
     */
    @Override
    public void onStateChange(boolean switchState) {
        HttpFactory.changeSound().subscribe(new NetObserver<PushSoundBean>(this) {
            @Override
            public void onNext(PushSoundBean pushSoundBean) {
                super.onNext(pushSoundBean);
                // A reply of 2 stores true; any other value stores false.
                SharedPreferencesUtil.putBoolean(Param.NOTIFYSOUND,  pushSoundBean.getPushSoundSwitch() == 2);
                // Both the success and the error path reset the switch from the stored flag, so a
                // failed request puts the switch back to its last saved state.
                switchView.switchStateWithNo(SharedPreferencesUtil.getBoolean(Param.NOTIFYSOUND, true));
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                switchView.switchStateWithNo(SharedPreferencesUtil.getBoolean(Param.NOTIFYSOUND, true));
            }
        });
    }
}

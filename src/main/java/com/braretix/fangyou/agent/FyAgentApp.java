/*
 * Application class that sets up third-party SDKs, a device identifier, push handling and
 * foreground tracking when the app starts. init reads a stored rule flag and runs the heavy setup
 * in initPublic only when that flag is false. initPublic sets up sharing, HTTP, routing, crash
 * capture, analytics and push, works out a unique ID, registers lifecycle callbacks and starts
 * GrowingIO. Incoming push messages go from the push client to registerUM's listener, which either
 * posts them as sticky bus events or shows a notification. The lifecycle callbacks share
 * activityCount, firstTime and lastTime to detect a return to the foreground, which can refresh
 * version info and query the charge status.
 */
package com.braretix.fangyou.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.entity.PublicHousePUSHBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.share.qq.QQShareClient;
import com.prinolia.basemode.share.weibo.WeiBoShareClient;
import com.prinolia.basemode.share.weichat.WXUtils;
import com.prinolia.basemode.share.weichat.WeiChatShareClient;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.SentryUtils;
import com.braretix.fangyou.agent.business.LaunchActivity;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.thirdparty.bug.BugUtils;
import com.braretix.fangyou.agent.business.thirdparty.plush.MessageDealUtils;
import com.braretix.fangyou.agent.business.thirdparty.plush.NotificationUtils;
import com.braretix.fangyou.agent.business.thirdparty.plush.PlushClient;
import com.braretix.fangyou.agent.business.thirdparty.plush.inter.PlushDealWithMessageListener;
import com.braretix.fangyou.agent.business.thirdparty.plush.inter.PlushRegisterListener;
import com.braretix.fangyou.agent.utils.MD5Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.melbetor.library.exception.UncaughtCrashHandle;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.MiitHelper;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.entity.UMessage;

import java.util.Random;

/**
 * 类描述：application类
 */
public class FyAgentApp extends ModuleBaseApp {

    /**
     * Number of activities that are started but not yet stopped, where 0 means the app is in the
     * background. onActivityStarted increments it and onActivityStopped decrements it.
     */
    private int activityCount = 0;
    private long firstTime = 0L;  //第一个activity onStart()调用的时间
    private long lastTime = 0L;  //上一个activity onStop()调用的时间

    protected void init() {
        super.init();
        SharedPreferencesUtil.getInstance(getInstance());
        // SHOWRULE defaults to true, so when nothing is stored yet, init skips initPublic. It runs
        // from here only after the flag has been stored as false.
        if (!SharedPreferencesUtil.getBoolean(Param.SHOWRULE, true)) {
            initPublic();
        }
    }

    public void initPublic() {
        super.initPublic();
        // 初始化 分享 qq
        QQShareClient.getInstance().init(this);
        WeiBoShareClient.getInstance().init(this);

        // 微信分享
        WeiChatShareClient.getInstance().init(this);
        WXUtils.getInstance().init(this);

        // Boolean.parseBoolean accepts only "true", ignoring case. Any other resource value makes
        // initPublic throw here, so no step after this one runs.
        if (!Boolean.parseBoolean(getString(R.string.growingio_enable))) {
            throw new RuntimeException("GIO 尚未开启，无法使用统计功能，请在 gradle.properties 文件中开启GIO功能");
        }

        HttpClient.getInstance().initClient(false);
        RxUtils.getInstance().setRxJavaErrorHandler();

        // ARouter 初始化
        ARouter.init(this);

        //异常捕捉
        UncaughtCrashHandle.getInstance().init(this);

        /**
         * 友盟统计初始化
         */
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "UMENG");
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 初始化 bug 统计
        BugUtils.initBugUtils(this);
        // 初始化 sentry 平台
        SentryUtils.init(this);
        // Any exception from push registration is printed and swallowed, so the unique ID, the
        // lifecycle callbacks and GrowingIO are still set up.
        try {
            registerUM();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On Android 10 (Q) and above, the ID comes from the OAID helper and gets a "Q" prefix.
        // Below Q, it comes from DeviceUtils and is rewritten on every initPublic call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String uniqueID = SharedPreferencesUtil.getString(Param.UNIQUE_ID, "");
            // A stored ID without the "Q" prefix, such as one written by the pre-Q branch, counts
            // as absent and is replaced. A Q-prefixed ID is kept, so the lookup is skipped.
            if (TextUtils.isEmpty(uniqueID) || !uniqueID.startsWith("Q")) {
                MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                    @Override
                    public void OnIdsAvalid(boolean isSupport, String oAid) {
                        // 获取到的标识有可能为空
                        JLog.i(isSupport + ">>>" + oAid);
                        if (isSupport && !TextUtils.isEmpty(oAid)) {
                            // Stores "Q" plus the MD5Utils digest of the OAID, so the same OAID
                            // always gives the same ID.
                            SharedPreferencesUtil.putString(Param.UNIQUE_ID, "Q" + MD5Utils.parseStrToMd5U32(oAid));
                        } else {
                            // Fallback for when the OAID is unsupported or empty. Two random longs
                            // are added (wrapping on overflow), and the decimal string of the sum
                            // is hashed. The result differs on each run and persists only through
                            // the stored preference.
                            SharedPreferencesUtil.putString(Param.UNIQUE_ID, "Q" + MD5Utils.parseStrToMd5U32(new Random().nextLong() + new Random().nextLong() + ""));
                        }
                    }
                });
                // UNIQUE_ID keeps its earlier value, possibly empty, until OnIdsAvalid stores a
                // new one.
                miitHelper.getDeviceIds(this);
            }
        } else {
            SharedPreferencesUtil.putString(Param.UNIQUE_ID, new DeviceUtils(this).getUniqueID());
        }

        registerActivityCallbacks();

        // 如果不需要监控 Fragment 的埋点，去掉 .trackAllFragments() 即可
        GrowingIO.startWithConfiguration(this, new Configuration()
                .trackAllFragments()
                .setDisabled(false) // SDK 状态
                .setDebugMode(false)); // SDK 内置日志开关
    }

    /**
     * 注册 plush
     */
    public void registerUM() {
        PlushClient plush = PlushClient.getClient();
        plush.setPlush(this);
        plush.setPlushRegisterListener(new PlushRegisterListener() {
            @Override
            public void onSuccess(String deviceToken) {
                JLog.d("推送注册成功:" + deviceToken);
                // Sticky post, so a subscriber registered later still gets the token. The second
                // argument is 1 when BaseUtils.isGongPanSystem() is true and 0 otherwise.
                BusFactory.getBus().postSticky(new BaseEvent.UmengEvent(deviceToken, BaseUtils.isGongPanSystem() ? 1 : 0));
                //注册成功会返回device token
                SharedPreferencesUtil.putString(Param.UMENG_TOKEN, deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                JLog.e("推送注册失败:" + errCode + " :  " + errMsg);
            }
        });
        plush.setPlushDealWithMessageListener(new PlushDealWithMessageListener() {
            @Override
            public void dealMessage(Context context, Object icomingMessage) {
                JLog.i("接收到推送信息：" + icomingMessage.toString());
                // Messages of any other type are only logged.
                if (icomingMessage instanceof UMessage) {
                    MessageDealUtils instance = MessageDealUtils.getInstance();
                    UMessage uMessage = (UMessage) icomingMessage;
                    if (!instance.isShowNotify(context, uMessage.custom)) {
                        // 不弹出通知时，直接传值出去
                        PublicHousePUSHBean pushBean = null;
                        try {
                            // A malformed custom string leaves pushBean null, so the message falls
                            // through to the generic NotifyMessage event.
                            pushBean = new Gson().fromJson(uMessage.custom, PublicHousePUSHBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // Module type 12 posts only the user content. Any other type, or a failed
                        // parse, posts the raw custom string.
                        if (pushBean != null && pushBean.getModuleType() == 12) {
                            // 易租房红包
                            BusFactory.getBus().postSticky(new BaseEvent.PublicHouseRewardEvent((pushBean.getUserContent())));
                        } else {
                            BusFactory.getBus().postSticky(new BaseEvent.NotifyMessage(uMessage.custom));
                        }
                    } else {
                        NotificationUtils.getInstance().showNotification(context, uMessage);
                    }
                }
            }
        });
    }

    public void onCreate() {
        super.onCreate();
    }

    /**
     * 注册ActivityLifecycleCallbacks对象
     */
    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Runs only on the step from zero started activities. LaunchActivity is skipped
                // but still counted, so when it starts first, the next activity sees a count of 1
                // and skips this block.
                if (activityCount == 0 && !(activity instanceof LaunchActivity)) {
                    //app切到前台才调用
                    firstTime = System.currentTimeMillis();
                    // Example: stopped at 5000 ms and restarted at 5800 ms gives 800, so nothing
                    // is refreshed. Restarted at 7000 ms gives 2000, so it refreshes. On the first
                    // start lastTime is 0, so the check passes.
                    if (firstTime - lastTime > 1000L) {
                        BaseHttpFactory.addVersions(activity);
                    }

                    // 此处查询一次后台是否返回
                    // 已经返回显示弹窗
                    queryChargeResult(activity);
                }
                activityCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                // lastTime is set only when the last started activity stops, which gives the
                // background start used by the one-second check.
                if (activityCount == 0) {
                    //app退至后台才调用
                    lastTime = System.currentTimeMillis();
                }
            }

        });
    }


    /**
     * 查询是否有提成返回
     */
    private void queryChargeResult(final Activity activity) {
        HttpFactory.queryChargeTime()
                .subscribe(new NetObserver<ToStringBean>(null) {
                    @Override
                    public void onNext(ToStringBean toStringBean) {
                        super.onNext(toStringBean);
                        // Both conditions must hold: sharingFlag is exactly 1 and status is the
                        // string "0". Navigation starts from the activity that brought the app to
                        // the foreground.
                        if (toStringBean.getSharingFlag() == 1 && "0".equals(toStringBean.getStatus())) {
                            // 该功能开通 并且没有提成返回
                            ArouterUtils.getInstance().build("/app/activity_app_check_charge").navigation(activity);
                        }
                    }
                });
    }

}

/*
 * Adapts the com.coloros.mcssdk PushManager to the IPlush interface. The constructor stores a
 * context and the PushManager singleton. setPlushRegisterListener both stores the listener and
 * starts registration with the app key and secret. When the SDK calls back onRegister, the
 * registration ID goes to the listener with ";OPPO" appended, so the receiver can tell which push
 * channel produced it. isSupport asks the SDK directly whether the device can use it, and the
 * other SDK callbacks only log.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush.oppo;

import android.content.Context;

import com.coloros.mcssdk.PushManager;
import com.coloros.mcssdk.callback.PushAdapter;
import com.braretix.fangyou.agent.business.thirdparty.plush.inter.IPlush;
import com.braretix.fangyou.agent.business.thirdparty.plush.inter.PlushDealWithMessageListener;
import com.braretix.fangyou.agent.business.thirdparty.plush.inter.PlushRegisterListener;
import com.melbetor.library.util.JLog;

/**
 * OPPO推送
 */
public class PlushOppo implements IPlush {
    private static final String appKey="YOUR_OPPO_APP_KEY";
    private static final String AppSecret="YOUR_OPPO_APP_SECRET";
    Context mContext;
    public PlushOppo(Context activity) {
        mContext = activity;
        manager = PushManager.getInstance();
    }

    PushManager manager;
    @Override
    public void onAppStart(Context context) {

    }

    private PlushRegisterListener registerListener;
    @Override
    public void setPlushRegisterListener(PlushRegisterListener plushRegisterListener) {
        registerListener=plushRegisterListener;
        // Registration starts only here, so no register request is made until a listener is set,
        // and each call issues a new request with a fresh adapter.
        manager.register(mContext, appKey,AppSecret, new PushAdapter() {
            @Override
            public void onRegister(int i, String s) {
                // The result code i is only logged; onSuccess gets the ID with the channel suffix,
                // e.g. an ID "abc" arrives as "abc;OPPO", and nothing is reported when no listener
                // is set.
                if (registerListener != null) {
                    JLog.i("最新code:" + i + "  registerID" + s);
                    registerListener.onSuccess(s+";OPPO");
                }
            }

            @Override
            public void onUnRegister(int i) {
                JLog.i(i + ">>");
            }

            @Override
            public void onGetPushStatus(int i, int i1) {
                JLog.i("当前Push状态：" + i + ">>" + i1);
            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {
                JLog.i(i + ">>" + i1);
            }
        });

    }

    @Override
    public boolean isSupport(Context context) {
        return PushManager.isSupportPush(context);
    }

    @Override
    public void setPlushDealWithMessageListener(PlushDealWithMessageListener plushDealWithMessageListener) {

    }

    @Override
    public void trackMsgClick(Context context, Object push) {

    }

    @Override
    public void trackMsgDismissed(Context context, Object push) {

    }
}

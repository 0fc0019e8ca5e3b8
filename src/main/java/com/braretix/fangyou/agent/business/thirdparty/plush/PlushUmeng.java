/*
 * Implements IPlush on the Umeng PushAgent. The constructor first registers a phone-vendor channel
 * chosen by device brand, then registers with Umeng and installs a notification handler. Both
 * callbacks read the listener fields only when they fire, so listeners set after construction
 * still receive results, and null listeners are skipped. Each notification message increments
 * notifyId and goes to the message listener if one is set, or else to NotificationUtils under that
 * id. Click, dismiss and app-start tracking go straight to Umeng.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush;

import android.content.Context;

import com.prinolia.basemode.utils.DeviceUtils;
import com.braretix.fangyou.agent.business.thirdparty.plush.inter.IPlush;
import com.braretix.fangyou.agent.business.thirdparty.plush.inter.PlushDealWithMessageListener;
import com.braretix.fangyou.agent.business.thirdparty.plush.inter.PlushRegisterListener;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * <pre>
 *     desc   : 友盟推送
 * </pre>
 */
public class PlushUmeng implements IPlush<UMessage> {

    private final PushAgent mPushAgent;
    private PlushRegisterListener registerListener;
    private PlushDealWithMessageListener<UMessage> dealWithMessageListener;
    private final String xiaomi_id = "YOUR_XIAOMI_APP_ID";
    private final String xiaomi_key = "YOUR_XIAOMI_APP_KEY";
    private final String meizu_id = "YOUR_MEIZU_APP_ID";
    private final String meizu_key = "YOUR_MEIZU_APP_KEY";
    /**
     * Starts at 0 and is incremented before use, so the first notification gets id 1 and each
     * later one gets a new id.
     */
    private int notifyId;

    public PlushUmeng(Context context) {
        mPushAgent = PushAgent.getInstance(context);
        registerRomChannel(context);
        //注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String unique) {
                if (registerListener != null)
                    registerListener.onSuccess(unique);
            }

            @Override
            public void onFailure(String s, String s1) {
                if (registerListener != null)
                    registerListener.onFailure(s, s1);
            }
        });
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // The counter advances even when a listener handles the message and the id goes
                // unused.
                notifyId++;
                if (dealWithMessageListener != null)
                    dealWithMessageListener.dealMessage(context, msg);
                else
                    NotificationUtils.getInstance().showNotification(context, notifyId, msg);
            }
        });
    }

    private void registerRomChannel(Context context) {
        // Brands are matched without regard to case. Huawei and Honor share the Huawei channel,
        // Xiaomi and Meizu need an app id and key, and other brands use only the Umeng channel.
        if (DeviceUtils.getDeviceBrand().equalsIgnoreCase("Huawei") ||
                DeviceUtils.getDeviceBrand().equalsIgnoreCase("honor"))//华为
            HuaWeiRegister.register(context);
        else if (DeviceUtils.getDeviceBrand().equalsIgnoreCase("Xiaomi")) {//小米
            MiPushRegistar.register(context, xiaomi_id, xiaomi_key);
        } else if (DeviceUtils.getDeviceBrand().equalsIgnoreCase("meizu")) {//魅族
            MeizuRegister.register(context, meizu_id, meizu_key);
        }
    }

    @Override
    public boolean isSupport(Context context) {
        // Umeng push is reported as supported on every device.
        return true;
    }

    @Override
    public void setPlushRegisterListener(PlushRegisterListener l) {
        this.registerListener = l;
    }

    @Override
    public void setPlushDealWithMessageListener(PlushDealWithMessageListener l) {
        this.dealWithMessageListener = l;
    }

    @Override
    public void trackMsgClick(Context context, UMessage msg) {
        UTrack.getInstance(context).trackMsgClick(msg);
    }

    @Override
    public void trackMsgDismissed(Context context, UMessage msg) {
        UTrack.getInstance(context).trackMsgDismissed(msg);
    }

    @Override
    public void onAppStart(Context context) {
        // This fetches the agent from the given context instead of using mPushAgent.
        PushAgent.getInstance(context).onAppStart();
    }
}

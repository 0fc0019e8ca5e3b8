/*
 * Adapts the com.vivo.push PushClient to IPlush and stores in shared preferences whether turning
 * push on last succeeded. setPlushRegisterListener initializes the client and turns push on. The
 * state callback reports success with the client's registration ID plus ";VIVO", or failure on
 * state 101. isSupport combines the SDK's own check with that saved flag, so after a failed
 * attempt this channel reports itself unsupported until a later attempt succeeds.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush.vivo;

import android.content.Context;

import com.braretix.fangyou.agent.business.thirdparty.plush.inter.IPlush;
import com.braretix.fangyou.agent.business.thirdparty.plush.inter.PlushDealWithMessageListener;
import com.braretix.fangyou.agent.business.thirdparty.plush.inter.PlushRegisterListener;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

/**
 * Vivo推送
 */
public class PlushVivo implements IPlush {
    Context mContext;
    PushClient instance;
    /**
     * Serves both as the preferences key for the success flag and as the suffix appended to the
     * registration ID.
     */
    private String tag="VIVO";

    public PlushVivo(Context activity) {
        mContext = activity;
        instance = PushClient.getInstance(mContext);
    }

    private PlushRegisterListener registerListener;

    @Override
    public void setPlushRegisterListener(PlushRegisterListener plushRegisterListener) {
        registerListener = plushRegisterListener;
        instance.initialize();
        instance.turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int i) {
                JLog.i("开关状态处理: vivo推送开关状态:" + i);
                // Any state other than 101 counts as success, but the flag is saved and the ID
                // sent only when a listener is set; state 101 saves false whether or not a
                // listener exists.
                if (registerListener != null&&i!=101){
                    SharedPreferencesUtil.putBoolean(tag,true);
                    registerListener.onSuccess(PushClient.getInstance(mContext).getRegId()+";"+tag);
                }else if (i==101){
                    SharedPreferencesUtil.putBoolean(tag,false);
                    if (registerListener != null) {
                        registerListener.onFailure(i+"","vivo推送注册失败");
                    }
                }
            }
        });
    }

    @Override
    public boolean isSupport(Context context) {
        // Before any attempt the flag defaults to true, so support then rests on the SDK check
        // alone.
        return PushClient.getInstance(context).isSupport() && SharedPreferencesUtil.getBoolean(tag,true);
    }

    @Override
    public void onAppStart(Context context) {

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

/*
 * Receives callbacks from the com.vivo.push SDK; only the registration-ID callback is overridden,
 * and it logs the ID with a "VIVO:" prefix.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush.vivo;

import android.content.Context;

import com.melbetor.library.util.JLog;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    @Override
    public void onReceiveRegId(Context context, String s) {
        JLog.i("VIVO:"+s);
    }
}

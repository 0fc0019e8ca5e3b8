// Stand-in for the vivo push SDK, which no registry serves: the receiver the vivo push service
// broadcasts to. No such service runs here, so no broadcast arrives; the callback has the SDK's
// empty default.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}

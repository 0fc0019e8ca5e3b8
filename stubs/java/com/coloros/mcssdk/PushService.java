// Stand-in for the OPPO push SDK (com.coloros.mcssdk), which no registry serves: the service the
// OPPO push service delivers messages to. No such service runs here, so nothing is delivered; the
// message hooks have the SDK's empty defaults.
package com.coloros.mcssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.coloros.mcssdk.mode.AppMessage;
import com.coloros.mcssdk.mode.SptDataMessage;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, AppMessage appMessage) {
    }

    public void processMessage(Context context, SptDataMessage sptDataMessage) {
    }
}

// Stand-in for the vivo push SDK, which no registry serves. vivo push is a service of vivo phones
// (package com.vivo.pushservice). isSupport() checks for it; without it turnOnPush answers state
// 101, the SDK's "system not supported", and no registration id exists. With it, the answer would
// come from that service, which this stand-in does not talk to.
package com.vivo.push;

import android.content.Context;
import android.content.pm.PackageManager;

public class PushClient {
    private static final int STATE_NOT_SUPPORTED = 101;
    private static PushClient instance;
    private final Context context;

    private PushClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!isSupport() && listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }

    public String getRegId() {
        return null;
    }

    public boolean isSupport() {
        try {
            context.getPackageManager().getPackageInfo("com.vivo.pushservice", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

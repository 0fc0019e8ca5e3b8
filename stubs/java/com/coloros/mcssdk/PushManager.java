// Stand-in for the OPPO push SDK (com.coloros.mcssdk), which no registry serves. OPPO push is a
// service of ColorOS phones (package com.coloros.mcs, later com.heytap.mcs); isSupportPush checks
// for it. register() records the call in REGISTERED; the answer would come from that service, so
// without it the adapter is never called.
package com.coloros.mcssdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.coloros.mcssdk.callback.PushAdapter;

import java.util.ArrayList;
import java.util.List;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    /** The app key of every register call. */
    public static final List<String> REGISTERED = new ArrayList<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        for (String pkg : new String[]{"com.coloros.mcs", "com.heytap.mcs"}) {
            try {
                context.getPackageManager().getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    public void register(Context context, String appKey, String appSecret, PushAdapter callback) {
        REGISTERED.add(appKey);
    }
}

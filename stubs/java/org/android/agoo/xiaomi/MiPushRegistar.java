// Stand-in for Umeng's Xiaomi push channel (xiaomi-umengaccs), which no registry serves. The
// channel needs MIUI's push service on a Xiaomi phone; here the call is recorded in CALLS and
// nothing registers.
package org.android.agoo.xiaomi;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MiPushRegistar {
    public static final List<String> CALLS = new ArrayList<>();

    public static void register(Context context, String xiaomiId, String xiaomiKey) {
        CALLS.add("register " + xiaomiId);
    }
}

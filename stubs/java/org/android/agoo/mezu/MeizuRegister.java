// Stand-in for Umeng's Meizu push channel (meizu-umengaccs), which no registry serves. The channel
// needs Flyme's push service on a Meizu phone; here the call is recorded in CALLS and nothing
// registers.
package org.android.agoo.mezu;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MeizuRegister {
    public static final List<String> CALLS = new ArrayList<>();

    public static void register(Context context, String meizuId, String meizuKey) {
        CALLS.add("register " + meizuId);
    }
}

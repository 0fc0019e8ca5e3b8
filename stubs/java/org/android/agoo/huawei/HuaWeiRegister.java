// Stand-in for Umeng's Huawei push channel (huawei-umengaccs), which no registry serves. The
// channel needs Huawei Mobile Services on a Huawei phone; here the call is recorded in CALLS and
// nothing registers.
package org.android.agoo.huawei;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class HuaWeiRegister {
    public static final List<String> CALLS = new ArrayList<>();

    public static void register(Context context) {
        CALLS.add("register " + context.getPackageName());
    }
}

// Stand-in for the MSA OAID SDK (miit_mdid), a vendor AAR with no Maven name: the SDK's native
// loader, which must run before MdidSdkHelper. There is no native part here, so it does nothing.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    public static void InitEntry(Context context) {
    }
}

// Stand-in for the MSA OAID SDK (miit_mdid), a vendor AAR with no Maven name. The OAID comes from a
// phone maker's identifier service, and this host has none: InitSdk answers as on an unsupported
// device, calling back OnSupport(false, supplier with an empty OAID) and returning the SDK's
// INIT_ERROR_DEVICE_NOSUPPORT code.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MdidSdkHelper {
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isSDKLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, new IdSupplier() {
                @Override
                public String getOAID() {
                    return "";
                }
            });
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}

/*
 * Requests the device OAID from the MSA SDK. getDeviceIds starts the SDK with this object as
 * listener and logs the return code and elapsed time. The SDK then calls OnSupport, which forwards
 * the support flag and OAID to the AppIdsUpdater given at construction.
 */
package com.melbetor.library.util;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

/**
 * 通过移动安全联盟 MSA SDK 获取设备 OAID，结果由 AppIdsUpdater 回调
 */
public class MiitHelper implements IIdentifierListener {

    private AppIdsUpdater listener;

    public MiitHelper(AppIdsUpdater callback) {
        listener = callback;
    }

    public void getDeviceIds(Context cxt) {
        long start = System.currentTimeMillis();
        int code = MdidSdkHelper.InitSdk(cxt, true, this);
        JLog.d("MiitHelper", "InitSdk return " + code + ", cost " + (System.currentTimeMillis() - start) + "ms");
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // A null supplier ends the callback without notifying the listener, so AppIdsUpdater may
        // never be called.
        if (supplier == null) {
            return;
        }
        String oaid = supplier.getOAID();
        if (listener != null) {
            listener.OnIdsAvalid(isSupport, oaid);
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(boolean isSupport, String oAid);
    }
}

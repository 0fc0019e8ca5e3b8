// Stand-in for the MSA OAID SDK (miit_mdid), a vendor AAR with no Maven name: the callback of
// MdidSdkHelper.InitSdk.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}

// Stand-in for the MSA OAID SDK (miit_mdid), a vendor AAR with no Maven name: the device
// identifiers handed to IIdentifierListener.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}

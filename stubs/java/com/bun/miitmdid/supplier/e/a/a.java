// Stand-in for the MSA OAID SDK (miit_mdid), a vendor AAR with no Maven name: the obfuscated type
// "a" that the given native-bound class com.bun.miitmdid.supplier.e.a.b declares (type only).
package com.bun.miitmdid.supplier.e.a;

class a {
}

// Stand-in for the app's backend: one area of endpoints (one file each). StubServer finds every
// class of this package that implements Area, creates it with its no-argument constructor (one
// instance per server, so instance fields are that area's in-memory state) and calls register.
// A later part adds its own XxxHandlers file; no other file has to change.
package com.braretix.fangyou.stub;

public interface Area {
    void register(Router router, Store store);
}

// Stand-in for the OPPO push SDK (com.coloros.mcssdk), which no registry serves: the register
// callback with empty defaults, as in the SDK.
package com.coloros.mcssdk.callback;

public class PushAdapter {

    public void onRegister(int responseCode, String registerID) {
    }

    public void onUnRegister(int responseCode) {
    }

    public void onGetPushStatus(int responseCode, int status) {
    }

    public void onGetNotificationStatus(int responseCode, int status) {
    }
}

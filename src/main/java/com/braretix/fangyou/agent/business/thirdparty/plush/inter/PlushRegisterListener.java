/*
 * Callback for push registration: a device token on success, two strings on failure.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush.inter;

public interface PlushRegisterListener {

    void onFailure(String s, String s1);

    void onSuccess(String deviceToken);
}

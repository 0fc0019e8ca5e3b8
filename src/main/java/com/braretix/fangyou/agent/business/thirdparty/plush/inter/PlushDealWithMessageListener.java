/*
 * Callback that receives one push message of type T along with a Context.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush.inter;

import android.content.Context;

public interface PlushDealWithMessageListener<T> {
    void dealMessage(Context context, T msg);
}

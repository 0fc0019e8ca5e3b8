/*
 * Generic contract for one push channel, with T as that channel's message type: support check,
 * app-start hook, registration and message listeners, and click and dismissal tracking.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush.inter;

import android.content.Context;

public interface IPlush<T> {
    /**
     * 判断当前手机是否支持推送
     *
     * @param context
     * @return
     */
    boolean isSupport(Context context);

    /**
     * app启动
     */
    void onAppStart(Context context);

    /**
     * 注册监听
     */
    void setPlushRegisterListener(PlushRegisterListener listener);

    /**
     * 消息监听
     */
    void setPlushDealWithMessageListener(PlushDealWithMessageListener<T> listener);

    /**
     * 如果内置推送不全的时候，也需要对友盟推送不全的做自行跟踪
     *
     * @param context
     * @param msg
     */
    void trackMsgClick(Context context, T msg);

    /**
     * Counterpart of trackMsgClick, called with the same message type T.
     */
    void trackMsgDismissed(Context context, T msg);


}

package com.braretix.fangyou.agent.business.thirdparty.plush.message;

import android.content.Context;

/**
 * Strategy for one message source: whether it alerts, and where a tapped message leads.
 */
public interface MessageControl {

    /**
     * 判断是否需要启动震动和声音
     * @param message
     * @return
     */
    boolean isShowNotify(Context context, String message);

    /**
     * 处理消息
     * @param context
     * @param message
     */
    void delailNotifyMessate(Context context, String message);
}

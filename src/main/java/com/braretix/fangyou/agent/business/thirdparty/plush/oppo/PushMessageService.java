/*
 * Receives messages from the com.coloros.mcssdk push service: each overload lets PushService
 * handle the message first, then logs its content.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush.oppo;

import android.content.Context;

import com.coloros.mcssdk.PushService;
import com.coloros.mcssdk.mode.AppMessage;
import com.coloros.mcssdk.mode.SptDataMessage;
import com.melbetor.library.util.JLog;

public class PushMessageService extends PushService {
    @Override
    public void processMessage(Context context, AppMessage appMessage) {
        super.processMessage(context, appMessage);
        JLog.i("普通应用消息:"+appMessage.getContent()+">>>>>>>>>>>>");

    }

    @Override
    public void processMessage(Context context, SptDataMessage sptDataMessage) {
        // Pass-through messages are forwarded with the application context rather than the
        // service's own context.
        super.processMessage(context.getApplicationContext(), sptDataMessage);
        JLog.i("透传消息处理:"+sptDataMessage.getContent()+">>>>>>>>>>>>");
    }
}

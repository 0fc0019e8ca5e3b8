/*
 * Handles the broadcast sent when a push notification is clicked or dismissed. The Param.msg extra
 * carries a UMessage as JSON. On open, the custom payload, or failing that the extra "data" value,
 * goes to MessageDealUtils and the click is tracked. Otherwise the dismissal is tracked. With no
 * message at all, the app is brought forward or launched.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;
import com.umeng.message.entity.UMessage;

/**
 * <pre>
 *     desc   : 消息推送 接收点击消息
 * </pre>
 */
public class PlushBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The GrowingIO hook is called before any handling.
        VdsAgent.onBroadcastReceiver(this, context, intent);
        boolean open = intent.getBooleanExtra(Param.OPEN, false);
        String msg = intent.getStringExtra(Param.msg);
        JLog.i("此处被点击" + msg);
        if (msg != null) {
            UMessage umsg = null;
            try {
                umsg = new Gson().fromJson(msg, UMessage.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                // After a parse failure the app is opened, and umsg stays null, so the method
                // returns without tracking.
                DeviceUtils.openApp(context);
            }
            if (umsg == null) {
                return;
            }
            if (open) {
                String custom = umsg.custom;
                // The custom field takes precedence over the extra map's "data" entry.
                if (!TextUtils.isEmpty(custom))
                    MessageDealUtils.getInstance().delailNotifyMessate(context, custom);
                else if (umsg.extra != null && !TextUtils.isEmpty(umsg.extra.get("data")))
                    MessageDealUtils.getInstance().delailNotifyMessate(context, umsg.extra.get("data"));
                PlushClient.getClient().trackMsgClick(context, umsg);
            } else
                PlushClient.getClient().trackMsgDismissed(context, umsg);
        } else {
            // A running app is only moved to the front when it is in the background. An app
            // already in the foreground is left as it is.
            if (DeviceUtils.isRuning(context)) {
                if (DeviceUtils.isBackGround(context))
                    DeviceUtils.moveToFront(context);
            } else
                DeviceUtils.openApp(context);
        }
    }
}

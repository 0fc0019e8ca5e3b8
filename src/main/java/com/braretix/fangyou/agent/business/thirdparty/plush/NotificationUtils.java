/*
 * A lazily created singleton turns each UMessage into a system notification on a single channel.
 * It serialises the whole message to JSON with Gson and packs it into two broadcast PendingIntents
 * aimed at PlushBroadcastReceiver: one fires on tap and one on swipe-away. The one-argument
 * showNotification numbers notifications from the shared notifyId counter. The two-argument form
 * lets a caller reuse an id, so the new notification replaces the one already posted under it.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.prinolia.basemode.utils.Param;
import com.umeng.message.entity.UMessage;

/**
 * 把推送消息显示为通知栏通知。点击 / 划掉通知时由 PlushBroadcastReceiver 接收
 * （Param.OPEN 为是否点击，Param.msg 为消息的 JSON），再按消息内容跳转和统计。
 */
public class NotificationUtils {

    /**
     * On Android 8.0 and later, every notification from this class is posted to this channel id,
     * shown to the user under this name.
     */
    private static final String CHANNEL_ID = "plush";
    private static final String CHANNEL_NAME = "消息推送";

    private static NotificationUtils instance;
    /**
     * 未指定 id 时自增，每条消息一条新通知
     */
    private int notifyId;

    public static NotificationUtils getInstance() {
        if (instance == null) {
            synchronized (NotificationUtils.class) {
                if (instance == null) {
                    instance = new NotificationUtils();
                }
            }
        }
        return instance;
    }

    private NotificationUtils() {
    }

    public void showNotification(Context context, UMessage msg) {
        // The pre-increment makes the first automatic id 1 and gives each call a new id, so
        // earlier notifications stay in the tray.
        showNotification(context, ++notifyId, msg);
    }

    public void showNotification(Context context, int notifyId, UMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || msg == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset it, so running this for every
            // notification simply makes sure the channel exists before notify.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
        String json = new Gson().toJson(msg);
        // Request codes notifyId*2 and notifyId*2+1 keep each notification's tap and delete
        // intents apart: id 3 uses 6 and 7. With equal codes the two would match one
        // PendingIntent, and FLAG_UPDATE_CURRENT would let them share a single set of extras.
        // setAutoCancel removes the notification once it is tapped.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setAutoCancel(true)
                .setContentIntent(getBroadcast(context, notifyId * 2, json, true))
                .setDeleteIntent(getBroadcast(context, notifyId * 2 + 1, json, false))
                .build();
        manager.notify(notifyId, notification);
    }

    private PendingIntent getBroadcast(Context context, int requestCode, String json, boolean open) {
        Intent intent = new Intent(context, PlushBroadcastReceiver.class);
        intent.putExtra(Param.OPEN, open);
        intent.putExtra(Param.msg, json);
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
        // FLAG_IMMUTABLE, available from 6.0, must be set on PendingIntents when targeting Android
        // 12.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}

/*
 * Badge link that broadcasts the count with the launcher's change-notification-number action when
 * canHandle() accepts. Otherwise it passes the call to a new EndMarkImp built with the same
 * modeName.
 */
package com.prinolia.basemode.third.mark;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.melbetor.library.util.JLog;

public class VivoMarkImp extends BaseMarkImp {
    public VivoMarkImp(String modeName) {
        super(modeName);
    }

    @Override
    public void showMark(Context context, int num) {
        if (canHandle()) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // No launch intent means no class name to send, so the method logs, returns, and skips
            // the next link.
            if (launchIntent == null) {
                JLog.e(getModeName() + "处理失败，无法显示角标");
                return;
            }
            ComponentName componentName = launchIntent.getComponent();
            JLog.d(getModeName() + "进行处理，显示角标");
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            // Unlike the Samsung link, the package comes from the context, while the class comes
            // from the launch component.
            intent.putExtra("packageName", context.getPackageName());
            intent.putExtra("className", componentName.getClassName());
            intent.putExtra("notificationNum", num);
            context.sendBroadcast(intent);
        } else {
            getNextMark().showMark(context, num);
        }
    }

    @Override
    public MarkInterface getNextMark() {
        return new EndMarkImp(modeName);
    }

    @Override
    public String getModeName() {
        return "vivo";
    }
}

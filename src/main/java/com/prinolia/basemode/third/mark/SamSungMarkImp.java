/*
 * Badge link that broadcasts the count as a BADGE_COUNT_UPDATE intent when canHandle() accepts.
 * Otherwise it passes the call to a new OppopMarkImp built with the same modeName.
 */
package com.prinolia.basemode.third.mark;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.melbetor.library.util.JLog;

public class SamSungMarkImp extends BaseMarkImp {
    public SamSungMarkImp(String modeName) {
        super(modeName);
    }

    @Override
    public void showMark(Context context, int num) {
        if (canHandle()) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Without a launch intent there is no component to name, so the method logs and stops,
            // and the chain does not continue.
            if (launchIntent == null) {
                JLog.e(getModeName() + "处理失败，无法显示角标");
                return;
            }
            ComponentName componentName = launchIntent.getComponent();
            JLog.d(getModeName() + "进行处理，显示角标");
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", num);
            // Package and class both come from the launch component, so the badge targets the
            // launcher activity.
            intent.putExtra("badge_count_package_name", componentName.getPackageName());
            intent.putExtra("badge_count_class_name", componentName.getClassName());
            context.sendBroadcast(intent);
        } else {
            getNextMark().showMark(context, num);
        }
    }

    @Override
    public MarkInterface getNextMark() {
        return new OppopMarkImp(modeName);
    }

    @Override
    public String getModeName() {
        return "samsung";
    }
}

/*
 * Last link of the badge chain. It accepts any device because canHandle always returns true, and
 * getNextMark returns null, so nothing is forwarded past it. It finds the app's launcher activity,
 * then puts the count, package name and activity class name into a generic badge-update broadcast.
 * That broadcast is sent only when a receiver exists.
 */
package com.prinolia.basemode.third.mark;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import com.melbetor.library.util.JLog;

public class EndMarkImp extends BaseMarkImp {

    public EndMarkImp(String modeName) {
        super(modeName);
    }

    // 注入的Intent动作
    private static final String INTENT_ACTION = "android.intent.action.BADGE_COUNT_UPDATE";

    // 传入的数量的Key
    private static final String INTENT_EXTRA_BADGE_COUNT = "badge_count";

    // 传入的包名的Key
    private static final String INTENT_EXTRA_PACKAGENAME = "badge_count_package_name";

    // 传入的Activity名字的Key
    private static final String INTENT_EXTRA_ACTIVITY_NAME = "badge_count_class_name";

    @Override
    public void showMark(Context context, int num) {
        // The overridden canHandle always returns true, so this branch always runs regardless of
        // the brand passed to the constructor.
        if (canHandle()) {

            // The launch intent names the activity the launcher shows for this package; its
            // component supplies the package and class names put into the broadcast.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent == null) {
                JLog.e("Unable to find launch intent for package " + context.getPackageName());
                return;
            }
            ComponentName componentName = launchIntent.getComponent();

            Intent intent = new Intent(INTENT_ACTION);
            intent.putExtra(INTENT_EXTRA_BADGE_COUNT, num);
            intent.putExtra(INTENT_EXTRA_PACKAGENAME, componentName.getPackageName());
            intent.putExtra(INTENT_EXTRA_ACTIVITY_NAME, componentName.getClassName());

            // Sends only if the package manager finds a broadcast receiver for this intent; otherwise it
            // logs and shows nothing.
            List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
            if (receivers != null && !receivers.isEmpty()) {
                context.sendBroadcast(intent);
            } else {
                JLog.d(getModeName()+"无法显示角标");
            }
        }
    }

    @Override
    public String getModeName() {
        // This fixed name only appears in the log message, since the overridden canHandle never
        // compares it with the brand.
        return "unKnow";
    }

    @Override
    public boolean canHandle() {
        return true ;
    }

    @Override
    public MarkInterface getNextMark() {
        return null;
    }
}

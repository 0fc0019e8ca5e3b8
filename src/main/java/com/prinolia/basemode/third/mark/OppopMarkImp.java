/*
 * Badge link for devices whose brand equals "OPPO", ignoring case; any other brand goes to a new
 * VivoMarkImp given the same brand. It first tries an OPPO broadcast carrying the package name and
 * count. When no receiver resolves, it calls a badge content provider instead. Failures are logged
 * rather than thrown.
 */
package com.prinolia.basemode.third.mark;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.melbetor.library.util.JLog;

import java.util.List;

public class OppopMarkImp extends BaseMarkImp {
    public OppopMarkImp(String modeName) {
        super(modeName);
    }

    @Override
    public void showMark(Context context, int num) {
        if(canHandle()){
            try {
                JLog.d(getModeName() + "处理，显示角标");
                // A count of 0, which is what clearMark passes, is sent as -1. For example,
                // clearing sends number and upgradeNumber of -1, while 5 is sent as 5.
                if (0 == num) {
                    num = -1;
                }

                Intent localIntent = new Intent("com.oppo.unsettledevent");
                localIntent.putExtra("pakeageName", context.getPackageName());
                localIntent.putExtra("number", num);
                localIntent.putExtra("upgradeNumber", num);
                if (canResolveBroadcast(context, localIntent)) {
                    context.sendBroadcast(localIntent);
                } else {
                    // 无广播接收者时改用角标 ContentProvider 设置
                    try {
                        Bundle extra = new Bundle();
                        extra.putInt("app_badge_count", num);
                        context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"),
                                "setAppBadgeCount", null, extra);
                    } catch (Throwable e) {
                        JLog.e(getModeName() + "处理失败，无法显示角标");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                JLog.e(getModeName() + "处理失败，无法显示角标");
            }
        }else {
            getNextMark().showMark(context , num);
        }
    }

    @Override
    public String getModeName() {
        return "OPPO";
    }

    @Override
    public MarkInterface getNextMark() {
        return new VivoMarkImp(modeName);

    }

    /**
     * Returns true when at least one broadcast receiver matches the intent; a null list counts as
     * none.
     */
    private static boolean canResolveBroadcast(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
        return receivers != null && receivers.size() > 0;
    }

}

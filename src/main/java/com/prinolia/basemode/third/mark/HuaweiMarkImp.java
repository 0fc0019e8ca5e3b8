/*
 * One link in a chain that sets the launcher icon badge count. If canHandle() accepts, it calls
 * the Huawei launcher's badge provider with the package, the launcher class and the number.
 * Otherwise it hands the same context and number to a new XiaomiMarkImp built with the same
 * modeName.
 */
package com.prinolia.basemode.third.mark;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.melbetor.library.util.JLog;

public class HuaweiMarkImp extends BaseMarkImp {
    public HuaweiMarkImp(String modeName) {
        super(modeName);
    }

    @Override
    public void showMark(Context context, int num) {
        if (canHandle()) {
            try {
                JLog.d(getModeName() + "进行处理，显示角标");
                // The launcher activity's class name is needed because the badge is tied to that
                // component, not only to the package.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                ComponentName componentName = launchIntent.getComponent();
                // 华为桌面的角标 ContentProvider
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", componentName.getClassName());
                extra.putInt("badgenumber", num);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } catch (Exception e) {
                // Any failure in the lookup or the provider call, such as a launcher without this
                // provider, is only logged, and the chain does not move on to the next handler.
                JLog.e(getModeName() + "处理失败，无法显示角标");
            }
        } else {
            getNextMark().showMark(context, num);
        }
    }

    @Override
    public MarkInterface getNextMark() {
        return new XiaomiMarkImp(modeName);
    }

    @Override
    public String getModeName() {
        return "Huawei";
    }
}

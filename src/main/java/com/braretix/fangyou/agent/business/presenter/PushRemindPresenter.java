/*
 * checkNotification either reports at once that notifications are on, or builds and shows the
 * reminder dialog. The dialog is kept in a field so that its button callbacks can dismiss it. Each
 * of the dialog's two buttons reports through its own PushBack method.
 */
package com.braretix.fangyou.agent.business.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.prinolia.basemode.utils.IPushRemind;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;

/**
 * 检查通知权限：已开启时直接回调 isPushOpen；未开启时弹出"开启推送"提示框，
 * 点"开启"跳到系统的通知设置页并回调 isPushClose，点关闭回调 pushCloseBack。
 */
public class PushRemindPresenter {

    /**
     * The caller implements this to continue its flow after the check; which method runs depends
     * on the permission state and the button pressed.
     */
    public interface PushBack {
        /**
         * 提示框被关闭（不去开启）
         */
        void pushCloseBack();

        /**
         * 通知已开启
         */
        void isPushOpen();

        /**
         * 通知未开启，已跳转到设置页
         */
        void isPushClose();
    }

    private final Context cxt;
    private final PushBack back;
    /**
     * Assigned only when the reminder is shown. The anonymous callbacks read it, which works
     * because they only run after the assignment has finished.
     */
    private MAlertDialog dialog;

    public PushRemindPresenter(Context cxt, PushBack back) {
        this.cxt = cxt;
        this.back = back;
    }

    public void checkNotification() {
        // When this returns true, no dialog is ever created.
        if (NotificationManagerCompat.from(cxt).areNotificationsEnabled()) {
            back.isPushOpen();
            return;
        }
        dialog = new MAlertDialog(cxt).builderPushRemind(new IPushRemind() {
            @Override
            public void setPush() {
                // The dialog is dismissed before leaving for settings so it is not still on screen
                // when the user returns. isPushClose fires right after settings is started, not
                // after the user changes anything.
                dialog.dimiss();
                toNotificationSetting();
                back.isPushClose();
            }

            @Override
            public void back() {
                dialog.dimiss();
                back.pushCloseBack();
            }
        });
        dialog.showRemind();
    }

    /**
     * 打开本应用的通知设置页，低版本打开应用详情页
     */
    private void toNotificationSetting() {
        Intent intent = new Intent();
        // The app notification settings page and EXTRA_APP_PACKAGE exist only from Android 8.0;
        // earlier versions open the app details page, addressed by a package: Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, cxt.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", cxt.getPackageName(), null));
        }
        // NEW_TASK is needed because cxt may not be an Activity, and starting an activity from a
        // non-Activity context without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cxt.startActivity(intent);
    }
}

/*
 * Checks and requests the overlay-window permission with a separate branch for each Android
 * version range, and requests storage and camera permissions before offering an upload choice.
 * checkFloatPermission only reports the current overlay state. getFloatPermission opens the system
 * overlay settings screen for a result, tagged with OVERLAY_PERMISSION_REQ_CODE. applyCamera
 * chains a HiPermission request to an ActionSheetDialog that is built only after the request
 * finishes.
 */
package com.prinolia.basemode.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import com.prinolia.basemode.R;
import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.melbetor.library.DeviceInfo;
import com.melbetor.library.util.JLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class PermissionUtils {

    /**
     * Request code sent with the overlay settings intent. It is a mutable static, so reassigning
     * it changes the code for every later request.
     */
    public static int OVERLAY_PERMISSION_REQ_CODE = 1234;

    /**
     * 检测是否有悬浮窗权限
     * @param context
     * @param isNeedPop
     * @return
     */
    public static boolean checkFloatPermission(Context context, boolean isNeedPop) {
        //4.4以前默认有权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Below KitKat no check is done and the permission is treated as granted.
            return true;
        }
        //4.4-6.0 通过反射检查
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // On KitKat up to M, passing isNeedPop as false returns true without checking. On M
            // and above the flag is ignored.
            if (!isNeedPop) return true;
            //反射方式
            try {
                // APP_OPS_SERVICE is read through reflection as a static field, so the argument to
                // field.get is ignored. Its string value is then used as the service name for
                // getSystemService.
                Class clazz = Class.forName("android.content.Context");
                Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
                field.setAccessible(true);
                Object obj = field.get(clazz);
                if (!(obj instanceof String)) {
                    // If the constant is missing a String value, the permission is reported as not
                    // granted.
                    return false;
                }
                String str = (String) obj;
                obj = clazz.getMethod("getSystemService", String.class).invoke(context, str);
                clazz = Class.forName("android.app.AppOpsManager");
                //得到int MODE_ALLOWED = 0;
                Field modeField = clazz.getDeclaredField("MODE_ALLOWED");
                // checkOp receives Binder.getCallingUid(), which is the app's own uid when not
                // inside a Binder call. Its result is compared with MODE_ALLOWED, which is also
                // read reflectively.
                modeField.setAccessible(true);
                // 调用checkOp，24 即 OP_SYSTEM_ALERT_WINDOW
                Object result = clazz.getMethod("checkOp", int.class, int.class, String.class)
                        .invoke(obj, 24, Binder.getCallingUid(), context.getPackageName());
                // 判断
                return (Integer) result == modeField.getInt(clazz);
            } catch (Exception e) {
                // Any reflection failure counts as no permission, including a missing field or
                // method, an access error, or a null result during unboxing.
                return false;
            }
        } else {
            // result starts as false, so when AppOpsManager is unavailable the code falls through
            // to the canDrawOverlays fallback.
            boolean result = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0及以上
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOpsManager != null) {
                    int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.getPackageName());
                    // Both MODE_ALLOWED and MODE_IGNORED count as granted. Any other mode, such as
                    // MODE_ERRORED or MODE_DEFAULT, goes on to the settings check.
                    result = (mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED);
                }
                if (!result) {
                   // When the app-op mode is not accepted, the answer comes from
                   // Settings.canDrawOverlays instead of being a plain false.
                   return Settings.canDrawOverlays(context);
                }
                return result;

            }

            //6.0-8.0
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * 解决方案(6.0以上才需要开启悬浮框)
     *
     * @param context
     */
    public static void getFloatPermission(Context context) {
        // context must be an Activity, or the cast throws ClassCastException. On O and above the
        // intent carries no package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            StartActUtils.startActResult((Activity) context, overlayIntent, OVERLAY_PERMISSION_REQ_CODE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M up to O, the package URI from DeviceInfo.getPackageName() points the settings
            // screen at this app.
            Intent overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                    "package:" + DeviceInfo.getPackageName()));
            StartActUtils.startActResult((Activity) context, overlayIntent, OVERLAY_PERMISSION_REQ_CODE);
        } else {
            // Below M there is no settings intent, so the user only sees a toast with manual
            // instructions.
            FyToast.showInfo(context, "请前往 设置->应用权限->房友经纪人->悬浮窗 (可在其他应用上层显示)");
        }
    }

    /**
     * 申请存储和相机权限，完成后弹出上传方式选择
     * @param context
     * @param callbacks 点击回调函数
     */
    public static void applyCamera(Context context, ActionSheetDialog.ItemCallbacks callbacks) {
        // Two permissions are requested, storage first and camera second. The order of this list
        // sets the order of the prompts.
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "外部存取", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机使用", R.drawable.permission_ic_storage));
        HiPermission.create(context)
                .permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        // Closing the request dialog only logs, so no upload sheet appears.
                        JLog.i("用户关闭权限申请");
                    }

                    @Override
                    public void onFinish() {
                        // The upload sheet is shown only on onFinish. The order of sheetlist,
                        // album upload then camera upload, sets the order shown, and item clicks
                        // go to the caller's callbacks.
                        JLog.i("------------------权限申请完成----------------------");
                        ArrayList<String> sheetlist = new ArrayList<>();
                        sheetlist.add("相册上传");
                        sheetlist.add("拍照上传");
                        new ActionSheetDialog(context).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetList(R.layout.layout_add_item_dialog_detail, R.color.color_of_333333,sheetlist, callbacks)
                                .show();
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        // A denied permission is only logged. It does not stop onFinish from later
                        // showing the sheet.
                        JLog.i("onDeny-->"+permission);
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        // Each granted permission is only logged here.
                        JLog.i("onGuarantee-->"+permission);
                    }
                });
    }


}

/*
 * Wraps runtime permission requests made through HiPermission and decides what follows once a
 * request completes. Each request builds a list of PermissionItem entries (permission, label,
 * icon) and passes it to HiPermission.create(context).permissions(...).checkMutiPermission(...).
 * Only the onFinish callback leads anywhere; close, deny and per-permission grant callbacks just
 * log. Most entry points go through applyPermisson and its OnApplyPermissionListener, while the
 * two camera variants supply their own callbacks. checkFloatPermission stands apart and picks its
 * check by API level.
 */
package com.braretix.fangyou.agent.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.JLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class PermissionUtils {
    /**
     * Requests storage write, storage read and camera. Once the request finishes, it opens a
     * cancelable action sheet listing the two entries built in onFinish, in that order, with
     * callbacks handed to addSheetList. A denial only produces a log line.
     */
    public static void applyCamera(Context context, ActionSheetDialog.ItemCallbacks callbacks) {
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "使用外部存取", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读取外部存取", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机使用", R.drawable.permission_ic_storage));

        HiPermission.create(context)
                .permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        JLog.i("用户关闭权限申请");
                    }

                    @Override
                    public void onFinish() {
                        JLog.i("------------------权限申请完成----------------------");
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add("相册上传");
                        arrayList.add("拍照上传");
                        new ActionSheetDialog(context)
                                .builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetList(R.layout.layout_add_item_dialog_detail, R.color.color_of_333333, arrayList, callbacks)
                                .show();
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        JLog.i("onDeny-->" + permission);
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        JLog.i("onGuarantee-->" + permission);
                    }
                });
    }

    /**
     * Requests the same three permissions as applyCamera but shows no sheet. On completion it
     * calls callbacks.onItemClick(0, "") itself, so the caller gets position 0 with empty text. A
     * null callbacks is allowed and turns completion into a no-op.
     */
    public static void applyCameraPermission(Context context, final ActionSheetDialog.ItemCallbacks callbacks) {
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "使用外部存取", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读取外部存取", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机使用", R.drawable.permission_ic_storage));

        HiPermission.create(context)
                .permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        JLog.i("用户关闭权限申请");
                    }

                    @Override
                    public void onFinish() {
                        if (callbacks != null) {
                            callbacks.onItemClick(0, "");
                        }
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        JLog.i("onDeny-->" + permission);
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        JLog.i("onGuarantee-->" + permission);
                    }
                });
    }

    /**
     * Asks for external storage read and then write, and forwards listener to applyPermisson,
     * which calls onSuccess only from onFinish.
     */
    public static void applyWR(Context context, final OnApplyPermissionListener listener) {
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "外部读取", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "外部写入", R.drawable.permission_ic_storage));
        applyPermisson(context, permissionItems, listener);
    }

    /**
     * Asks for CALL_PHONE alone. The listener may be null, in which case the request still runs
     * but nothing follows it.
     */
    public static void applyPhone(Context context, OnApplyPermissionListener listener) {
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, "拨打电话", R.drawable.permission_ic_phone));
        applyPermisson(context, permissionItems, listener);
    }

    /**
     * Overload that, after the CALL_PHONE request completes, starts an ACTION_VIEW intent on a
     * tel: URI. The URI is built by appending phone unchanged, so "123456" gives tel:123456.
     */
    public static void applyPhone(final Context context, final String phone) {
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, "拨打电话", R.drawable.permission_ic_phone));
        applyPermisson(context, permissionItems, new OnApplyPermissionListener() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone));
                context.startActivity(intent);
            }
        });
    }


    /**
     * Asks for SEND_SMS alone and forwards the optional listener to applyPermisson.
     */
    public static void applySms(Context context, OnApplyPermissionListener listener) {
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.SEND_SMS, "发送短信", R.drawable.permission_ic_sms));
        applyPermisson(context, permissionItems, listener);
    }

    /**
     * After the SEND_SMS request completes, this only starts ACTION_VIEW on an smsto: URI with
     * phone appended as given. No message is sent by this code.
     */
    public static void applySms(final Context context, final String phone) {
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.SEND_SMS, "发送短信", R.drawable.permission_ic_sms));
        applyPermisson(context, permissionItems, new OnApplyPermissionListener() {
            @Override
            public void onSuccess() {
                Uri uri = Uri.parse("smsto:" + phone);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Shared request path: runs checkMutiPermission on the given items and calls
     * listener.onSuccess from onFinish when a listener was supplied. Close and deny are logged as
     * errors and never reach the listener, so the listener hears only of completion.
     */
    public static void applyPermisson(Context context, List<PermissionItem> permissionItems, final OnApplyPermissionListener listener) {
        HiPermission.create(context)
                .permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        JLog.e("用户关闭权限申请");
                    }

                    @Override
                    public void onFinish() {
                        JLog.d("权限申请完成");
                        if (null != listener)
                            listener.onSuccess();
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        JLog.e("用户拒绝权限申请:" + permission);
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        JLog.d("onGuarantee");
                    }
                });
    }

    /**
     * Chooses its answer by API level. Below KITKAT it returns true without checking. From KITKAT
     * up to but excluding M it asks AppOpsManager through reflection for op code 24. From M on it
     * returns Settings.canDrawOverlays.
     */
    public static boolean checkFloatPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Context.APP_OPS_SERVICE, getSystemService, AppOpsManager.MODE_ALLOWED and checkOp
            // are all reached by reflection. Any exception along the way, such as a missing field
            // or method, makes the result false.
            try {
                Class clazz = Class.forName("android.content.Context");
                Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
                field.setAccessible(true);
                // APP_OPS_SERVICE is static, so the argument to get is ignored. A value that is
                // not a String ends the check with false.
                Object obj = field.get(clazz);
                if (!(obj instanceof String)) {
                    return false;
                }
                String serviceName = (String) obj;
                Method getSystemServiceMethod = clazz.getMethod("getSystemService", String.class);
                Object appOpsManager = getSystemServiceMethod.invoke(context, serviceName);
                Class appOpsManagerClass = Class.forName("android.app.AppOpsManager");
                Field modeAllowedField = appOpsManagerClass.getDeclaredField("MODE_ALLOWED");
                modeAllowedField.setAccessible(true);
                Method method = appOpsManagerClass.getMethod("checkOp", int.class, int.class, String.class);
                Integer checkOpResult = (Integer) method.invoke(appOpsManager, 24, Binder.getCallingUid(), context.getPackageName());
                // MODE_ALLOWED is static too, so the class passed to getInt is ignored.
                int mode = modeAllowedField.getInt(appOpsManagerClass);
                // The Integer is unboxed against the int, so values are compared, not references.
                // Any mode other than MODE_ALLOWED gives false.
                return checkOpResult == mode;
            } catch (Exception e) {
                return false;
            }
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * Single callback used by applyPermisson and its wrappers. onSuccess takes no arguments and is
     * called only from onFinish in applyPermisson, so it carries no record of which permissions
     * were granted.
     */
    public interface OnApplyPermissionListener {
        void onSuccess();
    }
}

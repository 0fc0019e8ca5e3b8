/*
 * Android device and app helpers: identifiers built from Build fields, ANDROID_ID and the Wi-Fi
 * MAC, version lookups, dp/px conversion, bringing the app's task forward or relaunching it,
 * soft-keyboard control, install checks and orientation changes. Only the identifier methods are
 * instance methods; they use the Context given to the constructor, while the rest are static and
 * take what they need. showApp combines isRuning, isBackGround and moveToFront, and moveToFront
 * falls back to openApp.
 */
package com.prinolia.basemode.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melbetor.library.util.JLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class DeviceUtils {

    /**
     * Used by the identifier methods to reach the content resolver and the Wi-Fi service.
     */
    private Context mContext;

    public DeviceUtils(Context context) {
        mContext = context;
    }

    /**
     * 获取伪设备标识符
     */
    public String getPesudoUniqueID() {
        // Produces "35" followed by 13 digits, each the last decimal digit of one listed Build
        // string's length, so 15 characters in all; e.g. a BRAND of length 6 contributes 6.
        // Devices with the same build strings give the same value.
        String devIDShort = "35" + (Build.BOARD.length() % 10)
                + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10)
                + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10)
                + (Build.HOST.length() % 10) + (Build.ID.length() % 10)
                + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
                + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
                + (Build.USER.length() % 10);
        return devIDShort;
    }

    /**
     * 获取AndroidId
     */
    public String getAndroidID() {
        return Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取WLAN的Mac Address
     */
    @SuppressLint("MissingPermission")
    public String getWLANMACAddress(){
        WifiManager wifi = (WifiManager) mContext
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     *  获取设备唯一性序列号
     */
    public String getUniqueID() {
        String PseudoID = getPesudoUniqueID();
        String AndroidID = getAndroidID();
        String WLANMAC = getWLANMACAddress();
        // String concatenation turns any null part into the text "null", so a digest is still
        // computed.
        String Comb = PseudoID + AndroidID + WLANMAC;
        MessageDigest localMessageDigest = null;
        try {
            localMessageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        localMessageDigest.update(Comb.getBytes(), 0, Comb.length());
        byte[] arrayOfByte = localMessageDigest.digest();
        StringBuffer strBuf = new StringBuffer();
        // Each byte becomes two hex digits, with values 0..15 padded by a leading zero; the whole
        // string is then uppercased, giving 32 characters.
        for (int i = 0; i < arrayOfByte.length; i++) {
            int j = 0xFF & arrayOfByte[i];
            if (j <= 15)
                strBuf.append("0");
            strBuf.append(Integer.toHexString(j));
        }
        return strBuf.toString().toUpperCase();
    }

    public static String getDeviceBrand(){
        return Build.BRAND;
    }

    /**
     * 获取版本号名
     * @return 当前应用的版本号名
     */
    public static String getVersionName(Context context) {
        // Falls back to "" when the package lookup fails.
        String versionName = "";
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(),0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        // Falls back to 0 when the package lookup fails.
        int versionCode = 0;
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(),0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 根据手机的分辨率从 dp(像素) 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive values: at density 1.5, 15dp
        // is 22.5 + 0.5, giving 23 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 23 px at density 1.5 is 15.33 + 0.5, which truncates to 15 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 运行到顶部
     */
    public static void moveToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at up to 100 tasks. Only on Android Q or later is a task whose top activity
        // belongs to this package moved to the front. Below Q the check never runs, so the method
        // always ends in openApp, as it also does when no task matches.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager
                .getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (task.topActivity.getPackageName().equals(
                        context.getPackageName())) {
                    activityManager.moveTaskToFront(task.id,
                            0);
                    return;
                }
            }
        }
        openApp(context);
    }

    /**
     * When the app is running in the background, its task is moved forward; when it is running in
     * the foreground, nothing happens; when it is not running, it is launched.
     */
    public static void showApp(Context context) {
        if (isRuning(context)) {
            if (isBackGround(context)) {
                moveToFront(context);
            }
        } else {
            openApp(context);
        }
    }

    public static boolean isBackGround(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A process list that BaseUtils.isCollectionsEmpty reports as empty counts as not in the
        // background.
        if (BaseUtils.isCollectionsEmpty(appProcesses)) {
            return false;
        }
        // Only the first process whose name equals the package name, ignoring case, decides: any
        // importance other than foreground or visible means background, and no match returns
        // false.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName
                    .equalsIgnoreCase(context.getPackageName())) {
                if (appProcess.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 判断此app是否在运行
     */
    public static boolean isRuning(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        String packageName = context.getPackageName();
        // Matches process names to the package name exactly, ignoring case, so a process whose
        // name adds a suffix to the package does not count.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }

    public static void openApp(Context context) {
        JLog.i("打开App");
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the launch activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

    /**
     * 点击非编辑框区域 隐藏软键盘
     */
    public static void hideKeyboard(MotionEvent ev, View view, Activity activity) {

        try {
            // Does nothing unless view is an EditText, and any exception thrown during the lookup
            // or the hide call is caught and printed.
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                // The field's rectangle comes from its position in its window plus its current
                // width and height; a touch outside that rectangle hides the keyboard for the
                // field's window token.
                view.getLocationInWindow(location);
                int left = location[0], top = location[1], right = left + view.getWidth(), bootom = top + view.getHeight();
                // 判断焦点位置坐标是否在空间内，如果位置在控件外，则隐藏键盘
                if (ev.getRawX() < left || ev.getRawX() > right || ev.getY() < top || ev.getRawY() > bootom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view, Activity activity) {
        try {
            if (view != null && view instanceof EditText) {
                IBinder token = view.getWindowToken();
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS asks for the keyboard to be hidden unless it was shown with
                // SHOW_FORCED.
                inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示输入虚拟键盘
     */
    public static void showKeyboard(View view, Activity activity) {
        try {
            if (view != null && view instanceof EditText) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                //获取InputMethodManager并调用isActive方法判断键盘是否弹出
                inputMethodManager.isActive();
                //显示输入法
                inputMethodManager.showSoftInputFromInputMethod(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closeKeyboard(View view, Activity activity) {
        // A null view or activity returns without touching the input method. The active state is
        // read before the show call, and the HIDE_NOT_ALWAYS toggle runs only if input was already
        // active then.
        if (view == null || activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isShow = imm.isActive();
        imm.showSoftInputFromInputMethod(view.getWindowToken(), 0);
        if (isShow) {
            imm.toggleSoftInputFromWindow(view.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 打开输入法键盘
     */
    public static void openKeyboard(View mEditText, Context ctx){
        InputMethodManager imm  = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive is sampled before hideSoftInputFromWindow, and the toggle runs only when that
        // earlier sample was true.
        boolean isShow = imm.isActive();
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        if (isShow) {
            imm.toggleSoftInputFromWindow(mEditText.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean checkAppInstalled(Context context, String pkgName) {
        // Null or empty names return false without asking PackageManager; an unknown package
        // leaves info null, which also gives false.
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info != null;
    }

    /**
     * 设置为横屏
     */
    public static void setHorizontalScreen(Activity activity) {
        // The request is made only when it differs, so an Activity already set to landscape is not
        // asked again.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 获取屏幕的当前显示状态
     */
    public static boolean isHorizontalScreen(Activity activity) {
        // Reads the requested orientation, not the current one, so values such as
        // SCREEN_ORIENTATION_SENSOR_LANDSCAPE or SCREEN_ORIENTATION_UNSPECIFIED give false.
        return activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * 设置为竖屏
     */
    public static void setVerticalScreen(Activity activity) {
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}

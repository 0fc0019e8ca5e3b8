/*
 * Shows short toasts from any thread. show posts to a main-looper Handler when called off the main
 * thread, and showOnMain cancels the previous toast before making a new one, so only the latest
 * message stays visible. Nothing is shown until init stores the application context and creates
 * the handler.
 */
package com.melbetor.library.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 工具，init 之后可在任意线程调用，显示总在主线程
 */
public class ToastUtil {

    private static Context context;
    private static Handler handler;
    private static Toast toast;

    public static void init(Context cxt) {
        context = cxt.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
    }

    public static void showTextToast(String msg) {
        show(msg, Gravity.NO_GRAVITY);
    }

    public static void showTextToast(int resId) {
        // The context is checked before getString because the resource lookup needs it. show
        // repeats the same check for the String overloads.
        if (context == null) {
            return;
        }
        show(context.getString(resId), Gravity.NO_GRAVITY);
    }

    public static void showCenterToast(String msg) {
        show(msg, Gravity.CENTER);
    }

    private static void show(final String msg, final int gravity) {
        if (context == null) {
            return;
        }
        // On the main thread the toast is shown directly. From any other thread it is posted, so
        // it appears after the current main-thread work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showOnMain(msg, gravity);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showOnMain(msg, gravity);
                }
            });
        }
    }

    private static void showOnMain(String msg, int gravity) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // NO_GRAVITY keeps the platform's default position. Any other value is applied with zero
        // offsets.
        if (gravity != Gravity.NO_GRAVITY) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }
}

/*
 * Shows Toasty toasts in error, success, info and plain styles. The overloads without a duration
 * use Toast.LENGTH_SHORT, and the overloads with one pass it straight through. The trailing true
 * in the styled calls asks Toasty to draw its icon.
 */
package com.prinolia.basemode.utils;

import android.content.Context;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public class FyToast {

    public static void showErro(Context context, String successMsg) {
        Toasty.error(context, successMsg, Toast.LENGTH_SHORT, true).show();
    }

    public static void showSuccess(Context context, String successMsg) {
        Toasty.success(context, successMsg, Toast.LENGTH_SHORT, true).show();
    }

    public static void showInfo(Context context, String successMsg) {
        Toasty.info(context, successMsg, Toast.LENGTH_SHORT, true).show();
    }

    public static void showInfo(Context context, String successMsg, int duration) {
        Toasty.info(context, successMsg, duration, true).show();
    }

    public static void showNomal(Context context, String msg) {
        Toasty.normal(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showNomal(Context context, String msg, int duration) {
        Toasty.normal(context, msg, duration).show();
    }
}

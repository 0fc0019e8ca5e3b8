/*
 * Builds Intents and starts Activities, either plainly or for a result, and shows the hint dialog
 * activity with extras that depend on the type. Every start path except the Activity overload of
 * startActResult sets the target class on the given Intent, so a caller's Intent is changed in
 * place.
 */
package com.prinolia.basemode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.prinolia.basemode.mvp.ui.HintDialogAct;

/**
 * Activity 跳转（Intent 方式）
 */
public class StartActUtils {

    public static void startAct(Context context, Class<?> cls) {
        startAct(context, cls, new Intent());
    }

    public static void startAct(Context context, Class<?> cls, Intent intent) {
        // setClass replaces any component already on the Intent. Extras added by the caller stay,
        // but the target is always cls.
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    public static void startActResult(Context context, Class<?> cls, int requestCode) {
        startActResult(context, cls, new Intent(), requestCode);
    }

    /**
     * context 须为 Activity
     */
    public static void startActResult(Context context, Class<?> cls, Intent intent, int requestCode) {
        intent.setClass(context, cls);
        // The cast throws ClassCastException when context is not an Activity, because only an
        // Activity can receive a result.
        startActResult((Activity) context, intent, requestCode);
    }

    public static void startActResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public static Intent getIntent() {
        return new Intent();
    }

    public static Intent getIntent(String key, String value) {
        // Each getIntent overload returns a new Intent carrying exactly one extra under key.
        return new Intent().putExtra(key, value);
    }

    public static Intent getIntent(String key, boolean value) {
        return new Intent().putExtra(key, value);
    }

    public static Intent getIntent(String key, int value) {
        return new Intent().putExtra(key, value);
    }

    /**
     * 积分/金币提示弹层（HintDialogAct）。type 4：标题 + 积分文字；其它（0）：标题 + 一行说明
     */
    public static void showGoldHint(Context context, int type, String strTop, String str) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("strTop", strTop);
        // Type 4 puts the text under strScore, and every other type puts it under strBottom1, so
        // the dialog must read the key that matches the type.
        if (type == 4) {
            intent.putExtra("strScore", str);
        } else {
            intent.putExtra("strBottom1", str);
        }
        startHint(context, intent);
    }

    /**
     * 金币提示弹层（HintDialogAct type 0）：标题 + 两行说明
     */
    public static void showGoldHint(Context context, int type, String strTop, String strBottom1, String strBottom2) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("strTop", strTop);
        intent.putExtra("strBottom1", strBottom1);
        intent.putExtra("strBottom2", strBottom2);
        startHint(context, intent);
    }

    /**
     * 文字提示弹层（HintDialogAct），score 供等级提示（type 2）使用
     */
    public static void showHint(Context context, int type, String str, int score) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("str", str);
        intent.putExtra("score", score);
        startHint(context, intent);
    }

    private static void startHint(Context context, Intent intent) {
        // Starting an Activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startAct(context, HintDialogAct.class, intent);
    }
}

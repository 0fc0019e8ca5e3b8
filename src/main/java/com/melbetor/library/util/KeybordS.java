/*
 * Shows and hides the soft keyboard through InputMethodManager and estimates from the visible
 * window frame whether it is showing. It also tests whether a touch falls outside an EditText.
 * showSoftInputFromWindow makes the field focusable, asks an Activity's window to show input, then
 * delegates to openKeybord.
 */
package com.melbetor.library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具
 */
public class KeybordS {

    /**
     * 打开软键盘
     */
    public static void openKeybord(EditText editText, Context context) {
        // The field takes focus first because showSoftInput targets the focused view.
        // SHOW_IMPLICIT is a request the input method may decline.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 关闭软键盘，view 为当前窗口中的任意一个 view
     */
    public static void closeKeybord(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Only the view's window token is used, so any view in the same window works.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 软键盘是否弹出：可见区域比根布局矮出三分之一以上即认为弹出
     */
    public static boolean isSoftShowing(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: with a decor height of 1800 and a visible bottom of 1100, the hidden 700
        // exceeds 600, so the result is true. A 100-pixel bottom bar alone stays under a third.
        return screenHeight - rect.bottom > screenHeight / 3;
    }

    /**
     * EditText 获取焦点并显示软键盘
     */
    public static void showSoftInputFromWindow(EditText editText, Context context) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Non-Activity contexts skip the window soft-input state and go straight to openKeybord.
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        openKeybord(editText, context);
    }

    /**
     * 触摸点是否落在 view 之外（view 为 EditText 时）
     */
    public static boolean isOutsideView(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            // The comparisons are strict, so a touch exactly on an edge counts as outside. Any
            // view that is not an EditText returns false.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}

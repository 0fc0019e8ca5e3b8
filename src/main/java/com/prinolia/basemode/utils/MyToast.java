/*
 * Builds toasts from custom layouts. The static factories pass text, duration and a value string
 * to the constructor, which calls toastBase to inflate a layout and wrap it in a Toast held in
 * mToast; callers then call setGravity and show() on the returned object. An empty or "0" value
 * picks the plain layout, and any other value picks the layout that shows it in tvValue.
 * showJBToast is separate: it builds and shows a one-off toast without keeping it.
 */
package com.prinolia.basemode.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prinolia.basemode.R;
import com.melbetor.library.util.UIUtil;

public class MyToast {

    private static Context mContext;

    public static void intMyToast(Context context) {
        mContext = context;
    }

    private Toast mToast;

    /**
     * This constructor leaves mToast null, so show() and setGravity do nothing until toast() is
     * called on the instance.
     */
    public MyToast() {
    }

    private MyToast(Context context, CharSequence text, int duration, String successValue) {
        toastBase(context, text, duration, successValue);
    }


    /**
     * @param text     toast显示的文本
     * @param duration toast显示时长
     */
    public static MyToast makeText(Context context, CharSequence text, int duration) {
        return new MyToast(context, text, duration, "");
    }

    public static MyToast makeText(Context context) {
        return new MyToast(context, "", Toast.LENGTH_SHORT, "");
    }

    public static MyToast makeSuccessText(Context context, String successVal) {
        return new MyToast(context, successVal, Toast.LENGTH_SHORT, "0");
    }

    public static MyToast makeSuccess(Context context) {
        // Null text keeps whatever tvName text the layout defines, because toastBase only sets
        // non-empty text.
        return new MyToast(context, null, Toast.LENGTH_SHORT, "0");
    }

    public static MyToast makeSuccess(Context context, String successVal) {
        return new MyToast(context, successVal, Toast.LENGTH_SHORT, "0");
    }

    public static MyToast makeTextShare(Context context, String shareTitle) {
        // The share title is passed as the value, so a non-empty title selects the layout with
        // tvValue, and an empty one falls back to the plain layout.
        return new MyToast(context, "分享成功", Toast.LENGTH_SHORT, shareTitle);
    }

    public static MyToast makeTextSuccess(Context context, String text, String success) {
        return new MyToast(context, text, Toast.LENGTH_SHORT, success);
    }

    public static MyToast makeText(Context context, String successVal) {
        // The string here is the value, not the text: makeText(ctx, "5") shows "5" in tvValue,
        // next to the layout's default name text.
        return new MyToast(context, "", Toast.LENGTH_SHORT, successVal);
    }

    public static MyToast makeText(Context context, int duration) {
        return new MyToast(context, "", duration, "");
    }

    /**
     * Rebuilds mToast on this instance, replacing any earlier one, and shows it at once.
     */
    public void toast(Context context, String successVal) {
        toastBase(context, "", Toast.LENGTH_SHORT, successVal);
        show();
    }

    private void toastBase(Context context, CharSequence text, int duration, String successVal) {
        View toastView = null;
        // Both empty and "0" count as no value, so the "0" passed by makeSuccess gives the plain
        // layout.
        if (TextUtils.isEmpty(successVal) || TextUtils.equals(successVal, "0")) {  //不显示中间的数字
            toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast_success, null);
        } else { //显示带数字类型的Toast
            toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast_success2, null);
            TextView tvValue = toastView.findViewById(R.id.tvValue);
            tvValue.setText(successVal);
        }
        LinearLayout ll = toastView.findViewById(R.id.ll);
        TextView tvName = toastView.findViewById(R.id.tvName);
        // Null or empty text leaves the layout's own tvName text in place.
        if (text != null && !text.equals("")) {
            tvName.setText(text);
        }
        //处理居中显示问题

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(UIUtil.getWindowWidth(context), UIUtil.getWindowHeight(context));
        // ll is sized to the full window width and height from UIUtil, so centre gravity places
        // the content in the middle of the screen.
        layoutParam.gravity = Gravity.CENTER;
        ll.setLayoutParams(layoutParam);

        // Each call creates a new Toast; the code drops the earlier one without calling cancel on
        // it.
        mToast = new Toast(context);
        mToast.setDuration(duration);
        mToast.setView(toastView);

    }

    /**
     * Shows at once and keeps no reference, so the caller can't reposition or cancel this toast.
     */
    public static void showJBToast(Context context, String jb) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast_jb, null);
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView tvHint = view.findViewById(R.id.tvHint);
        tvHint.setText(jb);
        //处理居中显示问题

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(UIUtil.getWindowWidth(context), UIUtil.getWindowHeight(context));
        layoutParam.gravity = Gravity.CENTER;
        ll.setLayoutParams(layoutParam);

        Toast toast = new Toast(context);


        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();

    }

    /**
     * The null check covers instances made by the no-argument constructor.
     */
    public void show() {
        if (mToast != null) {
            mToast.show();
        }
    }

    /**
     * This only affects placement when called before show(), since it sets gravity on the held
     * Toast.
     */
    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (mToast != null) {
            mToast.setGravity(gravity, xOffset, yOffset);
        }
    }
}

/*
 * Builds an input dialog entirely in code. builder() must run first, because it creates the title,
 * the single-line input, the dividers, the cancel and confirm buttons and the Dialog itself, and
 * setTitle, setRightButton and show use those fields. The cancel button always dismisses. The
 * confirm button does nothing until setRightButton gives it a click listener, which passes the
 * trimmed input on or dismisses the dialog.
 */
package com.prinolia.basemode.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.DeviceUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 带输入框的对话框：标题、输入框、"取消"和右侧确认按钮，确认时把输入内容交给监听
 */
public class EditextDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private EditText etContent;
    private TextView btRight;

    public EditextDialog(Context context) {
        this.context = context;
    }

    public EditextDialog builder() {
        // pad comes from DeviceUtils.dip2px with 16 and is reused for the title padding and for
        // all four margins around the input.
        int pad = DeviceUtils.dip2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The root view gets a white background with rounded corners from a GradientDrawable,
        // since there is no layout file.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DeviceUtils.dip2px(context, 8));
        root.setBackground(bg);

        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        // The title has no bottom padding; the input's top margin gives the gap between them.
        tvTitle.setPadding(pad, pad, pad, 0);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        etContent = new EditText(context);
        etContent.setSingleLine(true);
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        etContent.setHint("请输入");
        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        etParams.setMargins(pad, pad, pad, pad);
        root.addView(etContent, etParams);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // A horizontal divider 1 px high separates the input from the button row.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout llButton = new LinearLayout(context);
        int btHeight = DeviceUtils.dip2px(context, 48);
        TextView btLeft = new TextView(context);
        btLeft.setText("取消");
        btLeft.setGravity(Gravity.CENTER);
        btLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        btLeft.setTextColor(Color.parseColor("#999999"));
        btRight = new TextView(context);
        btRight.setText("确定");
        btRight.setGravity(Gravity.CENTER);
        btRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        btRight.setTextColor(Color.parseColor("#00A0E9"));
        View lineButton = new View(context);
        lineButton.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Width 0 with weight 1 on both buttons splits the row evenly around the 1 px vertical
        // divider.
        llButton.addView(btLeft, new LinearLayout.LayoutParams(0, btHeight, 1));
        llButton.addView(lineButton, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        llButton.addView(btRight, new LinearLayout.LayoutParams(0, btHeight, 1));
        root.addView(llButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The dialog uses the R.style.AlertDialogStyle theme.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(root);
        btLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // The window is 80% of the screen width, for example 864 px on a 1080 px wide screen.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Opens the keyboard together with the dialog.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return this;
    }

    public EditextDialog setTitle(String title) {
        // A null title is shown as empty text.
        tvTitle.setText(title == null ? "" : title);
        return this;
    }

    /**
     * 右侧按钮；点击时把去掉首尾空格后的输入内容交给listener，对话框由listener决定是否关闭
     */
    public EditextDialog setRightButton(String text, final OnEntryClickListener listener) {
        btRight.setText(text == null ? "" : text);
        // Calling this again replaces the previous click listener. With a listener the dialog
        // stays open until the listener calls dismiss(); without one, a click only dismisses.
        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onClick(v, etContent.getText().toString().trim());
                } else {
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    public void show() {
        // Focus is requested before showing, so the keyboard opened by the soft input mode goes to
        // the input field.
        etContent.requestFocus();
        dialog.show();
    }

    public void dismiss() {
        // Safe to call before builder(); when no dialog exists yet it does nothing.
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Receives the clicked view and the trimmed input text, which may be empty.
     */
    public interface OnEntryClickListener {
        void onClick(View v, String text);
    }
}

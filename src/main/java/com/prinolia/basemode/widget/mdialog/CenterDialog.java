package com.prinolia.basemode.widget.mdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.DeviceUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 居中的提示对话框：标题、内容、左右两个按钮。
 * 用法：new CenterDialog.Builder().setDialogTitle(..).setRightClickListener(..).creatDialog(context).show()
 */
public class CenterDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView btLeft;
    private TextView btRight;
    private View lineButton;

    private CenterDialog(Context context, final Builder builder) {
        super(context, R.style.AlertDialogStyle);
        initView(context, builder);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
    }

    private void initView(Context context, final Builder builder) {
        int pad = DeviceUtils.dip2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DeviceUtils.dip2px(context, 8));
        root.setBackground(bg);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(pad, pad, pad, 0);
        tvTitle.setText(builder.title == null ? "" : builder.title);
        tvTitle.setTypeface(builder.titleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tvTitle.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setGravity(builder.contentAlign);
        tvContent.setPadding(pad, DeviceUtils.dip2px(context, 12), pad, 0);
        tvContent.setLineSpacing(DeviceUtils.dip2px(context, 4), 1f);
        tvContent.setText(builder.content == null ? "" : builder.content);
        tvContent.setVisibility(builder.showContent ? View.VISIBLE : View.GONE);
        root.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineParams.topMargin = pad;
        root.addView(line, lineParams);

        LinearLayout llButton = new LinearLayout(context);
        llButton.setOrientation(LinearLayout.HORIZONTAL);
        int btHeight = DeviceUtils.dip2px(context, 48);
        btLeft = creatButton(context, builder.btLeft, builder.btLeftColor);
        btRight = creatButton(context, builder.btRight, builder.btRightColor);
        lineButton = new View(context);
        lineButton.setBackgroundColor(Color.parseColor("#EEEEEE"));
        llButton.addView(btLeft, new LinearLayout.LayoutParams(0, btHeight, 1));
        llButton.addView(lineButton, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        llButton.addView(btRight, new LinearLayout.LayoutParams(0, btHeight, 1));
        root.addView(llButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        btLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without a listener the button just closes the dialog.
                if (builder.leftClickListener != null) {
                    builder.leftClickListener.onLeftClick(v, CenterDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (builder.rightClickListener != null) {
                    builder.rightClickListener.onRightClick(v, CenterDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        hideBtLeft(builder.hideLeft || TextUtils.isEmpty(builder.btLeft));
        hideBtRight(builder.hideRight);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // 80% of the screen width, e.g. 1080 px gives 864 px.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    private TextView creatButton(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(color);
        tv.setText(text == null ? "" : text);
        return tv;
    }

    /**
     * 隐藏(true)或显示(false)左侧按钮，右侧按钮随之占满一行
     */
    public void hideBtLeft(boolean hide) {
        btLeft.setVisibility(hide ? View.GONE : View.VISIBLE);
        updateButtonLine();
    }

    private void hideBtRight(boolean hide) {
        btRight.setVisibility(hide ? View.GONE : View.VISIBLE);
        updateButtonLine();
    }

    private void updateButtonLine() {
        boolean both = btLeft.getVisibility() == View.VISIBLE && btRight.getVisibility() == View.VISIBLE;
        lineButton.setVisibility(both ? View.VISIBLE : View.GONE);
    }

    public interface OnButtonLeftClickListener {
        void onLeftClick(View v, Dialog dialog);
    }

    public interface OnButtonRightClickListener {
        void onRightClick(View v, Dialog dialog);
    }

    /**
     * 对话框参数，creatDialog时生成对话框
     */
    public static class Builder {
        private String title;
        private boolean titleBold = true;
        private String content;
        private boolean showContent = true;
        private int contentAlign = Gravity.CENTER;
        private String btLeft = "取消";
        private String btRight = "确定";
        private int btLeftColor = Color.parseColor("#999999");
        private int btRightColor = Color.parseColor("#00A0E9");
        private boolean hideLeft;
        private boolean hideRight;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private OnButtonLeftClickListener leftClickListener;
        private OnButtonRightClickListener rightClickListener;

        public Builder setDialogTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 标题是否加粗，默认加粗
         */
        public Builder setDialogTitleBOLD(boolean bold) {
            this.titleBold = bold;
            return this;
        }

        public Builder setDialogContent(String content) {
            this.content = content;
            this.showContent = true;
            return this;
        }

        public Builder hideContent() {
            this.showContent = false;
            return this;
        }

        /**
         * @param gravity 内容文字的对齐方式，如Gravity.CENTER、Gravity.START
         */
        public Builder setContentAlign(int gravity) {
            this.contentAlign = gravity;
            return this;
        }

        /**
         * An empty text hides the left button.
         */
        public Builder setBtLeft(String text) {
            this.btLeft = text;
            return this;
        }

        public Builder setBtRight(String text) {
            this.btRight = text;
            return this;
        }

        public Builder setBtLeftColor(int color) {
            this.btLeftColor = color;
            return this;
        }

        public Builder setBtRightColor(int color) {
            this.btRightColor = color;
            return this;
        }

        public Builder hideBtLeft() {
            this.hideLeft = true;
            return this;
        }

        public Builder hideBtRight() {
            this.hideRight = true;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setLeftClickListener(OnButtonLeftClickListener listener) {
            this.leftClickListener = listener;
            return this;
        }

        public Builder setRightClickListener(OnButtonRightClickListener listener) {
            this.rightClickListener = listener;
            return this;
        }

        public CenterDialog creatDialog(Context context) {
            return new CenterDialog(context, this);
        }
    }
}

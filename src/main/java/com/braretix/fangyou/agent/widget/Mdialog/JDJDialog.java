/*
 * Builds a centred confirmation dialog entirely in code. It has a bold title, a one-line question,
 * a horizontal divider and a row of two equal buttons split by a thin vertical line. Callers
 * configure a Builder and call creatDialog, which passes the Builder itself into the private
 * constructor. Cancel flags are read once at construction. Each button click reads the Builder's
 * listener at that moment, and with no listener set the click simply dismisses the dialog.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.utils.DeviceUtils;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 新增房源成功后，询问是否同步发布到京东买房（左"去发布"，右"暂不发布"）
 */
public class JDJDialog extends Dialog {

    /**
     * Only Builder.creatDialog reaches this constructor. The click listeners below keep the
     * builder reference, so the builder stays reachable for as long as the dialog does.
     */
    private JDJDialog(Context context, final Builder builder) {
        super(context, R.style.AlertDialogStyle);
        // One padding value, 20 passed through DeviceUtils.dip2px, is shared by the sides of the
        // title and the content so their text lines up.
        int pad = DeviceUtils.dip2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // A GradientDrawable is used instead of a plain colour so the white panel can have rounded
        // corners, with the radius taken from dip2px(8).
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DeviceUtils.dip2px(context, 8));
        root.setBackground(bg);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("房源新增成功");
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        // The title has no bottom padding, so the 12 top padding of the content alone sets the gap
        // between the two texts.
        tvTitle.setPadding(pad, pad, pad, 0);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvContent = new TextView(context);
        tvContent.setText("是否将该房源同步发布到京东买房？");
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setPadding(pad, DeviceUtils.dip2px(context, 12), pad, pad);
        root.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Height 1 here is a raw pixel, not a converted size, so the divider is one pixel thick on
        // every screen density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout llButton = new LinearLayout(context);
        int btHeight = DeviceUtils.dip2px(context, 48);
        TextView btLeft = creatButton(context, "去发布", Color.parseColor("#EC4B39"));
        TextView btRight = creatButton(context, "暂不发布", Color.parseColor("#999999"));
        View lineButton = new View(context);
        lineButton.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Both buttons take width 0 and weight 1, so they split whatever the 1-pixel divider
        // leaves equally; an 864-pixel row gives each 431.5, rounded by the layout.
        llButton.addView(btLeft, new LinearLayout.LayoutParams(0, btHeight, 1));
        llButton.addView(lineButton, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        llButton.addView(btRight, new LinearLayout.LayoutParams(0, btHeight, 1));
        root.addView(llButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        btLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A set listener replaces the default dismiss entirely. It receives this dialog
                // and must dismiss it itself if the dialog should close.
                if (builder.leftClickListener != null) {
                    builder.leftClickListener.onLeftClick(v, JDJDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The same rule holds as for the left button: once a right listener is set,
                // closing the dialog is that listener's job.
                if (builder.rightClickListener != null) {
                    builder.rightClickListener.onRightClick(v, JDJDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        setContentView(root);
        // The cancel flags are read only here, so changing them on the builder later has no
        // effect, unlike the listeners.
        setCancelable(builder.cancelable);
        // Touching outside can cancel only when the dialog is cancelable at all. Cancelable false
        // with canceledOnTouchOutside true still passes false.
        setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            // The window width is 80 percent of the screen's pixel width, truncated to int, so a
            // 1080-pixel screen gives 864. The height follows the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    private static TextView creatButton(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(color);
        return tv;
    }

    public interface OnButtonLeftClickListener {
        void onLeftClick(View v, Dialog dialog);
    }

    public interface OnButtonRightClickListener {
        void onRightClick(View v, Dialog dialog);
    }

    /**
     * By default the dialog is cancelable and cancels on an outside touch, with no listeners, so
     * either button just dismisses it.
     */
    public static class Builder {
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private OnButtonLeftClickListener leftClickListener;
        private OnButtonRightClickListener rightClickListener;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /**
         * "去发布"的点击回调
         */
        public Builder setLeftClickListener(OnButtonLeftClickListener listener) {
            this.leftClickListener = listener;
            return this;
        }

        /**
         * "暂不发布"的点击回调
         */
        public Builder setRightClickListener(OnButtonRightClickListener listener) {
            this.rightClickListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog tied to this same builder, so later listener changes reach
         * every dialog it has created.
         */
        public JDJDialog creatDialog(Context context) {
            return new JDJDialog(context, this);
        }
    }
}

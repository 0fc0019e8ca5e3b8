package com.prinolia.basemode.widget.mdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 底部弹出的选项列表（仿iOS ActionSheet）：可选标题、若干选项、底部"取消"
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private LinearLayout llContent;
    private ScrollView svContent;
    /**
     * Counts the rows added so far; a row added without an explicit index reports this count
     * (starting at 1) as its which.
     */
    private int itemCount;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * 生成对话框，其他方法都要在它之后调用
     */
    public ActionSheetDialog builder() {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int margin = DeviceUtils.dip2px(context, 8);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth(width);
        root.setPadding(margin, margin, margin, margin);

        LinearLayout llTop = new LinearLayout(context);
        llTop.setOrientation(LinearLayout.VERTICAL);
        llTop.setBackgroundColor(Color.WHITE);
        txtTitle = new TextView(context);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        txtTitle.setTextColor(Color.parseColor("#999999"));
        int pad = DeviceUtils.dip2px(context, 12);
        txtTitle.setPadding(pad, pad, pad, pad);
        txtTitle.setVisibility(View.GONE);
        llTop.addView(txtTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        svContent = new ScrollView(context);
        llContent = new LinearLayout(context);
        llContent.setOrientation(LinearLayout.VERTICAL);
        svContent.addView(llContent, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        llTop.addView(svContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(llTop, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView txtCancel = new TextView(context);
        txtCancel.setText("取消");
        txtCancel.setGravity(Gravity.CENTER);
        txtCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txtCancel.setTextColor(Color.parseColor("#333333"));
        txtCancel.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(context, 50));
        cancelParams.topMargin = margin;
        root.addView(txtCancel, cancelParams);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            dialogWindow.setAttributes(lp);
        }
        return this;
    }

    /**
     * 电话列表：标题为联系人（及备注），点击号码直接拨打
     *
     * @param phones 号码
     * @param hint   联系人
     * @param tag    备注
     */
    public ActionSheetDialog builderPhone(List<String> phones, String hint, String tag) {
        builder();
        StringBuilder title = new StringBuilder(hint == null ? "" : hint);
        if (!TextUtils.isEmpty(tag)) {
            if (title.length() > 0) title.append("\n");
            title.append(tag);
        }
        if (title.length() > 0) {
            setTitle(title.toString());
        }
        if (phones != null) {
            for (final String phone : phones) {
                addSheetItem(phone, R.color.color_of_00a0e9, new OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        BaseUtils.callPhone(context, phone);
                    }
                });
            }
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        return this;
    }

    public ActionSheetDialog setTitleBackground(int color) {
        txtTitle.setBackgroundColor(color);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog onDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    /**
     * @param strItem  选项文字
     * @param colorRes 文字颜色资源id
     * @param listener 点击回调，which为该项的序号（从1开始）
     */
    public ActionSheetDialog addSheetItem(String strItem, int colorRes, OnSheetItemClickListener listener) {
        return addSheetItem(strItem, colorRes, itemCount + 1, listener);
    }

    /**
     * @param which 点击时回调给listener的值
     */
    public ActionSheetDialog addSheetItem(String strItem, int colorRes, final int which, final OnSheetItemClickListener listener) {
        TextView textView = new TextView(context);
        textView.setText(strItem);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The sheet closes first, then the choice is reported.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        addRow(textView, DeviceUtils.dip2px(context, 50));
        return this;
    }

    /**
     * 用指定的条目布局添加一组选项
     *
     * @param layoutRes 条目布局，其中的文字控件显示选项
     * @param colorRes  文字颜色资源id
     * @param items     选项
     * @param callbacks 点击回调，which为选项在items中的下标
     */
    public ActionSheetDialog addSheetList(int layoutRes, int colorRes, List<String> items, final ItemCallbacks callbacks) {
        if (items == null) {
            return this;
        }
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final String item = items.get(i);
            View view = LayoutInflater.from(context).inflate(layoutRes, llContent, false);
            TextView tv = findText(view);
            if (tv != null) {
                tv.setText(item);
                tv.setTextColor(ContextCompat.getColor(context, colorRes));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dialog.dismiss();
                    if (callbacks != null) {
                        callbacks.onItemClick(position, item);
                    }
                }
            });
            addRow(view, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    /**
     * The row view itself when it is a TextView, else the first TextView inside it.
     */
    private TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView tv = findText(group.getChildAt(i));
                if (tv != null) return tv;
            }
        }
        return null;
    }

    private void addRow(View row, int height) {
        if (itemCount > 0 || txtTitle.getVisibility() == View.VISIBLE) {
            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#EEEEEE"));
            llContent.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        llContent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        itemCount++;
    }

    public void show() {
        // More than 7 rows scroll inside a box of about 7 rows' height.
        if (itemCount >= 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) svContent.getLayoutParams();
            params.height = context.getResources().getDisplayMetrics().heightPixels / 2;
            svContent.setLayoutParams(params);
        }
        dialog.show();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public interface ItemCallbacks {
        void onItemClick(int which, String item);
    }
}

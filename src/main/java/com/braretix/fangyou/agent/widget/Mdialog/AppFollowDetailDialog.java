/*
 * Builds, in code, a centered white dialog with rounded corners that shows one follow-up record.
 * It shows the employee, department and store, the time with validity and category, and the
 * content text in a scroll area. builder() must run first, because it creates the dialog and every
 * view. setFollowInfo only stores the bean, and show() copies its fields into the views right
 * before showing. The single button only dismisses the dialog.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.prinolia.basemode.utils.DeviceUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 跟进详情：跟进人、部门门店、跟进时间、有效性/方式和跟进内容
 */
public class AppFollowDetailDialog {
    private final Context context;
    /**
     * Null until builder() runs, which show() depends on.
     */
    private Dialog dialog;
    private TextView tvName;
    private TextView tvStore;
    private TextView tvTime;
    private TextView tvContent;
    /**
     * Stored as given, so changes made to the bean before show() appear in the dialog.
     */
    private AppFollowListBean bean;

    public AppFollowDetailDialog(Context context) {
        this.context = context;
    }

    public AppFollowDetailDialog builder() {
        // 20 dp converted with DeviceUtils.dip2px; this is the side padding for every row.
        int pad = DeviceUtils.dip2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // Rounded corners come from the background drawable, not from the window.
        bg.setCornerRadius(DeviceUtils.dip2px(context, 8));
        root.setBackground(bg);

        TextView tvTitle = text(17, "#333333");
        tvTitle.setText("跟进详情");
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(pad, pad, pad, DeviceUtils.dip2px(context, 10));
        root.addView(tvTitle, matchWrap());

        tvName = text(15, "#333333");
        tvName.setPadding(pad, 0, pad, 0);
        root.addView(tvName, matchWrap());
        tvStore = text(13, "#999999");
        tvStore.setPadding(pad, DeviceUtils.dip2px(context, 4), pad, 0);
        root.addView(tvStore, matchWrap());
        tvTime = text(13, "#999999");
        tvTime.setPadding(pad, DeviceUtils.dip2px(context, 4), pad, 0);
        root.addView(tvTime, matchWrap());

        // With weight 1, the ScrollView takes the height left between the header rows and the
        // button, so long content scrolls there.
        ScrollView scrollView = new ScrollView(context);
        tvContent = text(15, "#333333");
        tvContent.setPadding(pad, DeviceUtils.dip2px(context, 12), pad, pad);
        tvContent.setLineSpacing(DeviceUtils.dip2px(context, 4), 1f);
        scrollView.addView(tvContent, matchWrap());
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        root.addView(scrollView, scrollParams);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The divider is 1 px tall, not 1 dp.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        TextView btSure = text(16, "#00A0E9");
        btSure.setText("知道了");
        btSure.setGravity(Gravity.CENTER);
        root.addView(btSure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(context, 48)));

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(root);
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // Width is 85% of the screen width, so a 1080 px screen gives 918 px; the height wraps
            // the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        return this;
    }

    private TextView text(int sp, String color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setFollowInfo(AppFollowListBean followInfo) {
        this.bean = followInfo;
    }

    /**
     * The follow-up set with setFollowInfo is written into the views on every show.
     */
    public void show() {
        if (bean != null) {
            // nonNull makes a missing name leave the label empty instead of printing the word
            // null.
            tvName.setText(String.format("跟进人：%s", nonNull(bean.getEmployeeName())));
            // Department and store are joined with a space and trimmed; a department "A" with no
            // store gives "A", and the row is hidden when both are missing.
            String store = nonNull(bean.getDepartmentName()) + " " + nonNull(bean.getStoreName());
            tvStore.setText(store.trim());
            tvStore.setVisibility(TextUtils.isEmpty(store.trim()) ? View.GONE : View.VISIBLE);
            // Status 1 is a valid follow-up; the way (category) follows when there is one.
            String status = bean.getStatus() == 1 ? "有效" : "无效";
            // A null or empty category adds nothing after the status.
            if (!TextUtils.isEmpty(bean.getCategoryName())) {
                status = status + "  " + bean.getCategoryName();
            }
            tvTime.setText(String.format("跟进时间：%s  %s", nonNull(bean.getFollowTime()), status));
            tvContent.setText(nonNull(bean.getContent()));
        }
        // The dialog is shown even without a bean; the views then keep their earlier text or stay
        // empty.
        dialog.show();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}

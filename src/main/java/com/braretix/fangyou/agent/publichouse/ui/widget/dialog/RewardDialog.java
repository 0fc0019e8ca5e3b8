/*
 * Builds and shows a centered dialog with a reward-distribution posting: remark, employee name,
 * store, address, reward and avatar. It also has a row that dials the employee and a row that
 * closes the dialog. The constructor reads the display and a height cap. builder fills a freshly
 * inflated layout from a WantedBean, then calls setDialog, which checks the measured content
 * height against the cap and creates the Dialog. builder must run before setCancelable,
 * setCanceledOnTouchOutside, show or close, since they all use the dialog field that setDialog
 * assigns; only isShow handles that field being unset.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.publichouse.entity.WantedBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.MeasureUtil;

/**
 * 悬赏分销 弹窗 信息展示
 */
public class RewardDialog {

    private Context cxt;
    private Display display;
    private Dialog dialog;
    /**
     * Height cap in pixels from a shared dimension resource; content measured taller than this
     * gets the fixed-height layout params.
     */
    private int maxHeight;
    private RelativeLayout.LayoutParams rllp;
    private String id_2;
    private ViewHolder holder;


    /**
     * rllp fixes the container to height maxHeight, centered, and is applied only when the content exceeds
     * maxHeight.
     */
    public RewardDialog(Context cxt) {
        this.cxt = cxt;
        WindowManager windowManager = (WindowManager) cxt
                .getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
        maxHeight = cxt.getResources().getDimensionPixelOffset(R.dimen.interval_of_760px);
        rllp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
        rllp.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    /**
     * Returns false before builder has created a dialog; otherwise returns whether it is on
     * screen.
     */
    public boolean isShow() {
        if (dialog == null) return false;
        return dialog.isShowing();
    }

    public RewardDialog builder(final WantedBean wantedBean) {

        View view = LayoutInflater.from(cxt).inflate(com.braretix.fangyou.agent.publichouse.R.layout.layout_reward_dialog_info, null);
        holder = new ViewHolder(view);
        String remark = wantedBean.getRemark();
        // Remarks longer than 200 characters keep their first 200 and get "..." appended, so a
        // 250-character remark shows as 203 characters.
        if (!TextUtils.isEmpty(remark) && remark.length() > 200) {
            remark = remark.substring(0, 200) + "...";
        }
        // A null or empty remark hides the remark view rather than showing a blank line.
        if (!TextUtils.isEmpty(remark)) {
            holder.tvRemark.setText(remark);
            holder.tvRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemark.setVisibility(View.GONE);
        }
        holder.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The phone number is read from the bean at tap time, not when the dialog is
                // built.
                BaseUtils.callPhone(v.getContext(), wantedBean.getEmployeePhone());
            }
        });
        holder.tvName.setText(wantedBean.getEmployeeName());
        holder.tvCompany.setText(wantedBean.getStoreName());

        holder.tv_house_title.setText(wantedBean.getAddress());
        holder.tv_reward.setText("悬赏奖励：" + wantedBean.getWantedReward());
        ImageLoader.loadImage(cxt, wantedBean.getAvatar(), com.braretix.fangyou.agent.publichouse.R.mipmap.def_pic_head_cricle, holder.img_head);
        // Setting the minimum width to the display width makes the content span the screen even if
        // its own layout is narrower.
        view.setMinimumWidth(display.getWidth());

        holder.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });
        setDialog(view);
        return this;
    }

    private void setDialog(View view) {
        // The height check below reads getMeasuredHeight right after this call, while the view is
        // not yet attached to any window.
        MeasureUtil.getHeight(view);

        // Only taller content is capped. With a cap of, say, 1000 pixels, content measuring 1300
        // gets the fixed-height centered params on ll, while content measuring 600 keeps its own.
        if (view.getMeasuredHeight() > maxHeight) {
            holder.ll.setLayoutParams(rllp);
        }

        dialog = new Dialog(cxt, com.braretix.fangyou.agent.publichouse.R.style.DialogStyle);
        // The dialog is not cancelable, but this listener still dismisses it when the back key is
        // released. Returning false leaves the key event to the dialog's other handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 android.view.KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                    }
                }
                return false;
            }
        });

        dialog.setContentView(view);
        // Cancelling by back key or outside touch starts off; the public setters below can turn
        // either on after builder.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // A transparent window background lets the layout's own shape show. The window spans the
        // screen's width, and its height follows the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Zero offsets keep the centered window exactly in the middle.
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }


    public RewardDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public RewardDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        // Any exception thrown by show is caught and ignored, so a failed show leaves the dialog
        // hidden without any report.
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Looks up each child view of the inflated layout once by id. ll is the container whose layout
     * params setDialog may replace.
     */
    static class ViewHolder {
        LinearLayout ll;
        TextView tvRemark;
        TextView tvName;
        TextView tvCompany;
        TextView tv_house_title;
        TextView tv_reward;
        ImageView img_head;
        LinearLayout llPhone;
        LinearLayout llClose;
        ScrollView scrollView;

        ViewHolder(View view) {
            ll = (LinearLayout) view.findViewById(com.braretix.fangyou.agent.publichouse.R.id.ll);
            llClose = (LinearLayout) view.findViewById(com.braretix.fangyou.agent.publichouse.R.id.llClose);
            tvRemark = (TextView) view.findViewById(com.braretix.fangyou.agent.publichouse.R.id.tv_remark);
            tvName = (TextView) view.findViewById(com.braretix.fangyou.agent.publichouse.R.id.tv_name);
            tvCompany = (TextView) view.findViewById(com.braretix.fangyou.agent.publichouse.R.id.tv_company);
            llPhone = (LinearLayout) view.findViewById(com.braretix.fangyou.agent.publichouse.R.id.llPhone);
            tv_house_title = (TextView) view.findViewById(com.braretix.fangyou.agent.publichouse.R.id.tv_house_title);
            tv_reward = (TextView) view.findViewById(com.braretix.fangyou.agent.publichouse.R.id.tv_reward);
            img_head = (ImageView) view.findViewById(com.braretix.fangyou.agent.publichouse.R.id.img_head);
            scrollView = (ScrollView) view.findViewById(com.braretix.fangyou.agent.publichouse.R.id.scroll);
        }
    }

    /**
     * Dismisses unconditionally, so builder must have run first.
     */
    public void close() {
        dialog.dismiss();
    }
}

/*
 * Shows a follow-up record's reminder in a centered, full-width dialog whose custom layout is
 * built by the constructors. The caller stores the record with setFollowInfo, and show() then
 * fills the views from it. The title, reminder text, time and an optional target line come from
 * the record's reminder and from comparing the current user's employee and department ids with the
 * record. After layout, the scrollable content area is capped at 275dp. The confirm button
 * dismisses the dialog, and the follower row passes the dialog and record to a listener.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.FollowNotify;
import com.braretix.fangyou.agent.utils.CUtils;

/**
 * 跟进列表详情-添加了提醒信息
 */
public class AppFollowDetailNotifyDialog extends Dialog implements View.OnClickListener {

    TextView tv_title;
    /**
     * Container whose height show() resets to wrap content and then caps at 275dp.
     */
    ViewGroup content;
    TextView tv_content;
    TextView tv_time;
    ViewGroup ll_name;
    private TextView tv_store;
    TextView tv_name;
    Button bt_sum;

    /**
     * Record read by show(). While it is null, show() only displays the dialog and leaves the
     * views as inflated.
     */
    private AppFollowListBean bean;

    public AppFollowDetailNotifyDialog(Context context) {
        super(context);
        initView(context);
    }

    public AppFollowDetailNotifyDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated without a parent, so the window size is set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_detail_follow_notify, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        content = (ViewGroup) view.findViewById(R.id.content);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        ll_name = (ViewGroup) view.findViewById(R.id.ll_name);
        tv_store = (TextView) view.findViewById(R.id.tv_store);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        bt_sum = (Button) view.findViewById(R.id.bt_sum);
        setContentView(view);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bt_sum.setOnClickListener(this);
        ll_name.setOnClickListener(this);
    }

    /**
     * An empty or null text hides the view, so no blank gap is left.
     */
    private void setContent(String content) {
        if (tv_content != null) {
            if (TextUtils.isEmpty(content)) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(content);
            }
        }
    }

    /**
     * Writes to the custom title view rather than the window title, and forces a normal typeface.
     */
    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Only stores the record. The views are filled on the next show(), so calling this while the
     * dialog is open changes nothing on screen.
     */
    public void setFollowInfo(AppFollowListBean followInfo) {
        this.bean = followInfo;
    }

    @Override
    public void show() {
        // The dialog is attached first, so the height check posted below runs against a laid-out
        // view.
        super.show();
        if (bean != null) {
            // Clears a 275dp cap from an earlier show(), so a shorter record can shrink the area
            // again.
            ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            content.setLayoutParams(layoutParams);
            tv_name.setText(String.format("来自跟进: %s", bean.getEmployeeName()));
            FollowNotify notify = bean.getNotify();
            if (notify != null) {
                //设置标题
                setTitle(CUtils.getFollowTitle(bean));
                MeInfoBean meInfo = BaseUtils.getMyInfo();
                String employeeId = meInfo.getEmployeeId();
                // True when the current user created this follow-up.
                boolean isHasCreate = BaseUtils.equals(employeeId, bean.getEmployeeId());
                // The reminder concerns the current user when it names their employee id or their
                // department id.
                boolean isNotifyMe = employeeId.equals(notify.getEmployeeId())
                        || meInfo.getDepartmentId().equals(notify.getDepartmentId());
                // The target line appears only for a reminder aimed at the user on someone else's
                // record. For example, a colleague's record that notifies the user's department
                // shows "提醒对象：" plus the department name.
                if (isNotifyMe && !isHasCreate) {
                    tv_store.setText(String.format("提醒对象：%s", notify.getDepartmentName()));
                    tv_store.setVisibility(View.VISIBLE);
                } else {
                    tv_store.setVisibility(View.GONE);
                }
                setContent(notify.getNotifyContent());
                tv_time.setText(String.format("提醒时间：%s", notify.getNotifyTime()));
            }
            // Measured height is known only after layout, hence the post. Content taller than
            // dip2px(275) is fixed at that height, and shorter content keeps wrap content.
            content.post(new Runnable() {
                @Override
                public void run() {
                    if (content.getMeasuredHeight() > DeviceUtils.dip2px(getContext(), 275)) {
                        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
                        layoutParams.height = DeviceUtils.dip2px(getContext(), 275);
                        content.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_sum) {
            dismiss();
        } else if (id == R.id.ll_name) {//跟进人
            // Without a listener the tap does nothing. The dialog stays open either way, and bean
            // may be null.
            if (onClickFollowListener != null) {
                onClickFollowListener.onClickFollow(this, bean);
            }
        }
    }

    public void setOnClickFollowListener(OnClickFollowListener onClickFollowListener) {
        this.onClickFollowListener = onClickFollowListener;
    }

    OnClickFollowListener onClickFollowListener;

    public interface OnClickFollowListener {
        void onClickFollow(AppFollowDetailNotifyDialog dialog, AppFollowListBean bean);
    }
}

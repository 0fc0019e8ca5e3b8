/*
 * Binds one follow-up record to a list row. The row shows the avatar, name, department and store,
 * content, time and labels, plus an optional reminder block. Delete, edit and set-reminder clicks
 * forward the row position and record to an OnFollowReportClickListener; a null listener means the
 * clicks do nothing. What is shown depends on the record status, whether the current employee owns
 * the record, the reminder time and flags, hideNotify, and the state and share values given to the
 * constructor.
 */
package com.braretix.fangyou.agent.business.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.ConvertUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.prinolia.basemode.utils.label.LabelType;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.FollowNotify;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppFollowHolder extends BaseHolder<AppFollowListBean> {
    /**
     * Built once per holder with the APPFOLLOW label style and reused on every bind.
     */
    private LabelHelper labelHelper;
    /**
     * Business state that TypeUtils.isSell checks; it stays 0 when the two-argument constructor is
     * used.
     */
    private int STATE;
    private boolean hideNotify;//隐藏提醒

    public void setHideNotify(boolean hideNotify) {
        this.hideNotify = hideNotify;
    }

    /**
     * True only through the four-argument constructor. Together with sharing-rent being enabled
     * and a non-sell state, it hides the set-reminder button.
     */
    private boolean isShare;

    public interface OnFollowReportClickListener {
        //删除
        void onDeletedAlert(int pos, AppFollowListBean appNotify);

        //设置提醒
        void onSetAlert(int pos, AppFollowListBean appNotify);

        //编辑提醒
        void onEditAlert(int pos, AppFollowListBean appNotify);
    }

    public AppFollowHolder(Context context, ViewGroup parentView) {
        // Leaves STATE at 0 and isShare false.
        super(context, parentView, R.layout.item_follow);
        labelHelper = new LabelHelper(context).setLableType(LabelType.APPFOLLOW);
    }

    public AppFollowHolder(Context context, int state, ViewGroup parentView, boolean isShare) {
        super(context, parentView, R.layout.item_follow);
        STATE = state;
        this.isShare = isShare;
        labelHelper = new LabelHelper(context).setLableType(LabelType.APPFOLLOW);
    }

    @Override
    public void initView(View holder, final int position, final AppFollowListBean data) {
        super.initView(holder, position, data);
        CircleImageView imgHead = (CircleImageView) holder.findViewById(R.id.img_head);
        TextView tvName = (TextView) holder.findViewById(R.id.tv_name);
        TextView tvCompny = (TextView) holder.findViewById(R.id.tv_company);
        LabelLayout labelLayout = (LabelLayout) holder.findViewById(R.id.label);
        TextView tvContent = (TextView) holder.findViewById(R.id.tv_content);
        TextView tvTime = (TextView) holder.findViewById(R.id.tv_time);
        TextView tvReport = (TextView) holder.findViewById(R.id.tv_report);
        Group group = (Group) holder.findViewById(R.id.group);
        TextView tvStatus = (TextView) holder.findViewById(R.id.tv_alert_status);//提醒状态
        TextView tvTitle = holder.findViewById(R.id.tv_alert_title);
        TextView tvAlertContent = holder.findViewById(R.id.tv_alert_content);
        TextView tvAlertTime = holder.findViewById(R.id.tv_alert_time);
        ImageView imgDel = holder.findViewById(R.id.img_alert_deleted);
        ImageView imgEdit = holder.findViewById(R.id.img_alert_edit);
        //头像
        ImageLoader.loadImage(mContext, data.getAvatar(), R.mipmap.def_pic_head_cricle, imgHead);
        ViewUtils.setText(tvName, data.getEmployeeName(), "");
        //所属公司
        ViewUtils.setText(tvCompny,
                (TextUtils.isEmpty(data.getDepartmentName()) ? "" : data.getDepartmentName())
                        + " "
                        + (TextUtils.isEmpty(data.getStoreName()) ? "" : data.getStoreName()));
        ViewUtils.setText(tvContent, data.getContent(), "");
        ViewUtils.setText(tvTime, data.getFollowTime(), "");
        // Content is hidden when empty so the row collapses.
        tvContent.setVisibility(TextUtils.isEmpty(data.getContent())?View.GONE:View.VISIBLE);
        // Listeners are set again on every bind so a reused holder reports the current position
        // and record.
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onFollowReportClickListener != null) {
                    onFollowReportClickListener.onDeletedAlert(position, data);
                }
            }
        });
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onFollowReportClickListener != null) {
                    onFollowReportClickListener.onEditAlert(position, data);
                }
            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onFollowReportClickListener != null) {
                    onFollowReportClickListener.onSetAlert(position, data);
                }
            }
        });
        //标签
        List<String> list = new ArrayList<>();
        // The first label is always the status: 1 gives the valid label and any other value gives
        // the invalid one.
        list.add(data.getStatus() == 1 ? "有效" : "无效");
        if (!TextUtils.isEmpty(data.getCategoryName())) {
            list.add(data.getCategoryName());
        }
        // Clears labels left from a previous bind before inflating this record's labels.
        labelLayout.removeAllViews();
        labelHelper.setLabelNames(list).inflater(labelLayout);
        //附加数据
        boolean isMy = BaseUtils.equals(BaseUtils.getMyInfo().getEmployeeId(), data.getEmployeeId());
        // Becomes true only when the reminder time parses as "yyyy-MM-dd HH:mm" and lies before
        // now. A missing or unparsable time leaves it false.
        boolean isOvertime = false;
        if (data.getNotify() != null) {
            Date date = ConvertUtils.StrToDate(data.getNotify().getNotifyTime(), "yyyy-MM-dd HH:mm");
            if (date != null && date.getTime() < System.currentTimeMillis()) {
                isOvertime = true;
            } else {
                isOvertime = false;
            }
        }
        // Guarded against a missing user info, unlike the ownership check above.
        boolean shareOrCoop = BaseUtils.getMyInfo() != null && BaseUtils.getMyInfo().getEnableSharingRent();
        if (shareOrCoop && !TypeUtils.isSell(STATE) && isShare) {
            tvReport.setVisibility(View.GONE);
        } else {
            // The set-reminder button shows only when reminders aren't hidden, the status is 1,
            // the record is the user's own, and its notify status is 0.
            tvReport.setVisibility((!hideNotify && data.getStatus() == 1 && isMy && data.getNotifyStatus() == 0) ? View.VISIBLE : View.GONE);
        }
        FollowNotify notify = data.getNotify();
        // The whole reminder block, including delete, edit and the overdue marker, goes away when
        // reminders are hidden or the record has none.
        if (hideNotify || notify == null) {
            group.setVisibility(View.GONE);
            imgDel.setVisibility(View.GONE);
            imgEdit.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        } else {
            group.setVisibility(View.VISIBLE);
            // Only the record's owner can delete or edit its reminder.
            imgDel.setVisibility(isMy ? View.VISIBLE : View.GONE);
            imgEdit.setVisibility(isMy ? View.VISIBLE : View.GONE);
            ViewUtils.setText(tvAlertContent, notify.getNotifyContent());
            // The overdue marker shows only when the reminder time has passed.
            tvStatus.setVisibility(isOvertime ? View.VISIBLE : View.GONE);
            ViewUtils.setText(tvAlertTime, notify.getNotifyTime());
            ViewUtils.setText(tvTitle, CUtils.getFollowTitle(data));
        }
    }

    /**
     * Checked at click time, so it can be set after binding.
     */
    OnFollowReportClickListener onFollowReportClickListener;

    public void setOnFollowReportClickListener(OnFollowReportClickListener click) {
        this.onFollowReportClickListener = click;
    }
}

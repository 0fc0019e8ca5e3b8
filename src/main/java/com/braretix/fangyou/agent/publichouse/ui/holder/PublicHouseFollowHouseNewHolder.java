/*
 * Binds one follow-up record to a recycler row: avatar, creator name, company and store, remark,
 * time, an optional warning banner and a row of labels. The host sets the label helper,
 * owner-right flag and other options through setters, and initView reads them again on every bind.
 * The banner text takes its hour limit from a JSON config kept in shared preferences, falls back
 * to 48, and names the tags built by the static getTagInofr. Labels are collected in a fixed order
 * and handed to the LabelHelper, which inflates them into the LabelLayout.
 */
package com.braretix.fangyou.agent.publichouse.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowHouseDetailBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseFollowHouseNewHolder extends BaseHolder<PublicHouseFollowHouseDetailBean> {
    private OnReportClickListener listener;
    String houseId;
    /**
     * Gates the warning banner in initView, which appears only while this is true.
     */
    private boolean ownerRight;
    private boolean hideReprot;
    /**
     * Must be set before the first bind, because initView calls it directly at its end.
     */
    private LabelHelper labelHelper;
    boolean rent;

    public PublicHouseFollowHouseNewHolder(Context mContext, ViewGroup parent) {
        this(mContext, parent, R.layout.item_public_follow_house);
    }
    public PublicHouseFollowHouseNewHolder(Context mContext, ViewGroup parent, int layoutId) {
        super(mContext, parent, layoutId);
    }

    public void setLabelHelper(LabelHelper labelHelper) {
        this.labelHelper = labelHelper;
    }

    public void setOwnerRight(boolean ownerRight) {
        this.ownerRight = ownerRight;
    }

    public void hideReprot(boolean b) {
        this.hideReprot = b;
    }

    public void setOnReportClickListener(OnReportClickListener listener) {
        this.listener = listener;
    }

    public void setId(String houseId) {
        this.houseId = houseId;
    }

    public void setRent(boolean rent) {
        this.rent = rent;
    }

    @Override
    public void initView(View itemView, int position, PublicHouseFollowHouseDetailBean data) {
        super.initView(itemView, position, data);
        CircleImageView imgHead = itemView.findViewById(R.id.img_head);
        TextView tvName = itemView.findViewById(R.id.tv_name);
        TextView tvCompany = itemView.findViewById(R.id.tv_company);
        LabelLayout labelLayout = itemView.findViewById(R.id.label);
        TextView tvContent = itemView.findViewById(R.id.tv_content);
        TextView tvTime = itemView.findViewById(R.id.tv_time);
        TextView tvReport = itemView.findViewById(R.id.tv_report);
        tvReport.setVisibility(View.GONE);
        TextView tvAlert = itemView.findViewById(R.id.tv_aleart);
        ImageLoader.loadImage(mContext, data.getAvatarImage(), R.mipmap.def_pic_head_cricle, imgHead);
        ViewUtils.setText(tvName, data.getCreatorName(), "");
        // Company and store are joined by one space, and an empty part becomes "", so a record
        // with neither still shows a single space.
        ViewUtils.setText(tvCompany, (TextUtils.isEmpty(data.getCompanyName()) ? "" : data.getCompanyName()) + " "
                + (TextUtils.isEmpty(data.getStoreName()) ? "" : data.getStoreName()));
        ViewUtils.setText(tvContent, data.getRemark(), "");
        ViewUtils.setText(tvTime, data.getCreateTime(), "");
        ViewUtils.setText(tvTime, data.getCreateTime(), "");
        // A row with no remark hides the content view instead of showing an empty line.
        tvContent.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);
        // The banner needs all three: top flag equal to 1, owner rights, and a room state other
        // than 1. Room state 1 is also the case that adds the first label below, so banner and
        // that label never appear together.
        if (data.getTop() == 1
                && ownerRight
                && data.getRoomState() != 1) {
            tvAlert.setVisibility(View.VISIBLE);
            String tagName = getTagInofr(data);
            // Stays at 48 when the config is absent, has an empty hour value or fails to parse.
            String hour = "48";
            try {
                String confingStr = SharedPreferencesUtil.getString(Param.PUBLICCONFIG);
                PublicHouseConfigInfor config = new Gson().fromJson(confingStr, PublicHouseConfigInfor.class);
                // The null check covers Gson returning no object, so an unset preference falls
                // through to the default.
                if (config != null && !TextUtils.isEmpty(config.getValidationFollowHour())) {
                    hour = config.getValidationFollowHour();
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // The first %s takes the bracketed tag string and the second the hour count, for
            // example 「X」 and 48.
            tvAlert.setText(String.format("该房源被跟进为%s,请确认后录入跟进，否则超过%s小时后系统将自动核销该房源", tagName, hour));
        } else {
            tvAlert.setVisibility(View.GONE);
        }
        // Order of labels: room-state label, task-status label, validity, level-1 name, then each
        // level-2 name in square brackets. Example: status 1, level-1 name "A", level-2 ["b"]
        // gives the validity label, "A", "[b]".
        List<String> labelNames = new ArrayList<>();
        if (data.getRoomState() == 1) {
            labelNames.add("平台审核中");
        }
        if (data.getTaskStatus() == 1) {
            labelNames.add("纠错中");
        }
        // Both branches add the validity label; the level-1 name follows only when it is
        // non-empty.
        if (!TextUtils.isEmpty(data.getTagL1Name())) {
            labelNames.add(data.getStatus() == 1 ? "有效" : "无效");
            labelNames.add(data.getTagL1Name()  );
        } else {
            labelNames.add(data.getStatus() == 1 ? "有效" : "无效");
        }
        if (!BaseUtils.isCollectionsEmpty(data.getTagL2Names())) {
            for (String name : data.getTagL2Names()
                    ) {
                labelNames.add("[" + name + "]");
            }
        }
        // Clears labels left over from the record this reused row showed before.
        labelLayout.removeAllViews();
        labelHelper.setLabelNames(labelNames).inflater(labelLayout);
    }

    /**
     * Builds the tag text for the banner, wrapping each tag in 「」. Level-1 values 3, 4 and any
     * other value except 2 yield the level-1 name, or "" when empty, so an empty name still gives
     * "「」". Value 2 keeps only the two known level-2 names that are present, in fixed order.
     * Example: value 2 with both present gives "「空号」「电话有误」", and with neither gives "".
     */
    public static String getTagInofr(PublicHouseFollowHouseDetailBean data) {
        String tagName;
        List<String> tags = new ArrayList<>();
        if (data.getTagL1() == 3 || data.getTagL1() == 4) {
            tagName = !TextUtils.isEmpty(data.getTagL1Name()) ? data.getTagL1Name() : "";
            tags.add(tagName);
        } else if (data.getTagL1() == 2) {
            if (data.getTagL2Names().contains("空号"))
                tags.add("空号");
            if (data.getTagL2Names().contains("电话有误"))
                tags.add("电话有误");
        } else {
            tagName = !TextUtils.isEmpty(data.getTagL1Name()) ? data.getTagL1Name() : "";
            tags.add(tagName);
        }
        StringBuilder builder = new StringBuilder();
        for (String tag : tags
                ) {
            builder.append("「").append(tag).append("」");
        }
        return builder.toString();
    }

    public interface OnReportClickListener {
        void onReportClick(int position, PublicHouseFollowHouseDetailBean houseResBean);
    }

}

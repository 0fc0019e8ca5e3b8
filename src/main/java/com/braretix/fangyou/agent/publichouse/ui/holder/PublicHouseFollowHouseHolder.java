/*
 * Binds one follow-up record of a listing: the author's avatar, name, company and store, the
 * remark, the time, a row of labels, an optional reminder and a report button. The setters for
 * label helper, owner right, hide flag, id, rent and listener have to be called before initView,
 * which uses labelHelper without a null check. The reminder text gets its hour count from a JSON
 * config in shared preferences and falls back to 48. The report button is set up only for records
 * whose delegation id equals the holder's id. A click goes to OnReportClickListener when one is
 * set; otherwise the holder copies the record into a trace bean and routes to the complaint
 * screen.
 */
package com.braretix.fangyou.agent.publichouse.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.SharingTraceListBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowHouseDetailBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseFollowHouseHolder extends BaseHolder<PublicHouseFollowHouseDetailBean> {


    /**
     * When null, a report click routes to the complaint screen directly instead of calling back.
     */
    private OnReportClickListener listener;
    /**
     * When true, the report button stays hidden even for a matching, valuable record.
     */
    private boolean hideReprot;
    /**
     * Compared with each record's delegation id to decide whether the report button is configured.
     */
    String id;
    private boolean ownerRight;
    boolean rent;
    private LabelHelper labelHelper;
    public PublicHouseFollowHouseHolder(Context context, ViewGroup parent) {
        this(context, parent, R.layout.item_public_follow_house);
    }

    public PublicHouseFollowHouseHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    public void setLabelHelper(LabelHelper labelHelper) {
        this.labelHelper = labelHelper;
    }

    public void setOwnerRight(boolean ownerRight) {
        this.ownerRight = ownerRight;
    }

    public void hideReprot(boolean hideReprot) {
        this.hideReprot = hideReprot;
    }

    public void setOnReportClickListener(OnReportClickListener listener) {
        this.listener = listener;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRent(boolean rent) {
        this.rent = rent;
    }

    @Override
    public void initView(View v, final int position, final PublicHouseFollowHouseDetailBean data) {
        super.initView(v, position, data);
        CircleImageView imgHead = v.findViewById(R.id.img_head);
        TextView tvName = v.findViewById(R.id.tv_name);
        TextView tvCompany = v.findViewById(R.id.tv_company);
        LabelLayout label = v.findViewById(R.id.label);
        TextView tvContent = v.findViewById(R.id.tv_content);
        TextView tvTime = v.findViewById(R.id.tv_time);
        TextView tvReport = v.findViewById(R.id.tv_report);
        // Default visibility from the rent flag; for a matching delegation id it is overwritten
        // below, where only hideReprot and isValue decide.
        tvReport.setVisibility(rent ? View.GONE : View.VISIBLE);
        TextView tvAlert = v.findViewById(R.id.tv_aleart);

        ImageLoader.loadImage(mContext, data.getAvatarImage(), R.mipmap.def_pic_head_cricle, imgHead);
        ViewUtils.setText(tvName, data.getCreatorName(), "");
        // Missing names become empty strings, so a record with only a store name shows a leading
        // space before it.
        ViewUtils.setText(tvCompany, (TextUtils.isEmpty(data.getCompanyName()) ? "" : data.getCompanyName()) + " " +
                (TextUtils.isEmpty(data.getStoreName()) ? "" : data.getStoreName()));
        ViewUtils.setText(tvContent, data.getRemark(), "");
        ViewUtils.setText(tvTime, data.getCreateTime(), "");
        ViewUtils.setText(tvTime, data.getCreateTime(), "");
        tvContent.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);
        // The reminder needs all three: the top flag equal to 1, owner right, and a room state
        // other than 1, the state that adds the under-review label below.
        if (data.getTop() == 1 && ownerRight&& data.getRoomState()!=1) {
            tvAlert.setVisibility(View.VISIBLE);
            String tagInfoStr = getTagInofr(data);
            String hour = "48";
            try {
                // A null config makes Gson return null and a malformed one is caught below; in
                // both cases the hour stays at "48".
                String config = SharedPreferencesUtil.getString(Param.PUBLICCONFIG);
                Gson gson = new Gson();
                PublicHouseConfigInfor infors = gson.fromJson(config, PublicHouseConfigInfor.class);
                if (infors != null && !TextUtils.isEmpty(infors.getValidationFollowHour())) {
                    hour = infors.getValidationFollowHour();
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // For example, tag text "「空号」" and hour "48" fill the two placeholders in order.
            String info = String.format("该房源被跟进为%s,请确认后录入跟进，否则超过%s小时后系统将自动核销该房源", tagInfoStr, hour);
            tvAlert.setText(info);
        } else {
            tvAlert.setVisibility(View.GONE);
        }


        List<String> labelList = new ArrayList<>();
        // True when there is a level-1 tag name, or when there is none and status is 1; it gates
        // whether the report button is shown.
        boolean isValue = false;
        // The labels are added in this order: review state, correction state, the level-1 name or
        // the value status, then each level-2 name in square brackets.
        if (data.getRoomState() == 1) {
            labelList.add("平台审核中");
        }
        if (data.getTaskStatus() == 1) {
            labelList.add("纠错中");
        }
        if (!TextUtils.isEmpty(data.getTagL1Name())) {
            isValue = true;
            labelList.add(data.getTagL1Name());
        } else {
            labelList.add(data.getStatus() == 1 ? "有价值" : "无价值");
            if (data.getStatus() == 1) {
                isValue = true;
            }
        }
        //标签
        if (!BaseUtils.isCollectionsEmpty(data.getTagL2Names())) {
            for (String str : data.getTagL2Names()) {
                labelList.add("[" + str + "]");
            }
        }


        // Clears the previous record's labels before new ones are inflated into the same layout.
        label.removeAllViews();
        labelHelper.setLabelNames(labelList)
                .inflater(label);
        //判断是否展示纠错
        if (BaseUtils.equals(data.getDelegationId(), id)) {
            // Visible only when hideReprot is false and isValue is true; the text switches to show
            // that a correction is already in progress when taskStatus is 1.
            tvReport.setVisibility(hideReprot ? View.GONE : (isValue ? View.VISIBLE : View.GONE));
            tvReport.setText(data.getTaskStatus() == 1 ? "纠错中" : "纠错");
            tvReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (listener != null) {
                        listener.onReportClick(position, data);
                    } else {
                        // Without a listener, clicking a record that is already under correction
                        // does nothing.
                        if (data.getTaskStatus() == 1) {
                            return;
                        }
                        // Copies the record's fields into a trace bean, which is sent as a
                        // parcelable along with the follow-complaint type.
                        SharingTraceListBean.ResultBean chatBean = new SharingTraceListBean.ResultBean();
                        chatBean.setId(data.getId());
                        chatBean.setSharingId(data.getSharingId());
                        chatBean.setDelegationId(data.getDelegationId());
                        chatBean.setPropertyId(data.getPropertyId());
                        chatBean.setStatus(data.getStatus());
                        chatBean.setRemark(data.getRemark());
                        chatBean.setMerchantId(data.getMerchantId());
                        chatBean.setCreatorId(data.getCreatorId());
                        chatBean.setCreateTime(data.getCreateTime());
                        chatBean.setCreatorName(data.getCreatorName());
                        chatBean.setCreatorPhone(data.getCreatorPhone());
                        chatBean.setStoreName(data.getStoreName());
                        chatBean.setCompanyName(data.getCompanyName());
                        chatBean.setTaskStatus(data.getTaskStatus());
                        ArouterUtils.getInstance().build("/publichouse/do_complain")
                                .withInt(Param.PH_COMPLAIN_TYPE, Param.PH_FOLLOW_COMPLAIN)
                                .withParcelable(Param.PARCELABLE,chatBean)
                                .navigation(mContext);
                    }
                }
            });
        } else {
            // For other records, the text and click handler are cleared while the visibility set
            // from the rent flag stays.
            tvReport.setText("");
            tvReport.setOnClickListener(null);
        }
    }


    /**
     * Builds bracketed tag text. Level-1 tag 2 keeps only "空号" and "电话有误" from the level-2 names,
     * in that order, so both give "「空号」「电话有误」" and neither gives "". Any other tag uses the
     * level-1 name, where an empty name gives "「」". For tag 2, a null level-2 list throws
     * NullPointerException.
     */
    public static String getTagInofr(PublicHouseFollowHouseDetailBean detailbean) {
        List<String> tagInfoList = new ArrayList<>();
        if (detailbean.getTagL1() == 3 || detailbean.getTagL1() == 4) {
            tagInfoList.add(TextUtils.isEmpty(detailbean.getTagL1Name()) ? "" : detailbean.getTagL1Name());
        } else if (detailbean.getTagL1() == 2) {
            if (detailbean.getTagL2Names().contains("空号")) {
                tagInfoList.add("空号");
            }
            if (detailbean.getTagL2Names().contains("电话有误")) {
                tagInfoList.add("电话有误");
            }
        } else {
            tagInfoList.add(TextUtils.isEmpty(detailbean.getTagL1Name()) ? "" : detailbean.getTagL1Name());
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : tagInfoList) {
            stringBuilder.append("「").append(str).append("」");
        }
        return stringBuilder.toString();
    }


    public interface OnReportClickListener {
        void onReportClick(int position, PublicHouseFollowHouseDetailBean chatBean);
    }
}

/*
 * Draws a follow-up section: two tab headers with counts, up to five follow rows, an empty-state
 * hint and a link to view the rest. genJin does all the drawing from the detail bean and the list,
 * and it also reinstalls the click handlers on each call. A click only records the selected tab in
 * clickType, posts a refresh event, tracks the click and notifies OnGenJinListener, so the headers
 * change only when genJin is called again. Each row is an AppFollowHolder whose report callbacks
 * come back here and are forwarded to the listener set by setOnFollowReportClickListener.
 */
package com.braretix.fangyou.agent.business.house.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.holder.AppFollowHolder;
import com.braretix.fangyou.agent.entity.Event;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.MeasureUtil;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 跟进
 */
public class GenJinHolder extends PeakHolder implements AppFollowHolder.OnFollowReportClickListener {


    @BindView(R.id.tvGenJinYouXiao)
    TextView tvGenJinYouXiao;
    @BindView(R.id.tvGenJinAll)
    TextView tvGenJinAll;
    @BindView(R.id.llGenJin)
    LinearLayout llGenJin;
    @BindView(R.id.tvCheckGenJinAll)
    TextView tvCheckGenJinAll;
    Context cxt;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.llNull)
    LinearLayout llNull;
    @BindView(R.id.tvNullHint)
    TextView tvNullHint;

    /**
     * Selected tab: 1 means the valid tab and 3 the all tab; genJin treats any value other than 1
     * like 3.
     */
    private int clickType = 1;

    OnGenJinListener onGenJinListener;

    /**
     * Passed unchanged to every row holder; it stays 0, and isShare stays false, when the
     * two-argument constructor is used.
     */
    private int STATE;

    private boolean isShare;

    public GenJinHolder(Context context, int STATE, ViewGroup parent, boolean isShare) {
        super(context, parent, R.layout.layout_house_genjin);
        this.cxt = context;
        this.STATE = STATE;
        this.isShare = isShare;
        // Must run after super, which inflates the layout that itemView refers to.
        ButterKnife.bind(this, this.itemView);
    }

    public GenJinHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.layout_house_genjin);
        this.cxt = context;
        ButterKnife.bind(this, this.itemView);
    }

    public void setOnGenJinListener(OnGenJinListener onGenJinListener) {
        this.onGenJinListener = onGenJinListener;
    }

    public int getFollowH() {
        return followH;
    }

    /**
     * Measured height of ll after the last genJin call; it is 0 before the first call.
     */
    private int followH;

    public void genJin(AppHouseDetailsInforBean detail, List<AppFollowListBean> followList) {

        // The list, link and empty hint are hidden first so that a previous call's state never
        // leaks into this one; each is shown again below only when its case applies.
        llGenJin.setVisibility(View.GONE);

        tvCheckGenJinAll.setVisibility(View.GONE);

        llNull.setVisibility(View.GONE);

        //全部跟进
        String all = BCUtils.getStrDef0(detail.getFollowCount());
        //有效跟进
        String validFollowCount = BCUtils.getStrDef0(detail.getValidFollowCount() + "");

        tvGenJinYouXiao.setText(String.format("有效(%s)", validFollowCount));

        if (clickType == 1) {
            //查看全部有效跟进记录
            tvCheckGenJinAll.setText(String.format("查看全部 %s 条有效跟进记录", validFollowCount));
            tvGenJinYouXiao.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
            tvGenJinAll.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_aaaaaa));
            // The link appears only when there are more records than the five rows shown, e.g. a
            // count of 6 shows it and a count of 5 does not.
            if (Integer.parseInt(validFollowCount) > 5) {
                tvCheckGenJinAll.setVisibility(View.VISIBLE);
            }
        } else {
            tvGenJinYouXiao.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_aaaaaa));
            tvGenJinAll.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
            tvCheckGenJinAll.setText(String.format("查看全部 %s 条跟进记录", all));
            if (Integer.parseInt(all) > 5) {
                tvCheckGenJinAll.setVisibility(View.VISIBLE);
            }
        }

        tvGenJinYouXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventBus.getDefault().post(new Event.RefreshTab());
                GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_跟进记录有效切换栏_0828_安卓,
                        BCParamGIO.租房_房源详情_跟进记录有效切换栏_0828_安卓);
                // Only the stored tab changes here; colours and texts follow on the next genJin
                // call.
                clickType = 1;
                if (onGenJinListener != null) {
                    onGenJinListener.onClickYouXiao(clickType);
                }
            }
        });

        tvGenJinAll.setText(String.format("全部(%s)", all));
        tvGenJinAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventBus.getDefault().post(new Event.RefreshTab());
                GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_跟进记录全部切换栏_0828_安卓,
                        BCParamGIO.租房_房源详情_跟进记录全部切换栏_0828_安卓);
                clickType = 3;
                if (onGenJinListener != null) {
                    onGenJinListener.onClickCheckAll(clickType);
                }
            }
        });

        tvCheckGenJinAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onGenJinListener != null) {
                    // Passes the currently selected tab, 1 or 3.
                    onGenJinListener.onClickCheckAllGenJin(clickType);
                }
            }
        });

        // Rows from the previous call are dropped before new ones are added, so repeated calls do
        // not stack rows.
        llGenJin.removeAllViews();

        int size = followList.size();
        // Caps the rows at five: a list of 8 gives 5 rows, and a list of 3 gives 3.
        if (size <= 5) {
            size = followList.size();
        } else {
            size = 5;
        }

        if (size > 0) {
            llGenJin.setVisibility(View.VISIBLE);
        } else {
            // For an empty list the hint wording follows the selected tab, and the row container
            // stays hidden.
            if (clickType == 1) {
                tvNullHint.setText("暂无有效跟进记录");
            } else {
                tvNullHint.setText("暂无跟进记录");
            }
            llNull.setVisibility(View.VISIBLE);
        }
        for (int k = 0; k < size; k++) {
            AppFollowListBean item = followList.get(k);

            // Creates a new row holder per item; this holder is its report listener, so row events
            // reach onFollowReportClickListener through the methods below.
            AppFollowHolder holder = new AppFollowHolder(context, STATE, llGenJin, isShare);
            holder.setOnFollowReportClickListener(this);
            holder.initView(holder.getItemView(), k, item);
            llGenJin.addView(holder.getItemView());
        }

        // Measuring after the rows are added makes followH include them; getFollowH returns this
        // value.
        MeasureUtil.getHeight(ll);
        followH = ll.getMeasuredHeight();
    }

    public interface OnGenJinListener {

        void onClickCheckAllGenJin(int type);

        void onClickYouXiao(int type);

        void onClickCheckAll(int type);
    }

    AppFollowHolder.OnFollowReportClickListener onFollowReportClickListener;

    public void setOnFollowReportClickListener(AppFollowHolder.OnFollowReportClickListener onFollowReportClickListener) {
        this.onFollowReportClickListener = onFollowReportClickListener;
    }

    @Override
    public void onSetAlert(int position, AppFollowListBean report) {
        // Without a registered listener, the row event is ignored; the two methods below behave
        // the same way.
        if (onFollowReportClickListener != null)
            onFollowReportClickListener.onSetAlert(position, report);
    }

    @Override
    public void onEditAlert(int position, AppFollowListBean report) {
        if (onFollowReportClickListener != null)
            onFollowReportClickListener.onEditAlert(position, report);
    }

    @Override
    public void onDeletedAlert(int position, AppFollowListBean report) {
        if (onFollowReportClickListener != null)
            onFollowReportClickListener.onDeletedAlert(position, report);
    }
}

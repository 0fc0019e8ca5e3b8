/*
 * Fills a DaiKan record section. daiKan parses the total count for the labels and shows a see-all
 * link when the count is above five. It inflates one clickable row per record, capped at five,
 * showing department, employee, times and the date part of the look date. Clicks go to an
 * OnDaiKanListener set by the caller, and the section's measured height is kept for getDaikanH.
 */
package com.braretix.fangyou.agent.business.house.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuidScanDetailBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.MeasureUtil;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.List;

public class DaiKanHolder extends PeakHolder {

    @BindView(R.id.tvDaiKanNum)
    TextView tvDaiKanNum;
    @BindView(R.id.llDaiKan)
    LinearLayout llDaiKan;
    @BindView(R.id.tvCheckDaiKanAll)
    TextView tvCheckDaiKanAll;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.llNull)
    LinearLayout llNull;
    List<GuidScanDetailBean> guidScanDetailBean;
    private Context cxt;
    private int daikanH;

    public DaiKanHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.layout_house_daikan);
        cxt = context;
        ButterKnife.bind(this, itemView);
    }

    public void setOnDaiKanListener(OnDaiKanListener onDaiKanListener) {
        this.onDaiKanListener = onDaiKanListener;
    }

    OnDaiKanListener onDaiKanListener;//全部带看

    public interface OnDaiKanListener {
        void onJump2AllDaiKan();

        void onJump2DaiKanDetail(GuidScanDetailBean bean);
    }

    /**
     * The list must be non-null, since size() is called on it. Visibility changes only where set
     * below: the link is hidden when countStr is null or empty and shown when the count is above
     * five.
     */
    public void daiKan(String countStr, List<GuidScanDetailBean> guidScanDetailBean) {
        if (TextUtils.isEmpty(countStr)) {
            tvCheckDaiKanAll.setVisibility(View.GONE);
        }
        // A null, empty or non-numeric countStr makes Integer.valueOf throw NumberFormatException,
        // which is caught so count stays 0. Example: "7" gives "(7)" and a visible link.
        int count = 0;
        try {
            count = Integer.valueOf(countStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        tvDaiKanNum.setText(String.format("(%s)", count));
        tvCheckDaiKanAll.setText(String.format("查看全部 %s 条带看记录", count));
        if (count > 5) {
            tvCheckDaiKanAll.setVisibility(View.VISIBLE);
        }
        tvCheckDaiKanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onDaiKanListener != null) {
                    onDaiKanListener.onJump2AllDaiKan();
                }
            }
        });
        // Drops rows from an earlier call; at most five records are shown, and with none, llNull
        // is made visible instead.
        llDaiKan.removeAllViews();
        int size = guidScanDetailBean.size();
        if (size > 5) {
            size = 5;
        }
        if (size > 0) {
            llDaiKan.setVisibility(View.VISIBLE);
        } else {
            llNull.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < size; i++) {
            GuidScanDetailBean scanDetailBean = guidScanDetailBean.get(i);
            View view = LayoutInflater.from(cxt).inflate(R.layout.layout_house_daikan_item, null);
            // The tag holds the record id as text, while the click listener passes the whole
            // record to onJump2DaiKanDetail.
            view.setTag("" + scanDetailBean.getId());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (onDaiKanListener != null) {
                        onDaiKanListener.onJump2DaiKanDetail(scanDetailBean);
                    }
                }
            });
            TextView tvName = (TextView) view.findViewById(R.id.tv);
            TextView tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvDate.setVisibility(View.GONE);
            TextView tvHint = (TextView) view.findViewById(R.id.tvHint);
            View line = view.findViewById(R.id.line);

            String name = String.format(
                    "%s  %s  带看%s次",
                    scanDetailBean.getEmployee().getDepartmentName(),
                    scanDetailBean.getEmployee().getEmployeeName(),
                    scanDetailBean.getLookTimes());
            tvName.setText(name);
            String date = scanDetailBean.getLookDate();
            // Keeps only the part before the space when the look date splits into exactly two
            // parts; any other count leaves the whole string.
            String[] split = date.split(" ");
            if (split.length == 2) {
                date = split[0];
            }
            tvHint.setText(date);
            // Hides the divider under the last row, so with five rows only index 4 has none.
            if (size - 1 == i) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            llDaiKan.addView(view);
        }
        // daikanH takes ll's measured height after MeasureUtil.getHeight has run on it.
        MeasureUtil.getHeight(ll);
        daikanH = ll.getMeasuredHeight();
    }

    public int getDaikanH() {
        return daikanH;
    }
}

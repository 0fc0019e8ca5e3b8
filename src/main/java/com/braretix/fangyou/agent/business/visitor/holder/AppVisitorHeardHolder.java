/*
 * Header holder that shows three counts, each as a number followed by a smaller unit suffix.
 * setCount stores the counts, and initView turns each one into a styled string through getResult,
 * so counts set after initView stay off screen until initView runs again.
 */
package com.braretix.fangyou.agent.business.visitor.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolia.basemode.utils.DeviceUtils;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

public class AppVisitorHeardHolder extends PeakHolder {

    int shareCount;
    int visitorCount;
    int visitorTimes;

    public AppVisitorHeardHolder(Context context, ViewGroup parentView) {
        super(context, parentView, R.layout.item_app_visitor_list_heard);
    }

    /**
     * The parameter order differs from the field order: visitorTimes is second and visitorCount is
     * third.
     */
    public void setCount(int shareCount, int visitorTimes, int visitorCount){
        this.shareCount = shareCount;
        this.visitorTimes = visitorTimes;
        this.visitorCount = visitorCount;
    }

    @Override
    public void initView(int pos) {
        super.initView(pos);
        TextView tvShare = itemView.findViewById(R.id.tv_share);
        TextView tvVisitorTimes = itemView.findViewById(R.id.tv_visitor_times);
        TextView tvVisitorCount = itemView.findViewById(R.id.tv_visitor_count);

        tvShare.setText(getResult(shareCount,"次"));
        tvVisitorTimes.setText(getResult(visitorTimes,"次"));
        tvVisitorCount.setText(getResult(visitorCount,"人"));

    }

    /**
     * Styles only the appended unit at 12dp. For example, num 5 with unit "次" gives "5次", with the
     * span covering index 1 to 2. A null or empty unit returns the plain number with no span.
     */
    private SpannableStringBuilder getResult(int num, String unit){
        SpannableStringBuilder builder= new SpannableStringBuilder(String.valueOf(num));
        if(!TextUtils.isEmpty(unit)){
            int start = builder.length();
            builder.append(unit);
            int end = builder.length();
            builder.setSpan(new AbsoluteSizeSpan(DeviceUtils.dip2px(context,12)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}

/*
 * Header for the coin screen. It shows the point balance, the expiring amount, and a sentence
 * giving the user's rank and the share of same-city users they exceed, with both values drawn in
 * red. The view fields are looked up only by the constructor that takes a View. The other two
 * constructors leave them null, so setHolderData needs a holder built with a View. Clicks on the
 * analyze block go to the IOnClickHeadHolder callback.
 */
package com.braretix.fangyou.agent.publichouse.ui.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCoinBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCreditListBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

/**
 * 我的金币、积分的head
 */
public class CoinHeadHolder extends PeakHolder<PublicMyCreditListBean> {

    /**
     * Taken from the item view. Used only to resolve the highlight color.
     */
    Context mContext;

    /**
     * May be null, and the click handler checks for that.
     */
    IOnClickHeadHolder mOnClickListenr;

    TextView tvCoinNum;
    TextView tvCoinLose;
    TextView tvAnalyzePrecent;
    View lilayout;

    public CoinHeadHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    public CoinHeadHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    /**
     * Views are looked up here once, and the click listener is attached here once, rather than on
     * every bind.
     */
    public CoinHeadHolder(View itemView, IOnClickHeadHolder listenr) {
        super(itemView);
        this.mOnClickListenr = listenr;
        mContext = itemView.getContext();
        tvCoinNum = itemView.findViewById(R.id.tv_coin_num);
        tvCoinLose = itemView.findViewById(R.id.tv_coin_lose);

        tvAnalyzePrecent = itemView.findViewById(R.id.tv_coin_top_count);
        lilayout = itemView.findViewById(R.id.lilayout_analyze);
        lilayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnClickListenr != null) {
                    mOnClickListenr.onClickHeadCallBack(v);
                }
            }
        });

    }

    public void setHolderData(PublicMyCoinBean data) {
        // An empty rank or exceed value becomes "--", and the placeholder is highlighted like a
        // real value.
        String rank = data.getRank().isEmpty() ? "--" : data.getRank();
        String exceed = data.getExceed().isEmpty() ? "--" : data.getExceed();

        String sourceString = "您所持有的金币排名" + rank + "位，超过同城" + exceed + "的用户";
        // Example: with rank "12" and exceed "80%", "12" starts after the nine-character prefix,
        // at index 9, so it spans 9–11. Searching for "80%" from 11 finds it at 17, so it spans
        // 17–20.
        int startNum = sourceString.indexOf(rank);
        int endNum = startNum + rank.length();
        // search after the rank so equal values are highlighted in both places
        int startNum2 = sourceString.indexOf(exceed, endNum);
        int endNum2 = startNum2 + exceed.length();
        // Resolved through the item's context on every bind.
        int color = mContext.getResources().getColor(R.color.color_of_ea4e4e);
        SpannableStringBuilder style = new SpannableStringBuilder(sourceString);
        // EXCLUSIVE_INCLUSIVE lets text inserted at the end of a span take the color, but text
        // inserted at its start does not.
        style.setSpan(new ForegroundColorSpan(color), startNum, endNum, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(color), startNum2, endNum2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvAnalyzePrecent.setText(style);
        // Balance and expiring amount are set directly from the bean's strings.
        tvCoinNum.setText(data.getPoint());
        tvCoinLose.setText(data.getExpire());
    }

    /**
     * Implemented by the screen, which receives the clicked analyze view.
     */
    public interface IOnClickHeadHolder {
        public void onClickHeadCallBack(View v);
    }
}

/*
 * Pull-to-refresh header for SmartRefreshLayout, built in code from an 18dp spinner and a status
 * TextView. The layout calls onStateChanged as the pull moves through its states, and onFinish
 * when refreshing ends; both set the spinner's visibility and the matching text. showText is
 * applied after every state change, so once hideRefrush has run, the text keeps updating but stays
 * hidden.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinolia.basemode.utils.DeviceUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 下拉刷新头部：转圈加状态文字
 */
public class RecycleHeader extends SimpleComponent implements RefreshHeader {

    private final TextView tvState;
    private final ProgressBar progressBar;
    /**
     * hideRefrush() turns the text off for good; the spinner still shows while refreshing.
     */
    private boolean showText = true;

    public RecycleHeader(Context context) {
        super(context, null, 0);
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        int size = DeviceUtils.dip2px(context, 18);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.rightMargin = DeviceUtils.dip2px(context, 8);
        ll.addView(progressBar, lp);
        progressBar.setVisibility(View.GONE);
        tvState = new TextView(context);
        tvState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvState.setTextColor(Color.parseColor("#999999"));
        tvState.setText("下拉刷新");
        ll.addView(tvState);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(ll, params);
    }

    /**
     * 隐藏刷新提示文字
     */
    public void hideRefrush() {
        showText = false;
        // Hides the text now and for every later state, since nothing in this class sets showText
        // back to true.
        tvState.setVisibility(View.GONE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                // At rest or still pulling, the spinner is hidden in case an earlier refresh left
                // it on.
                progressBar.setVisibility(View.GONE);
                tvState.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                tvState.setText("释放立即刷新");
                break;
            case RefreshReleased:
            case Refreshing:
                progressBar.setVisibility(View.VISIBLE);
                tvState.setText("正在刷新...");
                break;
            // The finished state hides the spinner, as onFinish also does.
            case RefreshFinish:
                progressBar.setVisibility(View.GONE);
                tvState.setText("刷新完成");
                break;
            default:
                break;
        }
        // Applied last, so every branch, including default, obeys hideRefrush.
        tvState.setVisibility(showText ? View.VISIBLE : View.GONE);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(View.GONE);
        // A failure shows its own text during the 300 ms delay below.
        tvState.setText(success ? "刷新完成" : "刷新失败");
        // Milliseconds the finished state stays visible before the header closes.
        return 300;
    }
}

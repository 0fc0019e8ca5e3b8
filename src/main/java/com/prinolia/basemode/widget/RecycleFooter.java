/*
 * Load-more footer for SmartRefreshLayout, built in code from a small spinner and a status
 * TextView. The layout drives it through onStateChanged and onFinish, which update the text only
 * while noMoreData is false. setNoMoreData, called directly or through loadmoreFinished, switches
 * to the no-more text and freezes it. hideFinish keeps that text hidden, and loadmoreFinished
 * resets the flag, so hideLoadFinish must run after loadmoreFinished to take effect.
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
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 上拉加载更多的脚部：转圈加状态文字，没有更多数据时显示"没有更多了"
 */
public class RecycleFooter extends SimpleComponent implements RefreshFooter {

    private final TextView tvState;
    private final ProgressBar progressBar;
    private boolean noMoreData;
    /**
     * hideLoadFinish() hides the "no more" text until the next loadmoreFinished call.
     */
    private boolean hideFinish;

    public RecycleFooter(Context context) {
        super(context, null, 0);
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        // A 16dp spinner with an 8dp gap before the text.
        int size = DeviceUtils.dip2px(context, 16);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.rightMargin = DeviceUtils.dip2px(context, 8);
        ll.addView(progressBar, lp);
        progressBar.setVisibility(View.GONE);
        tvState = new TextView(context);
        tvState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvState.setTextColor(Color.parseColor("#999999"));
        tvState.setText("上拉加载更多");
        ll.addView(tvState);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(ll, params);
    }

    /**
     * 上拉加载结束
     *
     * @param hasNoData 是否已没有更多数据
     */
    public void loadmoreFinished(boolean hasNoData) {
        hideFinish = false;
        setNoMoreData(hasNoData);
    }

    /**
     * 隐藏底部"没有更多"的文字
     */
    public void hideLoadFinish() {
        hideFinish = true;
        // If the no-more text is not shown yet, only the flag is set, and the text is hidden when
        // setNoMoreData(true) later runs.
        if (noMoreData) {
            tvState.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // The spinner is hidden in both branches, since loading has ended either way.
        progressBar.setVisibility(View.GONE);
        if (noMoreData) {
            tvState.setText("没有更多了");
            tvState.setVisibility(hideFinish ? View.GONE : View.VISIBLE);
        } else {
            tvState.setText("上拉加载更多");
            tvState.setVisibility(View.VISIBLE);
        }
        // Returning true tells the refresh layout that this footer shows the no-more state itself.
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Once no-more is set, pull states keep the no-more text instead of showing the pull
        // prompts.
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                progressBar.setVisibility(View.GONE);
                tvState.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                tvState.setText("释放立即加载");
                break;
            // Released and loading both show the spinner; it is hidden again in onFinish or when
            // the state returns to None.
            case LoadReleased:
            case Loading:
                progressBar.setVisibility(View.VISIBLE);
                tvState.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(View.GONE);
        if (!noMoreData) {
            tvState.setText(success ? "上拉加载更多" : "加载失败");
        }
        // Zero delay, so the footer closes as soon as loading finishes.
        return 0;
    }
}

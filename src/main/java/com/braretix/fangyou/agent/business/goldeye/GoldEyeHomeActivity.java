/*
 * Home screen that shows how many searches remain for today and opens SearchGyFyActivity only
 * while that count is positive. Each onResume fetches the count through Api.getGyMainData. The
 * callback stores the response, parses remainCount and redraws the text.
 */
package com.braretix.fangyou.agent.business.goldeye;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.goldeye.entity.GyMainBean;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.utils.HttpUtil;

/**
 * 描述：黄金眼-首页activity
 */

public class GoldEyeHomeActivity extends MBaseActivity {

    @BindView(R.id.tv_search_time)
    TextView mTvSearchTime;//搜索查询次数
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private GyMainBean gyMainBean;
    /**
     * Stays 0 until the first response arrives, so taps on the search area do nothing before then.
     */
    private int remainCount;//查询次数



    @Override
    public void initView() {
        setWhiteToolbar("");
        setToolbarDrawableColor(toolbar, getResources().getDrawable(R.color.tra));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_gy_home;
    }

    @OnClick(R.id.ll_search_time)
    void clickSearchTime(){
        if (remainCount > 0){
            StartActUtils.startAct(mContext, SearchGyFyActivity.class);
        }
    }

    private void initSearchTime(){
        // The count goes into HTML with the number inside a colored font tag, and Html.fromHtml
        // turns it into styled text, e.g. 3 appears as a colored 3 within the sentence.
        String content = String.format("您今日还可查看 <font color='#FF660A'>%d</font> 次", remainCount);
        mTvSearchTime.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE);
    }

    private void getGyMainData(boolean showLoading) {
        Api.getGyMainData(mContext, showLoading, new HttpUtil.IHttpCallBack<GyMainBean>() {
            @Override
            public void failure(int errorCode) {
                super.failure(errorCode);
            }

            @Override
            public void callBack(GyMainBean gyMain) {
                if (gyMain == null) {
                    return;
                }
                gyMainBean = gyMain;
                // getRemainCount must be an integer string, or parseInt throws.
                remainCount = Integer.parseInt(gyMain.getRemainCount());
                initSearchTime();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume; the loading indicator shows only while gyMainBean is still
        // null, that is, before the first successful response.
        getGyMainData(gyMainBean == null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

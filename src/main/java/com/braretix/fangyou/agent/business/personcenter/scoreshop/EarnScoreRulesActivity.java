/*
 * Shows a web page in an MWebView. The toolbar title and the URL come from intent extras, and the
 * web view is released when the activity is destroyed.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MWebView;
import com.braretix.fangyou.agent.R;

public class EarnScoreRulesActivity extends MBaseActivity {
    @BindView(R.id.webview)
    MWebView mWebView;


    String title;
    String url;

    @Override
    public int getLayoutById() {
        return R.layout.activity_score_earn_score_rules;
    }

    @Override
    public void initData() {
        // Both extras must be read before initAct uses them; with no URL extra, url stays null.
        title = intent.getStringExtra(Param.TITLE);
        url = intent.getStringExtra(Param.URL);
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {

    }

    void initAct() {
        setWhiteToolbar(title);
        showTitleBottonLine();

        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.onDestroy();
        }
    }
}
